/*
 * Provides a manual test screen. On a button tap it generates English clubs into an in-memory
 * Realm, then runs the Premiership reputation adjustment thirty times. Each round it logs every
 * club's reputation and collects the division's average reputation. The averages are printed as
 * one list at the end, and the status text marks the start and the finish.
 */
package com.sellatec;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import generators.ClubGenerator;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.ArrayList;

import model.Club;

import nations.Division;
import nations.Nation;

import processors.LeagueProcessor;

import timber.log.Timber;

public class TestActivity extends Activity {

	Realm realm;

	@BindView(R.id.testactivity_leaguereputation_button)
	Button testactivityLeaguereputationButton;
	@BindView(R.id.testactivity_status_text)
	TextView testactivityStatusText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test);
		ButterKnife.bind(this);

		// In-memory storage means the generated clubs are lost once the last Realm instance on
		// this configuration closes.
		RealmConfiguration config = new RealmConfiguration.Builder(getApplicationContext())
				.name("tests.realm")
				.inMemory()
				.build();
		realm = Realm.getInstance(config);
		// This is made the default so code calling Realm.getDefaultInstance() uses this same
		// in-memory store.
		Realm.setDefaultConfiguration(config);

		testactivityLeaguereputationButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				ArrayList<String> repChange = new ArrayList<>();

				testactivityStatusText.setText("Simulating club reputations");

				ClubGenerator clubGenerator = new ClubGenerator(getApplicationContext(), Nation.ENGLAND, null);
				clubGenerator
						.generate();

				Division simulationLeague = Division.PREMIERSHIP;
				for (int i = 0; i < 30; i++) {

					RealmResults<Club> divisionClubs = realm.where(Club.class)
							.equalTo("Division", simulationLeague.toString())
							.findAll();

					for (Club club : divisionClubs) {
						Timber.d(club.getName() + " Reputation = " + club.getReputation());
					}

					// The average is taken before each adjustment. The first entry is therefore
					// the starting average, and the effect of the last of the 30 adjustments is
					// never recorded.
					repChange.add(Double.toString(divisionClubs.average("Reputation")));
					LeagueProcessor.clubReputationAdjustments(realm, simulationLeague);
				}

				System.out.println(repChange.toString());

				testactivityStatusText.setText("Done");

			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (realm != null) {
			// This closes the instance opened in onCreate.
			realm.close();
		}
	}

}
