/*
 * Tests the loan-offer negotiation fragment on the player screen: accepting a loan, postponing it
 * and leaving it. loanOffer prepares a hired player's offers by calling ClubProcessor directly.
 * The setup helpers newCareer, hiredPlayer, openPlayer, openOffer and idle come from
 * ClubNegotiationFragmentTest.
 */
package fragments;

import android.app.Fragment;

import com.sellatec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import activities.PlayerActivity;
import io.realm.Realm;
import model.Club;
import model.Player;
import model.TransferOffer;
import processors.ClubProcessor;

import static fragments.ClubNegotiationFragmentTest.hiredPlayer;
import static fragments.ClubNegotiationFragmentTest.idle;
import static fragments.ClubNegotiationFragmentTest.newCareer;
import static fragments.ClubNegotiationFragmentTest.openOffer;
import static fragments.ClubNegotiationFragmentTest.openPlayer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ClubLoanNegotiationFragmentTest {

    /** A loan-listed client with loan offers from the game's weekly loan-interest rule, plus his club's renewal offer. */
    private static TransferOffer loanOffer(Realm realm, Player player) {
        // The club renewal is processed before the player is loan-listed. The loop then keeps
        // asking for loan interest until two offers exist, with a cap of 50 calls so it ends even
        // if none arrive.
        ClubProcessor.processClubRenewal(realm, player);
        realm.beginTransaction();
        player.setLoanListed(true);
        realm.commitTransaction();
        for (int i = 0; i < 50 && player.getOffers().size() < 2; i++) {
            ClubProcessor.processClubsInterestedInLoan(realm, player);
        }
        // The first offer is the one the tests negotiate. The first test confirms it is a loan
        // through the type of fragment opened for it.
        return player.getOffers().get(0);
    }

    @Test
    public void acceptedLoanMovesThePlayerAndKeepsOnlyTheRenewal() {
        Realm realm = newCareer();
        Player player = hiredPlayer(realm);
        TransferOffer offer = loanOffer(realm, player);
        Club loanClub = offer.getClub();
        Club ownClub = player.getClub();
        // The relationship is read before accepting, so the test can check it rises by 20 capped
        // at 100: 85 becomes 100, and 50 becomes 70.
        int relationship = loanClub.getRelationship();

        PlayerActivity activity = openPlayer(player);
        Fragment negotiation = openOffer(activity, offer);
        assertTrue(negotiation instanceof ClubLoanNegotiationFragment);
        negotiation.getView().findViewById(R.id.clubloan_makeoffer_button).performClick();
        idle();

        // After acceptance the player plays for the loan club, his old club is kept as the parent,
        // loan listing is cleared, and the newest history entry has transfer value -1.
        assertEquals(loanClub.getName(), player.getClub().getName());
        assertEquals(ownClub.getName(), player.getParentClub().getName());
        assertFalse(player.isLoanListed());
        assertEquals(-1, player.getClubHistory().get(0).getTransferValue());
        assertEquals(Math.min(100, relationship + 20), loanClub.getRelationship());
        // One offer remains, with value -2; by the test's name this is the renewal. A message
        // fragment shows and the negotiation fragment is closed.
        assertEquals(1, player.getOffers().size());
        assertEquals(-2, player.getOffers().get(0).getValue());
        assertNotNull(activity.getFragmentManager().findFragmentByTag("message"));
        assertNull(activity.getFragmentManager().findFragmentByTag("Club_Negs"));
    }

    @Test
    public void postponeKeepsTheLoanOfferAndLeaveDeletesIt() {
        Realm realm = newCareer();
        Player player = hiredPlayer(realm);
        TransferOffer offer = loanOffer(realm, player);
        // The count is taken first, so the test can show that postpone leaves it unchanged and
        // leave removes exactly one offer.
        int offers = player.getOffers().size();
        PlayerActivity activity = openPlayer(player);

        openOffer(activity, offer).getView().findViewById(R.id.clubloan_postpone_button).performClick();
        idle();
        assertNull(activity.getFragmentManager().findFragmentByTag("Club_Negs"));
        assertEquals(offers, player.getOffers().size());

        openOffer(activity, offer).getView().findViewById(R.id.clubloan_leave_button).performClick();
        idle();
        assertNull(activity.getFragmentManager().findFragmentByTag("Club_Negs"));
        assertEquals(offers - 1, player.getOffers().size());
        assertFalse(player.getOffers().contains(offer));
        // After the loan offer is left, getPlayersRealClub still names the player's current club,
        // since he never moved.
        assertEquals(player.getClub().getName(), ClubProcessor.getPlayersRealClub(player).getName());
    }
}
