/*
 * Runs the two-step new-game flow in a single container. A setup fragment collects the agent name
 * and main nation and reports them through NewGameListener. The activity then swaps in the
 * generation fragment with those values as its arguments.
 */
package activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.sellatec.R;

import fragments.NewGameFragment;
import fragments.NewGameGenerationFragment;

import nations.Nation;

public class NewGameActivity extends Activity implements NewGameFragment.NewGameListener {

    @Override
    public void onBackPressed() {
        // Back only works while the setup fragment is showing; once generation has begun, presses
        // are ignored.
        if (getFragmentManager().findFragmentById(R.id.newgame_main_container) instanceof NewGameFragment) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_new_game);

        // Only on a fresh start. After recreation, the fragment manager restores the fragment
        // already in the container.
        if (savedInstanceState == null) {
            NewGameFragment newGameFragment = new NewGameFragment();
            getFragmentManager().beginTransaction().replace(
                    R.id.newgame_main_container, newGameFragment, "New_Game").commit();
        }
    }

    @Override
    public void onCreateNewGame(String agentName, Nation mainNation) {
        NewGameGenerationFragment generationFragment = new NewGameGenerationFragment();
        Bundle args = new Bundle();
        args.putString("Player_Name", agentName);
        // The nation goes in as a Serializable under this key, next to the name, for the
        // generation fragment to read.
        args.putSerializable("main_nation", mainNation);
        generationFragment.setArguments(args);
        getFragmentManager().beginTransaction().
                replace(R.id.newgame_main_container, generationFragment).commit();
    }
}
