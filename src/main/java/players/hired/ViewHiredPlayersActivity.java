/*
 * Shows the club's hired players in a list the user can filter and sort, and opens a player's
 * detail screen on tap. Players come from a Realm query for Hired == true, which onResume reloads.
 * refreshList then narrows them with buildFilterQuery, sorts them either through Realm or in
 * memory, and hands the shared players list to the adapter. Filter key, sort key and sort order
 * live in fields that loadPreferences fills in onCreate and savePreferences writes in onStop; the
 * spinner and order-button listeners change them and call refreshList. When no player is hired, a
 * panel linking to scouting replaces the list.
 */
package players.hired;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellatec.BaseActivity;
import com.sellatec.MyApplication;
import com.sellatec.R;
import com.google.android.material.appbar.AppBarLayout;

import gamestate.BannerFragment;
import gamestate.HomeScreenActivity;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import logging.Logger;

import players.PlayerActivity;

import settings.GameSettings;

import viewhelpers.RecyclerViewHelper;

import realm_models.Player;

import scouting.ScoutingActivity;

import utilities.SimpleSpinnerAdapter;

public class ViewHiredPlayersActivity extends BaseActivity implements BannerFragment.HomeNavigationListener {

    @BindView(R.id.hiredplayer_playerlist_listview)
    RecyclerView playerListView;
    /**
     * Rows currently shown, in display order; the click listener reads it by position and the
     * adapter is given it, so refreshList clears and refills this same instance rather than
     * replacing it.
     */
    ArrayList<Player> players;
    /**
     * All players with Hired == true, requeried on each onResume; every filter query runs against
     * these results.
     */
    private RealmResults<Player> hiredPlayers;
    /**
     * Index of the row last opened, carried across recreation in the "Last_Position" bundle entry.
     */
    private int lastPosition;
    @BindView(R.id.hiredplayerview_filter_image)
    ImageView filterImage;
    @BindView(R.id.hiredplayerview_filter_spinner)
    Spinner filterSpinner;
    @BindView(R.id.hiredplayerview_sort_image)
    ImageView sortImage;
    @BindView(R.id.hiredplayerview_sort_spinner)
    Spinner sortSpinner;
    @BindView(R.id.hiredplayerview_toolbar_layout)
    AppBarLayout toolbarLayout;
    @BindView(R.id.hiredplayerview_noplayers_layout)
    RelativeLayout noPlayersLayout;
    @BindView(R.id.hiredplayerview_gotoscouting_button)
    Button goToScoutingButton;
    @BindView(R.id.hiredplayerview_nofiltermatches_layout)
    RelativeLayout noMatchingPlayersLayout;
    private HiredPlayerViewAdapter adapter;
    private GameSettings gameSettings;
    @BindView(R.id.hiredplayerview_sortorder_image)
    ImageView sortOrderImage;
    /**
     * Realm sort direction, toggled by the order button and persisted as the ascendingValue or
     * descendingValue string.
     */
    private Sort sortOrder;
    /**
     * A key of sortLabelMap; apart from "Happiness" and "SquadStatus" it is passed to Realm as a
     * field name, so every other key must be a sortable Player field.
     */
    private String sortKey = "Name";
    /**
     * Sort key to localized label; labels must be distinct, because a spinner choice is mapped
     * back to its key by matching the label.
     */
    Map<String, String> sortLabelMap;
    /**
     * Labels in spinner order, which is case-insensitive alphabetical by label, so a position says
     * nothing about which key it holds until looked up.
     */
    ArrayList<String> sortLabels;

    /**
     * A filterLabelMap key, or "" when nothing was saved; "", "All" and any unknown value fall to
     * the default Hired filter.
     */
    private String filterKey;
    final String ascendingValue = "Ascending";
    final String descendingValue = "Descending";
    SharedPreferences preferences;

    Map<String, String> filterLabelMap;
    ArrayList<String> filterLabels;
    private Realm realm;
    /**
     * These three suffixes are appended to the realm path to form the preference keys.
     */
    final String filterPrefKey = "com.sellatec.playerfilter";
    final String sortPrefKey = "com.sellatec.playersort";
    final String sortOrderPrefKey = "com.sellatec.playersortorder";


