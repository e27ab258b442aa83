/*
 * Covers the client screen reached after signing a player: the signing popup, the header, and the
 * status, contract, charts and history pages of its ViewPager. signClients plays through the
 * scouting negotiation to produce the intent that opens the screen. openClient builds on it and
 * fills the screen, realm and player fields that the page, addOffer, offerRow and text helpers
 * then use, so each of those tests calls it first. Offers are written straight into Realm and
 * shown by calling onRestorePlayerView. Clicks are followed by draining the main looper so that
 * posted fragment work has run.
 */
package activities;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.sellatec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import fragments.ClubInfoDialogFragment;
import fragments.ClubLoanNegotiationFragment;
import fragments.ClubNegotiationFragment;
import fragments.MessageDialogFragment;
import io.realm.Realm;
import io.realm.Sort;
import model.Agent;
import model.Club;
import model.GameState;
import model.Gift;
import model.Player;
import model.TransferOffer;
import processors.GameStateProcessor;
import testsupport.Career;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    /** New career, then signs n discovered players (weakest, strongest, ...) through the scouting negotiation (hire button's path). */
    static Intent signClients(int n) {
        Career.create("Agent", 0);
        Intent playerScreen = null;
        // Even passes take the weakest remaining candidate and odd passes the strongest, so n = 3
        // signs the weakest, then the strongest, then the next weakest. Players already hired drop
        // out of the query.
        for (int i = 0; i < n; i++) {
            Realm realm = Realm.getDefaultInstance();
            // Candidates are unhired, revealed and at a real club rather than Free Agent.
            Player p = realm.where(Player.class).equalTo("Hired", false).equalTo("Revealed", true)
                    .notEqualTo("Club.Name", "Free Agent").findAllSorted("Ability", i % 2 == 0 ? Sort.ASCENDING : Sort.DESCENDING).get(0);
            // The id is copied out before close because a managed Player cannot be read once its
            // Realm is closed.
            String id = p.getId();
            realm.close();
            // A fresh scouting screen is built for every client, and the negotiation is opened by
            // id without going through the list UI.
            ScoutingActivity scouting = Robolectric.buildActivity(ScoutingActivity.class).setup().get();
            scouting.onStartNegotiations(id);
            idle();
            ((NumberPicker) scouting.findViewById(R.id.playernegotiation_wages_picker)).setValue(1);
            ((NumberPicker) scouting.findViewById(R.id.playernegotiation_sponsors_picker)).setValue(1);
            // Offers of 1 on both the wage and sponsorship pickers are made, and the started
            // activity that follows is taken as the client screen.
            scouting.findViewById(R.id.playernegotiation_makeoffer_button).performClick();
            // Only the last signing's intent survives the loop; with n of 0 the method returns
            // null.
            playerScreen = shadowOf(scouting).getNextStartedActivity();
        }
        return playerScreen;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signingShowsConfirmationAndBackGoesToClientList() {
        PlayerActivity screen = Career.open(signClients(1));
        idle();
        Fragment popup = screen.getFragmentManager().findFragmentByTag("message");
        assertTrue(popup instanceof MessageDialogFragment);
        // Tapping OK removes the popup, which the tag lookup returning null confirms.
        popup.getView().findViewById(R.id.messagedialogue_ok_button).performClick();
        idle();
        assertEquals(null, screen.getFragmentManager().findFragmentByTag("message"));

        // Back leads to the client list and finishes this screen.
        screen.onBackPressed();
        assertEquals(ViewHiredPlayersActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /**
     * Filled by openClient and shared by the helpers below; they stay null until a test calls it.
     */
    private PlayerActivity screen;
    private Realm realm;
    private Player player;

    /** Signs one client and opens his player screen (popup dismissed). */
    private void openClient() {
        Intent intent = signClients(1);
        realm = Realm.getDefaultInstance();
        // player is a managed object of this test's Realm, so the assertions below read what the
        // screen has written without querying again.
        player = realm.where(Player.class).equalTo("id", intent.getStringExtra("playerid")).findFirst();
        screen = Career.open(intent);
        idle();
        ((MessageDialogFragment) screen.getFragmentManager().findFragmentByTag("message")).dismiss();
        idle();
    }

    /**
     * As the tests use them, the pages are 0 status, 1 contract, 2 charts and 3 history; the drain
     * lets the page's views be built before any lookup.
     */
    private void page(int position) {
        ((android.support.v4.view.ViewPager) screen.findViewById(R.id.playercontent_pager)).setCurrentItem(position);
        idle();
    }

    /** An offer as the clubs' weekly interest (ClubProcessor) stores it. */
    private void addOffer(String clubName, boolean loan) {
        realm.beginTransaction();
        TransferOffer offer = realm.createObject(TransferOffer.class);
        offer.setId(UUID.randomUUID().toString());
        offer.setLoan(loan);
        offer.setValue(loan ? -1 : 250000);
        offer.setExpires(3);
        offer.setRetries(3);
        offer.setClub(realm.where(Club.class).equalTo("Name", clubName).findFirst());
        // Inserting at index 0 puts the new offer first, so offerRow(0) is the offer just added.
        player.getOffers().add(0, offer);
        realm.commitTransaction();
    }

    private String otherClub() {
        // Picks the first club that is neither the client's own nor Free Agent, so the offer comes
        // from a different club.
        return realm.where(Club.class).notEqualTo("Name", player.getClub().getName())
                .notEqualTo("Name", "Free Agent").findFirst().getName();
    }

    private View offerRow(int position) {
        ListView offers = (ListView) screen.findViewById(R.id.playerstatus_interestedclubs_listview);
        // The row is built straight from the adapter with no view to reuse, so it does not depend
        // on the list having been laid out.
        return offers.getAdapter().getView(position, null, offers);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void headerShowsTheClient() {
        openClient();
        assertEquals(player.getName(), text(R.id.playerinfo_name_textview));
        assertEquals(Integer.toString(player.getAbility()), text(R.id.playerinfo_ability_value));
        assertTrue(text(R.id.playerinfo_club_text).contains(player.getClub().getName()));

        realm.beginTransaction();
        // Clearing the nationality checks that restoring the view gives the player one again.
        player.setNationality(null);
        realm.commitTransaction();
        screen.onRestorePlayerView();
        idle();
        assertNotNull(player.getNationality());
    }

    @Test
    public void infoIconOpensClubInfo() {
        openClient();
        screen.findViewById(R.id.playerinfo_info_image).performClick();
        idle();
        ClubInfoDialogFragment dialog = (ClubInfoDialogFragment) screen.getFragmentManager().findFragmentByTag("clubdialog");
        assertEquals(player.getClub().getName(),
                ((TextView) dialog.getView().findViewById(R.id.clubinfodialog_clubname_text)).getText().toString());
    }

    @Test
    public void statusPageShowsListingAndNoOffers() {
        openClient();
        String notListed = screen.getString(R.string.not_listed);
        assertEquals(notListed, text(R.id.playerstatus_transferstatus_textview));
        assertEquals(notListed, text(R.id.playerstatus_loanstatus_textview));
        assertTrue(text(R.id.playerstatus_value_textview).length() > 0);
        // With no offers, the first row has no club text, so the list shows something other than
        // an offer row.
        assertNull(offerRow(0).findViewById(R.id.transferoffer_club_text));
    }

    @Test
    public void askClubToLoanList() {
        openClient();
        Button request = (Button) screen.findViewById(R.id.playerstatus_requestloan_text);
        request.performClick();
        // The request button disables itself and changes its label, and the request flag is stored
        // on the player.
        assertFalse(request.isEnabled());
        assertEquals(screen.getString(R.string.requested), request.getText().toString());
        assertTrue(player.isLoanListRequested());
    }

    @Test
    public void askClubToTransferList() {
        openClient();
        Button request = (Button) screen.findViewById(R.id.playerstatus_requesttransfer_text);
        request.performClick();
        assertFalse(request.isEnabled());
        assertEquals(screen.getString(R.string.requested), request.getText().toString());
        assertTrue(player.isTransferListRequested());
    }

    @Test
    public void rejectAllOffers() {
        openClient();
        addOffer(otherClub(), false);
        screen.onRestorePlayerView();
        idle();
        View rejectAll = screen.findViewById(R.id.playerstatus_rejectall_button);
        // The reject-all button is visible once there is an offer; clicking it empties the
        // player's list and deletes the TransferOffer objects as well.
        assertEquals(View.VISIBLE, rejectAll.getVisibility());
        rejectAll.performClick();
        assertEquals(0, player.getOffers().size());
        assertEquals(0, realm.where(TransferOffer.class).findAll().size());
    }

    @Test
    public void openingOffersStartsTheMatchingNegotiation() {
        openClient();
        String loanClub = otherClub();
        addOffer(loanClub, true);
        screen.onRestorePlayerView();
        idle();
        offerRow(0).performClick();
        idle();
        // A loan offer opens the loan negotiation under the Club_Negs tag.
        assertTrue(screen.getFragmentManager().findFragmentByTag("Club_Negs") instanceof ClubLoanNegotiationFragment);

        // After postponing, a second offer comes from a third club and, being a transfer, opens
        // the ordinary negotiation.
        screen.onNegotiationsPostponed();
        addOffer(realm.where(Club.class).notEqualTo("Name", loanClub).notEqualTo("Name", player.getClub().getName())
                .notEqualTo("Name", "Free Agent").findFirst().getName(), false);
        screen.onRestorePlayerView();
        idle();
        offerRow(0).performClick();
        idle();
        assertTrue(screen.getFragmentManager().findFragmentByTag("Club_Negs") instanceof ClubNegotiationFragment);
    }

    @Test
    public void contractPageAndRenewalRequest() {
        openClient();
        page(1);
        assertEquals(player.getWagesPercent() + "%", text(R.id.playercontract_wagepercent_text));
        Button renew = (Button) screen.findViewById(R.id.playerstatus_requestrenew_button);
        renew.performClick();
        assertFalse(renew.isEnabled());
        assertEquals(screen.getString(R.string.renew_requested), renew.getText().toString());
        assertTrue(player.isRenewRequested());
    }

    @Test
    public void findSponsor() {
        openClient();
        GameState state = realm.where(GameState.class).findFirst();
        // setInterestedSponsors returns a count, and the empty loop body repeats the weekly draw
        // until that count is not zero.
        while (GameStateProcessor.setInterestedSponsors(realm, player, state, RuntimeEnvironment.getApplication()) == 0) {
            // weekly draw, as the advance does, until a sponsor is interested
        }
        page(1);
        screen.findViewById(R.id.playerstatus_findsponsor_button).performClick();
        idle();
        ListView sponsors = (ListView) screen.findViewById(R.id.sponsor_listview);
        sponsors.getAdapter().getView(0, null, sponsors).findViewById(R.id.sponsor_select_button).performClick();
        idle();
        // Choosing a sponsor fills the sponsor fields, clears the interested list, removes the
        // Sponsors fragment and shows the pager again.
        assertNotNull(player.getSponsor());
        assertTrue(player.getSponsorValue() >= 100);
        assertTrue(player.getSponsorExpires() >= 2016);
        assertEquals(0, player.getInterestedSponsors().size());
        assertNull(screen.getFragmentManager().findFragmentByTag("Sponsors"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.playercontent_pager).getVisibility());
    }

    @Test
    public void findSponsorWithNoneInterested() {
        openClient();
        page(1);
        screen.findViewById(R.id.playerstatus_findsponsor_button).performClick();
        idle();
        // With no interested sponsors, the sponsors view shows a nothing-available message whose
        // button closes it.
        assertEquals(screen.getString(R.string.no_sponsors_available), text(R.id.nothingavailable_text));
        screen.findViewById(R.id.nothingavailable_button).performClick();
        idle();
        assertNull(screen.getFragmentManager().findFragmentByTag("Sponsors"));
    }

    @Test
    public void giveGift() {
        openClient();
        Agent agent = realm.where(Agent.class).findFirst();
        int money = agent.getMoney();
        int happiness = player.getHappiness();
        page(1);
        screen.findViewById(R.id.playerstatus_givegift_button).performClick();
        idle();
        ListView gifts = (ListView) screen.findViewById(R.id.givegift_list);
        Gift gift = (Gift) gifts.getAdapter().getItem(0);
        gifts.getAdapter().getView(0, null, gifts).findViewById(R.id.giftview_select_button).performClick();
        idle();
        assertTrue(player.getGiftsList().contains(gift));
        // The gift costs its cost modifier times the client's wages and adds its modifier to
        // happiness, capped at 100; for example, happiness 95 with modifier 10 ends at 100.
        assertEquals(money - gift.getCostModifier() * player.getWages(), agent.getMoney());
        assertEquals(Math.min(100, happiness + gift.getModifier()), player.getHappiness());
        assertNull(screen.getFragmentManager().findFragmentByTag("Player_Gift"));
    }

    @Test
    public void giftTooDearCannotBeChosen() {
        openClient();
        realm.beginTransaction();
        realm.where(Agent.class).findFirst().setMoney(0);
        realm.commitTransaction();
        page(1);
        screen.findViewById(R.id.playerstatus_givegift_button).performClick();
        idle();
        ListView gifts = (ListView) screen.findViewById(R.id.givegift_list);
        // Setting money to 0 above leaves the first gift unaffordable, so its select button is
        // disabled.
        assertFalse(gifts.getAdapter().getView(0, null, gifts).findViewById(R.id.giftview_select_button).isEnabled());
    }

    @Test
    public void releaseClient() {
        openClient();
        Agent agent = realm.where(Agent.class).findFirst();
        // Compensation is wages times the wage percent over 100 times weeks hired, cast down to an
        // int; wages of 2000 at 1% over 104 weeks gives 2080.
        int compensation = (int) (player.getWages() * (player.getWagesPercent() / 100f) * player.getWeeksHired());
        int money = agent.getMoney();
        String id = player.getId();
        page(1);
        screen.findViewById(R.id.playercontract_release_button).performClick();
        idle();
        screen.findViewById(R.id.release_release_button).performClick();
        // Confirming the release finishes the screen and deletes the player.
        assertTrue(screen.isFinishing());
        assertNull(realm.where(Player.class).equalTo("id", id).findFirst());
        assertEquals(money - compensation, agent.getMoney());
    }

    @Test
    public void chartsPageDrawsWages() {
        openClient();
        page(2);
        LineChart wages = (LineChart) screen.findViewById(R.id.wage_chart);
        // up to a minute on a slow machine
        Career.waitUntil(() -> wages.getAxisLeft().isForceLabelsEnabled(), 60, "the wage chart was not set up");
        assertTrue(player.getWagesChangeList().size() > 0);
    }

    @Test
    public void historyPageListsClubs() {
        openClient();
        page(3);
        ListView history = (ListView) screen.findViewById(R.id.playerhistory_list);
        // Row 0 is the newest entry and names the client's current club.
        assertEquals(player.getClubHistory().size(), history.getAdapter().getCount());
        View newest = history.getAdapter().getView(0, null, history);
        assertTrue(((TextView) newest.findViewById(R.id.playerhistory_club_text)).getText().toString()
                .contains(player.getClub().getName()));
    }
}
