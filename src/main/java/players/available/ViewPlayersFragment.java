/*
 * Lists the revealed, unhired players of one region and lets the user filter, sort, hide and pick
 * them. onCreate opens the default Realm, restores the saved filter, sort key and sort order, and
 * builds the label maps. onCreateView wires up the list and the two spinners, and onResume queries
 * the region's players and the hired players. Every control change and every hide toggle ends in
 * refreshResults, which reuses one adapter over one ArrayList. The choices are written back in
 * onStop under keys prefixed with the Realm path.
 */
package players.available;

import android.app.Activity;
import android.app.Fragment;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sellatec.R;
import com.google.android.material.appbar.AppBarLayout;

import io.realm.Sort;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import logging.Logger;

import messages.MessageBuilder;

import settings.GameSettings;
import settings.ListLimits;

import helpers.RecyclerViewHelper;

import realm_models.Player;

import utilities.SimpleSpinnerAdapter;

import views.FontTextView;

public class ViewPlayersFragment extends Fragment implements PlayerViewAdapter.OnHideListener {
    /**
     * Implemented by the host activity, which onAttach casts to this type.
     */
    public interface OnPlayerSelectedListener {
        public void onPlayerSelected(String playerId);
    }

    /**
     * The stored forms of the sort order; parseSort and sortToString convert between these strings
     * and Sort.
     */
    final String ASCENDING_VALUE = "Ascending";
    final String DESCENDING_VALUE = "Descending";
    /**
     * These are suffixes only. Each is appended to the Realm file path, so every Realm file keeps
     * its own saved choices.
     */
    final String FILTER_PREF_KEY = "com.sellatec.availableplayerfilter";
    final String SORT_PREF_KEY = "com.sellatec.availableplayersort";
    final String SORT_ORDER_PREF_KEY = "com.sellatec.availableplayersortorder";

    @BindView(R.id.playersearch_playerlist_listview) RecyclerView playerListView;
    @BindView(R.id.playersearch_sortorder_image) ImageView sortOrderImage;
    @BindView(R.id.playersearch_filter_spinner) Spinner filterSpinner;
    @BindView(R.id.playersearch_sort_spinner) Spinner sortSpinner;
    @BindView(R.id.playersearch_toolbar_layout) AppBarLayout toolbarLayout;
    @BindView(R.id.playersearch_main_layout) RelativeLayout mainLayout;
    @BindView(R.id.playersearch_nofiltermatches_layout) RelativeLayout noMatchingPlayersLayout;

    /**
     * The client limit from the game settings, read again on each onResume. Clicks are refused
     * once hiredPlayers reaches it.
     */
    int maxClients;
    /**
     * Passed to sort as a Realm field name, so it must be one of the sortKeyToLabel keys: Ability,
     * Wages, Age or Name.
     */
    private String sortKey = "Name";
    private Sort sortOrder;
    /**
     * One of All, New or Hidden. Any other value, including the default used when nothing was
     * saved, is treated as All by buildFilterQuery.
     */
    private String filterKey;
    ArrayList<String> filterLabels;
    /**
     * Both maps go from a fixed key to a localized label. Spinner positions are turned back into
     * keys by searching for the label, so no two labels may be equal.
     */
    Map<String, String> filterKeyToLabel;
    ArrayList<String> sortLabels;
    Map<String, String> sortKeyToLabel;

    SharedPreferences prefs;
    Realm realm;
    private String regionName;

    private OnPlayerSelectedListener listener;
    /**
     * The base result set for the region; every filter query in buildFilterQuery starts from it.
     */
    RealmResults<Player> revealedPlayers;
    RealmResults<Player> hiredPlayers;
    /**
     * The one list the adapter holds; refreshResults clears and refills it in place.
     */
    private ArrayList<Player> displayedPlayers;
    private PlayerViewAdapter adapter;
    private Unbinder unbinder;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement OnPlayerSelectedListener fails here with a
        // ClassCastException.
        this.listener = (OnPlayerSelectedListener)activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened here and closed in onDestroy. loadPreferences below needs it already open,
        // because it reads the Realm path.
        realm = Realm.getDefaultInstance();
        prefs = PreferenceManager.getDefaultSharedPreferences(this.getActivity().getApplicationContext());
        loadPreferences();

        // A missing region_name falls back to an empty region name.
        if (this.getArguments().getString("region_name") != null) {
            regionName = this.getArguments().getString("region_name");
        }
        else {
            regionName = "";
        }

        displayedPlayers = new ArrayList<>();

        //Set up filter options
        filterKeyToLabel = new HashMap<>();
        filterKeyToLabel.put("All", getResources().getString(R.string.all));
        filterKeyToLabel.put("New", getResources().getString(R.string.new_player));
        filterKeyToLabel.put("Hidden", getResources().getString(R.string.hidden));

        // Filter labels keep the fixed order All, New, Hidden, and that is the spinner order.
        filterLabels = new ArrayList<>();
        filterLabels.add(filterKeyToLabel.get("All"));
        filterLabels.add(filterKeyToLabel.get("New"));
        filterLabels.add(filterKeyToLabel.get("Hidden"));

