/*
 * Lists the unhired, revealed players of one region, read from Realm, and lets the user sort them
 * by clicking the column headers. The region comes from the fragment arguments in onCreate.
 * onResume re-runs the query each time the fragment is shown. It builds a fresh PlayerViewAdapter,
 * restores the saved row, and re-applies the last sort. When the query is empty, the layout's
 * children are set aside and replaced by a message, then restored on a later non-empty resume.
 * onPlayerRemoved deletes a player and calls onResume again to rebuild everything. The activity
 * must implement PlayerViewAdapter.AvailablePlayerListener.
 */
package fragments;

import adapters.PlayerViewAdapter;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import com.sellatec.R;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import model.GameState;
import model.Player;

import processors.GameStateProcessor;

import views.FontTextView;

public class ViewPlayersFragment extends Fragment implements PlayerViewAdapter.PlayerAdapterListener
{

    Realm realm;
    private ListView playerList;

    private RelativeLayout mainLayout;

    // children of mainLayout taken out while the no-players message is shown
    private List<View> removedViews;

    private PlayerViewAdapter playerAdapter;
    /**
     * Taken from the activity in onAttach and passed into each adapter built in onResume. It is
     * cleared in onDetach.
     */
    private PlayerViewAdapter.AvailablePlayerListener callback;

    /**
     * Replaced on every onResume and on every sort, since sort returns a new result set that is
     * then pushed into the adapter.
     */
    private RealmResults<Player> playerResults;
    /**
     * Column of the last sort; it stays empty until the first sort, and this makes onResume
     * default to sorting by name.
     */
    private String currentSort = "";
    private String regionName;

    /**
     * One flag per column records sort direction. Name, age and wages hold the direction the next
     * toggle will apply, while ability holds the direction last applied.
     */
    private boolean nameSorted;
    private boolean abilitySorted;
    private boolean ageSorted;
    private boolean wageSorted;

    // keep track of the currently selected row in the listview, so it remains selected when we come back to it
    private int selectedRow;

