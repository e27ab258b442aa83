/*
 * Builds the data for a new game in a new Realm file while showing progress, then opens the home
 * screen. onCreateView makes a Realm configuration named by a random UUID. onResume, once per
 * fragment instance, registers a SavedGame for that file and picks the main nation from the
 * arguments. It then lists generators that an AsyncTask runs in order on a background thread. When
 * they finish, the main nation and a new-game flag are saved, and HomeScreenActivity starts if the
 * fragment still has an activity.
 */
package fragments;

import activities.HomeScreenActivity;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sellatec.MyApplication;
import com.sellatec.R;
import com.sellatec.SavedGame;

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

import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import nations.Nation;

import timber.log.Timber;

public class NewGameGenerationFragment extends Fragment {
    /**
     * The SavedGame built in onResume takes its file name from this config, which works because
     * onCreateView always runs before onResume.
     */
    RealmConfiguration realmConfig;
    private Nation mainNation;
    private ProgressBar progress;
    private TextView loadStatusText;
    private boolean generationStarted;
    /**
     * Kept for onPostExecute, which may run after the fragment has lost its activity.
     */
    private Context appContext;

    public NewGameGenerationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View content = inflater.inflate(R.layout.fragment_new_game_generation, container, false);

        // Create our loading realm
        progress = (ProgressBar)content.findViewById(R.id.newGameProgress);
        // A fresh random UUID is passed as the name, so each new game gets its own configuration.
        realmConfig = MyApplication.getRealmConfig(getActivity().getApplicationContext(), UUID.randomUUID().toString());
        Timber.d("Created realm with name = %s", realmConfig.getRealmFileName());


        loadStatusText = (TextView)content.findViewById(R.id.loadStatusText);


        return content;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (generationStarted) {
            return;
        }
        // Set before any work starts, so a later onResume returns early even while the task is
        // still running.
        generationStarted = true;
        appContext = getActivity().getApplicationContext();

        // Get list of leagues to generate
        ArrayList<Nation> leagues = new ArrayList<Nation>();
        leagues.add(Nation.FRANCE);
        leagues.add(Nation.GERMANY);
        leagues.add(Nation.SPAIN);
        leagues.add(Nation.NETHERLANDS_2);
        leagues.add(Nation.ITALY);
        leagues.add(Nation.ENGLAND);

        // getArguments() is read without a null check, so the fragment must be given an arguments
        // Bundle; Player_Name is read from it below as well.
        if (getArguments().containsKey("main_nation")) {
            mainNation = (Nation) getArguments().getSerializable("main_nation");
        } else {
            mainNation = Nation.ENGLAND;
        }

        SavedGame savedGame = new SavedGame(realmConfig.getRealmFileName());
        savedGame.setNation(mainNation);
        MyApplication.newSaveCreated(getActivity().getApplicationContext(), savedGame);
        MyApplication.newRealmLoaded(getActivity().getApplicationContext(), savedGame);


        // Drops the main nation from the other leagues. With SPAIN as main, the five others
        // remain; with a nation not in the list, all six stay.
        for (Iterator<Nation> iter = leagues.iterator(); iter.hasNext(); ) {
            if (iter.next() == mainNation) {
                iter.remove();
            }
        }

        // The task runs these on one thread strictly in list order, so their order here is their
        // run order.
        ArrayList<Generator> generators = new ArrayList<Generator>();
        generators.add(new RegionGenerator(mainNation, leagues));
        generators.add(new ClubGenerator(getActivity().getApplicationContext(), mainNation, leagues));
        generators.add(new GameStateGenerator(46, 52));
        generators.add(new PlayerGenerator(mainNation.getNumToGen(), 2016, true));
        generators.add(new AgentGenerator(getArguments().getString("Player_Name"), 10000));
        generators.add(new StaffGenerator(getActivity(), 50, mainNation));
        generators.add(new UpgradeGenerator(getActivity()));
        generators.add(new GiftGenerator(getActivity()));
        generators.add(new HQExtensionGenerator(getActivity()));


        Generator[] generatorsArray = new Generator[generators.size()];
        generatorsArray = generators.toArray(generatorsArray);

        // The generators run off the UI thread, while onPreExecute, onProgressUpdate and
        // onPostExecute run on the UI thread.
        new GenerateDatabase().execute(generatorsArray);


    }



    // Generate the database
    private class GenerateDatabase extends AsyncTask<Generator, String, String> {

        /**
         * Publishes each generator's message before calling generate, so the status text names the
         * step in progress; it returns null because nothing reads the result.
         */
        @Override
        protected String doInBackground(Generator... generator) {

            for (Generator gen : generator) {
                publishProgress(gen.progressMessage());
                gen.generate();
            }

            return null;
        }

        /**
         * Once the database has been generated, show the home screen
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Set the main country
            MyApplication.setMainNation(appContext, mainNation);

            // Mark the new game as created in the preferences
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
            android.content.SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("com.sellatec.newgame", true);
            editor.apply();

            // Load the home screen
            if (getActivity() == null) {
                // By now the activity may be gone. The preferences are still saved because they
                // use appContext, but no screen is launched.
                return;
            }
            Intent intent = new Intent(getActivity(), HomeScreenActivity.class);
            startActivity(intent);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            // Each publishProgress call sends exactly one message, so only values[0] is read.
            loadStatusText.setText(values[0]);
        }

    }


}
