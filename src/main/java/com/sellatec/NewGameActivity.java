/*
 * Runs the new-game flow in a fullscreen window with no title bar. onCreate puts the name and
 * data-file form into a single container. When the form reports a choice through
 * onNewGameSelected, the activity records an analytics event and then replaces the container with
 * the setup screen. It passes that screen the player name and the chosen game details, serialized
 * to JSON with Gson. Back presses are ignored while the setup screen fills the container.
 */
package com.sellatec;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;

import files.DataFileInfo;
import files.GameDataDetails;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import saves.SaveGame;

public class NewGameActivity extends BaseActivity implements NewGameFragment.NewGameListener
{
    @Override
    public void onBackPressed()
    {
        Fragment currentFragment = getFragmentManager().findFragmentById(R.id.newgame_main_container);
        //Ignore back press while the game setup screen is shown
        if (!(currentFragment instanceof NewGameSetupFragment))
        {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_new_game);

        //Show the new game form on load
        Fragment titleFragment = new NewGameFragment();
        // savedInstanceState is not checked, so when the activity is recreated a fresh form
        // replaces whatever fragment was restored into the container.
        getFragmentManager().beginTransaction().replace(R.id.newgame_main_container, titleFragment, "NewGame").commit();
    }

    @Override
    public void onNewGameSelected(String playerName, DataFileInfo info) {

        GameDataDetails selectedGame = info.getDetails();
        // Data files without a main nation cannot start a game
        if ( selectedGame.getMainNation() == null )
        {
            // The form stays on screen and nothing is shown to the player.
            return;
        }

        // Only the analytics block is guarded, so any exception here, including one from reading
        // the saves, is swallowed and setup still goes ahead.
        try {
            List<SaveGame> allSaves = GameSaveRepository.getAllSaves(this);

            Map<String, Object> map = new HashMap<>();
            map.put("data_file_id", info.getId());
            map.put("is_built_in", info.isBuiltIn());
            map.put("is_downloaded", info.isDownloaded());

            map.put("main_nation", selectedGame.getMainNation().toString());
            map.put("start_year", selectedGame.startYear);
            map.put("existing_games", allSaves.size());


            ((MyApplication) this.getApplication()).trackEvent("event_new_game", map);

        } catch (Exception ex){
            // Logging failed, doesn't mean we should fail creating the game
        }




        Fragment setupFragment = new NewGameSetupFragment();

        Bundle bundle = new Bundle();
        bundle.putString("Player_Name", playerName);
        // The setup fragment receives a JSON String under "file_data", not the GameDataDetails
        // object. String satisfies putSerializable.
        bundle.putSerializable("file_data", new Gson().toJson(selectedGame));
        setupFragment.setArguments(bundle);


        getFragmentManager().beginTransaction().replace(R.id.newgame_main_container, setupFragment).commit();
    }
}
