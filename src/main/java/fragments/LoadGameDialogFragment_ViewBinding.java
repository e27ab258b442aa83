/*
 * Fills the dialog's eleven Butter Knife view fields from its inflated layout on construction, and
 * clears them on unbind, which the fragment calls from onDestroyView. LoadGameDialogFragment's
 * task checks one of these fields, savedGameList, for null to tell whether the view has already
 * been destroyed.
 */
package fragments;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sellatec.R;

import views.FontTextView;

public class LoadGameDialogFragment_ViewBinding<T extends LoadGameDialogFragment> implements Unbinder {
  protected T target;

  public LoadGameDialogFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required and typed: a missing id or a view of another class throws, and the
    // quoted label names the field in the error.
    target.savedGameList = finder.findRequiredViewAsType(source, R.id.loadgame_savedgames_list, "field 'savedGameList'", ListView.class);
    target.currentGameNationFlag = finder.findRequiredViewAsType(source, R.id.savedgame_nation_flag, "field 'currentGameNationFlag'", ImageView.class);
    target.currentGameMoney = finder.findRequiredViewAsType(source, R.id.savedgame_money_textview, "field 'currentGameMoney'", FontTextView.class);
    target.currentGamePlayers = finder.findRequiredViewAsType(source, R.id.savedgame_players_textview, "field 'currentGamePlayers'", FontTextView.class);
    target.currentGameFileSize = finder.findRequiredViewAsType(source, R.id.savedgame_filesize_textview, "field 'currentGameFileSize'", FontTextView.class);
    target.currentGameFileName = finder.findRequiredViewAsType(source, R.id.savedgame_filename_textview, "field 'currentGameFileName'", FontTextView.class);
    target.currentGameDeleteImage = finder.findRequiredViewAsType(source, R.id.savedgame_delete_image, "field 'currentGameDeleteImage'", ImageView.class);
    target.currentGameDateText = finder.findRequiredViewAsType(source, R.id.savedgame_gamedate_textview, "field 'currentGameDateText'", FontTextView.class);
    target.loadGameButton = finder.findRequiredViewAsType(source, R.id.savedgame_load_button, "field 'loadGameButton'", ImageView.class);
    target.loadingLayout = finder.findRequiredViewAsType(source, R.id.loadgame_loading_layout, "field 'loadingLayout'", RelativeLayout.class);
    target.gamesLayout = finder.findRequiredViewAsType(source, R.id.loadgame_games_layout, "field 'gamesLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, savedGameList is null, which makes a pending onPostExecute return early instead
    // of touching views.
    target.savedGameList = null;
    target.currentGameNationFlag = null;
    target.currentGameMoney = null;
    target.currentGamePlayers = null;
    target.currentGameFileSize = null;
    target.currentGameFileName = null;
    target.currentGameDeleteImage = null;
    target.currentGameDateText = null;
    target.loadGameButton = null;
    target.loadingLayout = null;
    target.gamesLayout = null;

    this.target = null;
  }
}
