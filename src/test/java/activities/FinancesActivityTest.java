/*
 * Robolectric test that sets up one hired client, one hired representative assigned to a region
 * and a headquarters rating, then opens the finances screen from home. It checks that each weekly
 * figure shown matches the Realm data and that the net figure is exactly income minus every cost,
 * both on the screen and in the banner.
 */
package activities;

import android.content.Intent;
import android.widget.TextView;

import com.sellatec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;
import model.GameState;
import model.Player;
import model.Region;
import model.Representative;
import testsupport.Career;
import utilities.Utility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FinancesActivityTest {
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void weeklyFiguresAddUpToTheBannersNet() {
        HomeScreenActivity home = Career.open(Career.create("Money", 0));
        Realm realm = Realm.getDefaultInstance();
        // The first player with positive wages is used so that his 10 percent share is not 0.
        Player client = realm.where(Player.class).greaterThan("Wages", 0).findFirst();
        Representative scout = realm.where(Representative.class).findFirst();
        Region region = realm.where(Region.class).findFirst();
        realm.beginTransaction();
        client.setHired(true);
        client.setWagesPercent(10);
        scout.setHired(true);
        region.setAssignedRep(scout);
        // At rating 3 the expected headquarters cost is 1,000 a week.
        realm.where(GameState.class).findFirst().setHeadquartersRating(3);
        realm.commitTransaction();

        home.findViewById(R.id.homescreen_finances_button).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(FinancesActivity.class.getName(), next.getComponent().getClassName());
        FinancesActivity finances = Career.open(next);

        // Integer division rounds the agent's share down: wages of 12,345 give 1,234.
        int wages = client.getWages() * 10 / 100;
        assertEquals(Utility.getIntAsCurrency(wages), text(finances, R.id.finances_wages_text));
        assertEquals(Utility.getIntAsCurrency(scout.getWages()), text(finances, R.id.finances_staff_text));
        assertEquals(Utility.getIntAsCurrency(1000), text(finances, R.id.finances_headquarters_text));
        assertEquals(Utility.getIntAsCurrency(region.getCost()), text(finances, R.id.finances_scouting_text));
        String net = text(finances, R.id.finances_diff_text);
        // The net is the wage share minus staff, headquarters and scouting costs, written with the
        // screen's per-week suffix.
        assertEquals(Utility.getIntAsCurrency(wages - scout.getWages() - 1000 - region.getCost(), "", finances.getString(R.string.per_week)), net);
        // The banner shows the same net figure inside parentheses.
        assertEquals("(" + net + ")", text(finances, R.id.banner_weeklymoney_text));
        // Opening the screen does not change the money, so the new career's 10,000 is shown.
        assertEquals(Utility.getIntAsCurrency(10_000), text(finances, R.id.finances_totalmoney_text));
        realm.close();
    }
}
