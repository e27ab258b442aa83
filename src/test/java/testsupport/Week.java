package testsupport;

import android.view.View;

import com.sellatec.R;

import java.util.ArrayList;
import java.util.List;

import activities.AdvanceMonthActivity;
import activities.HomeScreenActivity;
import io.realm.Realm;
import model.Player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Plays weeks from the home screen and signs clients for tests that need some. */
public final class Week {
    private Week() {
    }

    /** Taps continue on the home screen and waits until the advance screen offers its continue button. */
    public static AdvanceMonthActivity advance(HomeScreenActivity home) {
        home.findViewById(R.id.homescreen_continue_button).performClick();
        AdvanceMonthActivity advance = Career.open(shadowOf(home).getNextStartedActivity());
        View next = advance.findViewById(R.id.advancemonth_continue_button);
        Career.waitUntil(() -> next.getVisibility() == View.VISIBLE, 120, "advance did not finish");
        return advance;
    }

    /** The first n unhired players of a division who earn wages become clients, as a signing makes them. */
    public static List<Player> hire(Realm realm, String division, int minAbility, int n) {
        List<Player> hired = new ArrayList<>();
        realm.beginTransaction();
        for (Player p : realm.where(Player.class).equalTo("Hired", false).equalTo("Club.Division", division).findAll()) {
            if (hired.size() < n && p.getWages() > 0 && p.getAbility() >= minAbility) {
                p.setHired(true);
                p.setWagesPercent(10);
                p.setHappiness(60);
                hired.add(p);
            }
        }
        realm.commitTransaction();
        assertEquals(n, hired.size());
        return hired;
    }
}
