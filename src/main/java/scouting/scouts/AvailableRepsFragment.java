/*
 * Shows the scouts that are not hired and whose ability is more than 20 above the player's
 * reputation, in a sortable RecyclerView list. onCreate opens the Realm, reads the saved sort
 * field and order, and builds the label table. onCreateView binds the views and wires the spinner
 * and the order icon, and each of them rebuilds the list through refreshResults. onResume also
 * refreshes the list, and onStop writes the current sort back to shared preferences. The reps list
 * belongs to this fragment and is handed to one RepViewAdapter, which is created once and then
 * refilled, and the Realm stays open from onCreate until onDestroy for every query.
 */
package scouting.scouts;

import agent.AgentReputation;

import android.app.Activity;
import android.app.Fragment;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sellatec.R;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import listeners.RepActionListener;

import logging.Logger;

import realm_models.Region;
import realm_models.Scout;

import scouting.regions.RepViewAdapter;

import utilities.SimpleSpinnerAdapter;

public class AvailableRepsFragment extends Fragment {

    private RepActionListener listener;
    private Realm realm;

    /**
     * All Region rows, loaded once in onCreate and passed unchanged to the adapter.
     */
    private RealmResults<Region> availableReps;
    /**
     * The plain list the adapter shows; refreshResults clears and refills this same instance
     * rather than replacing it.
     */
    private ArrayList<Scout> reps;
    private Sort sortOrder;

    private RepViewAdapter adapter;
    private SharedPreferences prefs;

    /**
     * The Realm field name passed to sort(); it has to be a key of sortNames for the spinner
     * selection to find its label.
     */
    private String sortField = "Name";
    /**
     * Maps each sortable Realm field name to its localized label; the keys are what is stored in
     * preferences and passed to sort().
     */
    private Map<String,String> sortNames;
    /**
     * The labels from sortNames in case-insensitive alphabetical order; a spinner position is an
     * index into this list.
     */
    private ArrayList<String> sortLabels;

    /**
     * These two strings are how the order is stored in preferences; toSort and sortOrderToString
     * convert between them and Sort.
     */
    private final String ascendingValue = "Ascending";
    private final String descendingValue = "Descending";
    private final String sortPrefKey = "com.sellatec.availablerepssort";
    private final String sortOrderPrefKey = "com.sellatec.availablerepssortorder";


    private Unbinder unbinder;

    @BindView(R.id.availablereps_hired_listview)
    RecyclerView repList;

    @BindView(R.id.availablereps_sort_spinner)
    Spinner sortSpinner;

    @BindView(R.id.availablereps_sortorder_image)
    ImageView sortOrderImage;


    public AvailableRepsFragment() {
    }

    /**
     * Any other string falls back to ascending, so a bad stored value still gives a usable order:
     * "Ascending" and "xyz" both give ASCENDING.
     */
    private Sort toSort(String str) {

        switch (str) {
            case ascendingValue: return Sort.ASCENDING;
            case descendingValue: return Sort.DESCENDING;
        }

        return Sort.ASCENDING;
    }

    /**
     * Needs realm and prefs set first, which is why onCreate calls it after opening both. The keys
     * are prefixed with the string from realm.E(), and saveSortPreferences builds the same keys,
     * so values written there are read back here; missing entries default to Name, ascending.
     */
    private void loadSortPreferences(){

        String id = realm.E();
        sortField = prefs.getString(id+sortPrefKey, "Name");
        sortOrder = toSort(prefs.getString(id+sortOrderPrefKey, ascendingValue));
        Logger.log("Loading sort value of %s", sortField);

    }

    /**
     * Re-queries Realm on each call and copies the rows into reps, so the adapter gets a plain
     * list. The adapter is made on the first call and refilled after that. It is attached only
     * when the list has no adapter, which happens again after the view is recreated.
     */
    private void refreshResults() {

        Logger.log("Refreshing results");

        reps.clear();

        int userAbility = AgentReputation.getReputation(realm);

        // A reputation of 0 is treated as 10, so a new player's threshold is 30 rather than 20.
        if (userAbility == 0) userAbility = 10;

        // Lists only unhired scouts whose ability is strictly above reputation plus 20: a
        // reputation of 15 gives ability > 35, so a scout with 35 is left out and one with 36 is
        // shown.
        RealmResults<Scout> potentialReps = realm.where(Scout.class)
                .equalTo("Hired",false)
                .greaterThan("Ability", userAbility + 10 + 10)
                .findAll()
                .sort(sortField, sortOrder);

        reps.addAll(potentialReps);

        if (adapter == null){
            adapter = new RepViewAdapter(getActivity(), reps, availableReps, listener);
        } else {
            adapter.setReps(reps);
        }

        if (repList.getAdapter() == null) repList.setAdapter(adapter);

    }

