/*
 * Lists the scouts that are already hired, sorted by a field and order that the player picks and
 * that are kept in shared preferences, and offers a button to post an advert. When nobody is
 * hired, the list and the app bar are hidden and an empty-state layout is shown instead. onCreate
 * opens the Realm and loads the sort, and onCreateView binds the views and wires the spinner, the
 * order icon and the advert button. onResume builds a fresh adapter, sets the button against the
 * rank's hired limit and refreshes the list, and onStop saves the sort. Every query goes through
 * the one Realm opened in onCreate and closed in onDestroy.
 */
package scouting.scouts;

import android.app.Activity;
import android.app.Fragment;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sellatec.MyApplication;
import com.sellatec.R;
import com.google.android.material.appbar.AppBarLayout;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import listeners.RepActionListener;

import logging.Logger;

import game.GameSettings;
import game.ListLimits;

import realm_models.Region;
import realm_models.Scout;

import scouting.regions.RepViewAdapter;

import utilities.SimpleSpinnerAdapter;

public class HiredRepFragment extends Fragment {

    private RepActionListener listener;
    private Realm realm;
    private Unbinder unbinder;

    /**
     * Replaced by each query in refreshResults and onResume; its size drives the empty state and
     * the hired-limit check.
     */
    RealmResults<Scout> hiredReps;
    RealmResults<Region> availableReps;
    ArrayList<Scout> reps;
    RepViewAdapter adapter;
    SharedPreferences prefs;
    private String sortField = "Name";
    private Sort sortOrder;
    Map<String,String> sortNames;
    ArrayList<String> sortLabels;
    /**
     * The button's original label and colors, saved in onCreateView so that onResume can restore
     * them after showing the disabled state.
     */
    private CharSequence advertText;
    private ColorStateList advertTextColors;

    final String ascendingValue = "Ascending";
    final String descendingValue = "Descending";
    /**
     * These keys differ from those of the available-reps screen, so each screen keeps its own
     * sort.
     */
    final String sortPrefKey = "com.sellatec.hiredrepssort";
    final String sortOrderPrefKey = "com.sellatec.hiredrepssortorder";

    @BindView(R.id.replist_noscouts_layout)
    RelativeLayout noScoutsLayout;

    @BindView(R.id.replist_hired_listview)
    RecyclerView repList;

    @BindView(R.id.replist_sort_spinner)
    Spinner sortSpinner;

    @BindView(R.id.replist_sortorder_image)
    ImageView sortOrderImage;

    @BindView(R.id.replist_advertise_button)
    Button postAdvertButton;

    @BindView(R.id.replist_toolbar_layout)
    AppBarLayout appBarLayout;

    public HiredRepFragment() { }

    /**
     * Any string other than the two stored values gives ascending.
     */
    private Sort parseSort(String sortText){

        switch (sortText){
            case ascendingValue: return Sort.ASCENDING;
            case descendingValue: return Sort.DESCENDING;
        }

        return Sort.ASCENDING;
    }

    /**
     * Relies on realm and prefs being set already; the keys match those written by
     * saveSortPreferences, and missing entries default to Name, ascending.
     */
    private void loadSortPreferences(){

        String id = realm.E();
        sortField = prefs.getString(id+sortPrefKey, "Name");
        sortOrder = parseSort(prefs.getString(id+sortOrderPrefKey, ascendingValue));
        Logger.log("Loading sort value of %s", sortField);

    }

    /**
     * Re-queries the hired scouts, sorts them by the chosen field and order, and copies them into
     * reps. The adapter is attached whenever the list holds a different one, so the adapter built
     * in onResume replaces the earlier one.
     */
    private void refreshResults() {

        Logger.log("Refreshing results");

        reps.clear();

        hiredReps = realm.where(Scout.class)
                .equalTo("Hired", true)
                .findAll();

        hiredReps = hiredReps.sort(sortField, sortOrder);

        reps.addAll(hiredReps);

        if (adapter == null){
            adapter = new RepViewAdapter(getActivity(),reps,availableReps,listener);
        } else {
            adapter.setReps(reps);
        }

        if (repList.getAdapter() != adapter) repList.setAdapter(adapter);

        // With zero hired scouts the list and app bar are hidden and the no-scouts layout is
        // shown; any other count reverses all three, so each refresh fully resets these views.
        if (hiredReps.size() == 0){

            noScoutsLayout.setVisibility(View.VISIBLE);
            repList.setVisibility(View.GONE);
            appBarLayout.setVisibility(View.GONE);

        } else {

            noScoutsLayout.setVisibility(View.GONE);
            repList.setVisibility(View.VISIBLE);
            appBarLayout.setVisibility(View.VISIBLE);

        }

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

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
        // The host activity must implement RepActionListener or this cast throws
        // ClassCastException; the advert button and the adapter both use this listener.
        listener = (RepActionListener) activity;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must be opened before loadSortPreferences, which uses it for the key prefix.
        realm = Realm.getDefaultInstance();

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
        // Fixes the spinner order by label text; spinner positions index this sorted list.
        Collections.sort(sortLabels, String.CASE_INSENSITIVE_ORDER);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_hired_reps, container, false);

