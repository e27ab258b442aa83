/*
 * Plays weeks through the home and advance screens, then checks in Realm what the club rules did
 * to the table, to renewals and to offers. The league test checks that each division's positions
 * match points and then name order. The renewal test sets two clients' contracts to end in 2016
 * and compares a 25-year-old with a 34-year-old. The interest test lists five strong clients for
 * transfer and loan and plays up to four weeks until the news reports both kinds of bid. It then
 * checks every offer for a duplicate club, the player's own club, the loan and transfer rules, and
 * the offer value.
 */
package processors;

import android.content.Intent;

import com.sellatec.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import activities.HomeScreenActivity;
import io.realm.Realm;
import io.realm.Sort;
import model.Club;
import model.GameState;
import model.Player;
import model.TransferOffer;
import nations.Division;
import testsupport.Career;
import testsupport.Week;
import utilities.player.SquadStatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The clubs' rules as the weekly advance applies them. */
@RunWith(RobolectricTestRunner.class)
public class ClubProcessorTest {

    /** After a week every main-nation club has points and its league position follows the table. */
    @Test
    public void weeklyPointsSetLeaguePositions() {
        HomeScreenActivity home = Career.open(Career.create("Jo", 0));
        Week.advance(home);
        Realm realm = Realm.getDefaultInstance();
        int points = 0;
        for (Division division : MyApplication.getMainNation().getDivisions()) {
            List<Club> table = realm.where(Club.class).equalTo("Division", division.toString())
                    .findAllSorted("Points", Sort.DESCENDING, "Name", Sort.ASCENDING);
            assertFalse(table.isEmpty());
            for (int i = 0; i < table.size(); i++) {
                points += table.get(i).getPoints();
                // The first history entry is taken as the record of the 2016 season that was just
                // played.
                assertEquals(table.get(i).getName(), i + 1, table.get(i).getLeagueHistory().get(0).getPosition());
                assertEquals(2016, table.get(i).getLeagueHistory().get(0).getYear());
            }
        }
        assertTrue(points > 0);
        realm.close();
    }

    /** Renewal: in week 1 a regular whose contract ends gets a renewal offer; a 34-year-old regular does not. */
    @Test
    public void clubRenewsARegularButNotAnOldPlayer() {
        HomeScreenActivity home = Career.open(Career.create("Jo", 0));
        Realm realm = Realm.getDefaultInstance();
        List<Player> hired = Week.hire(realm, "Championship", 1, 2);
        realm.beginTransaction();
        for (Player p : hired) {
            // Contract length is stored as an end year, so 2016 means the contract ends this
            // season.
            p.setClubContractLength(2016);
            p.setSquadStatus(SquadStatus.REGULAR.toString());
        }
        // The ages are set inside the same transaction as the contracts, because all writes to
        // managed objects need one.
        hired.get(0).setAge(25);
        hired.get(1).setAge(34);
        realm.commitTransaction();

        Week.advance(home);
        TransferOffer renewal = null;
        for (TransferOffer o : hired.get(0).getOffers()) {
            // Keeps the last offer valued -2. With no renewal at all it stays null, and the club
            // check below throws.
            if (o.getValue() == -2) renewal = o;
        }
        assertEquals(hired.get(0).getClub().getName(), renewal.getClub().getName());
        assertFalse(renewal.isLoan());
        // Unlike the contract's end year, the offer's expiry is expected to be a count of 1 to 3.
        assertTrue(renewal.getExpires() >= 1 && renewal.getExpires() <= 3);
        assertTrue(renewal.getInitialWage() >= hired.get(0).getWages());
        for (TransferOffer o : hired.get(1).getOffers()) {
            assertTrue(o.getValue() != -2);
        }
        realm.close();
    }

    /** Interest: listed clients draw transfer offers from other clubs and loan offers from smaller clubs, one per club. */
    @Test
    public void listedClientsDrawTransferAndLoanOffers() {
        HomeScreenActivity home = Career.open(Career.create("Jo", 0));
        Realm realm = Realm.getDefaultInstance();
        // Five Premiership clients with ability of at least 55, so that other clubs have a reason
        // to bid.
        List<Player> hired = Week.hire(realm, "Premiership", 55, 5);
        realm.beginTransaction();
        for (Player p : hired) {
            p.setTransferListed(true);
            p.setLoanListed(true);
        }
        realm.commitTransaction();

        // Each club bids at 3%, so a window week may bring no bid of a kind (about 1 in 3,000): play on
        // through the window (weeks 1-4) until a week's news reports both.
        String news = "";
        for (int week = 0; week < 4 && !(news.contains("transfer offer") && news.contains("loan offer")); week++) {
            // From the second week on, a new home screen is opened from a fresh intent, and the
            // advance goes on from there.
            Week.advance(week == 0 ? home : Career.open(new Intent(RuntimeEnvironment.getApplication(), HomeScreenActivity.class)));
            news = realm.where(GameState.class).findFirst().getInfoText();
        }
        int transfers = 0;
        int loans = 0;
        for (Player p : hired) {
            Set<String> clubs = new HashSet<>();
            for (TransferOffer o : p.getOffers()) {
                // Set.add returns false when a club name was already seen, so a second offer from
                // the same club fails the test.
                assertTrue(clubs.add(o.getClub().getName()));
                assertFalse(o.getClub().getName().equals(p.getClub().getName()));
                if (o.isLoan()) {
                    loans++;
                    assertEquals(-1, o.getValue());
                    assertTrue(o.getClub().getReputation() < p.getClub().getReputation());
                } else {
                    transfers++;
                    // Transfer bids must be at least 90 percent of the player's value, for example
                    // 900,000 for a player valued at 1,000,000.
                    assertTrue(o.getValue() >= PlayerProcessor.getPlayerValue(p) * 9 / 10);
                }
            }
        }
        assertTrue(transfers > 0);
        assertTrue(loans > 0);
        // The news text is passed as the failure message, so a failure shows what the last week
        // reported.
        assertTrue(news, news.contains("transfer offer") && news.contains("loan offer"));
        realm.close();
    }
}
