/*
 * Tests the hired-players list screen: its empty state with a route to scouting, sorting and
 * filtering clients, keeping the chosen sort and filter after the screen is closed and reopened,
 * and opening a client's player screen from a row. Every test reaches the list through openList.
 * It opens the home screen, clicks the view-hired button and builds the list from the intent that
 * click queued, so the list starts with the intent the app actually sends. Clients come from
 * PlayerActivityTest.signClients, and Realm queries on the Hired field give the players each check
 * expects.
 */
package activities;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.sellatec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.realm.Realm;
import io.realm.Sort;
import model.Player;
import testsupport.Career;

import static activities.PlayerActivityTest.idle;
import static activities.PlayerActivityTest.signClients;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ViewHiredPlayersActivityTest {

    /** Home screen → "view hired" button → the hired list it starts. */
    private static ActivityController<ViewHiredPlayersActivity> openList() {
        // A plain intent is enough here because each test has already created its career before
        // calling openList.
        HomeScreenActivity home = Career.open(new Intent(RuntimeEnvironment.getApplication(), HomeScreenActivity.class));
        home.findViewById(R.id.homescreen_viewhired_button).performClick();
        // The controller is returned rather than the activity, so a test can drive the lifecycle,
        // as sortFilterAndKeepChoicesForTheSave does to close the screen.
        ActivityController<ViewHiredPlayersActivity> list =
                Robolectric.buildActivity(ViewHiredPlayersActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        idle();
        return list;
    }

    /**
     * Selects by visible label instead of index, so reordering the spinner does not break tests.
     * If no item matches, the selection stays as it was; if several match, the last one wins.
     */
    private static void select(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(label)) {
                spinner.setSelection(i);
            }
        }
        idle();
    }

    private static String selected(ViewHiredPlayersActivity list, int spinner) {
        return ((Spinner) list.findViewById(spinner)).getSelectedItem().toString();
    }

    private static String firstRowName(ViewHiredPlayersActivity list) {
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.hiredplayer_playerlist_listview);
        // Reads the first laid-out child, so callers idle first to let the RecyclerView lay out
        // its rows in the new order.
        return ((TextView) rows.getChildAt(0).findViewById(R.id.hiredplayerrecord_name_text)).getText().toString();
    }

    @Test
    public void noClientsLeadsToScouting() {
        Career.create("Agent", 0);
        ViewHiredPlayersActivity list = openList().get();
        // With no clients, the empty-state layout shows and the list itself is gone, not just
        // hidden.
        assertEquals(View.VISIBLE, list.findViewById(R.id.hiredplayerview_noplayers_layout).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.hiredplayer_playerlist_listview).getVisibility());
        list.findViewById(R.id.hiredplayerview_gotoscouting_button).performClick();
        Intent scouting = shadowOf(list).getNextStartedActivity();
        assertEquals(ScoutingActivity.class.getName(), scouting.getComponent().getClassName());
        // Scouting is expected to start with the LAUNCHED_BY_PLAYER extra set and with no history,
        // so it does not stay on the back stack.
        assertTrue(scouting.getBooleanExtra("LAUNCHED_BY_PLAYER", false));
        assertTrue((scouting.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
    }

    @Test
    public void sortFilterAndKeepChoicesForTheSave() {
        signClients(2);
        Realm realm = Realm.getDefaultInstance();
        // The strongest and weakest clients come from Realm sorting on Ability. The strict
        // inequality below rules out a tie, which would make the order checks meaningless.
        Player strongest = realm.where(Player.class).equalTo("Hired", true).findAllSorted("Ability", Sort.DESCENDING).get(0);
        Player weakest = realm.where(Player.class).equalTo("Hired", true).findAllSorted("Ability", Sort.ASCENDING).get(0);
        assertTrue(strongest.getAbility() > weakest.getAbility());
        ActivityController<ViewHiredPlayersActivity> controller = openList();
        ViewHiredPlayersActivity list = controller.get();
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.hiredplayer_playerlist_listview)).getAdapter().getItemCount());

        // Sorting by ability puts the weakest client first, so that order is ascending. The
        // sort-order image then flips it.
        select((Spinner) list.findViewById(R.id.hiredplayerview_sort_spinner), list.getString(R.string.ability));
        assertEquals(weakest.getName(), firstRowName(list));
        list.findViewById(R.id.hiredplayerview_sortorder_image).performClick();
        idle();
        assertEquals(strongest.getName(), firstRowName(list));

        // Filtering to offers is expected to match none of the newly signed clients, which shows
        // the no-matches layout.
        select((Spinner) list.findViewById(R.id.hiredplayerview_filter_spinner), list.getString(R.string.filter_offers));
        assertEquals(View.VISIBLE, list.findViewById(R.id.hiredplayerview_nofiltermatches_layout).getVisibility());

        // Pausing, stopping and destroying the controller lets the screen store its choices before
        // a new instance opens from the home screen.
        controller.pause().stop().destroy();
        list = openList().get();
        assertEquals(list.getString(R.string.filter_offers), selected(list, R.id.hiredplayerview_filter_spinner));
        assertEquals(list.getString(R.string.ability), selected(list, R.id.hiredplayerview_sort_spinner));
        assertEquals(View.VISIBLE, list.findViewById(R.id.hiredplayerview_nofiltermatches_layout).getVisibility());
        // Switching the filter back to all brings the rows back in the kept descending order, so
        // the strongest client is first again.
        select((Spinner) list.findViewById(R.id.hiredplayerview_filter_spinner), list.getString(R.string.all));
        assertEquals(strongest.getName(), firstRowName(list));
    }

    @Test
    public void tappingAClientOpensHisPlayerScreen() {
        signClients(1);
        ViewHiredPlayersActivity list = openList().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.hiredplayer_playerlist_listview);
        rows.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        Player client = Realm.getDefaultInstance().where(Player.class).equalTo("Hired", true).findFirst();
        // The tapped client is passed by id in the playerid extra.
        assertEquals(client.getId(), next.getStringExtra("playerid"));
    }
}
