/*
 * Lists every stored Region in a RecyclerView and passes the name of a tapped region to the host
 * through RegionSelectionListener. A button forwards to onViewScouts on the same listener. Views
 * are bound with ButterKnife in onCreateView and released in onDestroyView. The Realm is opened in
 * onCreate and closed in onDestroy. Each time the fragment resumes, the header is refreshed with
 * the number of hired representatives against the limit set by the headquarters rating.
 */
package fragments;

import adapters.RegionViewAdapter;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sellatec.MyApplication;
import com.sellatec.R;
import com.squareup.phrase.Phrase;

import io.realm.Realm;
import io.realm.RealmResults;

import model.GameState;
import model.Region;
import model.Representative;

import processors.GameStateProcessor;

import utilities.ItemClickSupport;

import views.FontTextView;

/**
 * Fragment showing a list of the regions that can be scouted and the status of managed scouts
 */

public class RegionListFragment extends Fragment
{
    private Unbinder unbinder;

    @BindView(R.id.region_listview)
    RecyclerView regionList;

    @BindView(R.id.scouting_viewscouts_button)
    Button viewScoutsButton;

    @BindView(R.id.scouting_repshired_text)
    FontTextView scoutsHiredText;

    @BindView(R.id.scouting_scoutinfo_layout)
    AppBarLayout scoutInfoLayout;

    private Realm realm;
    private RegionSelectionListener callback;
    /**
     * Kept as a field so the click listener can map an adapter position back to a region. These
     * are the same results handed to the adapter, so the positions match.
     */
    private RealmResults<Region> realmResults;

    public interface RegionSelectionListener{
        void newRegionSelected(String regionName);
        void onViewScouts();
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        callback = (RegionSelectionListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        realm = Realm.getDefaultInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_region_list, container, false);

        // Binding must come before any bound field is used below. The returned Unbinder is kept so
        // onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, rootView);

        realmResults = realm.where(Region.class).findAll();
        RegionViewAdapter adapter = new RegionViewAdapter(realm, getActivity().getApplicationContext(), realmResults);

        // This tells RecyclerView that its size does not depend on the adapter contents, so
        // content changes don't trigger a re-layout of the list itself.
        regionList.setHasFixedSize(true);
        regionList.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        regionList.setLayoutManager(layoutManager);

        ItemClickSupport.addTo(regionList).setOnItemClickListener(
                new ItemClickSupport.OnItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                        // position indexes into the same RealmResults the adapter displays.
                        Region region = realmResults.get(position);
                        callback.newRegionSelected(region.getName());
                    }
                }
        );

        viewScoutsButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);

        return rootView;
    }

    @Override
    public void onDestroy()
    {
        realm.close();

        super.onDestroy();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Unbinding nulls the bound fields and removes the button listener. The fragment can
        // outlive its view, and the next onCreateView binds again.
        unbinder.unbind();
    }

    @Override
    public void onDetach(){
        super.onDetach();
        callback = null;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Update headquarter info in case any scouts have just been hired

        GameState gameState = realm.where(GameState.class).findFirst();
        // Hired representatives are counted live. The maximum comes from the first GameState's
        // headquarters rating, which assumes a GameState exists. onResume runs after onCreateView,
        // so scoutsHiredText is already bound.
        int activeReps = realm.where(Representative.class).equalTo("Hired", true).findAll().size();
        int maxReps = GameStateProcessor.getRepsForLevel(gameState.getHeadquartersRating());
        Phrase.from(getActivity().getApplicationContext(), R.string.scouts_hired).put("hired_scouts", Integer.toString(activeReps)).put("available_scouts", Integer.toString(maxReps)).into(scoutsHiredText);
    }

    /**
     * The click wiring for this method is set up by RegionListFragment_ViewBinding, which wraps it
     * in a debouncing listener.
     */
    @OnClick(R.id.scouting_viewscouts_button)
    public void viewScouts()
    {
        callback.onViewScouts();
    }
}