    /**
     * Builds a query over hiredPlayers for a filter key. The offer cases are link queries matching
     * a player with at least one matching offer: "Offers" any offer (Loan true or false),
     * "Transfer_Filter" a non-loan offer, "Loan_Filter" a loan offer. Any unmatched key returns
     * all hired players.
     */
    private RealmQuery<Player> buildFilterQuery(String key) {
        RealmQuery<Player> filterQuery = null;
        switch (key) {
            case "Transfer_Listed":
                filterQuery = hiredPlayers.where().equalTo("TransferListed", true);
                break;
            case "Sponsor":
                // Matches players with any interested sponsor at one of these four levels;
                // sponsors at other levels do not count.
                filterQuery = hiredPlayers.where()
                        .equalTo("InterestedSponsors.Level", "Local")
                        .or().equalTo("InterestedSponsors.Level", "Regional")
                        .or().equalTo("InterestedSponsors.Level", "National")
                        .or().equalTo("InterestedSponsors.Level", "International");
                break;
            case "Transfer_Filter":
                filterQuery = hiredPlayers.where().equalTo("Offers.Loan", false);
                break;
            case "Loan_Filter":
                filterQuery = hiredPlayers.where().equalTo("Offers.Loan", true);
                break;
            case "Loan_Listed":
                filterQuery = hiredPlayers.where().equalTo("LoanListed", true);
                break;
            case "Injured_Filter":
                filterQuery = hiredPlayers.where().isNotNull("CurrentInjury");
                break;
            case "Offers":
                filterQuery = hiredPlayers.where().equalTo("Offers.Loan", true)
                        .or()
                        .equalTo("Offers.Loan", false);
                break;
            default:
                filterQuery = hiredPlayers.where().equalTo("Hired", true);
                break;
        }
        return filterQuery;
    }

    /**
     * Anything other than descendingValue, including an unrecognized stored string, gives
     * ascending.
     */
    private Sort parseSortOrder(String sortKey) {
        switch (sortKey) {
            case descendingValue:
                return Sort.DESCENDING;
            case ascendingValue:
            default:
                return Sort.ASCENDING;
        }
    }

    /**
     * Replaces this screen with scouting: finish() removes this screen, CLEAR_TOP drops activities
     * above an existing scouting instance, and NO_HISTORY keeps scouting off the back stack once
     * the user leaves it.
     */
    private void goToScouting() {
        Intent intent = ScoutingActivity.createIntent(this);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtra("LAUNCHED_BY_PLAYER", true);
        startActivity(intent);
        finish();
    }

