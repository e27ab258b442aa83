/*
 * Lists the hired representatives so one can be assigned to the region named in the fragment's
 * arguments. The host activity must implement the region listener, which is handed to the list
 * adapter together with the region. The Realm opened in onCreate serves every query until
 * onDestroy closes it. The list is queried again and given a new adapter on each resume.
 */
package fragments;

import adapters.AssignRepViewAdapter;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sellatec.R;

import io.realm.Realm;
import io.realm.RealmResults;

import model.Region;
import model.Representative;

public class AssignRepsFragment extends Fragment {

	private SelectedRegionDetailFragment.RegionListener callback;
	private Realm realm;

	// XML
	private ListView repList;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws ClassCastException if the host activity does not implement the region
		// listener.
		callback = (SelectedRegionDetailFragment.RegionListener) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		realm = Realm.getDefaultInstance();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_assign_reps, container, false);
		repList = (ListView) view.findViewById(R.id.asignreps_hired_listview);
		return view;
	}

	@Override
	public void onDestroy() {
		realm.close();
		super.onDestroy();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		callback = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reads the region_name argument; findFirst returns null when no region has that name.
		Region region = realm.where(Region.class).equalTo("Name", getArguments().getString("region_name")).findFirst();
		RealmResults<Representative> representativeRealmResults = realm.where(Representative.class)
				.equalTo("Hired", true)
				.findAll();
		// A new adapter is built on each resume, so the list reflects hiring changes made while
		// the fragment was paused.
		AssignRepViewAdapter assignRepViewAdapter = new AssignRepViewAdapter(getActivity().getApplicationContext(),
				representativeRealmResults,
				callback, region);
		repList.setAdapter(assignRepViewAdapter);
	}
}
