/*
 * Checks that buying upgrades lowers the weekly costs shown in the upgrades screen's banner. The
 * test seeds Realm directly with enough money, a headquarters rating and a scout assigned to a
 * region, so the region's cost shows up in weekly outgoings. It then opens the screen through the
 * home screen's button. buyCheapest finds the pager page for an upgrade type by its fragment
 * argument and taps the buy button on that page's first row.
 */
package activities;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.sellatec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;
import model.Agent;
import model.GameState;
import model.Region;
import model.Representative;
import model.Upgrade;
import testsupport.Career;
import utilities.Utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpgradesActivityTest {
    /** Taps "buy" on the cheapest upgrade of the page showing that type. */
    private static Upgrade buyCheapest(UpgradesActivity upgrades, String type) {
        // Pages are matched by their ARG_UPGRADE_TYPE argument rather than by position, so the
        // order of the tabs does not matter.
        for (Fragment page : upgrades.getSupportFragmentManager().getFragments()) {
            if (type.equals(page.getArguments().getString(UpgradesActivity.UpgradeViewFragment.ARG_UPGRADE_TYPE))) {
                ListView list = page.getView().findViewById(R.id.upgrades_list);
                // The first row is taken to be the cheapest. Its item is captured before the
                // click, so the returned Upgrade is the one the click acted on.
                Upgrade first = (Upgrade) list.getAdapter().getItem(0);
                list.getAdapter().getView(0, null, list).findViewById(R.id.upgrade_purchasestatus_button).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return first;
            }
        }
        throw new AssertionError("no page for " + type);
    }

    @Test
    public void buyingPropertyAndVehicleLowersWeeklyCosts() {
        HomeScreenActivity home = Career.open(Career.create("Rich", 0));
        Realm realm = Realm.getDefaultInstance();
        Representative scout = realm.where(Representative.class).findFirst();
        Region region = realm.where(Region.class).findFirst();
        // All seeding happens in one transaction, because Realm objects can only be changed inside
        // one.
        realm.beginTransaction();
        realm.where(Agent.class).findFirst().setMoney(200_000);
        realm.where(GameState.class).findFirst().setHeadquartersRating(3);
        region.setAssignedRep(scout);
        realm.commitTransaction();

        home.findViewById(R.id.homescreen_upgrades_button).performClick();
        // getNextStartedActivity only returns the intent the click queued; Robolectric does not
        // start it, so it is opened explicitly below.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(UpgradesActivity.class.getName(), next.getComponent().getClassName());
        UpgradesActivity upgrades = Career.open(next);
        TextView weekly = upgrades.findViewById(R.id.banner_weeklymoney_text);
        String perWeek = upgrades.getString(R.string.per_week) + ")";
        // Before any purchase the banner shows a weekly loss of 1000 plus the region's cost, in
        // the form "(amount per week)".
        assertEquals("(" + Utility.getIntAsCurrency(-1000 - region.getCost()) + perWeek, weekly.getText().toString());

        Upgrade apartment = buyCheapest(upgrades, "Real Estate");
        Upgrade hatchback = buyCheapest(upgrades, "Vehicles");

        assertEquals("Apartment", apartment.getName());
        assertEquals("Hatchback", hatchback.getName());
        assertTrue(apartment.isPurchased() && hatchback.isPurchased());
        // 200,000 less both prices leaves 100,000, so the two cheapest upgrades together cost
        // 100,000.
        assertEquals(100_000, realm.where(Agent.class).findFirst().getMoney());
        // The region's cost drops by 5 percent in integer arithmetic. A cost of 1,990 gives 1990 *
        // 5 / 100 = 99, so 1,891 remains. The fixed part falls from 1000 to 950.
        int scouting = region.getCost() - region.getCost() * 5 / 100;
        assertEquals("(" + Utility.getIntAsCurrency(-950 - scouting) + perWeek, weekly.getText().toString());
        realm.close();
    }
}
