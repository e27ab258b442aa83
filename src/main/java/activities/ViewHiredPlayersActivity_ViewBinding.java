/*
 * Fills each @BindView field of ViewHiredPlayersActivity from the layout and clears those fields
 * again on unbind. The constructor looks up every view by id and type through the Finder and keeps
 * the target. unbind sets the same ten fields to null and then drops the target.
 */
package activities;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sellatec.R;

// Generated code from Butter Knife. Do not modify!
public class ViewHiredPlayersActivity_ViewBinding<T extends ViewHiredPlayersActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: the description string names the field in the error raised when the
   * id is absent or the view has a different type. This runs inside ButterKnife.bind, so
   * setContentView must already have run.
   */
  public ViewHiredPlayersActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.playerListView = finder.findRequiredViewAsType(source, R.id.hiredplayer_playerlist_listview, "field 'playerListView'", RecyclerView.class);
    target.filterImage = finder.findRequiredViewAsType(source, R.id.hiredplayerview_filter_image, "field 'filterImage'", ImageView.class);
    target.filterSpinner = finder.findRequiredViewAsType(source, R.id.hiredplayerview_filter_spinner, "field 'filterSpinner'", Spinner.class);
    target.sortImage = finder.findRequiredViewAsType(source, R.id.hiredplayerview_sort_image, "field 'sortImage'", ImageView.class);
    target.sortSpinner = finder.findRequiredViewAsType(source, R.id.hiredplayerview_sort_spinner, "field 'sortSpinner'", Spinner.class);
    target.sortOrderImage = finder.findRequiredViewAsType(source, R.id.hiredplayerview_sortorder_image, "field 'sortOrderImage'", ImageView.class);
    target.toolbarLayout = finder.findRequiredViewAsType(source, R.id.hiredplayerview_toolbar_layout, "field 'toolbarLayout'", AppBarLayout.class);
    target.noPlayersLayout = finder.findRequiredViewAsType(source, R.id.hiredplayerview_noplayers_layout, "field 'noPlayersLayout'", RelativeLayout.class);
    target.goToScoutingButton = finder.findRequiredViewAsType(source, R.id.hiredplayerview_gotoscouting_button, "field 'goToScoutingButton'", Button.class);
    target.noMatchingPlayersLayout = finder.findRequiredViewAsType(source, R.id.hiredplayerview_nofiltermatches_layout, "field 'noMatchingPlayersLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and checked first, so calling unbind a second time throws
    // IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.playerListView = null;
    target.filterImage = null;
    target.filterSpinner = null;
    target.sortImage = null;
    target.sortSpinner = null;
    target.sortOrderImage = null;
    target.toolbarLayout = null;
    target.noPlayersLayout = null;
    target.goToScoutingButton = null;
    target.noMatchingPlayersLayout = null;

    // Dropping the reference marks this binding as cleared.
    this.target = null;
  }
}