    private void saveSortPreferences(){

        String id = realm.E();
        SharedPreferences.Editor editor = prefs.edit();
        Logger.log("saving sort value of %s", sortField);
        editor.putString(id+sortPrefKey, sortField);
        editor.putString(id+sortOrderPrefKey, sortOrderToString(sortOrder));
        editor.apply();

    }

    private String sortOrderToString(Sort sortOrder) {

        return (sortOrder == Sort.ASCENDING) ? ascendingValue : descendingValue;

    }

    /**
     * The host activity must implement RepActionListener or this cast throws ClassCastException;
     * the listener is later handed to the adapter.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        listener = (RepActionListener) activity;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Opened here and closed in onDestroy; every query, the preference-key prefix and the
        // Region list depend on it.
        realm = Realm.getDefaultInstance();

        // prefs must be set before loadSortPreferences runs just below.
        prefs = PreferenceManager.getDefaultSharedPreferences(
                getActivity().getApplicationContext());

        loadSortPreferences();

        availableReps = realm.where(Region.class).findAll();
        reps = new ArrayList<>();

        sortNames = new HashMap<>();
        sortNames.put("Ability", getResources().getString(R.string.ability));
        sortNames.put("Wages",   getResources().getString(R.string.wage));
        sortNames.put("Name",    getResources().getString(R.string.name));

        sortLabels = new ArrayList<>();
        sortLabels.addAll(sortNames.values());
        // Sorting fixes the spinner order by label text, so it does not depend on HashMap
        // iteration order.
        Collections.sort(sortLabels, String.CASE_INSENSITIVE_ORDER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_available_reps, container, false);
        unbinder = ButterKnife.bind(this,root);

        repList.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity().getApplicationContext());
        llm.F2(LinearLayoutManager.VERTICAL);
        repList.setLayoutManager(llm);

        sortOrderImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Logger.log("Sort order changed");

                // Toggles the order, switches the icon to match and re-sorts at once; the new
                // order is only saved when onStop runs.
                sortOrder = (sortOrder == Sort.DESCENDING) ? Sort.ASCENDING : Sort.DESCENDING;

                sortOrderImage.setImageDrawable(getResources().getDrawable(sortOrder == Sort.DESCENDING ? R.drawable.ic_sort_desc : R.drawable.ic_sort_asc));

                refreshResults();

            }

        });

        // Sets the icon to the order loaded from preferences before any click happens.
        sortOrderImage.setImageDrawable(getResources().getDrawable(sortOrder == Sort.DESCENDING ? R.drawable.ic_sort_desc : R.drawable.ic_sort_asc));

        SimpleSpinnerAdapter sortAdapter = new SimpleSpinnerAdapter(sortLabels);

        sortSpinner.setAdapter(sortAdapter);

        // Looks up the stored field's label and selects its position without animation, before the
        // listener is attached.
        sortSpinner.setSelection(sortLabels.indexOf(sortNames.get(sortField)), false);
        sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Logger.log("Sort category selected");

                // Maps the chosen label back to its field key; if no label matches, sortField
                // keeps its previous value.
                for (String key : sortNames.keySet()){

                    if (sortNames.get(key).equals(sortLabels.get(position))) sortField = key;

                }

                refreshResults();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return root;
    }

    @Override
    public void onDestroy() {

        // Closed here, after onStop has saved the preferences, because RealmResults from this
        // Realm cannot be used once it is closed.
        realm.close();
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields so the fragment does not hold the destroyed views; the
        // next onCreateView binds them again.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity it was detached from.
        listener = null;
    }

    @Override
    public void onResume() {

        super.onResume();

        // Runs each time the fragment returns to the foreground, so the list shows what Realm
        // holds at that moment.
        refreshResults();

    }

    @Override
    public void onStop() {

        super.onStop();
        // Saves the sort chosen during this visit; onStop comes before onDestroy, so realm is
        // still open for the key prefix.
        saveSortPreferences();

    }

}
