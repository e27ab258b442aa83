/*
 * Robolectric tests for the headquarters screen, opened from the home screen of a new career that
 * is created before each test. One test buys the headquarters upgrade and checks the money,
 * rating, limits and banner it changes; the other buys an extension from its list and checks the
 * charge and the new weekly cost. The Realm instance opened in the @Before method is shared by
 * both tests and closed after each one.
 */
package activities;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sellatec.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;
import model.Agent;
import model.GameState;
import model.HQExtension;
import testsupport.Career;
import utilities.Utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HeadquartersActivityTest {
    private Realm realm;
    private HomeScreenActivity home;

    @Before
    public void newCareer() {
        home = Career.open(Career.create("Boss", 0));
        realm = Realm.getDefaultInstance();
    }

    @After
    public void close() {
        realm.close();
    }

    private HeadquartersActivity openHeadquarters() {
        home.findViewById(R.id.homescreen_headquarters_button).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HeadquartersActivity.class.getName(), next.getComponent().getClassName());
        // Each test opens the screen through the home button, so the button's intent is checked as
        // well.
        return Career.open(next);
    }

    private static String text(HeadquartersActivity hq, int id) {
        return ((TextView) hq.findViewById(id)).getText().toString();
    }

    @Test
    public void upgradeCostsMoneyRaisesLimitsAndIsDisabledWhenUnaffordable() {
        HeadquartersActivity hq = openHeadquarters();
        // Before any upgrade, the next level costs 5,000 and allows 10 clients.
        assertEquals(Utility.getIntAsCurrency(5_000), text(hq, R.id.upgradehq_cost_textview));
        assertEquals("10", text(hq, R.id.upgradehq_newclients_textview));

        hq.findViewById(R.id.upgradehq_confirm_button).performClick();
        // A second tap before the screen refreshes buys nothing more.
        hq.findViewById(R.id.upgradehq_confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only one charge is taken: 10,000 less one 5,000 upgrade leaves 5,000.
        assertEquals(5_000, realm.where(Agent.class).findFirst().getMoney());
        assertEquals(2, realm.where(GameState.class).findFirst().getHeadquartersRating());
        assertEquals("10", text(hq, R.id.upgradehq_currentclients_textview));
        // After the upgrade the screen shows the new limits in place of the old ones: 10 clients
        // and 2 representatives.
        assertEquals("2", text(hq, R.id.upgradehq_curentreps_textview));
        // The banner's client limit follows the new rating without the screen being reopened.
        assertEquals("Clients: 0/10", text(hq, R.id.banner_clients_text));
        // With 5,000 left the next upgrade cannot be afforded, so its button is disabled.
        assertFalse(hq.findViewById(R.id.upgradehq_confirm_button).isEnabled());
    }

    @Test
    public void buyingAnExtensionChargesItAndAddsItsWeeklyCost() {
        realm.beginTransaction();
        // Set before the screen opens so that at least the first extension can be afforded.
        realm.where(Agent.class).findFirst().setMoney(300_000);
        realm.commitTransaction();
        HeadquartersActivity hq = openHeadquarters();
        String weeklyBefore = text(hq, R.id.banner_weeklymoney_text);

        hq.findViewById(R.id.upgradehq_extensions_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = hq.findViewById(R.id.extension_listview);
        HQExtension physio = (HQExtension) list.getAdapter().getItem(0);
        // A fresh row for the second extension, which cannot be afforded at this money, so its
        // button is disabled.
        View secondRow = list.getAdapter().getView(1, null, list);
        assertFalse(secondRow.findViewById(R.id.extension_select_button).isEnabled());
        // The unaffordable extension's row, recycled for an affordable one, can buy it.
        View row = list.getAdapter().getView(0, secondRow, list);
        assertTrue(row.findViewById(R.id.extension_select_button).isEnabled());
        row.findViewById(R.id.extension_select_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The agent is charged exactly the extension's cost.
        assertEquals(300_000 - physio.getCost(), realm.where(Agent.class).findFirst().getMoney());
        assertTrue(realm.where(GameState.class).findFirst().getExtensions().contains(physio));
        // After the purchase the weekly figure drops from 0 to -25,000 a week; the text before was
        // read when the screen opened.
        assertEquals("(" + Utility.getIntAsCurrency(-25_000) + hq.getString(R.string.per_week) + ")", text(hq, R.id.banner_weeklymoney_text));
        assertEquals("(" + Utility.getIntAsCurrency(0) + hq.getString(R.string.per_week) + ")", weeklyBefore);
    }
}
