/*
 * Shows the hired players stored in Realm as a list that can be filtered and sorted, remembers
 * those choices per Realm file in shared preferences, and opens a player's screen when a row is
 * tapped. onCreate binds views, loads the saved choices, builds both spinners and attaches
 * listeners. onResume re-queries hired players and either shows the no-players layout or calls
 * refreshResults. Each filter, sort or order change writes currentFilterValue, currentSortValue or
 * currentSortOrder and calls refreshResults, which rebuilds filteredPlayerResults from
 * origPlayerResults and passes it to the single adapter. saveDefaults runs in onStop, and the
 * Realm opened in onCreate is closed in onDestroy.
 */
package activities;

import adapters.HiredPlayerViewAdapter;
import adapters.SimpleSpinnerAdapter;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellatec.MyApplication;
import com.sellatec.R;

import fragments.BannerFragment;

import hugo.weaving.DebugLog;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import model.GameState;
import model.Player;

import timber.log.Timber;

import utilities.ItemClickSupport;

@SuppressWarnings("ConstantConditions")
public class ViewHiredPlayersActivity extends Activity implements BannerFragment.BannerListener, HiredPlayerViewAdapter.HiredPlayerListener
{
	/**
	 * All hired players; every filter query in getRealmQuery runs on top of these results.
	 */
	private RealmResults<Player> origPlayerResults;
	/**
	 * The filtered and sorted list the adapter shows; row click positions index into it, so it
	 * must stay the adapter's current list.
	 */
	private RealmResults<Player> filteredPlayerResults;
	private GameState gameState;
	private HiredPlayerViewAdapter playerAdapter;
	private Realm realm;
	
	@BindView(R.id.hiredplayerview_toolbar_layout) AppBarLayout toolbarLayout;
	@BindView(R.id.hiredplayer_playerlist_listview) RecyclerView playerListView;
	@BindView(R.id.hiredplayerview_filter_image) ImageView filterImage;
	@BindView(R.id.hiredplayerview_filter_spinner) Spinner filterSpinner;
	@BindView(R.id.hiredplayerview_sort_image) ImageView sortImage;
	@BindView(R.id.hiredplayerview_sort_spinner) Spinner sortSpinner;
	@BindView(R.id.hiredplayerview_sortorder_image) ImageView sortOrderImage;
	@BindView(R.id.hiredplayerview_noplayers_layout) RelativeLayout noPlayersLayout;
	@BindView(R.id.hiredplayerview_gotoscouting_button) Button goToScoutingButton;
	@BindView(R.id.hiredplayerview_nofiltermatches_layout) RelativeLayout noMatchingPlayersLayout;
	
	private int selectedPosition;
	SharedPreferences sharedPref;
	
 	/**
 	 * filterList holds the shown filter labels in spinner order, and filterMap maps each internal
 	 * key to its label.
 	 */
 	ArrayList<String> filterList;
	Map<String, String> filterMap;
	/**
	 * sortList and sortMap work the same way for sorting, and the sort keys are also the Player
	 * field names passed to Realm's sort.
	 */
	ArrayList<String> sortList;
	Map<String, String> sortMap;
	/**
	 * Internal filter key: "All", "Offers" or "Sponsors", or an empty string when nothing was
	 * saved.
	 */
	private String currentFilterValue;
	private String currentSortValue = "Name";
	private Sort currentSortOrder;
	
	final String kAscending = "Ascending";
	final String kDescending = "Descending";

	/**
	 * Preference key suffixes; each is prefixed with the Realm file path, so separate Realm files
	 * keep separate settings.
	 */
	final String kFilterSavedPrefPath = "com.sellatec.playerfilter";
	final String kSortSavedPrefPath = "com.sellatec.playersort";
    final String kSortOrderSavedPrefPath = "com.sellatec.playersortorder";

