/*
 * Opens the tables screen from the home screen of a new career and checks the division filter, the
 * ordering of the second division by points, and the club dialog opened by tapping a row. It gives
 * the club whose name sorts last in the second division 3 points, so that club must move from last
 * to first.
 */
package tables;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;

import com.sellatec.MyApplication;
import com.sellatec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import activities.HomeScreenActivity;
import fragments.ClubInfoDialogFragment;
import io.realm.Realm;
import io.realm.Sort;
import model.Club;
import nations.Division;
import testsupport.Career;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TablesActivityTest {
    @Test
    public void eachDivisionIsOrderedByPointsAndOpensClubInfo() {
        HomeScreenActivity home = Career.open(Career.create("Tables", 0));
        List<Division> divisions = MyApplication.getMainNation().getDivisions();
        Realm realm = Realm.getDefaultInstance();
        List<Club> second = realm.where(Club.class).equalTo("Division", divisions.get(1).toString()).findAllSorted("Name", Sort.ASCENDING);
        // No week has been played, so every other club keeps the points it started with. The last
        // club by name moves to the top only because of the points set here.
        Club leader = second.get(second.size() - 1);
        realm.beginTransaction();
        leader.setPoints(3);
        realm.commitTransaction();

        home.findViewById(R.id.homescreen_tables_button).performClick();
        // The tap only records the started intent in Robolectric; Career.open then builds the
        // activity.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(TablesActivity.class.getName(), next.getComponent().getClassName());
        TablesActivity tables = Career.open(next);
        Spinner spinner = tables.findViewById(R.id.tables_filter_spinner);
        ListView table = tables.findViewById(R.id.tables_table_listview);
        assertEquals(divisions.size(), spinner.getAdapter().getCount());
        // The spinner starts on the first division, so the table first shows all of that
        // division's clubs.
        assertEquals(realm.where(Club.class).equalTo("Division", divisions.get(0).toString()).findAll().size(), table.getAdapter().getCount());

        spinner.setSelection(1);
        // The spinner's selection listener runs through the main looper, so the looper must be
        // idled before the table changes.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(second.size(), table.getAdapter().getCount());
        assertEquals(leader, table.getAdapter().getItem(0));
        assertEquals("3", ((android.widget.TextView) table.getAdapter().getView(0, null, table).findViewById(R.id.tablerecord_points_text)).getText().toString());
        // The remaining clubs are expected in name order, so the club first by name comes straight
        // after the leader.
        assertEquals(second.get(0), table.getAdapter().getItem(1));

        // Clicks the first row with position 0 and id 0, which should open the "clubdialog"
        // fragment for that club.
        table.performItemClick(table.getAdapter().getView(0, null, table), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tables.getFragmentManager().findFragmentByTag("clubdialog") instanceof ClubInfoDialogFragment);
        realm.close();
    }
}
