/*
 * Advances the game by one week on a background AsyncTask the first time the screen resumes, then
 * lets the user step through the random events that week produced. The task opens its own Realm
 * and updates players, clubs, regions, staff, money and the game week. It reports progress through
 * publishProgress messages tagged TITLE, INFO or UPDATE, which onProgressUpdate sends to the
 * title, the status line and the info list. UPDATE messages also build a newline-joined summary
 * that onPostExecute saves into GameState before writing a Realm backup file and showing the
 * continue button. The continue button and onRandomEventCompleted then show one
 * RandomEventFragment at a time from eventList, deleting each finished event, and open the home
 * screen once none remain.
 */
package activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sellatec.MyApplication;
import com.sellatec.R;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.squareup.phrase.Phrase;

import fragments.BannerFragment;
import fragments.RandomEventFragment;

import generators.PlayerGenerator;
import generators.StaffGenerator;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Agent;
import model.Club;
import model.ClubHistory;
import model.ClubLeagueHistory;
import model.DataModel;
import model.Debug;
import model.GameState;
import model.HQExtension;
import model.Player;
import model.RandomEvent;
import model.Region;
import model.TransferOffer;

import nations.Division;

import processors.ClubProcessor;
import processors.GameStateProcessor;
import processors.LeagueProcessor;
import processors.PlayerProcessor;
import processors.RandomEventProcessor;
import processors.RegionProcessor;
import processors.StaffProcessor;

import timber.log.Timber;

import utilities.Utility;

/**
 * Implements both fragment listener interfaces, so RandomEventFragment reports finished events
 * back here and BannerFragment reports home presses.
 */
public class AdvanceMonthActivity extends Activity implements RandomEventFragment.RandomEventListener, BannerFragment.BannerListener {

    /**
     * Queue of event fragments still to be shown, with index 0 on screen. It is rebuilt from the
     * stored RandomEvent rows on each continue click and after each completed event.
     */
    private ArrayList<Fragment> eventList;
    private BannerFragment bannerFragment;
    private TextView titleText;
    private TextView advanceStatusText;
    private Button continueButton;
    /**
     * The same list object is handed to infoAdapter, so adding to it and then calling
     * notifyDataSetChanged is how new UPDATE lines appear in infoListView.
     */
    private ArrayList<String> infoStringArray;
    private ListView infoListView;
    private InfoAdapter infoAdapter;
    /**
     * Collects UPDATE messages joined by newlines. onPostExecute stores the final text in
     * GameState.
     */
    private StringBuilder infoUpdateStringBuilder;
    private ProgressBar progress;
    private RealmResults<RandomEvent> randomEvents;

    /**
     * UI-thread Realm, opened in onCreate and closed in onDestroy. The background task and
     * onPostExecute each open their own instance instead of using this one.
     */
    private Realm realm;
    /**
     * Set when the task starts and kept across recreation through onSaveInstanceState, so a
     * recreated activity neither restarts the advance nor hides the continue button.
     */
    private boolean advanceStarted;

    /**
     * Built only at year end when auto sign-in is enabled in preferences, and null otherwise,
     * which the later null checks depend on.
     */
    private GoogleApiClient mGoogleApiClient;
    private SharedPreferences sharedPref;

    /**
     * Because super is not called, the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // A fresh launch has no saved state, so the flag is false and onResume starts the task;
        // after recreation the saved value is restored.
        advanceStarted = savedInstanceState != null && savedInstanceState.getBoolean("advance_started");
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_advance_month);

        sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        bannerFragment = new BannerFragment();
        progress = (ProgressBar) this.findViewById(R.id.newGameProgress);
        advanceStatusText = (TextView) this.findViewById(R.id.advancemonth_status_text);
        infoListView = (ListView) this.findViewById(R.id.advancemonth_info_listview);
        titleText = (TextView) this.findViewById(R.id.advancemonth_info_title);
        continueButton = (Button) this.findViewById(R.id.advancemonth_continue_button);
        continueButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                infoListView.setVisibility(View.INVISIBLE);
                // Events are queried again here rather than reused, so the list reflects
                // everything the background task created.
                randomEvents = realm.where(RandomEvent.class).findAll();
                eventList = new ArrayList<>();

                for (RandomEvent event : randomEvents) {

                    // Events whose player is null, or has been deleted from Realm so that isValid
                    // is false, get no fragment; they stay stored but are not shown.
                    if (event.getPlayer() != null && event.getPlayer().isValid()) {

                        final RandomEventFragment fragment = new RandomEventFragment();
                        Bundle args = new Bundle();
                        // Only the event id travels in the arguments. onRandomEventCompleted reads
                        // this id back to find and delete the finished event.
                        args.putString("event_id", event.getId());
                        fragment.setArguments(args);
                        eventList.add(fragment);
                    }
                }

                // With no event to show, the user goes straight to the home screen.
                if (eventList.size() == 0) {

                    final Intent intent = new Intent(getApplicationContext(), HomeScreenActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    startActivity(intent);

                } else {

                    // The banner is put in place only when the container does not already hold a
                    // BannerFragment, so repeated clicks do not replace it again.
                    if (!(getFragmentManager().findFragmentById(R.id.advancemonth_banner_layout) instanceof BannerFragment)) {

                        getFragmentManager().beginTransaction().replace(R.id.advancemonth_banner_layout, bannerFragment).commit();
                    }

                    // Only the first queued event is shown here; the rest follow one at a time
                    // from onRandomEventCompleted.
                    getFragmentManager().beginTransaction().replace(R.id.advancemonth_container, eventList.get(0)).commit();
                }
            }
        });
        // Hidden during a fresh advance; onPostExecute makes it visible once the task finishes.
        continueButton.setVisibility(advanceStarted ? View.VISIBLE : View.GONE);

        infoStringArray = new ArrayList<>();
        infoAdapter = new InfoAdapter(infoStringArray);
        infoListView.setAdapter(infoAdapter);

        infoUpdateStringBuilder = new StringBuilder();

        realm = Realm.getDefaultInstance();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("advance_started", advanceStarted);
    }

    @Override
    protected void onDestroy() {
        // Closes only the instance opened in onCreate; the task closes its own instances.
        realm.close();

        super.onDestroy();
    }

    /**
     * BannerFragment callback, which takes no action on this screen.
     */
    @Override
    public void onHomePressed() {

    }

