/*
 * Drives the staff screen through one hire-and-release cycle under Robolectric, with Realm holding
 * the career that Career.create made before the activity starts. Every click goes through tap,
 * which clicks and then drains the main looper, so work the click posted has run before the next
 * assertion reads views or Realm objects.
 */
package activities;

import android.os.Looper;
import android.widget.ListView;

import com.sellatec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;
import model.Agent;
import model.Representative;
import testsupport.Career;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StaffActivityTest {
    private static void tap(android.view.View v) {
        v.performClick();
        // Draining the main looper runs anything the click posted, so the adapters and Realm
        // reflect the click when the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startedDirectlyItHiresAndReleasesAScout() {
        Career.create("Staff", 0);
        StaffActivity staff = Robolectric.setupActivity(StaffActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        Realm realm = Realm.getDefaultInstance();

        // Advertising is what fills the available list; getItem(0) below depends on it holding at
        // least one scout.
        tap(staff.findViewById(R.id.replist_advertise_button));
        ListView available = staff.findViewById(R.id.availablereps_hired_listview);
        Representative rep = (Representative) available.getAdapter().getItem(0);
        // getView builds a fresh row for position 0 instead of using an on-screen child, so the
        // hire button exists even if the ListView has not laid out yet.
        tap(available.getAdapter().getView(0, null, available).findViewById(R.id.hiredrep_button));
        assertTrue(rep.isHired());
        ListView hired = staff.findViewById(R.id.replist_hired_listview);
        assertEquals(1, hired.getAdapter().getCount());

        // Balance and compensation are read before the release. The expected cost is wages times
        // half the weeks hired, using integer division: wages 100 with 3 weeks hired gives 100 * 1
        // = 100.
        int money = realm.where(Agent.class).findFirst().getMoney();
        int compensation = rep.getWages() * (rep.getWeeksHired() / 2);
        // The id is kept as a plain string because, once the release deletes the Representative
        // from Realm, its fields can no longer be read.
        String id = rep.getId();
        tap(hired.getAdapter().getView(0, null, hired).findViewById(R.id.hiredrep_button));
        tap(staff.findViewById(R.id.release_release_button));

        assertEquals(0, realm.where(Representative.class).equalTo("id", id).findAll().size());
        assertEquals(money - compensation, realm.where(Agent.class).findFirst().getMoney());
        // With no scouts left, the first child of the list layout is expected to be the
        // empty-state text.
        assertEquals(staff.getString(R.string.no_scouts_hired), ((android.widget.TextView) ((android.view.ViewGroup) staff.findViewById(R.id.replist_list_layout)).getChildAt(0)).getText().toString());
        realm.close();
    }
}