    /**
     * Banner callback: CLEAR_TOP returns to an existing home screen and finishes every activity
     * above it, this one included.
     */
    @Override
    public void goToHome() {
        Intent intentToBeNewRoot = HomeScreenActivity.createIntent(this);
        intentToBeNewRoot.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intentToBeNewRoot);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ViewHiredPlayersActivity.class);
    }

    /**
     * Records the tapped row so onSaveInstanceState can store it; NO_HISTORY keeps the player
     * screen off the back stack once left.
     */
    public void openPlayer(String playerId, int position) {
        lastPosition = position;
        Intent i = new Intent(this, PlayerActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        i.putExtra(PlayerActivity.EXTRA_PLAYER_ID, playerId);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_hired_player_view);
        // Fills the @BindView fields through ViewHiredPlayersActivity_ViewBinding; every view
        // access below depends on this running first.
        ButterKnife.bind(this);
        // Opened here and closed in onDestroy; every query and result on this screen needs it to
        // stay open.
        realm = Realm.getDefaultInstance();
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Needs realm and preferences set first, since the keys are built from the realm path; the
        // loaded keys seed the spinners below.
        loadPreferences();

        BannerFragment bannerFragment = new BannerFragment();
        getFragmentManager().beginTransaction().replace(R.id.hiredplayerview_banner_layout,
                bannerFragment).commit();

        // A fresh start has no bundle, so the position falls back to the top row.
        if (savedInstanceState != null && savedInstanceState.containsKey("Last_Position")) {
            lastPosition = savedInstanceState.getInt("Last_Position");
            savedInstanceState.remove("Last_Position");
        } else {
            lastPosition = 0;
        }
        // Initial result set only; onResume requeries it before its refreshList call.
        hiredPlayers = realm.where(Player.class).equalTo("Hired", true).findAll();
        players = new ArrayList<>();

        RecyclerViewHelper.attach(playerListView)
                .setOnItemClickListener(new RecyclerViewHelper.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView recyclerView, int position, View v) {
                        // Negative positions match no row, so they are ignored.
                        if (position >= 0) {
                            openPlayer(players.get(position).getId(), position);
                        }
                    }
                });
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes need no full relayout.
        playerListView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        playerListView.setLayoutManager(layoutManager);

        // Filter key to localized label; the spinner order comes from filterLabels below, not from
        // this HashMap.
        filterLabelMap = new HashMap<>();
        filterLabelMap.put("All", getResources().getString(R.string.all));
        filterLabelMap.put("Offers", getResources().getString(R.string.filter_offers));
        filterLabelMap.put("Transfer_Filter", getResources().getString(R.string.transfer_offers));
        filterLabelMap.put("Loan_Filter", getResources().getString(R.string.loan_offers));
        filterLabelMap.put("Sponsor", getResources().getString(R.string.filter_sponsors));
        filterLabelMap.put("Transfer_Listed", getResources().getString(R.string.transfer_listed));
        filterLabelMap.put("Loan_Listed", getResources().getString(R.string.loan_listed));
        filterLabelMap.put("Injured_Filter", getResources().getString(R.string.injury));

        filterLabels = new ArrayList<>();
        filterLabels.add(filterLabelMap.get("All"));
        filterLabels.add(filterLabelMap.get("Transfer_Filter"));
        filterLabels.add(filterLabelMap.get("Loan_Filter"));
        filterLabels.add(filterLabelMap.get("Offers"));
        filterLabels.add(filterLabelMap.get("Sponsor"));
        filterLabels.add(filterLabelMap.get("Transfer_Listed"));
        filterLabels.add(filterLabelMap.get("Loan_Listed"));
        filterLabels.add(filterLabelMap.get("Injured_Filter"));
        SimpleSpinnerAdapter adapter = new SimpleSpinnerAdapter(filterLabels);

        filterSpinner.setAdapter(adapter);
        // Shows the saved filter's label without animation before the listener is attached.
        filterSpinner.setSelection(filterLabels.indexOf(filterLabelMap.get(filterKey)), false);
        filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the chosen label back to its key. The !filterKey.equals(key) test means
                // picking the filter already in use leaves hasValueChanged false, so no refresh
                // runs.
                boolean hasValueChanged = false;
                for (String key : filterLabelMap.keySet()) {
                    if (filterLabelMap.get(key).equals(filterLabels.get(position))
                            && !filterKey.equals(key)) {
                        filterKey = key;
                        hasValueChanged = true;
                        break;
                    }
                }
                if (hasValueChanged) {
                    refreshList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Flips the direction, swaps the icon to match and re-sorts with the current filter.
        sortOrderImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.log("Sort order changed");
                sortOrder = sortOrder == Sort.DESCENDING ? Sort.ASCENDING : Sort.DESCENDING;
                sortOrderImage.setImageDrawable(getResources().getDrawable(sortOrder == Sort.DESCENDING
                        ? R.drawable.ic_sort_desc : R.drawable.ic_sort_asc));
                refreshList();
            }
        });
        // Initial icon matching the order loaded from preferences.
        sortOrderImage.setImageDrawable(getResources().getDrawable(sortOrder == Sort.DESCENDING
                ? R.drawable.ic_sort_desc : R.drawable.ic_sort_asc));

        sortLabelMap = new HashMap<>();
        sortLabelMap.put("Ability", getResources().getString(R.string.ability));
        sortLabelMap.put("Wages", getResources().getString(R.string.wage));
        sortLabelMap.put("Age", getResources().getString(R.string.age));
        sortLabelMap.put("Happiness", getResources().getString(R.string.happiness));
        sortLabelMap.put("Name", getResources().getString(R.string.name));
        sortLabelMap.put("ClubContractLength", getResources().getString(R.string.filter_expires));
        sortLabelMap.put("Form", getResources().getString(R.string.form));
        sortLabelMap.put("GamesPlayed", getResources().getString(R.string.games_played_abrv));
        sortLabelMap.put("SquadStatus", getResources().getString(R.string.squad_status));

        sortLabels = new ArrayList<>();
        // Only labels go into the spinner, so each choice must be resolved to its key through
        // sortLabelMap.
        sortLabels.addAll(sortLabelMap.values());
        Collections.sort(sortLabels, String.CASE_INSENSITIVE_ORDER);

        SimpleSpinnerAdapter sortAdapter = new SimpleSpinnerAdapter(sortLabels);
        sortSpinner.setAdapter(sortAdapter);
        // Selects the saved sort's label without animation before the listener is attached.
        sortSpinner.setSelection(sortLabels.indexOf(sortLabelMap.get(sortKey)), false);
        sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                boolean hasValueChanged = false;
                Logger.log("Sort category selected");
                // Same reverse lookup as the filter spinner: for example, picking the label for
                // "Age" while sortKey is "Name" sets sortKey to "Age" and refreshes.
                for (String key : sortLabelMap.keySet()) {
                    if (sortLabelMap.get(key).equals(sortLabels.get(position))
                            && !sortKey.equals(key)) {
                        sortKey = key;
                        hasValueChanged = true;
                        break;
                    }
                }
                if (hasValueChanged) {
                    refreshList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onDestroy() {
        // Closing Realm invalidates hiredPlayers and every Player still held in players, so this
        // comes last.
        realm.close();
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Scrolls only when the key is present and the list view is bound.
        if (savedInstanceState.containsKey("Last_Position")) {
            if (playerListView != null) {
                playerListView.scrollToPosition(savedInstanceState.getInt("Last_Position"));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("On Resume");
        // Reread on each resume, but passed to the adapter only when refreshList first creates it.
        gameSettings = realm.where(GameSettings.class).findFirst();
        // Requeried on each resume so edits made while away from this screen are reflected.
        hiredPlayers = realm.where(Player.class).equalTo("Hired", true).findAll();
        // With no hired player the list and toolbar are hidden and the scouting panel shown;
        // refreshList still runs, but leaves the no-match panel hidden because this panel is
        // visible.
        if (hiredPlayers.size() == 0) {
            playerListView.setVisibility(View.GONE);
            toolbarLayout.setVisibility(View.GONE);
            noMatchingPlayersLayout.setVisibility(View.GONE);
            noPlayersLayout.setVisibility(View.VISIBLE);
            goToScoutingButton.setTypeface(MyApplication.Fonts.typeface);
            goToScoutingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToScouting();
                }
            });
        }
        refreshList();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("Last_Position", lastPosition);
    }

    /**
     * Rebuilds players from filterKey, sortKey and sortOrder. Stored fields are sorted by Realm;
     * the two computed keys are copied into the list and sorted with a comparator.
     */
    private void refreshList() {
        players.clear();
        RealmResults<Player> filteredPlayers;
        RealmQuery<Player> filterQuery = buildFilterQuery(filterKey);
        if (filterQuery != null) {
            filteredPlayers = filterQuery.findAll();
        } else {
            filteredPlayers = hiredPlayers.where().findAll();
        }
        // Happiness and squad status are not stored fields, so they are sorted in memory
        if (sortKey.equals("Happiness")) {
            players.addAll(filteredPlayers);
            Collections.sort(players, new Comparator<Player>() {
                @Override
                public int compare(Player player, Player t1) {
                    // A multiplier of -1 reverses the order: happiness 70 against 40 gives 30
                    // ascending, so 70 follows 40, and -30 descending, so 70 comes first.
                    int multiplier = sortOrder == Sort.ASCENDING ? 1 : -1;
                    return (player.getAverageHappiness() - t1.getAverageHappiness()) * multiplier;
                }
            });
        } else if (sortKey.equals("SquadStatus")) {
            players.addAll(filteredPlayers);
            Collections.sort(players, new Comparator<Player>() {
                @Override
                public int compare(Player player, Player t1) {
                    int multiplier = sortOrder == Sort.ASCENDING ? 1 : -1;
                    // Squad status is ranked by its toLevel() number, so the order follows those
                    // levels rather than names.
                    return (player.getSquadStatusType().toLevel() - t1.getSquadStatusType().toLevel()) * multiplier;
                }
            });
        } else {
            // RealmResults.sort returns a new result; reassigning it means the size check below
            // uses the same set that is shown.
            filteredPlayers = filteredPlayers.sort(sortKey, sortOrder);
            players.addAll(filteredPlayers);
        }

        // Created once; later calls pass the same players instance through setPlayers.
        if (adapter == null) {
            adapter = new HiredPlayerViewAdapter(this, players, gameSettings, realm);
        } else {
            adapter.setPlayers(players);
        }
        if (playerListView.getAdapter() == null) {
            playerListView.setAdapter(adapter);
        }
        // The no-match panel appears only when some player is hired but none pass the filter.
        if (noPlayersLayout.getVisibility() != View.VISIBLE) {
            noMatchingPlayersLayout.setVisibility(filteredPlayers.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    // Preference keys are prefixed with the realm path so each save keeps its own settings
    private void loadPreferences() {
        String realmPath = realm.getPath();
        // With nothing saved, the filter is "" (all hired players), the sort is by name and the
        // order is ascending.
        filterKey = preferences.getString(realmPath + filterPrefKey, "");
        sortKey = preferences.getString(realmPath + sortPrefKey, "Name");
        sortOrder = parseSortOrder(preferences.getString(realmPath + sortOrderPrefKey, ascendingValue));
        Logger.log("Loading filter value of %s", filterKey);
        Logger.log("Loading sort value of %s", sortKey);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saving on every stop means the next onCreate restores the current filter and sort.
        savePreferences();
    }

    private void savePreferences() {
        String realmPath = realm.getPath();
        SharedPreferences.Editor editor = preferences.edit();
        Logger.log("saving filter value of %s", filterKey);
        Logger.log("saving sort value of %s", sortKey);
        editor.putString(realmPath + filterPrefKey, filterKey);
        editor.putString(realmPath + sortPrefKey, sortKey);
        editor.putString(realmPath + sortOrderPrefKey, sortOrderToString(sortOrder));
        editor.apply();
    }

    /**
     * Inverse of parseSortOrder, producing the strings it accepts.
     */
    private String sortOrderToString(Sort sort) {
        return sort == Sort.ASCENDING ? ascendingValue : descendingValue;
    }
}
