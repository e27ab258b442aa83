/*
 * Robolectric tests that drive a new career through the weekly advance screen and check the Realm
 * data and views it leaves behind. Each test opens home with Career.open(Career.create(...)), may
 * edit Realm objects inside a committed transaction, then runs one advance with Week.advance and
 * reads the results. Test code and activities share the default Realm, and objects fetched before
 * the advance are read again afterwards, so the checks rely on managed objects reflecting the new
 * values. Event screens after an advance are stepped through by clicking and then idling the main
 * looper, which runs the posted work. Each test closes the Realm instance it opened.
 */
package activities;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sellatec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import fragments.BannerFragment;
import fragments.RandomEventFragment;
import io.realm.Realm;
import model.Agent;
import model.Club;
import model.GameState;
import model.Player;
import model.RandomEvent;
import testsupport.Career;
import testsupport.Week;
import utilities.Utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdvanceMonthActivityTest {

    /** A quiet week moves on, its news is stored and shown at home, money moves by the banner's weekly figure. */
    @Test
    public void continueAdvancesOneWeekAndReturnsHome() {
        HomeScreenActivity home = Career.open(Career.create("Jo", 0));
        // Read before the advance because this banner figure is the money change the week is
        // expected to apply.
        String weekly = ((TextView) home.findViewById(R.id.banner_weeklymoney_text)).getText().toString();
        Realm realm = Realm.getDefaultInstance();
        Agent agent = realm.where(Agent.class).findFirst();
        int moneyBefore = agent.getMoney();

        home.findViewById(R.id.homescreen_continue_button).performClick();
        // The click only records the intent it started; nothing is launched, so the test has to
        // build the next activity from that intent itself.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(AdvanceMonthActivity.class.getName(), started.getComponent().getClassName());
        // FLAG_ACTIVITY_NO_HISTORY keeps the advance screen off the back stack, so Back from home
        // never returns to it.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
        AdvanceMonthActivity advance = Week.advance(home);

        assertEquals("Advancing to week 2…", ((TextView) advance.findViewById(R.id.advancemonth_info_title)).getText().toString());
        GameState state = realm.where(GameState.class).findFirst();
        assertEquals(2, state.getGameweek());
        // The list's items are cast to String, so the adapter is expected to hold the week's
        // messages as plain strings.
        ListAdapter list = ((ListView) advance.findViewById(R.id.advancemonth_info_listview)).getAdapter();
        List<String> messages = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            messages.add((String) list.getItem(i));
        }
        assertFalse(messages.isEmpty());
        // The stored info text is the same messages joined by newlines, and home shows that text,
        // which is why the first line is compared after returning.
        assertEquals(TextUtils.join("\n", messages), state.getInfoText());
        assertTrue(new File(advance.getFilesDir(), "realm_backup").length() > 0);
        // The banner format is rebuilt with the same prefix and suffix, so the real change in
        // money must print exactly like it; for example, a drop from 10,000 to 9,000 gives -1,000,
        // which must read as the banner did.
        assertEquals(weekly, Utility.getIntAsCurrency(agent.getMoney() - moneyBefore, "(", "/wk)"));
        realm.close();

        advance.findViewById(R.id.advancemonth_continue_button).performClick();
        Intent next = shadowOf(advance).getNextStartedActivity();
        assertEquals(HomeScreenActivity.class.getName(), next.getComponent().getClassName());
        // Career.open builds and shows home from the intent the continue button produced.
        HomeScreenActivity back = Career.open(next);
        assertEquals(messages.get(0), ((TextView) back.findViewById(R.id.homescreen_info_text)).getText().toString().split("\n")[0]);
        // Week 2 is still in the starting year, so the date part stays at 2016.
        assertEquals("Week 2, " + Utility.getDateString(2016), ((TextView) back.findViewById(R.id.banner_week_text)).getText().toString());
    }

    /** Turning the screen off and on again once the week has advanced advances no further week. */
    @Test
    public void resumingTheAdvanceScreenAdvancesNoFurtherWeek() {
        HomeScreenActivity home = Career.open(Career.create("Jo", 0));
        home.findViewById(R.id.homescreen_continue_button).performClick();
        // Built through an ActivityController rather than Week.advance, so that pause and resume
        // can be driven by hand; setup() takes it through create, start and resume.
        ActivityController<AdvanceMonthActivity> advance = Robolectric.buildActivity(AdvanceMonthActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        View progress = advance.get().findViewById(R.id.newGameProgress);
        // The advance finishes in the background; waitUntil polls until the progress view is gone
        // and fails with the given message if it does not happen within the given limit.
        Career.waitUntil(() -> progress.getVisibility() == View.GONE, 120, "advance did not finish");

        // Pausing and resuming stands in for the screen going off and on; the second wait makes
        // sure any work a resume might start is done before the week is checked.
        advance.pause().resume();
        Career.waitUntil(() -> progress.getVisibility() == View.GONE, 120, "advance did not finish");
        Realm realm = Realm.getDefaultInstance();
        // Still 2, not 3: resuming must not run a second advance.
        assertEquals(2, realm.where(GameState.class).findFirst().getGameweek());
        realm.close();
    }

    /** A client of the career who has asked his club to loan-list him. */
    private static Player clientAskingForALoan(Realm realm) {
        Player player = Week.hire(realm, "Championship", 1, 1).get(0);
        // Realm changes must happen inside a transaction, and this one is committed before the
        // advance runs so the advance sees the request.
        realm.beginTransaction();
        player.setLoanListRequested(true);
        realm.commitTransaction();
        return player;
    }

    /** Answers each event shown, a loan request with the given button and any other with the top one, until home opens; returns their types. */
    private static List<String> answerEvents(AdvanceMonthActivity advance, Realm realm, int loanRequestButton) {
        List<String> seen = new ArrayList<>();
        Intent next = null;
        // The 20-step cap stops a screen that never leads home from looping forever; the loop ends
        // as soon as any activity has been started.
        for (int i = 0; i < 20 && next == null; i++) {
            Fragment shown = advance.getFragmentManager().findFragmentById(R.id.advancemonth_container);
            assertTrue(shown instanceof RandomEventFragment);
            // The event is looked up by the id in the fragment's arguments; an earlier answer may
            // have deleted it, in which case it is recorded as "gone" and answered with the top
            // button.
            RandomEvent event = realm.where(RandomEvent.class).equalTo("id", shown.getArguments().getString("event_id")).findFirst();
            String type = event == null ? "gone" : event.getType();
            seen.add(type);
            int button = type.equals("LOAN_REQUEST") ? loanRequestButton : R.id.randomevent_topbutton_button;
            shown.getView().findViewById(button).performClick();
            // Idling runs the fragment change and any work the click posted, so the next screen or
            // started activity can be seen.
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(advance).getNextStartedActivity();
        }
        // The list of seen types is the failure message, so a wrong order or a missing home screen
        // shows the whole sequence.
        assertEquals(seen.toString(), HomeScreenActivity.class.getName(), next.getComponent().getClassName());
        return seen;
    }

    /** A loan-list request becomes an event; answering every event returns home. */
    @Test
    public void loanRequestEventIsShownAndResolved() {
        HomeScreenActivity home = Career.open(Career.create("Jo", 0));
        Realm realm = Realm.getDefaultInstance();
        Player player = clientAskingForALoan(realm);

        AdvanceMonthActivity advance = Week.advance(home);
        RandomEvent request = realm.where(RandomEvent.class).equalTo("Type", "LOAN_REQUEST").findFirst();
        assertNotNull(request);
        // Read before answering: success means the club has already agreed to the loan listing.
        boolean listed = request.isSuccess();
        advance.findViewById(R.id.advancemonth_continue_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After continue, the event screen carries the banner fragment in its own layout slot.
        assertTrue(advance.getFragmentManager().findFragmentById(R.id.advancemonth_banner_layout) instanceof BannerFragment);

        // The top button answers the loan request, as it does every other event.
        List<String> seen = answerEvents(advance, realm, R.id.randomevent_topbutton_button);
        // Other events of the week (a player request, blackmail, a transfer rumour) may come first; each is answered too.
        assertTrue(seen.toString(), seen.contains("LOAN_REQUEST") && player.isValid());
        // Answering clears the request whichever way it went.
        assertFalse(seen.toString(), player.isLoanListRequested());
        // A refused request leaves the listing to the club's own weekly decision, which may list him anyway.
        assertTrue(!listed || player.isLoanListed());
        realm.close();
    }

    /** Refusal path: going to the press over a refused loan request shows a press event and costs the club's goodwill. */
    @Test
    public void goingToThePressFollowsWithAPressEvent() {
        HomeScreenActivity home = Career.open(Career.create("Jo", 0));
        Realm realm = Realm.getDefaultInstance();
        Player player = clientAskingForALoan(realm);

        AdvanceMonthActivity advance = Week.advance(home);
        // Read before the events are answered so the drop in goodwill can be measured.
        int relationship = player.getClub().getRelationship();
        advance.findViewById(R.id.advancemonth_continue_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The bottom button answers the loan request the other way, which the test expects to be
        // followed by a press event.
        List<String> seen = answerEvents(advance, realm, R.id.randomevent_bottombutton_button);
        // indexOf gives -1 for a missing type, so this requires the press event to come after the
        // request; the next line separately requires the request itself to have been seen.
        assertTrue(seen.toString(), seen.indexOf("GO_TO_PRESS_LOAN") > seen.indexOf("LOAN_REQUEST"));
        assertTrue(seen.indexOf("LOAN_REQUEST") >= 0);
        // Goodwill must fall by at least 35, with 0 as the floor: 50 must end at 15 or less, and
        // 20 at 0.
        assertTrue(player.getClub().getRelationship() <= Math.max(0, relationship - 35));
        assertFalse(player.isLoanListRequested());
        realm.close();
    }

    /** Year end: the season rolls over and a client whose contract ends becomes a free agent. */
    @Test
    public void yearEndStartsANewYearAndReleasesExpiredContracts() {
        HomeScreenActivity home = Career.open(Career.create("Jo", 0));
        Realm realm = Realm.getDefaultInstance();
        Player player = Week.hire(realm, "Championship", 1, 1).get(0);
        GameState state = realm.where(GameState.class).findFirst();
        realm.beginTransaction();
        // Week 52 makes the next advance a year end, and a contract length of 2016 makes the
        // contract end with that year.
        state.setGameweek(52);
        player.setClubContractLength(2016);
        realm.commitTransaction();

        AdvanceMonthActivity advance = Week.advance(home);
        assertEquals("Advancing to the next season…", ((TextView) advance.findViewById(R.id.advancemonth_info_title)).getText().toString());
        // The year end resets the week to 1, moves the year to 2017 and opens the transfer window.
        assertEquals(1, state.getGameweek());
        assertEquals(2017, state.getYear());
        assertTrue(state.isTransferWindow());
        assertTrue(player.isFreeAgent());
        // A free agent earns no wages.
        assertEquals(0, player.getWages());
        assertTrue(realm.where(Agent.class).findFirst().getMoney() > 10_000);
        realm.close();
    }

    /** Season end: three clubs go down from the top division and three come up, sizes kept. */
    @Test
    public void seasonEndPromotesAndRelegates() {
        HomeScreenActivity home = Career.open(Career.create("Jo", 0));
        Realm realm = Realm.getDefaultInstance();
        GameState state = realm.where(GameState.class).findFirst();
        realm.beginTransaction();
        // Setting the week to the season length makes the next advance the last week of the
        // season.
        state.setGameweek(state.getSeasonLength());
        realm.commitTransaction();
        // Copied into a list because Realm query results follow the data, and the pre-advance top
        // division is needed after clubs have moved.
        List<Club> top = new ArrayList<>(realm.where(Club.class).equalTo("Division", "Premiership").findAll());

        Week.advance(home);
        int down = 0;
        for (Club club : top) {
            if (club.getDivision().equals("Championship")) down++;
        }
        assertEquals(3, down);
        // An unchanged size with 3 clubs gone down means exactly 3 came up.
        assertEquals(top.size(), realm.where(Club.class).equalTo("Division", "Premiership").findAll().size());
        assertTrue(state.getInfoText(), state.getInfoText().contains("promoted to the Premiership"));
        realm.close();
    }
}
