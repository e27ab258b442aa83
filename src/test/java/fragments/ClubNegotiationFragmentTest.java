/*
 * Drives a player's transfer and renewal talks through the screens, on a freshly generated career.
 * Each test first sets up its data directly in Realm: it hires the best player and gets an offer
 * from the club rules. It then opens PlayerActivity on that player and taps the offer's row to
 * show the "Club_Negs" fragment. Finally it sets the pickers, taps a button, runs the main looper
 * and checks the player, the offers and the agent in Realm. The static helpers share no state, but
 * each one only works after the previous step, because it reads the Realm objects that step
 * created.
 */
package fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.sellatec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import activities.PlayerActivity;
import io.realm.Realm;
import model.Agent;
import model.GameState;
import model.Player;
import model.TransferOffer;
import processors.ClubProcessor;
import testsupport.Career;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClubNegotiationFragmentTest {

    /**
     * The intent that Career.create returns is ignored; only the career data it generates is used,
     * read back through the default Realm instance.
     */
    static Realm newCareer() {
        Career.create("Agent", 0);
        return Realm.getDefaultInstance();
    }

    /** The career's best player, hired (the scouting signing is not part of these jobs). */
    static Player hiredPlayer(Realm realm) {
        // Keeps the first player with the highest ability on ties; if the career had no players,
        // best would stay null and the setter below would throw.
        Player best = null;
        for (Player p : realm.where(Player.class).findAll()) {
            if (best == null || p.getAbility() > best.getAbility()) best = p;
        }
        // Realm only accepts writes to managed objects inside a transaction, so the flag is set
        // between begin and commit.
        realm.beginTransaction();
        best.setHired(true);
        realm.commitTransaction();
        return best;
    }

    /** Clubs bid through the game's weekly transfer-interest rule (listed players draw bids at 3% a club). */
    static TransferOffer transferOffer(Realm realm, Player player) {
        realm.beginTransaction();
        player.setTransferListed(true);
        realm.commitTransaction();
        GameState state = realm.where(GameState.class).findFirst();
        // Each call gives the listed player another chance to draw bids, and the loop stops as
        // soon as one offer exists. After 50 dry calls the get(0) below fails the test on an empty
        // list.
        for (int i = 0; i < 50 && player.getOffers().isEmpty(); i++) {
            ClubProcessor.processClubsInterestedInTransfer(realm, state, player, RuntimeEnvironment.getApplication());
        }
        return player.getOffers().get(0);
    }

    static PlayerActivity openPlayer(Player player) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("playerid", player.getId());
        // setup() takes the activity through create, start and resume, and idle() then runs the
        // layout and adapter work those steps posted.
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Taps the offer's row in the status page's offer list. */
    static Fragment openOffer(PlayerActivity activity, TransferOffer offer) {
        ListView offers = (ListView) activity.findViewById(R.id.playerstatus_interestedclubs_listview);
        // Builds the row view off-screen and clicks it, so the talks are opened by the row's own
        // click listener, not by the ListView's item-click path.
        offers.getAdapter().getView(indexOf(offers, offer), null, offers).performClick();
        idle();
        return activity.getFragmentManager().findFragmentByTag("Club_Negs");
    }

    private static int indexOf(ListView offers, TransferOffer offer) {
        for (int i = 0; i < offers.getAdapter().getCount(); i++) {
            // Uses identity, so it only finds the offer if the adapter holds the same Realm object
            // instances as player.getOffers().
            if (offers.getAdapter().getItem(i) == offer) return i;
        }
        throw new AssertionError("offer not listed");
    }

    static void idle() {
        // Advances the paused main looper's clock by one second, which also runs tasks that were
        // posted with a delay of up to a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static NumberPicker picker(Fragment negotiation, int id) {
        return (NumberPicker) negotiation.getView().findViewById(id);
    }

    private static String dialogue(Fragment negotiation) {
        return ((TextView) negotiation.getView().findViewById(R.id.clubnegotiation_dialogue_textview)).getText().toString();
    }

    @Test
    public void transferAcceptedAtTheThresholdSetsTheMoveAndPaysTheFee() {
        Realm realm = newCareer();
        Player player = hiredPlayer(realm);
        TransferOffer offer = transferOffer(realm, player);
        Agent agent = realm.where(Agent.class).findFirst();
        int money = agent.getMoney();
        int threshold = offer.getThresholdPercentage();
        // Expects wage and fee to be raised by the picked percentage, with integer division
        // applied after the multiplication. For example, a wage of 1005 at a threshold of 20 gives
        // 1005 + 20100/100 = 1206.
        int wages = offer.getInitialWage() + offer.getInitialWage() * threshold / 100;
        int fee = offer.getInitialFee() + offer.getInitialFee() * threshold / 100;
        int year = realm.where(GameState.class).findFirst().getYear();

        PlayerActivity activity = openPlayer(player);
        Fragment negotiation = openOffer(activity, offer);
        assertTrue(negotiation instanceof ClubNegotiationFragment);
        // Both percentage pickers are set exactly to the threshold, the highest rise the club
        // accepts in this test, and the contract is set to end three years on.
        picker(negotiation, R.id.clubnegotiation_wages_picker).setValue(threshold);
        picker(negotiation, R.id.clubnegotiation_yourfee_picker).setValue(threshold);
        picker(negotiation, R.id.clubnegotiation_expires_picker).setValue(year + 3);
        negotiation.getView().findViewById(R.id.clubnegotiations_makeoffer_button).performClick();
        idle();

        // An accepted transfer stores the club, wages, contract end year and value as the player's
        // pending move. It also clears the offers and the listing, and pays the fee into the
        // agent's money and fee earnings.
        assertEquals(offer.getClub().getName(), player.getClubJoining().getName());
        assertEquals(wages, player.getClubJoiningWages());
        assertEquals(year + 3, player.getClubJoiningLength());
        assertEquals(offer.getValue(), player.getClubJoiningValue());
        assertTrue(player.getOffers().isEmpty());
        assertFalse(player.isTransferListed());
        assertEquals(money + fee, agent.getMoney());
        assertEquals(fee, agent.getTransferFeeEarnings());
        // Success closes the talks and shows a "message" fragment in their place.
        assertNotNull(activity.getFragmentManager().findFragmentByTag("message"));
        assertNull(activity.getFragmentManager().findFragmentByTag("Club_Negs"));
    }

    @Test
    public void refusalsCountRetriesDownUntilTheClubWalksAway() {
        Realm realm = newCareer();
        Player player = hiredPlayer(realm);
        TransferOffer offer = transferOffer(realm, player);
        int retries = offer.getRetries();

        Fragment negotiation = openOffer(openPlayer(player), offer);
        // A fee one percent above the threshold draws the fee rejection and costs one retry.
        picker(negotiation, R.id.clubnegotiation_yourfee_picker).setValue(offer.getThresholdPercentage() + 1);
        View makeOffer = negotiation.getView().findViewById(R.id.clubnegotiations_makeoffer_button);
        makeOffer.performClick();
        idle();
        assertEquals(negotiation.getString(R.string.club_negotiation_fee_rejection), dialogue(negotiation));
        assertEquals(retries - 1, offer.getRetries());

        // Makes the remaining retries minus one refusals back to back and idles only once
        // afterwards. This only passes if each refusal updates the retry count while the click
        // itself is handled.
        for (int i = 1; i < retries; i++) makeOffer.performClick();
        idle();
        assertEquals(0, offer.getRetries());
        // With no retries left, the club ends the talks: the offer button is disabled and no move
        // is recorded.
        assertFalse(makeOffer.isEnabled());
        assertEquals(negotiation.getString(R.string.not_interested_in_further_talks), dialogue(negotiation));
        assertNull(player.getClubJoining());
    }

    @Test
    public void acceptedRenewalWithAPickedSquadStatusChangesTheContract() {
        Realm realm = newCareer();
        Player player = hiredPlayer(realm);
        // A renewal offer is made directly from the club rules, with no listing and no weekly
        // roll.
        ClubProcessor.processClubRenewal(realm, player);
        TransferOffer offer = player.getOffers().get(0);
        // The test relies on a value of -2 marking a renewal offer, which is how ClubProcessorTest
        // also tells renewals apart.
        assertEquals(-2, offer.getValue());
        int year = realm.where(GameState.class).findFirst().getYear();

        PlayerActivity activity = openPlayer(player);
        Fragment negotiation = openOffer(activity, offer);
        // Tapping the squad-status text opens the "squadstatus" picker dialog. Tapping its youth
        // entry dismisses the dialog and writes the choice back into the talks screen.
        negotiation.getView().findViewById(R.id.clubnegotiations_squadstatus_textview).performClick();
        idle();
        SquadStatusDialogFragment picker = (SquadStatusDialogFragment) activity.getFragmentManager().findFragmentByTag("squadstatus");
        picker.getView().findViewById(R.id.squadstatus_youth_text).performClick();
        idle();
        assertNull(activity.getFragmentManager().findFragmentByTag("squadstatus"));
        assertEquals(activity.getString(R.string.squadstatus_youth),
                ((TextView) negotiation.getView().findViewById(R.id.clubnegotiations_squadstatus_textview)).getText().toString());

        picker(negotiation, R.id.clubnegotiation_wages_picker).setValue(10);
        picker(negotiation, R.id.clubnegotiation_expires_picker).setValue(year + 4);
        // A 10 percent rise on the initial wage, for example 1500 + 150 = 1650.
        int wages = offer.getInitialWage() + offer.getInitialWage() / 10;
        negotiation.getView().findViewById(R.id.clubnegotiations_makeoffer_button).performClick();
        idle();

        // An accepted renewal changes the current contract in place (wages, end year, squad
        // status) instead of setting up a move.
        assertEquals(wages, player.getWages());
        assertEquals(year + 4, player.getClubContractLength());
        assertEquals("Youth", player.getSquadStatus());
        assertNull(player.getClubJoining());
        assertTrue(player.getOffers().isEmpty());
    }

    @Test
    public void postponeKeepsTheOffersAndLeaveDeletesThem() {
        Realm realm = newCareer();
        Player player = hiredPlayer(realm);
        TransferOffer offer = transferOffer(realm, player);
        PlayerActivity activity = openPlayer(player);

        // Postpone closes the screen and keeps the offer, so the same offer can be opened again
        // right away.
        openOffer(activity, offer).getView().findViewById(R.id.clubnegotiations_postpone_button).performClick();
        idle();
        assertNull(activity.getFragmentManager().findFragmentByTag("Club_Negs"));
        assertTrue(player.getOffers().contains(offer));

        openOffer(activity, offer).getView().findViewById(R.id.clubnegotiations_leave_button).performClick();
        idle();
        assertNull(activity.getFragmentManager().findFragmentByTag("Club_Negs"));
        // Leave removes this club's offer; the test checks club names because the deleted offer
        // object itself can no longer be read.
        for (TransferOffer left : player.getOffers()) {
            assertFalse(left.getClub().getName().equals(offer.getClub().getName()));
        }
    }

    @Test
    public void anOfferRejectedBeforeTheScreenOpensAbandonsTheTalks() {
        Realm realm = newCareer();
        Player player = hiredPlayer(realm);
        TransferOffer offer = transferOffer(realm, player);
        PlayerActivity activity = openPlayer(player);

        ListView offers = (ListView) activity.findViewById(R.id.playerstatus_interestedclubs_listview);
        // Reject-all is tapped before the looper runs, so the talks fragment is still pending when
        // every offer is removed. The test expects the talks to be dropped and the player pager to
        // stay visible.
        offers.getAdapter().getView(0, null, offers).performClick();
        activity.findViewById(R.id.playerstatus_rejectall_button).performClick();
        idle();

        assertTrue(player.getOffers().isEmpty());
        assertNull(activity.getFragmentManager().findFragmentByTag("Club_Negs"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.playercontent_pager).getVisibility());
    }
}