        unbinder = ButterKnife.bind(this,root);

        repList.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity().getApplicationContext());
        llm.F2(LinearLayoutManager.VERTICAL);
        repList.setLayoutManager(llm);

        postAdvertButton.setTypeface(MyApplication.Fonts.typeface);
        // Saved before onResume can replace them with the upgrade message and the disabled color.
        advertText = postAdvertButton.getText();
        advertTextColors = postAdvertButton.getTextColors();

        postAdvertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The host activity handles posting the advert.
                listener.postAdvert();

            }
        });

        sortOrderImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Logger.log("Sort order changed");

                // Toggles the order, updates the icon and re-sorts; it is saved only when onStop
                // runs.
                sortOrder = (sortOrder == Sort.DESCENDING) ? Sort.ASCENDING : Sort.DESCENDING;

                sortOrderImage.setImageDrawable(getResources().getDrawable(sortOrder == Sort.DESCENDING ? R.drawable.ic_sort_desc : R.drawable.ic_sort_asc));

                refreshResults();

            }

        });

        sortOrderImage.setImageDrawable(getResources().getDrawable(sortOrder == Sort.DESCENDING ? R.drawable.ic_sort_desc : R.drawable.ic_sort_asc));

        SimpleSpinnerAdapter sortAdapter = new SimpleSpinnerAdapter(sortLabels);
        sortSpinner.setAdapter(sortAdapter);

        // Selects the stored field's label without animation, before the listener is attached.
        sortSpinner.setSelection(sortLabels.indexOf(sortNames.get(sortField)), false);
        sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Logger.log("Sort category selected");

                // Maps the chosen label back to its field key; sortField stays unchanged if no
                // label matches.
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

        // Closed after onStop has saved the sort; RealmResults from this Realm are unusable after
        // this.
        realm.close();
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Releases the bound views; they are bound again in the next onCreateView.
        unbinder.unbind();

    }

    @Override
    public void onDetach() {

        super.onDetach();
        listener = null;

    }

    @Override
    public void onResume() {

        super.onResume();

        // The first GameSettings row supplies the rank, and the rank sets the hired limit below.
        GameSettings settings = realm.where(GameSettings.class).findFirst();

        hiredReps = realm.where(Scout.class)
                .equalTo("Hired", true)
                .findAll();

        RealmResults<Region> availableReps = realm.where(Region.class).findAll();

        ArrayList<Scout> repList = new ArrayList<>();
        repList.addAll(hiredReps);

        // refreshResults below finds this adapter non-null, swaps its rows and attaches it to the list.
        adapter = new RepViewAdapter(getActivity(), repList, availableReps, listener);

        // When the hired count equals the rank's limit, the button shows the upgrade message, is
        // disabled and uses the disabled text color; otherwise the saved label and colors come
        // back. For example, with a limit of 3, three hired scouts disable it.
        if (hiredReps.size() == ListLimits.getHiredLimit(settings.getRank())) {

            postAdvertButton.setText(R.string.hq_upgrade_required);
            postAdvertButton.setEnabled(false);
            postAdvertButton.setTextColor(getResources().getColor(R.color.disabled_text));

        } else {

            postAdvertButton.setText(advertText);
            postAdvertButton.setEnabled(true);
            postAdvertButton.setTextColor(advertTextColors);

        }

        // Runs last, so the list and the empty state follow the data loaded here.
        refreshResults();

    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop comes before onDestroy, so realm is still open for the preference-key prefix.
        saveSortPreferences();
    }

}