    public ViewPlayersFragment()
    {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        callback = (PlayerViewAdapter.AvailablePlayerListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // first row is selected by default
        selectedRow = 0;

        nameSorted = false;
        abilitySorted = false;
        ageSorted = false;

        // The fragment must be created with arguments. When "region_name" is absent, an empty name
        // is used in the region filter.
        if(getArguments().getString("region_name") != null)
        {
            regionName = getArguments().getString("region_name");
        }
        else
        {
            regionName = "";
        }

        realm = Realm.getDefaultInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        // Inflate the layout for this fragment
        View fv = inflater.inflate(R.layout.fragment_view_players, container, false);

        playerList = (ListView) fv.findViewById(R.id.playersearch_playerlist_listview);
        mainLayout = (RelativeLayout) fv.findViewById(R.id.playersearch_main_layout);
        // Nothing has been set aside for the freshly inflated layout, so onResume must not restore
        // stale children into it.
        removedViews = null;

        FontTextView nameSortText = (FontTextView) fv.findViewById(R.id.playersearch_namesort_text);
        nameSortText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                sortResults("Name", false);
            }
        });


        FontTextView abilitySortText = (FontTextView) fv.findViewById(R.id.playersearch_abilitysort_text);
        abilitySortText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                sortResults("Ability", false);
            }
        });


        FontTextView ageSortText = (FontTextView) fv.findViewById(R.id.playersearch_agesort_text);
        ageSortText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                sortResults("Age", false);
            }
        });

        FontTextView wagesSortText = (FontTextView) fv.findViewById(R.id.playersearch_wagessort_text);
        wagesSortText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                sortResults("Wages", false);
            }
        });

        return fv;

    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onDestroy()
    {
        realm.close();

        super.onDestroy();
    }

    // keepOrder re-applies the last sort direction instead of reversing it
    private void sortResults(String column, boolean keepOrder)
    {
        switch(column)
        {
            case "Name":
            {
                nameSorted = keepOrder ? !nameSorted : nameSorted;

                playerResults = playerResults.sort("Name", nameSorted ? Sort.DESCENDING : Sort.ASCENDING);
                nameSorted = !nameSorted;
                currentSort = "Name";
                break;
            }
            case "Ability":
            {
                // Ability flips before sorting, unlike the other columns. The first click
                // therefore gives DESCENDING, and keepOrder still re-applies the last direction,
                // because the two flips cancel.
                abilitySorted = keepOrder ? !abilitySorted : abilitySorted;

                abilitySorted = !abilitySorted;
                currentSort = "Ability";
                playerResults = playerResults.sort("Ability", abilitySorted ? Sort.DESCENDING : Sort.ASCENDING);
                break;
            }
            case "Age":
            {
                ageSorted = keepOrder ? !ageSorted : ageSorted;

                playerResults = playerResults.sort("Age", ageSorted ? Sort.DESCENDING : Sort.ASCENDING);
                ageSorted = !ageSorted;
                currentSort = "Age";

                break;
            }
            case "Wages":
            {
                wageSorted = keepOrder ? !wageSorted : wageSorted;

                playerResults = playerResults.sort("Wages", wageSorted ? Sort.DESCENDING : Sort.ASCENDING);
                wageSorted = !wageSorted;
                currentSort = "Wages";

                break;
            }
        }
        // Needs playerAdapter, so it may only run after onResume has built one; onResume creates
        // it just before its own sort call.
        playerAdapter.notifyDataSetChanged();
        playerAdapter.updateData(playerResults);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Hired players are counted across all regions, not just the shown one, and the adapter is
        // told whether that count has reached the client cap for the current headquarters rating.
        playerResults = realm.where(Player.class)
                .equalTo("Hired", false)
                .equalTo("Region.Name", regionName)
                .equalTo("Revealed", true)
                .findAll();

        // get the max number of allowed clients for the current hq level
        int maxClients = GameStateProcessor.getClientsForLevel(realm.where(GameState.class).findFirst().getHeadquartersRating());

        RealmResults<Player> numHiredPlayers = realm.where(Player.class).equalTo("Hired", true).findAll();

        if(playerResults.size() == 0)
        {
            FontTextView tv = new FontTextView(getActivity());
            tv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tv.setGravity(Gravity.CENTER);
            tv.setText(R.string.no_players_discovered);
            tv.setTextSize(22f);

            // The original children are only captured on the first empty result. Otherwise, a
            // second empty resume would save the message view in place of the real layout.
            if(removedViews == null)
            {
                removedViews = new ArrayList<>();
                for(int i = 0; i < mainLayout.getChildCount(); i++)
                {
                    removedViews.add(mainLayout.getChildAt(i));
                }
            }
            mainLayout.removeAllViews();
            mainLayout.addView(tv);
        }
        else
        {
            // Restores the layout children set aside by an earlier empty result before the list is
            // used again.
            if(removedViews != null)
            {
                mainLayout.removeAllViews();
                for(View v : removedViews)
                {
                    mainLayout.addView(v);
                }
                removedViews = null;
            }

            playerAdapter = new PlayerViewAdapter(getActivity().getApplicationContext(), playerResults, callback, this, numHiredPlayers.size() >= maxClients);
            playerList.setAdapter(playerAdapter);

            // set the selection for the listview
            playerList.setSelectionFromTop(selectedRow, 0);

            // re-apply the current sort, or sort alphabetically by default
            if(currentSort.length() != 0)
            {
                sortResults(currentSort, true);
            }
            else
            {
                sortResults("Name", false);
            }
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onPlayerRemoved(String playerId)
    {
        // remove the player from the realm
        Player removePlayer = realm.where(Player.class).equalTo("id", playerId).findFirst();
        realm.beginTransaction();
        removePlayer.deleteFromRealm();
        realm.commitTransaction();

        // Re-running onResume re-queries the Realm, so the deleted player disappears, and it swaps
        // in the message view if the list is now empty.
        onResume();
    }

    @Override
    public void onRowSelected(int rowNumber)
    {
        selectedRow = rowNumber;
    }

}