    @Override
    public void onRandomEventCompleted() {


        // Lets the banner redraw after each event is resolved.
        bannerFragment.updateView();

        // Removes the event just finished: it is looked up by the id stored in the head fragment's
        // arguments, deleted in its own transaction, and then its fragment is dropped.
        if (eventList.size() > 0) {

            RandomEvent event = realm.where(RandomEvent.class)
                    .equalTo("id", eventList.get(0).getArguments().getString("event_id"))
                    .findFirst();

            if (event != null) {

                realm.beginTransaction();
                event.deleteFromRealm();
                realm.commitTransaction();
            }

            eventList.remove(0);

        }

        // The queue is then rebuilt from the events still in Realm, using the same valid-player
        // filter as the continue button.
        randomEvents = realm.where(RandomEvent.class).findAll();

        eventList.clear();

        for (RandomEvent event : randomEvents) {

            if (event.getPlayer() != null && event.getPlayer().isValid()) {

                final RandomEventFragment fragment = new RandomEventFragment();
                Bundle args = new Bundle();
                args.putString("event_id", event.getId());
                fragment.setArguments(args);
                eventList.add(fragment);
            }
        }

        // Once no displayable event remains, the home screen opens.
        if (eventList.size() == 0) {
            final Intent intent = new Intent(getApplicationContext(), HomeScreenActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(intent);
        }

        else {

            RandomEvent event = realm.where(RandomEvent.class)
                    .equalTo("id", eventList.get(0).getArguments().getString("event_id"))
                    .findFirst();

            if (event.getPlayer() != null) {

                // Replaces the previous event fragment in the container with the new head of the
                // queue.
                getFragmentManager().beginTransaction().replace(R.id.advancemonth_container, eventList.get(0)).commit();
            }

            else {

                realm.beginTransaction();
                event.deleteFromRealm();
                realm.commitTransaction();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Declared locally so it can reach this activity's views and fields. doInBackground runs
        // off the UI thread, while onPreExecute, onProgressUpdate and onPostExecute run on it.
        class advanceTask extends AsyncTask<Void, AdvanceMonthUpdateParams, Void> {

            @Override
            protected Void doInBackground(Void... args) {

                // A Realm instance is tied to the thread that opened it, so the task opens its own
                // and closes it just before returning.
                Realm realm = Realm.getDefaultInstance();
                // Agent, Debug and GameState are each read as the first stored row; Debug may be
                // absent, which is checked before it is used.
                Agent agent = realm.where(Agent.class).findFirst();
                Debug debug = realm.where(Debug.class).findFirst();

                final GameState state = realm.where(GameState.class).findFirst();

                // Year and gameweek are captured before any change. The state's gameweek is only
                // advanced near the end, so every step below sees the week being finished.
                int year = state.getYear();
                int gameweek = state.getGameweek();

                // The title shows the season text at week 52 and otherwise the coming week's
                // number, so gameweek 7 shows week 8.
                if (gameweek == 52) {

                    final String advancingSeasonText = Phrase.from(getApplicationContext(), R.string.game_advancingseason).format().toString();
                    publishProgress(new AdvanceMonthUpdateParams("TITLE", advancingSeasonText));
                } else {

                    final String advancingWeekText = Phrase.from(getApplicationContext(), R.string.game_advancingweek).put("week", state.getGameweek() + 1).format().toString();
                    publishProgress(new AdvanceMonthUpdateParams("TITLE", advancingWeekText));
                }

                int seasonLength = state.getSeasonLength();

                // A stored Debug row overrides the local season length used by the season-end and
                // form checks; the contract-renewal checkpoints further down read
                // state.getSeasonLength() directly.
                if (debug != null) {
                    seasonLength = debug.getSeasonLength();
                }

                Boolean isFirstWeek = false;
                Boolean isYearEnd = false;
                Boolean isSeasonEnd = false;
                Boolean inTransferWindow = false;

                //Is it the first week of the season
                if (gameweek == 1) {

                    // The first week drives the club-history entry, contract-renewal checks,
                    // retirement decisions and the yearly league-position snapshot below.
                    isFirstWeek = true;
                }

                //Is it the last week of the year
                if (gameweek == state.getYearLength()) {

                    // Year end is the last week of the year rather than of the season. It drives
                    // releases, sponsor expiry, retirements, the year rollover and leaderboard
                    // submission.
                    isYearEnd = true;
                }

                //Is it the last week of the season
                if (gameweek == seasonLength) {

                    // Season end uses the possibly overridden length. It returns loanees, resets
                    // appearances and runs promotions and relegations.
                    isSeasonEnd = true;
                }

                //Is it the transfer window
                if ((gameweek >= state.getFirstWindowStart() && gameweek <= state.getFirstWindowEnd())
                        || (gameweek >= state.getSecondWindowStart() && gameweek <= state.getSecondWindowEnd())
                        || (gameweek >= state.getThirdWindowStart() && gameweek <= state.getThirdWindowEnd())) {

                    // The three windows are inclusive ranges: with a first window of 1 to 4, week
                    // 4 counts as inside the window and week 5 does not.
                    inTransferWindow = true;
                }

                //Set up google games connection
                if (isYearEnd && sharedPref.getBoolean("com.sellatec.auto_sign_in", false)) {

                    // connect() returns without waiting, so the connection proceeds while the rest
                    // of the week is processed; scores are submitted only if isConnected() is true
                    // at the end.
                    mGoogleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                            .addApi(Games.API)
                            .addScope(Games.SCOPE_GAMES)
                            .build();

                    mGoogleApiClient.connect();
                }

                //If a transfer window is opening
                if (!state.isTransferWindow() && inTransferWindow) {

                    // The stored flag still holds last week's value here, so comparing it with
                    // this week's result reports a window opening or closing once.
                    final String openWindowText = Phrase.from(getApplicationContext(), R.string.game_windowopen).format().toString();
                    publishProgress(new AdvanceMonthUpdateParams("UPDATE", openWindowText));
                }

                //Or closing
                else if (state.isTransferWindow() && !inTransferWindow) {

                    final String closedWindowText = Phrase.from(getApplicationContext(), R.string.game_windowclosed).format().toString();
                    publishProgress(new AdvanceMonthUpdateParams("UPDATE", closedWindowText));
                }

                //Update this indicator in the game state
                realm.beginTransaction();
                // Stored only after the comparison, so next week's advance compares against this
                // week's value.
                state.setTransferWindow(inTransferWindow);
                realm.commitTransaction();

                //Update Headquarters benefits
                float headquartersModifier = 100;

                // Starts at 100 and adds each extension's modifier, and is later divided by 100.
                // Extensions of 10 and 5 give 115 and scale every ability change by 1.15.
                for (HQExtension extension : state.getExtensions()) {
                    headquartersModifier += extension.getModifier();
                }

                //Get those players that are pissed
                RealmResults<Player> posPissed = realm.where(Player.class).equalTo("Pissed", true).findAll();
                // Realm results are live and shrink as the queried field changes, so they are
                // copied first; otherwise clearing Pissed inside the loop would alter the
                // collection being iterated.
                ArrayList<Player> pissedList = new ArrayList<>();
                pissedList.addAll(posPissed);

                realm.beginTransaction();
                //Percentage chance for each of them to no longer be pissed
                for (Player player : pissedList) {

                    // Each such player is cleared with the chance that Utility.calculateIsTrue(20)
                    // gives.
                    if (Utility.calculateIsTrue(20)) {
                        player.setPissed(false);
                    }
                }
                realm.commitTransaction();

                //get players that have been revealed but not hired and prune a few at random
                RealmResults<Player> posRevealed = realm.where(Player.class).equalTo("Revealed", true).equalTo("Hired", false).findAll();
                ArrayList<Player> revealedList = new ArrayList<>();
                revealedList.addAll(posRevealed);

                // Pruning runs only when more than 40 revealed, unhired players exist; each of
                // them is then deleted with the chance that the two-argument calculateIsTrue(1,
                // 400) gives.
                if (revealedList.size() > 40) {

                    realm.beginTransaction();
                    for (Player player : revealedList) {

                        if (Utility.calculateIsTrue(1, 400)) {

                            player.deleteFromRealm();
                        }
                    }
                    realm.commitTransaction();
                }

                // Every player marked New loses the mark, so it lasts a single weekly advance.
                RealmResults<Player> posNew = realm.where(Player.class).equalTo("New", true).findAll();
                ArrayList<Player> newList = new ArrayList<>();
                newList.addAll(posNew);

                realm.beginTransaction();

                for (Player player : newList) {

                    if (player.isNew()) {
                        player.setNew(false);
                    }
                }

                realm.commitTransaction();

                //Reset number of games played
                if (isYearEnd) {

                    // At year end, unhired players who played at least once have their first-team
                    // and reserve counts reset.
                    RealmResults<Player> posClient = realm.where(Player.class).greaterThanOrEqualTo("GamesPlayed", 1).equalTo("Hired", false).findAll();
                    ArrayList<Player> clientList = new ArrayList<>();
                    clientList.addAll(posClient);

                    realm.beginTransaction();

                    for (Player client : clientList) {
                        client.setGamesPlayed(0);
                        client.setReserveGamesPlayed(0);
                    }

                    realm.commitTransaction();
                }

                //Process players
                RealmResults<Player> posClients = realm.where(Player.class).equalTo("Hired", true).findAll();
                // Snapshot of hired players. posClients itself stays live and is reused later for
                // the event chance and the leaderboard averages, after retired players may have
                // been deleted.
                ArrayList<Player> clientsList = new ArrayList<>();
                clientsList.addAll(posClients);

                for (Player player : clientsList) {

                    // INFO messages only replace the status line and are not added to the saved
                    // summary.
                    publishProgress(new AdvanceMonthUpdateParams("INFO", "Processing " + player.getName() + "..."));

                    //Move players to their new clubs during a transfer window
                    if (player.getClubJoining() != null && inTransferWindow && (state.getGameweek() < 40 || isYearEnd)) {

                        // A pending move is completed only inside a window and before week 40, or
                        // at year end. Club, wages, contract year and a wage data point are copied
                        // from the joining fields before those fields are cleared.
                        realm.beginTransaction();

                        player.setClub(player.getClubJoining());
                        player.setWages(player.getClubJoiningWages());

                        DataModel data = realm.createObject(DataModel.class);
                        data.setGameWeek(gameweek);
                        data.setYear(year);
                        data.setValue(player.getClubJoiningWages());

                        // New entries go in at index 0 throughout, so index 0 of every history
                        // list is the most recent.
                        player.getWagesChangeList().add(0, data);

                        //Set contract length
                        player.setClubContractLength(player.getClubJoiningLength());
                        // Squad status is computed against the joining club, which must still be
                        // set at this point; it is cleared only at the end of this block.
                        player.setSquadStatus(PlayerProcessor.getNegotiationSquadStatus(player, player.getClubJoining()).toString());
                        player.setGamesPlayed(0);

                        final String movedClubText = Phrase.from(getApplicationContext(), R.string.player_movedclubs).put("player_name", player.getName())
                                .put("club_name", player.getClubJoining().getName()).format().toString();

                        publishProgress(new AdvanceMonthUpdateParams("UPDATE", movedClubText));

                        ClubHistory oldClubHistory = realm.createObject(ClubHistory.class);
                        oldClubHistory.setPlayersClub(player.getClubJoining());
                        oldClubHistory.setTransferValue(player.getClubJoiningValue());
                        oldClubHistory.setDivision(player.getClubJoining().getDivision());
                        oldClubHistory.setRating(0);

                        if (!isYearEnd) {
                            oldClubHistory.setYear(state.getYear());
                        }

                        else {
                            // A move made during the year-end advance is recorded under the next
                            // year, since the year rolls over later in this same run.
                            oldClubHistory.setYear(state.getYear() + 1);
                        }

                        player.getClubHistory().add(0, oldClubHistory);

                        //Reset clubs joining stuff
                        player.setClubJoining(null);
                        player.setClubJoiningValue(0);
                        player.setClubJoiningWages(0);
                        player.setClubJoiningLength(0);

                        realm.commitTransaction();
                    }

                    //Count down until the player may move again, then reset the hasMovedThisYear flag
                    if (player.isHasMovedThisYear()) {

                        realm.beginTransaction();
                        // Counts down one per week and clears the flag only on the week after
                        // reaching zero: starting at 2, the flag clears on the third advance.
                        if (player.getTimeTillCanMove() == 0) {

                            player.setHasMovedThisYear(false);
                        }

                        else {

                            player.setTimeTillCanMove(player.getTimeTillCanMove() - 1);
                        }
                        realm.commitTransaction();
                    }

                    //If it's the first week of the season or the player has no club history, add an entry for this year if missing
                    if ((isFirstWeek || player.getClubHistory().size() == 0)) {

                        // Adds an entry for the current club when none exists for this year. This
                        // also ensures index 0 exists for the form and appearance updates below
                        // when the history was empty.
                        Boolean hasClubHistoryThisYear = false;

                        for (ClubHistory clubHistory : player.getClubHistory()) {

                            if (clubHistory.getYear() == state.getYear()) {

                                hasClubHistoryThisYear = true;
                            }
                        }

                        if (!hasClubHistoryThisYear) {

                            realm.beginTransaction();
                            ClubHistory clubHistory = realm.createObject(ClubHistory.class);
                            clubHistory.setPlayersClub(player.getClub());
                            clubHistory.setDivision(player.getClub().getDivision());
                            clubHistory.setYear(state.getYear());
                            player.getClubHistory().add(0, clubHistory);
                            realm.commitTransaction();
                        }
                    }

                    //Is it the players birthday?
                    if (player.isPlayersBirthday(gameweek)) {

                        realm.beginTransaction();
                        // Age rises by one in the week that isPlayersBirthday matches.
                        player.setAge(player.getAge() + 1);
                        realm.commitTransaction();
                    }

                    //Get the players wage earnings and sponsorship earnings and add them to the agent's total career earnings
                    int playerEarnings = player.getWagesEarnings();
                    // Each hired player's weekly wage and sponsor earnings go both to the agent's
                    // career total, which is later submitted as a score, and to spendable money.
                    playerEarnings += player.getSponsorEarnings();

                    realm.beginTransaction();
                    agent.setCareerEarnings(playerEarnings + agent.getCareerEarnings());

                    agent.setMoney(agent.getMoney() + playerEarnings);
                    realm.commitTransaction();

                    //If it isn't the end of the season yet, update players form
                    if (gameweek < seasonLength && !player.isFreeAgent()) {

                        //If the player actually played in this week...
                        if (PlayerProcessor.hasPlayerPlayedForTheFirstTeam(player)) {

                            // Blends the stored form with this week's value at a 2:1 weight: form
                            // 60 and a weekly 72 give (120 + 72) / 3 = 64. A stored form of 0
                            // skips the division, so the weekly value is used unchanged.
                            int playerForm = PlayerProcessor.calculateForm(player);
                            int averageForm = (player.getForm() * 2) + playerForm;

                            if (player.getForm() != 0) {

                                averageForm = averageForm / 3;
                            }

                            realm.beginTransaction();
                            player.setForm(averageForm);

                            // The newest club-history entry carries this season's rating.
                            if (player.getClubHistory().get(0) != null) {
                                player.getClubHistory().get(0).setRating(averageForm);
                            }

                            player.setGamesPlayed(player.getGamesPlayed() + 1);

                            realm.commitTransaction();
                        }

                        //Player played for reserves
                        else {

                            // A player who did not play for the first team is counted as having
                            // made a reserve appearance.
                            realm.beginTransaction();
                            player.setReserveGamesPlayed(player.getReserveGamesPlayed() + 1);
                            realm.commitTransaction();
                        }

                        //Cap games played and reserve games played numbers
                        int gamesForDivision = ClubProcessor.getGamesForDivision(player.getClub().getDivision());

                        // Both counts are capped at the division's total from
                        // ClubProcessor.getGamesForDivision.
                        realm.beginTransaction();

                        if (player.getGamesPlayed() > gamesForDivision) {
                            player.setGamesPlayed(gamesForDivision);
                        }

                        if (player.getReserveGamesPlayed() > gamesForDivision) {
                            player.setReserveGamesPlayed(gamesForDivision);
                        }

                        realm.commitTransaction();
                    }

                    //Update player's appearances for this club in club history
                    if (player.getClubHistory().get(0) != null && gameweek < seasonLength) {

                        realm.beginTransaction();
                        // Copies the games-played count into the newest history entry while the
                        // season is still running.
                        player.getClubHistory().get(0).setAppearances(player.getGamesPlayed());
                        realm.commitTransaction();
                    }

                    // Each week's change is added to a running fraction, and ability moves a whole
                    // point once the fraction passes plus or minus 1. A stored 0.7 plus a weekly
                    // 0.5 at modifier 110 gives 0.7 + 0.55 = 1.25, so ability rises by one and the
                    // fraction resets.
                    float possibleAbilityChanges = PlayerProcessor.calculateAbilityChanges(player);

                    possibleAbilityChanges *= headquartersModifier / 100.0;
                    float abilityChange = player.getAbilityChange() + possibleAbilityChanges;

                    //Store an ability change data model every 2 weeks
                    if (gameweek % 2 == 0) {

                        // On even weeks a point is stored at ability plus the pending fraction,
                        // before the whole-point step below is applied.
                        realm.beginTransaction();
                        DataModel data = realm.createObject(DataModel.class);
                        data.setGameWeek(gameweek);
                        data.setYear(year);
                        data.setValue(player.getAbility() + abilityChange);
                        player.getAbilityChangeList().add(0, data);
                        realm.commitTransaction();
                    }

                    realm.beginTransaction();
                    player.setAbilityChange(abilityChange);

                    //If the player has accumulated 1 full ability point of ability change...
                    if (abilityChange > 1.00f) {

                        final String abilityIncreasedText = Phrase.from(getApplicationContext(), R.string.player_abilityincreased).put("player_name", player.getName()).format().toString();
                        publishProgress(new AdvanceMonthUpdateParams("UPDATE", abilityIncreasedText));
                        // Only a gain produces an UPDATE message; a loss changes ability without
                        // one.
                        player.setAbility(player.getAbility() + 1);
                        player.setAbilityChange(0.00f);
                    }

                    //Or has lost 1 ability point...
                    else if (abilityChange < -1.00f) {

                        player.setAbility(player.getAbility() - 1);
                        player.setAbilityChange(0.00f);
                    }

                    //Cap the player's ability
                    if (player.getAbility() >= 100) {

                        player.setAbility(99);
                        player.setAbilityChange(0.00f);
                    }

                    //And minimise it...
                    if (player.getAbility() <= 1) {

                        player.setAbility(1);
                        player.setAbilityChange(0.00f);
                    }

                    //Update the player's happiness
                    player.setHappiness(Utility.restrictRange(player.getHappiness() + PlayerProcessor.calculatePlayerHappinessChange(player)));

                    // WeeksUnhappy counts consecutive unhappy weeks and restarts at 0 on any week
                    // the player is not unhappy.
                    if (player.isUnhappy()) {

                        player.setWeeksUnhappy(player.getWeeksUnhappy() + 1);
                    }

                    else {

                        player.setWeeksUnhappy(0);
                    }

                    // A single transaction covers the ability, happiness and unhappy-week changes
                    // above.
                    realm.commitTransaction();

                    //Update the number of weeks the player has spent with the current agent
                    if (!player.canBeReleasedForFree()) {

                        realm.beginTransaction();
                        // WeeksHired is decremented each week for as long as canBeReleasedForFree
                        // returns false.
                        player.setWeeksHired(player.getWeeksHired() - 1);
                        realm.commitTransaction();
                    }

                    //If the player doesn't have a sponsor, check if there are any sponsors interested
                    if (player.getSponsor() == null) {

                        // The processor receives the Realm and returns a count that is used only
                        // for the message; zero produces no message.
                        int interestedSponsors = GameStateProcessor.setInterestedSponsors(realm, player, state, getApplicationContext());

                        if (interestedSponsors != 0) {

                            final String interestedSponsorsText = Phrase.fromPlural(getApplicationContext(), R.plurals.player_interestedsponsors, interestedSponsors)
                                    .put("num", interestedSponsors).put("player_name", player.getName()).format().toString();

                            publishProgress(new AdvanceMonthUpdateParams("UPDATE", interestedSponsorsText));
                        }
                    }

                    //Otherwise if they HAVE a sponsor, delete any interested sponsors
                    else {

                        realm.beginTransaction();
                        player.getInterestedSponsors().clear();
                        realm.commitTransaction();
                    }

                    // A new processor is created for each player over the task's Realm. Renewal,
                    // leaving, random, loan-list and transfer-list events are each checked
                    // separately, so one player can get several in a week.
                    RandomEventProcessor eventProcessor = new RandomEventProcessor(realm);

                    if (player.isRenewRequested()) {

                        eventProcessor.createRequestRenewalEvent(player, getApplicationContext());
                    }

                    if (player.hasBeenPissedLongTime()) {

                        eventProcessor.createPlayerLeavesEvent(player, getApplicationContext());
                    }

                    //Create a random event, with a lower chance when there are more than 20 clients
                    if (Utility.calculateIsTrue((posClients.size() > 20) ? 1 : 2)) {

                        eventProcessor.createEvent(player, state, getApplicationContext());
                    }

                    if (player.isLoanListRequested()) {

                        eventProcessor.createLoanListRequestEvent(player, getApplicationContext());
                    }

                    if (player.isTransferListRequested()) {

                        eventProcessor.createTransferListRequestEvent(player, getApplicationContext());
                    }

                    //If the player isn't moving clubs, isn't on loan and isn't retiring
                    if (player.getClubJoining() == null && player.getParentClub() == null && !player.isRetiring()) {

                        // The chance passed is 20 in a window and 10 outside one. Transfer listing
                        // and loan listing are then decided separately, and each flag is set only
                        // if it is not already set.
                        if (Utility.calculateIsTrue( (inTransferWindow ? 20 : 10) ) ) {

                            if (!player.isHasMovedThisYear() && RandomEventProcessor.getTransferListDecision(player) && !player.isTransferListed()) {

                                String transferListText = Phrase.from(getApplicationContext(), R.string.player_transferlisted).put("player_name", player.getName()).format().toString();
                                publishProgress(new AdvanceMonthUpdateParams("UPDATE", transferListText));

                                realm.beginTransaction();
                                player.setTransferListed(true);
                                realm.commitTransaction();
                            }

                            //Check the loan list stuff
                            if (RandomEventProcessor.getLoanListDecision(player) && !player.isLoanListed()) {

                                String loanListText = Phrase.from(getApplicationContext(), R.string.player_loanlisted).put("player_name", player.getName()).format().toString();
                                publishProgress(new AdvanceMonthUpdateParams("UPDATE", loanListText));

                                realm.beginTransaction();
                                player.setLoanListed(true);
                                realm.commitTransaction();
                            }
                        }

                        //At the start, a third and two thirds of the season, check for contract renewal stuff
                        if (isFirstWeek || gameweek == (state.getSeasonLength() / 3) || gameweek == (state.getSeasonLength() * 2) / 3) {

                            // ClubContractLength holds the year the contract ends, so renewal is
                            // considered only in that final year, at three checkpoints; a season
                            // length of 38 gives week 1, week 12 and week 25.
                            if (player.getClubContractLength() == year && ClubProcessor.getClubRenewalDecisionBool(player, state, getApplicationContext())) {

                                ClubProcessor.processClubRenewal(realm, player);
                            }
                        }

                        // Interest is sought only for players who have not moved this year: always
                        // in a window or for free agents, and otherwise with the chance that
                        // calculateIsTrue(2) gives.
                        if (!player.isHasMovedThisYear() && (inTransferWindow || Utility.calculateIsTrue(2) || player.isFreeAgent())) {

                            int clubsInterested = ClubProcessor.processClubsInterestedInTransfer(realm, state, player, getApplicationContext());

                            if (clubsInterested != 0) {

                                final String clubsInterestedText = Phrase.fromPlural(getApplicationContext(), R.plurals.player_transferoffers, clubsInterested)
                                        .put("num", clubsInterested).put("player_name", player.getName()).format().toString();
                                publishProgress(new AdvanceMonthUpdateParams("UPDATE", clubsInterestedText));
                            }
                        }

                        //If the player ISN'T a free agent and it isn't the end of the season
                        if (!player.isFreeAgent() && state.getGameweek() < 40) {

                            //Then check clubs that are interested in loaning the player
                            int clubsInterested = ClubProcessor.processClubsInterestedInLoan(realm, player);

                            if (clubsInterested != 0) {

                                final String loanOffers = Phrase.fromPlural(getApplicationContext(), R.plurals.player_loanoffers, clubsInterested)
                                        .put("num", clubsInterested).put("player_name", player.getName()).format().toString();

                                publishProgress(new AdvanceMonthUpdateParams("UPDATE", loanOffers));
                            }
                        }

                        //Remove outdated transfer offers and count down the rest
                        ArrayList<TransferOffer> offerPossibleList = new ArrayList<>();
                        // The offers are copied so that deleting from the live list inside the
                        // loop does not disturb the iteration.
                        offerPossibleList.addAll(player.getOffers());

                        realm.beginTransaction();

                        for (TransferOffer offer : offerPossibleList) {

                            int oldvalue = offer.getValue();
                            // The player's value is recomputed for each offer and compared against
                            // that offer's stored value.
                            int newvalue = PlayerProcessor.getPlayerValue(player);

                            //Remove the offer if it is a transfer with no retries left, if it has expired, or if it is a transfer more than 10% below the player's value
                            if ((offer.getRetries() <= 0 && !offer.isLoan()) || (offer.getExpires() <= 0) || ( (newvalue - oldvalue) > (newvalue / 10) && !offer.isLoan() && oldvalue != -2 && oldvalue != -3)) {

                                // A transfer offer is dropped when its gap below the value exceeds
                                // a tenth of the value: a value of 1,000,000 against an offer of
                                // 850,000 gives 150,000 > 100,000. Offers holding -2 or -3 are
                                // never dropped by that rule.
                                offer.deleteFromRealm();
                            }

                            else {

                                // Each surviving offer loses one week of expiry, so an offer at 1
                                // reaches 0 now and is removed on the following advance.
                                offer.setExpires(offer.getExpires() - 1);
                            }
                        }
                        realm.commitTransaction();
                    }

                    //If not, remove all offers
                    else {

                        // Players who are moving, on loan or retiring keep no offers.
                        realm.beginTransaction();
                        player.getOffers().clear();
                        realm.commitTransaction();
                    }

                    //Check if they are going to retire
                    if (isFirstWeek) {

                        // Retirement is decided only in the first week and takes effect at year
                        // end, when the flagged player is deleted.
                        if (player.getAge() >= 35 && PlayerProcessor.isPlayerGoingToRetire(player)) {

                            final String retireText = (Phrase.from(getApplicationContext(), R.string.player_retiring).put("player_name", player.getName()).format().toString());
                            publishProgress(new AdvanceMonthUpdateParams("UPDATE", retireText));

                            realm.beginTransaction();
                            player.setRetiring(true);
                            realm.commitTransaction();
                        }
                    }

                    //If it's the end of the season, reset appearances
                    if (isSeasonEnd ) {

                        realm.beginTransaction();

                        //Identify loan players, return them if necessary
                        if (player.getParentClub() != null) {

                            // A loanee returns to the parent club, and ParentClub is cleared so
                            // the player is no longer treated as on loan.
                            player.setClub(player.getParentClub());
                            player.setParentClub(null);
                        }

                        player.setGamesPlayed(0);
                        player.setReserveGamesPlayed(0);
                        player.setMinutesPlayed(0);
                        realm.commitTransaction();
                    }

                    //If it's the end of the year..
                    if (isYearEnd) {

                        realm.beginTransaction();
                        //Release them
                        if (player.getClubContractLength() == year) {

                            // Release moves the player to the club stored under the name Free
                            // Agent and clears contract, offers, wages, counts, move limits and
                            // list flags. Happiness drops by 40, clamped by Utility.restrictRange.
                            player.setClub( realm.where(Club.class).equalTo("Name", "Free Agent").findFirst() );
                            player.setClubContractLength(0);
                            player.getOffers().clear();
                            player.setWages(0);
                            player.setGamesPlayed(0);
                            player.setReserveGamesPlayed(0);
                            player.setHasMovedThisYear(false);
                            player.setTimeTillCanMove(0);
                            player.setTransferListed(false);
                            player.setLoanListed(false);
                            player.setLoanListRequested(false);
                            player.setTransferListRequested(false);
                            player.setHappiness(Utility.restrictRange(player.getHappiness() - 40));
                        }

                        //If the sponsorship has expired, remove it
                        if (player.getSponsorExpires() == year) {

                            // A sponsorship ends in the year stored in SponsorExpires.
                            player.setSponsor(null);
                            player.setSponsorValue(0);
                            player.setSponsorExpires(0);
                            player.getInterestedSponsors().clear();

                            final String sponsorExpiredText = Phrase.from(getApplicationContext(), R.string.player_sponsorexpired).put("player_name", player.getName()).format().toString();
                            publishProgress(new AdvanceMonthUpdateParams("UPDATE", sponsorExpiredText));
                        }

                        if (player.isRetiring()) {

                            final String retiredText = Phrase.from(getApplicationContext(), R.string.player_retired).put("player_name", player.getName()).format().toString();
                            publishProgress(new AdvanceMonthUpdateParams("UPDATE", retiredText));

                            // Deletion is the last step for this player in the loop, so nothing
                            // later touches the removed object.
                            player.deleteFromRealm();
                        }

                        realm.commitTransaction();
                    }
                }

                //Every 4 weeks, decay club relationships above 50
                if (gameweek % 4 == 0) {

                    // Every fourth week, clubs above 50 lose one point; a relationship of 53
                    // reaches 50 after three such weeks and then stops decaying.
                    RealmResults<Club> posClubs = realm.where(Club.class).greaterThan("Relationship", 50).findAll();
                    ArrayList<Club> clubsList = new ArrayList<>();
                    clubsList.addAll(posClubs);

                    realm.beginTransaction();
                    for (Club club : clubsList) {

                        club.setRelationship(Utility.restrictRange(club.getRelationship() - 1));
                    }
                    realm.commitTransaction();
                }

                // Divisions come from the application's main nation rather than from Realm, and
                // they drive both league loops below.
                final ArrayList<Division> divisions = MyApplication.getMainNation().getDivisions();

                //Store club league positions at beginning of each year
                if (isFirstWeek) {

                    RealmResults<Club> posClubs = realm.where(Club.class).findAll();
                    ArrayList<Club> clubsList = new ArrayList<>();
                    clubsList.addAll(posClubs);

                    realm.beginTransaction();
                    for (Club club : clubsList) {

                        // Each club gets one league-history entry per year at index 0. The weekly
                        // update below then overwrites its position.
                        ClubLeagueHistory leagueHistory = realm.createObject(ClubLeagueHistory.class);
                        leagueHistory.setDivision(club.getDivision());
                        leagueHistory.setYear(year);
                        leagueHistory.setPosition(ClubProcessor.getClubLeaguePosition(realm, club));
                        club.getLeagueHistory().add(0, leagueHistory);
                    }

                    realm.commitTransaction();
                }

                //If it isn't the end of the season yet, update each clubs league position
                if (gameweek <= seasonLength) {

                    for (Division division : divisions) {

                        // The division's average reputation is passed to every weekly points
                        // calculation in that division.
                        RealmResults<Club> posClubs = realm.where(Club.class).equalTo("Division", division.toString()).findAll();
                        ArrayList<Club> clubsList = new ArrayList<>();
                        clubsList.addAll(posClubs);

                        int averageReputation = (int) posClubs.average("Reputation");

                        // Points are updated for every club first, in a separate transaction, so
                        // the positions computed in the next pass see every club's new points.
                        realm.beginTransaction();
                        for (Club club : clubsList) {

                            ClubProcessor.calculateWeeklyPoints(realm, club, averageReputation);
                        }
                        realm.commitTransaction();

                        realm.beginTransaction();
                        for (Club club : clubsList) {

                            // A club with no league history gets an entry plus catch-up points: at
                            // gameweek 10 the weekly calculation runs 10 more times after this
                            // week's.
                            if (club.getLeagueHistory().size() == 0) {

                                ClubLeagueHistory leagueHistory = realm.createObject(ClubLeagueHistory.class);
                                leagueHistory.setDivision(club.getDivision());
                                leagueHistory.setYear(year);
                                leagueHistory.setPosition(ClubProcessor.getClubLeaguePosition(realm, club));
                                club.getLeagueHistory().add(0, leagueHistory);

                                for (int i = 0; i < gameweek; i++) {

                                    ClubProcessor.calculateWeeklyPoints(realm, club, averageReputation);
                                }
                            }

                            // The position at index 0 is refreshed every week from the latest
                            // points.
                            club.getLeagueHistory().get(0).setPosition(ClubProcessor.getClubLeaguePosition(realm, club));
                        }
                        realm.commitTransaction();
                    }
                }

                //If this is the end of the year, reset club points
                if (isYearEnd) {

                    RealmResults<Club> posClubs = realm.where(Club.class).findAll();
                    ArrayList<Club> clubsList = new ArrayList<>();
                    clubsList.addAll(posClubs);

                    realm.beginTransaction();
                    for (Club club : clubsList) {

                        club.setPoints(0);
                    }
                    realm.commitTransaction();
                }

                RealmResults<Region> posRegions = realm.where(Region.class).findAll();

                //Reveal players in each region depending on the scouts' average rating
                int scoutRatings = StaffProcessor.getScoutAverageRating(realm);

                // The scouts' average rating is computed once and used for every region.
                for (Region region : posRegions) {

                    publishProgress(new AdvanceMonthUpdateParams("INFO", "Processing region " + region.getName() + "..."));

                    // The processor returns the number of players revealed this week; 0 produces
                    // no message.
                    int regionPlayers = RegionProcessor.calculateRevealedPlayersForRegion(realm, region, scoutRatings);

                    //Subtract monthly charges from agent wealth if a rep is assigned
                    if (region.getAssignedRep() != null) {

                        // Rep costs are deducted region by region, only where a rep is assigned.
                        int repCosts = RegionProcessor.calculateRegionMonthlyCost(realm, region);
                        realm.beginTransaction();
                        agent.setMoney(agent.getMoney() - repCosts);
                        realm.commitTransaction();
                    }

                    //Report any discovered players
                    if (regionPlayers != 0) {

                        final String discoveredPlayers = Phrase.fromPlural(getApplicationContext(), R.plurals.game_discoveredplayers, regionPlayers)
                                .put("num", regionPlayers).put("region", region.getName()).format().toString();

                        publishProgress(new AdvanceMonthUpdateParams("UPDATE", discoveredPlayers));
                    }
                }

                //At the end of the season, process promotions and relegations
                if (isSeasonEnd) {

                    // Promotions and relegations are only collected inside the loop and handed to
                    // LeagueProcessor after it, so this loop itself moves no club between
                    // divisions.
                    Map<Club, Division> promotedClubs = new HashMap<>();
                    Map<Club, Division> relegatedClubs = new HashMap<>();

                    for (Division division : divisions) {

                        final String divisionName = division.toString();
                        final int promoNum = division.getAutomaticPromotionNum();
                        final int relegationNum = division.getRelegationNum();

                        LeagueProcessor.clubReputationAdjustments(realm, division);

                        final String divisionCalculated = Phrase.from(getApplicationContext(), R.string.clubs_calculating).put("division", divisionName).format().toString();
                        publishProgress(new AdvanceMonthUpdateParams("INFO", divisionCalculated));

                        //Automatic promotions for the division
                        if (promoNum != 0) {

                            // Each promoted club is mapped to the division above; promoNum only
                            // decides whether promotions are requested at all.
                            List<Club> clubsThatWillAscend = LeagueProcessor.getPromotionsForDivision(realm, division);

                            StringBuilder promotionNames = new StringBuilder();

                            for (Club club : clubsThatWillAscend) {

                                promotedClubs.put(club, division.getDivisionAbove());

                                // Names are joined with commas to give one message per division.
                                if (promotionNames.length() > 0) {

                                    promotionNames.append(", ");
                                }

                                promotionNames.append(club.getName());
                            }

                            final String clubsPromoted = Phrase.from(getApplicationContext(), R.string.clubs_promoted).put("clubs", promotionNames.toString())
                                    .put("division", division.getDivisionAbove().toString()).format().toString();

                            publishProgress(new AdvanceMonthUpdateParams("UPDATE", clubsPromoted));
                        }

                        //And do the overall relegations
                        if (relegationNum != 0) {

                            // Each relegated club is mapped to the division below.
                            List<Club> clubsThatAreRelegated = LeagueProcessor.getRelegationsForDivision(realm, division);

                            StringBuilder relegatedClubs2 = new StringBuilder();

                            for (Club club : clubsThatAreRelegated) {

                                relegatedClubs.put(club, division.getDivisionBelow());

                                if (relegatedClubs2.length() > 0) {

                                    relegatedClubs2.append(", ");
                                }

                                relegatedClubs2.append(club.getName());
                            }

                            final String clubsRelegated = Phrase.from(getApplicationContext(), R.string.clubs_relegated).put("clubs", relegatedClubs2.toString())
                                    .put("division", division.getDivisionBelow().toString()).format().toString();

                            publishProgress(new AdvanceMonthUpdateParams("UPDATE", clubsRelegated));
                        }
                    }

                    // Promotions are applied before relegations.
                    LeagueProcessor.processPromotedClubs(realm, promotedClubs);
                    LeagueProcessor.processRelegatedClubs(realm, relegatedClubs);

                    if (isSeasonEnd) {

                        LeagueProcessor.resetClubPoints(realm);
                    }
                }

                // Rep calculations run every week, after all player and region processing.
                StaffProcessor.doWeeklyRepCalculations(realm, agent);
                StaffProcessor.fixFuckedUpReps(realm);

                //Generate a new staff list every 10 weeks
                if (gameweek % 10 == 0) {

                    // Every tenth week a StaffGenerator built with 50 and the main nation is run.
                    Timber.d("Generating new staff list");
                    final StaffGenerator staffGenerator = new StaffGenerator(getApplicationContext(), 50, MyApplication.getMainNation());
                    staffGenerator.generate();
                }

                //If it's the new year- advance the year and also adjust the gameweek
                if (isYearEnd) {

                    // The deletion uses the year before it is incremented below, so it removes
                    // unhired players whose contracts end in the closing year; moving it after
                    // setYear would match the new year instead.
                    realm.beginTransaction();

                    //Delete from realm any released player that are YET to be hired
                    realm.where(Player.class)
                            .equalTo("Hired", false)
                            .equalTo("ClubContractLength", state.getYear())
                            .findAll()
                            .deleteAllFromRealm();

                    // The week wraps to 1 and the year advances. The window flag is set to true,
                    // so next week's comparison treats the window as already open.
                    state.setGameweek(1);
                    state.setYear(state.getYear() + 1);
                    state.setTransferWindow(true);

                    realm.commitTransaction();

                    final String advancingSeasonText = Phrase.from(getApplicationContext(), R.string.game_advancingseason).format().toString();
                    publishProgress(new AdvanceMonthUpdateParams("INFO", advancingSeasonText));

                    // New players and a fresh staff list are generated after the state has moved
                    // to the new year.
                    final PlayerGenerator generator = new PlayerGenerator(5, state.getYear(), false);
                    generator.generate();

                    StaffGenerator staffGenerator = new StaffGenerator(getApplicationContext(), 50, MyApplication.getMainNation());
                    staffGenerator.generate();

                    //Just increase the gameweek number...
                } else {

                    // An ordinary week just moves on to the next gameweek.
                    realm.beginTransaction();
                    state.setGameweek(state.getGameweek() + 1);
                    realm.commitTransaction();
                }

                //Decrease agent wealth here depending on the HQ stuff
                realm.beginTransaction();
                // Headquarters charges come from the rating plus each extension's own cost, all
                // subtracted from money in one transaction.
                agent.setMoney(agent.getMoney() - GameStateProcessor.getHeadquartersMonthlyCost(realm, state.getHeadquartersRating()));

                for (HQExtension extension : state.getExtensions()) {
                    agent.setMoney(agent.getMoney() - GameStateProcessor.getHQExtensionWeeklyCost(extension));
                }
                realm.commitTransaction();

                //Send all leaderboard info to google if it is the end of the year and the games client is connected
                if (isYearEnd && mGoogleApiClient != null && mGoogleApiClient.isConnected()) {

                    // Career earnings and agent-fee earnings are submitted at every connected year
                    // end, whatever the client count.
                    Games.Leaderboards.submitScore(mGoogleApiClient, getResources().getString(R.string.leaderboard_career_earnings), agent.getCareerEarnings());
                    Games.Leaderboards.submitScore(mGoogleApiClient, getResources().getString(R.string.leaderboard_earnings_from_agent_fees), agent.getTransferFeeEarnings());

                    // Averages are submitted only with at least 20 hired players; posClients is
                    // live, so players deleted this week are not counted.
                    if (posClients.size() >= 20) {

                        Games.Leaderboards.submitScore(mGoogleApiClient, getResources().getString(R.string.leaderboard_happiest_clients), (long) posClients.average("Happiness"));
                        Games.Leaderboards.submitScore(mGoogleApiClient, getResources().getString(R.string.leaderboard_average_player_rating), (long) posClients.average("Ability"));
                    }
                }

                // Disconnects whenever a client was built, whether or not it connected.
                if (mGoogleApiClient != null) {
                    mGoogleApiClient.disconnect();
                }

                // Closes the task's own Realm; objects read from it must not be used after this.
                realm.close();
                return null;
            }

            @Override
            protected void onPostExecute(Void s) {

                super.onPostExecute(s);

                // When no UPDATE line arrived, a single no-changes line is added so the summary
                // and the list are not left empty.
                if (infoStringArray.size() == 0) {

                    if (infoUpdateStringBuilder.length() != 0) {

                        infoUpdateStringBuilder.append("\n");
                    }

                    final String noChanges = Phrase.from(getApplicationContext(), R.string.game_nochanges).format().toString();
                    infoUpdateStringBuilder.append(noChanges);

                    infoStringArray.add(noChanges);
                    infoAdapter.notifyDataSetChanged();
                }

                // The backup has a fixed name in the app's private files directory, so each
                // advance replaces the previous one.
                final File backupFile = new File(getFilesDir(), "realm_backup");

                // This runs on the UI thread and opens its own Realm instance, because the
                // activity's instance may already be closed.
                final Realm realm = Realm.getDefaultInstance();
                final GameState gameState = realm.where(GameState.class).findFirst();
                realm.beginTransaction();
                gameState.setInfoText(infoUpdateStringBuilder.toString());
                realm.commitTransaction();

                if (backupFile.exists()) {

                    // Logs the size of the previous backup before it is replaced.
                    Timber.d("Found realm backup of size  %s", backupFile.length());
                }

                try {

                    Timber.d("Writing realm file to %s", backupFile.getAbsolutePath());
                    // The old copy is removed before writeCopyTo writes the current Realm to a
                    // fresh file. An IOException only prints a stack trace, and the screen still
                    // finishes.
                    backupFile.delete();
                    realm.writeCopyTo(backupFile);
                }

                catch (IOException e) {

                    e.printStackTrace();
                }

                realm.close();

                // Progress is hidden and continue shown only after the backup attempt.
                advanceStatusText.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
                continueButton.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // The progress bar stays visible for the whole run and is hidden in onPostExecute.
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onProgressUpdate(AdvanceMonthUpdateParams... setter) {
                super.onProgressUpdate(setter);

                // TITLE sets the heading and INFO replaces the status line. UPDATE is both
                // appended to the saved summary and added to the list; any other type is ignored.
                switch (setter[0].Type) {

                    case "UPDATE" :

                        if (infoUpdateStringBuilder.length() != 0) {

                            infoUpdateStringBuilder.append("\n");
                        }

                        infoUpdateStringBuilder.append(setter[0].Content);

                        infoStringArray.add(setter[0].Content);
                        infoAdapter.notifyDataSetChanged();
                        break;

                    case "INFO" :

                        advanceStatusText.setText(setter[0].Content);
                        break;

                    case "TITLE" :

                        titleText.setText(setter[0].Content);
                        break;
                }
            }
        }

        // The advance starts only the first time the screen resumes.
        if (!advanceStarted) {
            // The flag is set before execute, so a later onResume, such as returning from another
            // app, does not start a second task.
            advanceStarted = true;
            advanceTask task = new advanceTask();
            task.execute();
        }
    }

    /**
     * Value passed through publishProgress: Type selects the target in onProgressUpdate and
     * Content is the text shown.
     */
    class AdvanceMonthUpdateParams {

        final String Type;
        final String Content;

        public AdvanceMonthUpdateParams(final String type, final String content) {

            this.Type = type;
            this.Content = content;
        }
    }

    /**
     * Adapter over the shared infoStringArray list, using each item's position as its id.
     */
    class InfoAdapter extends BaseAdapter {

        ArrayList<String> array;

        InfoAdapter(ArrayList<String> array) {

            this.array = array;
        }


        @Override
        public int getCount() {

            return array.size();
        }

        @Override
        public Object getItem(int position) {

            return array.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final String text = array.get(position);
            View view = convertView;

            // A recycled row is reused as it is and only a missing row is inflated; in both cases
            // the text is set.
            if (convertView == null) {

                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.advance_monthinfo_record, parent, false);
            }

            final TextView textView = (TextView) view.findViewById(R.id.advancemonthinfo_text);
            textView.setText(text);

            return view;
        }
    }
}