	/**
	 * Builds the query for a filter key on top of origPlayerResults. "Offers" keeps players with
	 * an Offers entry whose Loan is true or false, and "Sponsors" keeps players with an interested
	 * sponsor at any of the four listed levels. Every other key, including "All" and the empty
	 * default, re-applies Hired == true, which the base results already meet, so nothing is
	 * narrowed.
	 */
	private RealmQuery<Player> getRealmQuery(String filter)
	{
		RealmQuery<Player> query;
		switch (filter)
		{
			case "Offers":
				query = origPlayerResults.where().equalTo("Offers.Loan", true).or().equalTo("Offers.Loan", false);
				break;
			case "Sponsors":
				query = origPlayerResults.where().equalTo("InterestedSponsors.Level", "Local").or().equalTo("InterestedSponsors.Level", "Regional").or().equalTo("InterestedSponsors.Level", "National").or().equalTo("InterestedSponsors.Level", "International");
				break;
			default:
				query = origPlayerResults.where().equalTo("Hired", true);
				break;
		}
		return query;
	}

	/**
	 * Only "Descending" gives DESCENDING; any other string, including the "Ascending" default used
	 * when nothing was saved, gives ASCENDING.
	 */
	private Sort getSortForString(String order)
	{
		Sort sort;
		switch (order)
		{
			case "Descending":
				sort = Sort.DESCENDING;
				break;
			default:
				sort = Sort.ASCENDING;
		}
		
		return sort;
	}

