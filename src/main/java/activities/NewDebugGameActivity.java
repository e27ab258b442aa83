/*
 * Builds a new game from values typed on a debug screen: starting money, knowledge, season length
 * and whether to reveal players. onCreate deletes the default Realm so generation starts from an
 * empty database. Go stores the chosen values in a Debug record, builds an ordered list of
 * generators for a fixed set of nations, and hands them to an AsyncTask. The task runs them one
 * after another off the main thread and shows each one's progress message. When the task finishes,
 * a shared-preference flag marks a new game and the home screen opens.
 */
package activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.sellatec.R;

import generators.AgentGenerator;
import generators.ClubGenerator;
import generators.GameStateGenerator;
import generators.Generator;
import generators.GiftGenerator;
import generators.HQExtensionGenerator;
import generators.PlayerGenerator;
import generators.RegionGenerator;
import generators.StaffGenerator;
import generators.UpgradeGenerator;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;

import model.Debug;

import nations.Nation;

import timber.log.Timber;

public class NewDebugGameActivity extends Activity {

    private TextView loadStatusText;
    private EditText editTextMoney = null;
    private EditText editTextKnowledge = null;
    private EditText editTextLength = null;
    private Switch switchRevealPlayers = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_debug_new_game);

        RealmConfiguration defaultConfig = new RealmConfiguration.Builder(this).build();
        Realm.deleteRealm(defaultConfig);
        // The return value reports whether the files were removed. It is only logged, and the
        // screen carries on either way.
        if (!Realm.deleteRealm(defaultConfig)) {
            Timber.d("Error deleting");
        }else{
            Timber.d("Successfully deleted");
        }

        loadStatusText = (TextView) findViewById(R.id.loadStatusText);

        editTextMoney = (EditText) findViewById(R.id.editTextMoney);
        editTextKnowledge = (EditText) findViewById(R.id.editTextKnowledge);
        editTextLength = (EditText) findViewById(R.id.editTextLength);
        switchRevealPlayers = (Switch) findViewById(R.id.switchRevealPlayers);
    }

    @Override
    public void onBackPressed() {
        // Do nothing. Back is disabled on this screen.
    }

    /**
     * Takes the pressed view, which is disabled below. Each text field must hold a decimal
     * integer, since Integer.parseInt throws NumberFormatException on empty or non-numeric text
     * and nothing here catches it.
     */
    public void Go(View v){

        Realm realm = Realm.getDefaultInstance();
        // The Debug record is committed and this instance closed before any generator runs.
        realm.beginTransaction();

        Debug debug = realm.createObject(Debug.class);
        debug.setRevealPlayers(switchRevealPlayers.isChecked());
        debug.setKnowledge(Integer.parseInt(editTextKnowledge.getText().toString()));
        debug.setSeasonLength(Integer.parseInt(editTextLength.getText().toString()));
        debug.setMoney(Integer.parseInt(editTextMoney.getText().toString()));
        realm.commitTransaction();
        realm.close();

        // The season-length field also sets the game-state window. A value of 10 gives
        // GameStateGenerator the arguments 6 and 10.
        int setupForSeasonMonth = Integer.parseInt(editTextLength.getText().toString());

        ArrayList<Nation> nationList = new ArrayList<>();
        nationList.add(Nation.FRANCE);
        nationList.add(Nation.GERMANY);
        nationList.add(Nation.SPAIN);
        nationList.add(Nation.NETHERLANDS);
        nationList.add(Nation.ITALY);
        Nation mainNation = Nation.ENGLAND;
        // The background task runs the generators in exactly this list order.
        ArrayList<Generator> generators = new ArrayList<>();
        generators.add(new RegionGenerator(mainNation, nationList));
        generators.add(new ClubGenerator(this.getApplicationContext(), mainNation, nationList));
        generators.add(new GameStateGenerator(setupForSeasonMonth-4, setupForSeasonMonth));
        generators.add(new PlayerGenerator(mainNation.getNumToGen(), 2015, true));
        generators.add(new AgentGenerator("Football Agent", Integer.parseInt(editTextMoney.getText().toString())));
        generators.add(new StaffGenerator(getApplicationContext(), 60, mainNation));
        generators.add(new UpgradeGenerator(getApplicationContext()));
        generators.add(new GiftGenerator(getApplicationContext()));
        generators.add(new HQExtensionGenerator(getApplicationContext()));

        Generator[] gens = generators.toArray(new Generator[generators.size()]);

        // Disabling the button keeps a second tap from starting another run while this one is in
        // progress.
        v.setEnabled(false);
        new GenerateDatabase().execute(gens);
    }

    private class GenerateDatabase extends AsyncTask<Generator, String, String> {

        @Override
        protected String doInBackground(Generator... generators) {
            // Runs on a background thread. Each generator's message is published before it runs,
            // so the status text names the step in progress.
            for (Generator gen : generators) {
                publishProgress(gen.progressMessage());
                gen.generate();
            }

            publishProgress("Generating Fixtures...");

            // The null result is only passed on to super in onPostExecute.
            return null;
        }

        @Override
        protected void onProgressUpdate(String... message) {
            super.onProgressUpdate(message);
            loadStatusText.setText(message[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = prefs.edit();
            // Sets the new-game flag under this key. apply writes it asynchronously.
            editor.putBoolean("com.sellatec.newgame", true);
            editor.apply();

            // Opens the home screen; pressing back there leads to the main screen in a fresh task.
            Intent i = new Intent(getApplicationContext(), HomeScreenActivity.class);
            startActivity(i);
        }
    }
}
