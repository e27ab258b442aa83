/*
 * Tests the scouting screen reached from a new career's home screen. It covers the regions
 * overview, region detail, assigning and removing scouts, player negotiation, the client limit,
 * and hiring and releasing scouts. The @Before method opens the screen and a Realm that @After
 * closes. The helpers share those fields, tap rows of RecyclerView and ListView lists and let 100
 * ms of main-looper time pass after clicks. Tests set up state by writing to Realm directly, then
 * drive the UI and check both the views and the stored objects.
 */
package activities;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.sellatec.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import fragments.AssignRepsFragment;
import fragments.ClubInfoDialogFragment;
import fragments.PlayerNegotiationFragment;
import fragments.SelectedRegionDetailFragment;
import io.realm.Realm;
import model.Agent;
import model.Player;
import model.Region;
import model.Representative;
import testsupport.Career;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScoutingActivityTest {
    private Realm realm;
    private ScoutingActivity scouting;

    @Before
    public void openScoutingFromHome() {
        // Each test starts a new career named Scout and reaches scouting through the home screen
        // button, checking the intent that button started.
        HomeScreenActivity home = Career.open(Career.create("Scout", 0));
        home.findViewById(R.id.homescreen_scouting_button).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ScoutingActivity.class.getName(), next.getComponent().getClassName());
        scouting = Career.open(next);
        realm = Realm.getDefaultInstance();
    }

    @After
    public void close() {
        realm.close();
    }

    private static void idle() {
        // idleFor advances the main looper's clock by 100 ms and runs whatever falls due, so tasks
        // posted with a short delay also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private String text(int id) {
        return ((TextView) scouting.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        scouting.findViewById(id).performClick();
        idle();
    }

    /** Taps the region's row in the overview, scrolling it into view first. */
    private void openRegion(String name) {
        // The row index is the region's place in an unsorted query of all regions, which the test
        // takes to be the adapter's order.
        int position = realm.where(Region.class).findAll().indexOf(realm.where(Region.class).equalTo("Name", name).findFirst());
        RecyclerView list = scouting.findViewById(R.id.region_listview);
        // A RecyclerView only has holders for laid-out rows, so the list is scrolled to the
        // position first; otherwise the lookup below could return null.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** A row of the list view now on screen (laid out or bound for the list). */
    private static View row(ListView list, int position) {
        // Children are numbered from the first visible row, so with first visible 3, position 5 is
        // child 2. Rows that are off screen are built from the adapter instead.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        return row != null ? row : list.getAdapter().getView(position, null, list);
    }

    /** The image resource that the region's knowledge bar shows as its star at index, once loaded. */
    private int star(int index) {
        // The knowledge bar is read as a ViewGroup whose children are star images. The wait lasts
        // until the star's drawable is set, and the shadow then gives the resource it was made
        // from.
        ImageView star = (ImageView) ((ViewGroup) scouting.findViewById(R.id.regiondetail_knowledgerating_ratingbar)).getChildAt(index);
        Career.waitUntil(() -> star.getDrawable() != null, 10, "star " + index + " not loaded");
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    private Representative hireScout() {
        // Marks the first stored representative as hired directly in Realm, skipping the hiring
        // UI.
        Representative rep = realm.where(Representative.class).findFirst();
        realm.beginTransaction();
        rep.setHired(true);
        realm.commitTransaction();
        return rep;
    }

    private String regionWithDiscoveredPlayers() {
        // Names the region of an unhired, revealed player, so that region's player list has
        // someone to hire.
        return realm.where(Player.class).equalTo("Hired", false).equalTo("Revealed", true).findFirst().getRegion().getName();
    }

    private void openNegotiationsInRegion(String region) {
        openRegion(region);
        click(R.id.regiondetail_viewplayers_button);
        ListView players = scouting.findViewById(R.id.playersearch_playerlist_listview);
        // The first player's hire button opens the negotiation or, at the client limit, only shows
        // a toast.
        row(players, 0).findViewById(R.id.availableplayer_hire_button).performClick();
        idle();
    }

    @Test
    public void regionsOverviewOpensRegionDetailAndClubInfo() {
        RecyclerView list = scouting.findViewById(R.id.region_listview);
        assertEquals(realm.where(Region.class).findAll().size(), list.getAdapter().getItemCount());
        assertEquals("Scouts hired: 0/1", text(R.id.scouting_repshired_text));

        Region region = realm.where(Region.class).findFirst();
        openRegion(region.getName());
        assertTrue(scouting.getFragmentManager().findFragmentById(R.id.scouting_contents_container) instanceof SelectedRegionDetailFragment);
        // With no scout hired, the region detail shows its no-scouts message.
        assertEquals(View.VISIBLE, scouting.findViewById(R.id.regiondetail_noscoutshired_text).getVisibility());

        ListView clubs = scouting.findViewById(R.id.regiondetail_clubs_listview);
        // The clubs list holds exactly the clubs whose region is this one.
        assertEquals(realm.where(model.Club.class).equalTo("Region.Name", region.getName()).findAll().size(), clubs.getAdapter().getCount());
        row(clubs, 0).performClick();
        idle();
        assertTrue(scouting.getFragmentManager().findFragmentByTag("clubdialog") instanceof ClubInfoDialogFragment);
    }

    @Test
    public void assignedScoutSetsKnowledgeAndRemovingResetsIt() {
        Representative rep = hireScout();
        Region region = realm.where(Region.class).findFirst();
        openRegion(region.getName());

        click(R.id.regiondetail_assignscout_button);
        assertTrue(scouting.getFragmentManager().findFragmentById(R.id.scouting_contents_container) instanceof AssignRepsFragment);
        ListView reps = scouting.findViewById(R.id.asignreps_hired_listview);
        // Selecting the hired scout assigns him to the region that is open.
        row(reps, 0).findViewById(R.id.assignrep_select_button).performClick();
        idle();

        assertEquals(rep.getId(), region.getAssignedRep().getId());
        // Assignment sets the region's knowledge to the scout's ability, and removal puts it back
        // to 10.
        assertEquals(rep.getAbility(), region.getKnowledge(), 0.0);
        assertEquals(rep.getName(), text(R.id.regiondetail_assignedrepname_text));

        click(R.id.regiondetail_removerep_button);
        assertNull(region.getAssignedRep());
        assertEquals(10.0, region.getKnowledge(), 0.0);
        // Knowledge 10 rates 1 of 10: half a star, then four empty ones.
        assertEquals(R.drawable.ic_star_half, star(0));
        assertEquals(R.drawable.ic_star_empty, star(1));
        // Once the scout is removed, the assign button is available again.
        assertEquals(View.VISIBLE, scouting.findViewById(R.id.regiondetail_assignscout_button).getVisibility());
    }

    @Test
    public void discoveredPlayerSignsAfterARefusedOffer() {
        openNegotiationsInRegion(regionWithDiscoveredPlayers());
        assertTrue(scouting.getFragmentManager().findFragmentById(R.id.scouting_contents_container) instanceof PlayerNegotiationFragment);
        // The terms rolled on opening are stored, so leaving and coming back rolls no new ones.
        assertEquals(1, realm.where(Player.class).greaterThan("Retries", 0).findAll().size());

        ((NumberPicker) scouting.findViewById(R.id.playernegotiation_wages_picker)).setValue(30);
        // An offer of 30 is refused: nobody is hired, the stored retries stay above zero and no
        // screen is started.
        click(R.id.playernegotiation_makeoffer_button);
        assertEquals(0, realm.where(Player.class).equalTo("Hired", true).findAll().size());
        assertTrue(realm.where(Player.class).greaterThan("Retries", 0).findAll().size() == 1);
        assertNull(shadowOf(scouting).getNextStartedActivity());

        ((NumberPicker) scouting.findViewById(R.id.playernegotiation_wages_picker)).setValue(5);
        // An offer of 5 is accepted, so the player is hired at 5 percent for 2 × 52 = 104 weeks
        // with one club history entry.
        click(R.id.playernegotiation_makeoffer_button);
        Player signed = realm.where(Player.class).equalTo("Hired", true).findFirst();
        assertNotNull(signed);
        assertEquals(5, signed.getWagesPercent());
        assertEquals(2 * 52, signed.getWeeksHired());
        assertEquals(1, signed.getClubHistory().size());

        Intent next = shadowOf(scouting).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(signed.getId(), next.getStringExtra("playerid"));
        // The started client screen gets the player's id and the LAUNCHED_BY_SCOUTING flag, and a
        // new client list shows the one client.
        assertTrue(next.getBooleanExtra("LAUNCHED_BY_SCOUTING", false));
        RecyclerView clients = Robolectric.setupActivity(ViewHiredPlayersActivity.class).findViewById(R.id.hiredplayer_playerlist_listview);
        assertEquals(1, clients.getAdapter().getItemCount());
    }

    // Refusal path: each refusal costs a retry; at 0 the player will not talk any more
    @Test
    public void playerStopsTalkingWhenRetriesRunOut() {
        openNegotiationsInRegion(regionWithDiscoveredPlayers());
        ((NumberPicker) scouting.findViewById(R.id.playernegotiation_wages_picker)).setValue(30);
        // Offers repeat at most 7 times and stop as soon as the button turns disabled, which keeps
        // the loop bounded.
        for (int i = 0; i < 7 && scouting.findViewById(R.id.playernegotiation_makeoffer_button).isEnabled(); i++) {
            click(R.id.playernegotiation_makeoffer_button);
        }
        assertFalse(scouting.findViewById(R.id.playernegotiation_makeoffer_button).isEnabled());
        assertEquals(scouting.getString(R.string.not_interested_in_further_talks), text(R.id.playernegotiation_dialogue_textview));
        // After the retries run out, exactly one player is marked Pissed and none is hired.
        assertEquals(1, realm.where(Player.class).equalTo("Pissed", true).findAll().size());
        assertEquals(0, realm.where(Player.class).equalTo("Hired", true).findAll().size());
    }

    // Refusal text: a sponsorship cut at its ceiling (3 years: the threshold) is refused as sponsorship, not as wages
    @Test
    public void sponsorshipAtItsCeilingIsRefusedAsSponsorship() {
        openNegotiationsInRegion(regionWithDiscoveredPlayers());
        // The negotiated player's id is read from the arguments of the fragment shown in the
        // contents container.
        Player player = realm.where(Player.class).equalTo("id",
                scouting.getFragmentManager().findFragmentById(R.id.scouting_contents_container).getArguments().getString("playerid")).findFirst();
        // The minimum length is raised before the offer is made with wages at 0 and sponsorship at
        // the player's threshold.
        click(R.id.playernegotiation_minlengthincrease_button);
        ((NumberPicker) scouting.findViewById(R.id.playernegotiation_wages_picker)).setValue(0);
        ((NumberPicker) scouting.findViewById(R.id.playernegotiation_sponsors_picker)).setValue(player.getSponsorThreshold());
        click(R.id.playernegotiation_makeoffer_button);
        assertTrue(text(R.id.playernegotiation_dialogue_textview).contains("sponsorship"));
    }

    // Move: a scout assigned elsewhere leaves his old region, which falls back to knowledge 10
    @Test
    public void reassigningAScoutResetsHisOldRegion() {
        Representative rep = hireScout();
        // The scout is placed in the second region directly in Realm, with knowledge equal to his
        // ability, as an earlier assignment would leave it.
        Region old = realm.where(Region.class).findAll().get(1);
        realm.beginTransaction();
        old.setAssignedRep(rep);
        old.setKnowledge(rep.getAbility());
        realm.commitTransaction();

        Region region = realm.where(Region.class).findFirst();
        openRegion(region.getName());
        click(R.id.regiondetail_assignscout_button);
        ListView reps = scouting.findViewById(R.id.asignreps_hired_listview);
        // Assigning him to the first region through the UI must empty the second.
        row(reps, 0).findViewById(R.id.assignrep_select_button).performClick();
        idle();

        assertEquals(rep.getId(), region.getAssignedRep().getId());
        assertNull(old.getAssignedRep());
        assertEquals(10.0, old.getKnowledge(), 0.0);
    }

    // Client limit
    @Test
    public void hireAtTheClientLimitOnlyShowsAToast() {
        String region = regionWithDiscoveredPlayers();
        realm.beginTransaction();
        // Five unrevealed players are marked hired, which reaches the limit while leaving the
        // revealed players available to the hire button.
        for (Player p : realm.where(Player.class).equalTo("Revealed", false).findAll().subList(0, 5)) {
            p.setHired(true);
        }
        realm.commitTransaction();

        openNegotiationsInRegion(region);
        assertEquals("You have the maximum number of clients", ShadowToast.getTextOfLatestToast());
        // At the limit, the hire button only shows a toast and no negotiation fragment appears.
        assertFalse(scouting.getFragmentManager().findFragmentById(R.id.scouting_contents_container) instanceof PlayerNegotiationFragment);
    }

    @Test
    public void hireAScoutThenReleaseHimWithCompensation() {
        // Viewing scouts shows the scout list with its advertise button, which leads to the reps
        // available for hire.
        click(R.id.scouting_viewscouts_button);
        assertNotNull(scouting.findViewById(R.id.replist_advertise_button));

        click(R.id.replist_advertise_button);
        ListView available = scouting.findViewById(R.id.availablereps_hired_listview);
        Representative rep = (Representative) available.getAdapter().getItem(0);
        // Wages are read before hiring for the compensation check at the end.
        int wages = rep.getWages();
        row(available, 0).findViewById(R.id.hiredrep_button).performClick();
        idle();

        assertTrue(rep.isHired());
        // After one hire, the advertise button is disabled and asks for an HQ upgrade.
        assertEquals("HQ upgrade required", text(R.id.replist_advertise_button));
        assertFalse(scouting.findViewById(R.id.replist_advertise_button).isEnabled());
        ListView hired = scouting.findViewById(R.id.replist_hired_listview);
        assertEquals(1, hired.getAdapter().getCount());

        int money = realm.where(Agent.class).findFirst().getMoney();
        int weeks = rep.getWeeksHired();
        String id = rep.getId();
        row(hired, 0).findViewById(R.id.hiredrep_button).performClick();
        idle();
        click(R.id.release_release_button);

        assertEquals(0, realm.where(Representative.class).equalTo("id", id).findAll().size());
        // Release compensation is wages times half the weeks hired, rounded down by integer
        // division: 3 weeks cost one week's wages, and 0 or 1 weeks cost nothing.
        assertEquals(money - wages * (weeks / 2), realm.where(Agent.class).findFirst().getMoney());
    }
}
