/*
 * Full-screen, untitled dialog that lists saved games, with the default save shown in its own
 * header panel and the rest in a list. When the view is created, reloadGames blocks cancelling,
 * shows a loading panel and starts an AsyncTask that reads the saves off the main thread.
 * onPostExecute then fills the header, builds the list adapter with the host activity as listener,
 * and swaps the panels back. The host activity must implement
 * SavedGameViewAdapter.SavedGameListListener.
 */
package fragments;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sellatec.MyApplication;
import com.sellatec.R;
import com.sellatec.SavedGame;
import com.sellatec.SavedGameViewAdapter;
import com.squareup.phrase.Phrase;
import com.squareup.picasso.Picasso;

import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

import utilities.Utility;

import views.FontTextView;

public class LoadGameDialogFragment extends DialogFragment {

  @BindView(R.id.loadgame_savedgames_list) ListView savedGameList;
  @BindView(R.id.savedgame_nation_flag) ImageView currentGameNationFlag;
  @BindView(R.id.savedgame_money_textview) FontTextView currentGameMoney;
  @BindView(R.id.savedgame_players_textview) FontTextView currentGamePlayers;
  @BindView(R.id.savedgame_filesize_textview) FontTextView currentGameFileSize;
  @BindView(R.id.savedgame_filename_textview) FontTextView currentGameFileName;
  @BindView(R.id.savedgame_delete_image) ImageView currentGameDeleteImage;
  @BindView(R.id.savedgame_gamedate_textview) FontTextView currentGameDateText;
  @BindView(R.id.savedgame_load_button) ImageView loadGameButton;
  @BindView(R.id.loadgame_loading_layout) RelativeLayout loadingLayout;
  @BindView(R.id.loadgame_games_layout) RelativeLayout gamesLayout;

  private Unbinder unbinder;

  SavedGame currentGame = null;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);

    // requestFeature has to run before the dialog's content is added, so it is done here, before
    // any view is attached.
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);

    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View v = inflater.inflate(R.layout.fragment_load_game, container, false);

    unbinder = ButterKnife.bind(this, v);

    reloadGames();

    return v;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }


  /**
   * Can be called again to refresh the list. Cancelling stays off until onPostExecute finishes, so
   * the dialog cannot be dismissed while loading.
   */
  public void reloadGames() {
    setCancelable(false);
    loadingLayout.setVisibility(View.VISIBLE);
    gamesLayout.setVisibility(View.GONE);

    new SavedGameLoader().execute();
  }


  /**
   * Inner, non-static task, so its callbacks can reach the fragment's bound views and currentGame.
   */
  public class SavedGameLoader extends AsyncTask<Void, Void, List<SavedGame>> {

    /**
     * Read when the task is constructed on the calling thread, so the fragment must be attached at
     * that moment. The background read then uses the application context rather than the activity.
     */
    private final Context appContext = getActivity().getApplicationContext();

    @Override
    protected List<SavedGame> doInBackground(Void... params) {
      Timber.d("Getting saved game list");
      return MyApplication.getSavedGameList(appContext);
    }

    @Override
    protected void onPostExecute(List<SavedGame> savedGames) {
      super.onPostExecute(savedGames);

      // The fragment may have been detached, or its view destroyed (unbind nulls savedGameList),
      // while loading; in that case the result is dropped.
      if (getActivity() == null || savedGameList == null) {
        return;
      }

      // the default save is shown separately, so take it out of the list
      Iterator<SavedGame> it = savedGames.iterator();
      while (it.hasNext()) {

        SavedGame savedGame = it.next();

        if (savedGame.isDefault()) {
          currentGame = savedGame;

          it.remove();
          // Only the first default save is moved to the header; any later one stays in the list.
          break;
        }
      }


      // The header is filled only when a default save has been found.
      if (currentGame != null) {
        currentGameDeleteImage.setVisibility(View.INVISIBLE);
        Phrase.from(getActivity().getApplicationContext(), R.string.loadgame_filesize)
            .put("file_size", Utility.getFileSizeAsString(currentGame.getSize()))
            .into(currentGameFileSize);

        Phrase.from(getActivity().getApplicationContext(), R.string.loadgame_filename)
            .put("file_name", currentGame.getName()).into(currentGameFileName);

        Phrase.from(getActivity().getApplicationContext(), R.string.loadgame_money)
            .put("game_money", Utility.getIntAsSuffixedCurrency(currentGame.getMoney()))
            .into(currentGameMoney);

        // Picks the plural form by player count, then fills the number placeholder.
        Phrase
            .fromPlural(getActivity().getApplicationContext(), R.plurals.clubinfo_clients,
                currentGame.getPlayerNum())
            .put("client_num", Utility.toString(currentGame.getPlayerNum()))
            .into(currentGamePlayers);

        Phrase.from(getActivity().getApplicationContext(), R.string.banner_gameweek)
            .put("game_week", currentGame.getGameweek())
            .put("game_year", Utility.getDateString(currentGame.getYear())).into(currentGameDateText);



        // Picasso loads the nation's flag drawable into the header image asynchronously.
        Picasso.with(getActivity().getApplicationContext())
            .load(currentGame.getNation().getFlagDrawable()).into(currentGameNationFlag);
      }

      // Casts the activity, which throws if it does not implement the listener.
      SavedGameViewAdapter adapter = new SavedGameViewAdapter(savedGames,
          (SavedGameViewAdapter.SavedGameListListener) getActivity());
      savedGameList.setAdapter(adapter);

      // Shows the games panel, hides the loading panel and the header's load button, then allows
      // cancelling again.
      gamesLayout.setVisibility(View.VISIBLE);
      loadingLayout.setVisibility(View.GONE);
      loadGameButton.setVisibility(View.GONE);
      setCancelable(true);
    }


  }



}
