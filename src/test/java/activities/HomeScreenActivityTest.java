/*
 * Robolectric tests for the home screen of a new career: the welcome news and banner it shows, and
 * where the banner name and Back lead. Each test opens home through
 * Career.open(Career.create(...)). The banner test also writes to Realm and expects the banner
 * text to update on the open screen, without reopening it.
 */
package activities;

import android.content.Intent;
import android.widget.TextView;

import com.sellatec.MainActivity;
import com.sellatec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fragments.BannerFragment;
import io.realm.Realm;
import model.Agent;
import testsupport.Career;
import utilities.Utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenActivityTest {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A new career shows the welcome news and a banner with money, week, window and clients. */
    @Test
    public void newCareerShowsWelcomeNewsAndBanner() {
        HomeScreenActivity home = Career.open(Career.create("Jo", 0));
        // A new career has no weekly news yet, only the welcome line.
        assertEquals("Welcome To Football Agent", text(home, R.id.homescreen_info_text));
        assertTrue(home.getFragmentManager().findFragmentById(R.id.hiredplayerview_banner_layout) instanceof BannerFragment);

        Realm realm = Realm.getDefaultInstance();
        int money = realm.where(Agent.class).findFirst().getMoney();
        assertEquals("Jo", text(home, R.id.banner_name_text));
        assertEquals(Utility.getIntAsCurrency(money), text(home, R.id.banner_totalmoney_text));
        assertEquals("Week 1, " + Utility.getDateString(2016), text(home, R.id.banner_week_text));
        assertEquals(home.getString(R.string.transfer_window_open), text(home, R.id.banner_transferwindow_text));
        // A new career allows 5 clients and has none hired.
        assertEquals("Clients: 0/5", text(home, R.id.banner_clients_text));
        // The money change is committed and the banner is read again on the same open screen, so
        // the banner must follow Realm changes by itself.
        realm.beginTransaction();
        realm.where(Agent.class).findFirst().setMoney(5);
        realm.commitTransaction();
        realm.close();
        assertEquals(Utility.getIntAsCurrency(5), text(home, R.id.banner_totalmoney_text));
    }

    /** The banner name on a game screen goes home (CLEAR_TOP); on home it does nothing. */
    @Test
    public void bannerNameGoesHomeFromAGameScreen() {
        HomeScreenActivity home = Career.open(Career.create("Jo", 0));
        home.findViewById(R.id.banner_name_text).performClick();
        // On home the name click starts nothing, so no intent is recorded.
        assertNull(shadowOf(home).getNextStartedActivity());

        // Built directly, without passing through home, to show that the name click works from any
        // game screen.
        FinancesActivity finances = Robolectric.setupActivity(FinancesActivity.class);
        finances.findViewById(R.id.banner_name_text).performClick();
        Intent next = shadowOf(finances).getNextStartedActivity();
        assertEquals(HomeScreenActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP returns to the home already on the stack and closes the screens
        // above it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /** Back on home opens the title screen in a fresh task. */
    @Test
    public void backLeavesTheGameForTheTitleScreen() {
        HomeScreenActivity home = Career.open(Career.create("Jo", 0));
        home.onBackPressed();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with both flags requires both to be set while any other flags are ignored;
        // NEW_TASK with CLEAR_TASK starts the title screen in a fresh task, dropping the game
        // screens.
        assertEquals(flags, next.getFlags() & flags);
    }
}
