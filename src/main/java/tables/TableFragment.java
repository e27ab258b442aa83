/*
 * Shows a division picker above a ListView league table, takes data through
 * TablesPresenterListener callbacks, and passes user choices to its host activity through
 * TableFragmentListener. onDivisionListAvailable must run first, because a spinner selection looks
 * up its Division by index in the stored list. A row tap looks up the club in the results stored
 * by onDivisonTablesLoaded. The host reference is held only between attach and detach.
 */
package tables;

import adapters.SimpleSpinnerAdapter;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemSelected;
import butterknife.Unbinder;

import com.sellatec.R;

import fragments.ClubInfoDialogFragment;

import io.realm.RealmResults;

import java.util.ArrayList;

import model.Club;

import nations.Division;

import timber.log.Timber;

/**
 * Table fragment
 */
public class TableFragment extends Fragment implements TablesPresenterListener{

    /**
     * Injects the divison spinner
     */
    @BindView(R.id.tables_filter_spinner)
    Spinner divisionFilterSpinner;
    /**
     * Injects the table listview
     */
    @BindView(R.id.tables_table_listview)
    ListView tableListView;

    /**
     * Kept in the same order as the spinner entries, so the selected index maps straight to a
     * Division.
     */
    ArrayList<Division> m_DivisionList;
    /**
     * The same results the adapter shows, so a tapped list position indexes this directly.
     */
    RealmResults<Club> m_ClubList;

    TableFragmentListener m_Listener;

    /**
     * Used to unbind the butterknife
     */
    private Unbinder unbinder;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The cast throws if the host activity does not implement TableFragmentListener;
        // TablesActivity does.
        m_Listener = (TableFragmentListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_table, container, false);

        // Binding must come before tableListView is used below, and the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        tableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                m_Listener.onClubSelected(m_ClubList.get(position));
            }
        });

        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind the butteknife
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that later spinner events are not sent to a detached activity.
        m_Listener = null;
    }

    @Override
    public void onDivisionListAvailable(ArrayList<Division> divisionList) {
        m_DivisionList = divisionList;

        ArrayList<String> strings = new ArrayList<>();

        for (Division division : divisionList){
            // The spinner labels come from Division.toString, the same text the presenter uses to
            // query each division's clubs.
            strings.add(division.toString());
        }

        SimpleSpinnerAdapter spinnerAdapter = new SimpleSpinnerAdapter(strings);

        divisionFilterSpinner.setAdapter(spinnerAdapter);

    }

    @OnItemSelected(R.id.tables_filter_spinner)
    public void onDivisionSelectionChanged(){

        // Forwarding happens only while attached; the spinner position indexes m_DivisionList, so
        // the division list must already be set.
        if (m_Listener != null){
            m_Listener.newDivisionSelected(m_DivisionList.get(divisionFilterSpinner.getSelectedItemPosition()));
        }

        Timber.d("New divison selected %s", m_DivisionList.get(divisionFilterSpinner.getSelectedItemPosition()));
    }

    @Override
    public void onDivisonTablesLoaded(Division division, RealmResults<Club> clubList) {

        m_ClubList = clubList;

        // A new adapter is made for each load, and it gets the Division so the zone colours match
        // that division's rules.
        TableAdapter tableAdapter = new TableAdapter(clubList, division);
        tableListView.setAdapter(tableAdapter);
    }

    @Override
    public void onShowClubInfo(Club club) {
        // The dialog is shown through the activity's fragment manager with the tag "clubdialog".
        ClubInfoDialogFragment.showClubInfoDialog(club, getActivity().getFragmentManager(), "clubdialog");
    }

    public interface TableFragmentListener{

        void newDivisionSelected(Division division);
        void onClubSelected(Club club);
    }
}