	/**
	 * Reached only from the empty-state button that onResume sets up; the intent carries the
	 * LAUNCHED_BY_PLAYER extra.
	 */
	private void goToScouting()
	{
		Intent intent = new Intent(ViewHiredPlayersActivity.this, ScoutingActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		intent.putExtra("LAUNCHED_BY_PLAYER", true);
		startActivity(intent);
	}

	/**
	 * Keys are built from realm.getPath(), so realm must be open before this runs; the defaults
	 * are an empty filter, "Name" and ascending.
	 */
	private void loadDefaults()
	{
		String partialPath = realm.getPath();
		
		currentFilterValue = sharedPref.getString(partialPath + kFilterSavedPrefPath, "");
		currentSortValue = sharedPref.getString(partialPath + kSortSavedPrefPath, "Name");
		currentSortOrder = getSortForString(sharedPref.getString(partialPath + kSortOrderSavedPrefPath, "Ascending"));
		Timber.d("Loading filter value of %s", currentFilterValue);
		Timber.d("Loading sort value of %s", currentSortValue);
	}

	/**
	 * Re-runs the current filter on origPlayerResults, sorts the result by currentSortValue as a
	 * Player field name in currentSortOrder, then hands it to the adapter. The adapter is built
	 * once, on the first call, with the gameState loaded in onResume, and later calls only swap
	 * its list.
	 */
	@DebugLog
	private void refreshResults()
	{
		Timber.d("Refreshing results");
		RealmQuery<Player> query = getRealmQuery(currentFilterValue);
		if (query != null)
		{
			filteredPlayerResults = query.findAll();
		}
		else
		{
			filteredPlayerResults = origPlayerResults.where().findAll();
		}
		// Sorting returns a new result set, which replaces the unsorted one; for example, key
		// "Age" with DESCENDING puts the highest Age first.
		filteredPlayerResults = filteredPlayerResults.sort(currentSortValue, currentSortOrder);

		if (playerAdapter == null)
		{
			playerAdapter = new HiredPlayerViewAdapter(getApplicationContext(), filteredPlayerResults, gameState);
		}
		else
		{
			playerAdapter.updateList(filteredPlayerResults);
		}
		// The adapter is attached only once; later refreshes update the list it already holds.
		if (playerListView.getAdapter() == null)
		{
			playerListView.setAdapter(playerAdapter);
		}
		
		// The no-match message is only toggled while the no-players layout is hidden, which keeps
		// the two empty states from showing together here.
		if (noPlayersLayout.getVisibility() != View.VISIBLE)
		{
			noMatchingPlayersLayout.setVisibility(filteredPlayerResults.size() == 0 ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Writes the current choices under the same path-prefixed keys that loadDefaults reads;
	 * apply() stores them asynchronously. The log lines read the spinner positions, while the
	 * stored values come from the current fields.
	 */
	private void saveDefaults()
	{
		String partialPath = realm.getPath();
		SharedPreferences.Editor editor = sharedPref.edit();
		Timber.d("saving filter value of %s", filterMap.get(filterList.get(filterSpinner.getSelectedItemPosition())));
		Timber.d("saving sort value of %s", sortMap.get(sortList.get(sortSpinner.getSelectedItemPosition())));
		editor.putString(partialPath + kFilterSavedPrefPath, currentFilterValue);
		editor.putString(partialPath + kSortSavedPrefPath, currentSortValue);
		editor.putString(partialPath + kSortOrderSavedPrefPath, sortOrderToString(currentSortOrder));
		editor.apply();
	}

	/**
	 * The inverse of getSortForString: ASCENDING becomes "Ascending", and any other value becomes
	 * "Descending".
	 */
	private String sortOrderToString(Sort order)
	{
	    return order == Sort.ASCENDING ? kAscending : kDescending;
    }
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView is called.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_hired_player_view);
		// Binding must come after setContentView so the bound views exist.
		ButterKnife.bind(this);
		
		// loadDefaults needs both realm and sharedPref, and the values it loads are used below to
		// preselect the spinners and the order icon.
		realm = Realm.getDefaultInstance();
		sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		loadDefaults();
		
		BannerFragment banner = new BannerFragment();
		FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
		fragmentTransaction.replace(R.id.hiredplayerview_banner_layout, banner).commit();
		
		// Restores the row last opened before recreation, falling back to 0.
		if (savedInstanceState == null || !savedInstanceState.containsKey("Last_Position"))
		{
			selectedPosition = 0;
		}
		else
		{
			selectedPosition = savedInstanceState.getInt("Last_Position");
		}

		origPlayerResults = realm.where(Player.class).equalTo("Hired", true).findAll();

		ItemClickSupport.addTo(playerListView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener()
		{
			@Override
			public void onItemClicked(RecyclerView recyclerView, int position, View v)
			{
				// position indexes filteredPlayerResults, which matches the adapter's list after
				// each refresh.
				onHiredPlayerSelected(filteredPlayerResults.get(position).getId(), position);
			}
		});

		playerListView.setHasFixedSize(true);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		playerListView.setLayoutManager(layoutManager);

		filterMap = new HashMap<>();
		filterMap.put("All", getResources().getString(R.string.all));
		filterMap.put("Offers", getResources().getString(R.string.filter_offers));
		filterMap.put("Sponsors", getResources().getString(R.string.filter_sponsors));
		filterList = new ArrayList<>();
		// Labels are added in the HashMap's iteration order, so the filter spinner follows the
		// map's order, unlike sortList, which is sorted below.
		filterList.addAll(filterMap.values());
		
		SimpleSpinnerAdapter filterAdapter = new SimpleSpinnerAdapter(filterList);
		filterSpinner.setAdapter(filterAdapter);

		// The saved filter is selected before the listener is attached, and false turns off
		// animation for the change.
		filterSpinner.setSelection(filterList.indexOf(filterMap.get(currentFilterValue)), false);
		filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
			{
				// Reverse lookup from the chosen label to its key; for example, picking the label
				// stored under "Offers" sets currentFilterValue to "Offers".
				for (String key : filterMap.keySet())
				{
					if (filterMap.get(key).equals(filterList.get(i)))
					{
						currentFilterValue = key;
					}
				}
					Timber.d("Filter selected");
					refreshResults();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView)
			{
			}
		});

		sortOrderImage.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Timber.d("Sort order changed");
				// Toggles the order, and the icon follows the new value: ASCENDING becomes
				// DESCENDING and shows ic_sort_desc.
				currentSortOrder = currentSortOrder == Sort.DESCENDING ? Sort.ASCENDING : Sort.DESCENDING;
				sortOrderImage.setImageDrawable(getResources().getDrawable(currentSortOrder == Sort.DESCENDING ? R.drawable.ic_sort_desc : R.drawable.ic_sort_asc));
				refreshResults();
			}
		});
		// Sets the icon for the order loaded at startup, the same choice the click listener makes
		// after a toggle.
		sortOrderImage.setImageDrawable(getResources().getDrawable(currentSortOrder == Sort.DESCENDING ? R.drawable.ic_sort_desc : R.drawable.ic_sort_asc));

		// Keys are Player field names handed to Realm's sort, and values are the labels shown in
		// the spinner.
		sortMap = new HashMap<>();
		sortMap.put("Ability", getResources().getString(R.string.ability));
		sortMap.put("Wages", getResources().getString(R.string.wage));
		sortMap.put("Age", getResources().getString(R.string.age));
		sortMap.put("Happiness", getResources().getString(R.string.happiness));
		sortMap.put("Name", getResources().getString(R.string.name));
		sortMap.put("ClubContractLength", getResources().getString(R.string.filter_expires));
		sortList = new ArrayList<>();
		sortList.addAll(sortMap.values());
		// Sorted case-insensitively, so the sort spinner lists its labels alphabetically by shown
		// text.
		Collections.sort(sortList, String.CASE_INSENSITIVE_ORDER);

		SimpleSpinnerAdapter sortAdapter = new SimpleSpinnerAdapter(sortList);
		sortSpinner.setAdapter(sortAdapter);

		// The saved sort key is selected through its label before the listener is attached.
		sortSpinner.setSelection(sortList.indexOf(sortMap.get(currentSortValue)), false);
		sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
			{
					Timber.d("Sort category selected");
                // Reverse lookup from the chosen label to the field name used by refreshResults.
                for (String key : sortMap.keySet())
                {
                    if (sortMap.get(key).equals(sortList.get(i)))
                    {
                        currentSortValue = key;
                    }
                }
				refreshResults();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView)
			{

			}
		});
		
	
	}

	@Override
	public void onDestroy()
	{
		// Closes the Realm opened in onCreate; the result sets read from it can't be used after
		// this.
		realm.close();
		super.onDestroy();
	}
	

	@Override
	public void onHiredPlayerSelected(String playerId, int position)
	{
		// Kept so that onSaveInstanceState can restore the list to this row.
		selectedPosition = position;

		Intent launchPlayerIntent = new Intent(ViewHiredPlayersActivity.this, PlayerActivity.class);
		launchPlayerIntent.putExtra("playerid", playerId);
		startActivity(launchPlayerIntent);
	}

	@Override
	public void onHomePressed()
	{
		Intent launchHome = new Intent(ViewHiredPlayersActivity.this, HomeScreenActivity.class);
		launchHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(launchHome);
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		// Scrolls back to the row last opened before the activity was recreated;
		// onSaveInstanceState writes this key.
		if (savedInstanceState.containsKey("Last_Position") && playerListView != null)
		{
			int lastPosition = savedInstanceState.getInt("Last_Position");
			playerListView.smoothScrollToPosition(lastPosition);
		}
	}

	
	@Override
	public void onResume()
	{
		super.onResume();
		Timber.d("On Resume");

		// gameState is reloaded on every resume, before refreshResults can create the adapter with
		// it.
		gameState = realm.where(GameState.class).findFirst();
		// Hired players are re-queried on each resume; an empty result swaps the list and toolbar
		// for the no-players layout and its scouting button.
		origPlayerResults = origPlayerResults.where().equalTo("Hired", true).findAll();

		if (origPlayerResults.size() == 0)
		{
			playerListView.setVisibility(View.GONE);
			toolbarLayout.setVisibility(View.GONE);
			noMatchingPlayersLayout.setVisibility(View.GONE);
			noPlayersLayout.setVisibility(View.VISIBLE);
			goToScoutingButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
			goToScoutingButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					goToScouting();
				}
			});
		}
		else
		{
			noPlayersLayout.setVisibility(View.GONE);
			playerListView.setVisibility(View.VISIBLE);
			toolbarLayout.setVisibility(View.VISIBLE);
			refreshResults();
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		// Stores the last opened row, as set by onHiredPlayerSelected, or the restored or zero
		// value.
		outState.putInt("Last_Position", selectedPosition);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		// Saving on stop keeps the filter and sort choices after the user leaves the screen.
		saveDefaults();
	}


}
