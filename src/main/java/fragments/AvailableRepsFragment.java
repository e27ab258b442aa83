/*
 * Lists unhired representatives and lets the user sort them by name, ability or wages by tapping
 * column headers. Each resume queries Realm for unhired reps whose ability is below the agent's
 * reputation plus 20, then builds a fresh adapter. Header taps re-sort those results and hand them
 * to that adapter. Each column keeps its own boolean, flipped on every tap, to choose the next
 * direction.
 */
package fragments;

import activities.StaffListener;

import adapters.RepViewAdapter;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sellatec.R;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import model.Region;
import model.Representative;

import processors.AgentProcessor;

import views.FontTextView;

public class AvailableRepsFragment extends Fragment {

	private StaffListener callback;
	private Realm realm;
	private Unbinder unbinder;

	// Sorting fields
	private boolean wageSorted, nameSorted, abilitySorted, ageSorted;
	/**
	 * Holds the name of the column sorted last; only sortResults sets it.
	 */
	private String currentSort = "";

	// XML components
	@BindView(R.id.availablereps_namesort_text)
	FontTextView nameSortText;
	@BindView(R.id.availablereps_abilitysort_text)
	FontTextView abilitySortText;
	@BindView(R.id.availablereps_wagessort_text)
	FontTextView wagesSortText;
	@BindView(R.id.availablereps_hired_listview)
	ListView repList;

	// Data objects
	RealmResults<Region> regionRealmResults;
	RealmResults<Representative> representativeResults;
	RepViewAdapter adapter;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		callback = (StaffListener) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		realm = Realm.getDefaultInstance();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_available_reps, container, false);
		unbinder = ButterKnife.bind(this, view);
		nameSorted = false;
		abilitySorted = false;
		ageSorted = false;
		abilitySortText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				sortResults("Ability", false);
			}
		});
		wagesSortText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				sortResults("Wages", false);
			}
		});
		nameSortText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				sortResults("Name", false);
			}
		});
		return view;
	}

	@Override
	public void onDestroy() {
		realm.close();
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		callback = null;
	}

	@Override
	public void onResume() {
		super.onResume();

		int agentRep = AgentProcessor.getReputation(realm);

		// A reputation of 0 is treated as 10, so the filter becomes Ability below 30; a reputation
		// of 45 gives Ability below 65.
		agentRep = agentRep == 0 ? 10 : agentRep;

		representativeResults = realm.where(Representative.class)
				.equalTo("Hired", false)
				.lessThan("Ability", agentRep + 20)
				.findAll();
		regionRealmResults = realm.where(Region.class).findAll();
		adapter = new RepViewAdapter(getActivity().getApplicationContext(), representativeResults, regionRealmResults,
				callback);
		repList.setAdapter(adapter);
	}

	/**
	 * Needs the adapter and results built in onResume. With refresh true the flag is flipped first
	 * and flipped back after sorting, so the current direction repeats instead of reversing.
	 */
	private void sortResults(String by, boolean refresh) {
		switch (by) {
			case "Name":
				if (refresh)
					nameSorted = !nameSorted;
				// With nameSorted false, the first tap sorts ascending and sets the flag true, so
				// the next tap sorts descending.
				representativeResults = representativeResults.sort("Name", nameSorted ? Sort.DESCENDING : Sort.ASCENDING);
				nameSorted = !nameSorted;
				currentSort = "Name";
				break;
			case "Wages":
				if (refresh)
					wageSorted = !wageSorted;
				representativeResults = representativeResults.sort("Wages", wageSorted ? Sort.DESCENDING : Sort.ASCENDING);
				wageSorted = !wageSorted;
				currentSort = "Wages";
				break;
			case "Ability":
				if (refresh)
					abilitySorted = !abilitySorted;
				// Ability flips before sorting, so from false the first tap sorts descending,
				// opposite to the name and wages columns.
				abilitySorted = !abilitySorted;
				currentSort = "Ability";
				representativeResults = representativeResults.sort("Ability", abilitySorted ? Sort.DESCENDING : Sort.ASCENDING);
				break;
		}
		// The adapter gets the new result set, since sort returns a new sorted view rather than
		// reordering the old one.
		adapter.updateData(representativeResults);
	}
}
