/*
 * Shows the scouting regions in a RecyclerView and reports taps back to the hosting activity
 * through RegionListener. The Realm opened in onCreate serves three users: the region query, the
 * RegionViewAdapter built on it and the hired-scout count in onResume. It stays open until
 * onDestroy. View fields are bound in onCreateView and released in onDestroyView, so they are only
 * usable between those two calls. onResume rewrites the hired-versus-allowed scouts text each time
 * the fragment comes back to the foreground.
 */
package scouting.regions;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sellatec.MyApplication;
import com.sellatec.R;
import com.google.android.material.appbar.AppBarLayout;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import messages.MessageBuilder;

import game.GameSettings;
import game.ListLimits;

import utilities.NumberFormatter;
import utilities.RecyclerViewHelper;

import realm_models.Region;
import realm_models.Scout;

import views.FontTextView;

public class RegionListFragment extends Fragment {
    /**
     * The host activity, set in onAttach and cleared again in onDetach.
     */
    private RegionListener listener;
    private Realm realm;
    private RealmResults<Region> regions;

    @BindView(R.id.region_listview) RecyclerView regionList;
    @BindView(R.id.scouting_viewscouts_button) Button viewScoutsButton;
    @BindView(R.id.scouting_repshired_text) FontTextView scoutsHiredText;
    @BindView(R.id.scouting_scoutinfo_layout) AppBarLayout scoutInfoLayout;

    private Unbinder unbinder;

    public interface RegionListener {
        void onRegionSelected(String regionName);
        void onScoutsRequested();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the hosting activity does not implement
        // RegionListener.
        listener = (RegionListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // One Realm per fragment instance; closing it in onDestroy also invalidates the results
        // and the adapter queries built on it.
        realm = Realm.getDefaultInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_region_list, container, false);
        unbinder = ButterKnife.bind(this, v);

        // Kept as a field so the click handler below can map a clicked position back to its
        // Region. The adapter reads the same results object, so positions in both match.
        regions = realm.where(Region.class).n("MainNation", Sort.DESCENDING, "Name", Sort.ASCENDING);
        RegionViewAdapter adapter = new RegionViewAdapter(realm, getActivity(), regions);

        regionList.setHasFixedSize(true);
        regionList.setAdapter(adapter);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.F2(LinearLayoutManager.VERTICAL);
        regionList.setLayoutManager(llm);

        // The position indexes into regions, and the listener receives only the region's name, not
        // the Region object.
        RecyclerViewHelper.from(regionList).setOnItemClickListener((recyclerView, position, view) -> {
            listener.onRegionSelected(regions.get(position).getName());
        });

        viewScoutsButton.setTypeface(MyApplication.Fonts.regular);

        return v;
    }

    @Override
    public void onDestroy() {
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so nothing may touch them until the next onCreateView binds
        // again.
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

        // A GameSettings row must exist, since profile is dereferenced below without a null check.
        GameSettings profile = realm.where(GameSettings.class).p();
        int hiredScouts = realm.where(Scout.class).h("Hired", true).l().size();
        int maxScouts = ListLimits.scoutsAllowed(profile.getAvailableSlots());
        // For example, 2 hired scouts and an allowed maximum of 5 put the formatted 2 and 5 into
        // the scouts_hired text's hired_scouts and available_scouts placeholders.
        MessageBuilder.create(getActivity(), R.string.scouts_hired).put("hired_scouts", NumberFormatter.format(hiredScouts))
                                                                  .put("available_scouts", NumberFormatter.format(maxScouts)).into(scoutsHiredText);
    }

    /**
     * Reached through the binding class's click listener on the view-scouts button; it forwards
     * straight to the host.
     */
    @OnClick(R.id.scouting_viewscouts_button) public void viewScouts() { listener.onScoutsRequested(); }
}