        //Set up sort options
        sortKeyToLabel = new HashMap<>();
        sortKeyToLabel.put("Ability", getResources().getString(R.string.ability));
        sortKeyToLabel.put("Wages", getResources().getString(R.string.wage));
        sortKeyToLabel.put("Age", getResources().getString(R.string.age));
        sortKeyToLabel.put("Name", getResources().getString(R.string.name));

        sortLabels = new ArrayList<>();
        // The HashMap gives no defined order, so the labels are sorted case-insensitively to give
        // the spinner a stable alphabetical order.
        sortLabels.addAll(sortKeyToLabel.values());
        Collections.sort(sortLabels, String.CASE_INSENSITIVE_ORDER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragLayout = inflater.inflate(R.layout.fragment_view_players, container, false);
        unbinder = ButterKnife.bind(this, fragLayout);

        // A click opens a player only while fewer than maxClients players are hired. With a limit
        // of 3 and 3 players hired, the toast appears instead.
        RecyclerViewHelper.addTo(playerListView).setOnItemClickListener(new RecyclerViewHelper.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                //If user has too many active players, tell them they can't select anyone new
                if (hiredPlayers.size() >= maxClients) {
                    Toast.makeText(getActivity(), R.string.max_clients, Toast.LENGTH_SHORT).show();
                }
                else {
                    // Guards against a position that no longer exists after refreshResults has
                    // shrunk the list.
                    if (position >= 0 && position < displayedPlayers.size()) {
                        Player playerClicked = displayedPlayers.get(position);
                        //Skip players that are no longer valid
                        if (playerClicked.isValid()) {
                            //Tell our activity that a player has been selected
                            listener.onPlayerSelected(playerClicked.getId());
                        }
                    }
                }
            }
        });

        playerListView.setHasFixedSize(true);
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.F2(RecyclerView.VERTICAL);
        playerListView.setLayoutManager(layout);

        SimpleSpinnerAdapter filterSpinAdapter = new SimpleSpinnerAdapter(filterLabels);

        //Set up filter spinner
        filterSpinner.setAdapter(filterSpinAdapter);
        // The restored key is mapped to its label, and that label's index picks the starting item.
        filterSpinner.setSelection(filterLabels.indexOf(filterKeyToLabel.get(filterKey)), false);
        filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label at the chosen position is mapped back to its key by scanning every
                // entry.
                for (String key : filterKeyToLabel.keySet()) {
                    if (filterKeyToLabel.get(key).equals(filterLabels.get(position))) {
                        filterKey = key;
                    }
                }
                Logger.log("Filter selected");
                refreshResults();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //Set up sort order image
        sortOrderImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Logger.log("Sort order changed");
                // Any value other than DESCENDING becomes DESCENDING, and DESCENDING becomes
                // ASCENDING. The icon is updated to match before the list is rebuilt.
                sortOrder = (sortOrder == Sort.DESCENDING ? Sort.ASCENDING : Sort.DESCENDING);
                sortOrderImage.setImageDrawable(getResources().getDrawable(sortOrder == Sort.DESCENDING ? R.drawable.ic_sort_desc
                        : R.drawable.ic_sort_asc));
                refreshResults();
            }
        });
        // Shows the icon for the order restored from preferences before any click.
        sortOrderImage.setImageDrawable(getResources().getDrawable(sortOrder == Sort.DESCENDING ? R.drawable.ic_sort_desc
                : R.drawable.ic_sort_asc));

        SimpleSpinnerAdapter sortSpinAdapter = new SimpleSpinnerAdapter(sortLabels);

        //Set up sort spinner
        sortSpinner.setAdapter(sortSpinAdapter);
        // Same label lookup as the filter spinner, starting from the restored sort key.
        sortSpinner.setSelection(sortLabels.indexOf(sortKeyToLabel.get(sortKey)), false);
        sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Logger.log("Sort category selected");
                for (String key : sortKeyToLabel.keySet()) {
                    if (sortKeyToLabel.get(key).equals(sortLabels.get(position))) {
                        sortKey = key;
                    }
                }
                refreshResults();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        return fragLayout;
    }

    @Override
    public void onDestroy() {
        // Paired with getDefaultInstance in onCreate. Player objects taken from this Realm are no
        // longer valid once it closes.
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Releases the ButterKnife view fields; a second unbind would throw.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The activity reference is not kept past detachment.
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        //Display players in current region
        revealedPlayers = realm.where(Player.class).h("Hired", Boolean.FALSE).j(
                "Region.Name", regionName).h("Revealed", Boolean.TRUE).l();
        Logger.log("Original results contains %s results", revealedPlayers.size());

        GameSettings settings = realm.where(GameSettings.class).p();
        // ListLimits turns the stored client-limit setting into the count that the click handler
        // compares against.
        maxClients = ListLimits.getMaxClients(settings.getClientLimitSetting());

        // The click handler counts this set against maxClients.
        hiredPlayers = realm.where(Player.class).h("Hired", Boolean.TRUE).l();

        // With no revealed players, every child of mainLayout is replaced by a centred message.
        // refreshResults is skipped, so no adapter gets attached.
        if (revealedPlayers.size() == 0) {
            FontTextView tv = new FontTextView(getActivity());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            tv.setLayoutParams(params);
            tv.setGravity(Gravity.CENTER);
            tv.setText(R.string.no_players_discovered);
            tv.setTextSize(22);
            mainLayout.removeAllViews();
            mainLayout.addView(tv);
        }
        else {
            refreshResults();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saved in onStop, which runs before onDestroyView. savePreferences writes the current
        // filter and sort keys.
        savePreferences();
    }

    /**
     * Build a query on the revealed players for the given filter key
     */
    private RealmQuery<Player> buildFilterQuery(String key) {
        // Each case returns a query over revealedPlayers, and the default case covers All and any
        // key it does not recognise. A switch on a null String throws, so filterKey must never be
        // null.
        switch (key) {
            case "New":
                return revealedPlayers.where().h("New", Boolean.TRUE).h("Hired", Boolean.FALSE);
            case "Hidden":
                return revealedPlayers.where().h("Hidden", Boolean.TRUE).h("Hired", Boolean.FALSE);
            default:
                //All - players that are neither hired nor hidden
                return revealedPlayers.where().h("Hired", Boolean.FALSE).h("Hidden", Boolean.FALSE);
        }
    }

    private Sort parseSort(String sort) {
        // Only the Descending string gives DESCENDING; any other stored text falls back to
        // ASCENDING.
        switch (sort) {
            case DESCENDING_VALUE:
                return Sort.DESCENDING;
            default:
                return Sort.ASCENDING;
        }
    }

    private void loadPreferences() {
        // Keys are the Realm path followed by a suffix constant, matching savePreferences. The
        // defaults are the empty filter (treated as All), Name, and ascending.
        String profPrefix = realm.getPath();
        filterKey = prefs.getString(profPrefix + FILTER_PREF_KEY, "");
        sortKey = prefs.getString(profPrefix + SORT_PREF_KEY, "Name");
        sortOrder = parseSort(prefs.getString(profPrefix + SORT_ORDER_PREF_KEY, ASCENDING_VALUE));
        Logger.log("Loading filter value of %s", filterKey);
        Logger.log("Loading sort value of %s", sortKey);
    }

    private void refreshResults() {
        Logger.log("Refreshing results");
        // displayedPlayers is the adapter's own list, so it is cleared and refilled instead of
        // being replaced.
        displayedPlayers.clear();

        RealmResults<Player> sortedResults;
        RealmQuery<Player> query = buildFilterQuery(filterKey);
        if (query != null) {
            // Sorted by the Realm field named in sortKey, in sortOrder, then copied into
            // displayedPlayers.
            sortedResults = query.l().sort(sortKey, sortOrder);
        }
        else {
            sortedResults = revealedPlayers.where().l().sort(sortKey, sortOrder);
        }
        displayedPlayers.addAll(sortedResults);
        Logger.log("Orig results size = %s", revealedPlayers.size());
        Logger.log("Filtered results size = %s", displayedPlayers.size());

        //Refresh list of players
        if (adapter == null) {
            adapter = new PlayerViewAdapter(getActivity(), displayedPlayers, realm, this);
        }
        else {
            adapter.setPlayers(displayedPlayers);
        }
        // Attached only once; later refreshes rely on setPlayers.
        if (playerListView.getAdapter() == null) {
            playerListView.setAdapter(adapter);
        }

        //Set empty message visibility
        noMatchingPlayersLayout.setVisibility(sortedResults.size() == 0 ? View.VISIBLE : View.GONE);
        playerListView.setVisibility(sortedResults.size() == 0 ? View.GONE : View.VISIBLE);
    }

    private void savePreferences() {
        String profPrefix = realm.getPath();

        SharedPreferences.Editor editor = prefs.edit();

        Logger.log("saving filter value of %s", filterKey);
        Logger.log("saving sort value of %s", sortKey);

        editor.putString(profPrefix + FILTER_PREF_KEY, filterKey);
        editor.putString(profPrefix + SORT_PREF_KEY, sortKey);
        // sortToString writes Ascending for ASCENDING and Descending for anything else, which
        // matches what parseSort reads back.
        editor.putString(profPrefix + SORT_ORDER_PREF_KEY, sortToString(sortOrder));
        editor.apply();
    }

    private String sortToString(Sort sort) {
        if (sort == Sort.ASCENDING) {
            return ASCENDING_VALUE;
        }
        return DESCENDING_VALUE;
    }

    @Override
    public void onHideChanged(Player player, boolean isHidden) {
        // Only hiding shows a toast; un-hiding is silent.
        if (isHidden) {
            String message = MessageBuilder.from(getActivity(), R.string.player_hidden).put("player_name", player.getName()).format().toString();
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
        realm.c();
        // The hidden flag is written between the two realm calls. Then refreshResults rebuilds the
        // list, so under All a newly hidden player drops out, and under Hidden an un-hidden player
        // drops out.
        player.setHidden(isHidden);
        realm.h();
        refreshResults();
    }
}
