package processors;

import android.content.Context;
import android.widget.ImageView;

import com.sellatec.MyApplication;
import com.sellatec.R;
import com.squareup.phrase.Phrase;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

import model.Club;
import model.GameState;
import model.Player;
import model.TransferOffer;

import nations.Division;

import utilities.Utility;
import utilities.player.SquadStatus;

// This class holds the clubs' side of the game: league points and positions, wages, renewals and
// the offers clubs make for hired players.
public class ClubProcessor {

    /**
     * A club's answer to a contract renewal: whether it will offer one, and the text saying why.
     */
    public static class Renewal {
        public String Reason;
        public boolean willRenew;
    }

    /**
     * "Name, Division" for a league club and the name alone for the Free Agent club. With a realm,
     * a main-nation club also gets its league position, e.g. "Name, Division (3rd)". Lists pass a
     * null realm and skip that query.
     */
    public static String getClubInfoAsString(Realm realm, Club club) {
        if (club.getDivision() == null || club.getDivision().isEmpty()) return club.getName();
        String info = club.getName() + ", " + club.getDivision();
        if (realm != null && isMainNationClub(club)) {
            info += " (" + getClubLeaguePositionString(realm, club) + ")";
        }
        return info;
    }

    /**
     * Above 60 the relationship is good, from 40 to 60 neutral, and below 40 bad. Clubs start at 50.
     */
    public static void setImageForRelationship(Context context, int relationship, ImageView iv) {
        if (relationship > 60) {
            Picasso.with(context).load(R.drawable.relationship_good).into(iv);
        } else if (relationship >= 40) {
            Picasso.with(context).load(R.drawable.relationship_neutral).into(iv);
        } else {
            Picasso.with(context).load(R.drawable.relationship_bad).into(iv);
        }
    }

    /**
     * Position in the club's division, ordered like the tables: points descending, then name. 1 is
     * the top; 0 means the club was not found.
     */
    public static int getClubLeaguePosition(Realm realm, Club club) {
        RealmResults<Club> clubs = realm.where(Club.class).equalTo("Division", club.getDivision())
                .findAllSorted("Points", Sort.DESCENDING, "Name", Sort.ASCENDING);
        for (int i = 0; i < clubs.size(); i++) {
            if (clubs.get(i).getName().equals(club.getName())) return i + 1;
        }
        return 0;
    }

    public static CharSequence getClubLeaguePositionString(Realm realm, Club club) {
        return Utility.getNumberSuffixed(getClubLeaguePosition(realm, club));
    }

    /**
     * Only the main nation's leagues are simulated, so only its clubs have positions. Clubs are
     * matched by division, since NETHERLANDS and NETHERLANDS_2 share their regions.
     */
    public static boolean isMainNationClub(Club club) {
        return MyApplication.getMainNation().getDivisions().contains(Division.divisionFromString(club.getDivision()));
    }

    /**
     * Plays this week's match, if the club has one, and adds its points: 3 for a win, 1 for a
     * draw. The division's games are spread over the season's weeks, so a division with fewer
     * games than weeks sometimes rests. The win chance is 35% plus the club's reputation above the
     * division average (5% to 80%), and a draw is 25%. Runs inside the caller's transaction.
     */
    public static void calculateWeeklyPoints(Realm realm, Club club, int averageReputation) {
        Division division = Division.divisionFromString(club.getDivision());
        GameState state = realm.where(GameState.class).findFirst();
        if (state != null && Utility.rand.nextInt(state.getSeasonLength()) >= division.getNumGames()) return;

        int winChance = Math.max(5, Math.min(80, 35 + club.getReputation() - averageReputation));
        int result = Utility.rand.nextInt(100);
        if (result < winChance) {
            club.setPoints(club.getPoints() + 3);
        } else if (result < winChance + 25) {
            club.setPoints(club.getPoints() + 1);
        }
    }

    public static int getGamesForDivision(String division) {
        return Division.divisionFromString(division).getNumGames();
    }

    /**
     * The division's reputation as seen from the main nation: foreign top divisions rate higher.
     */
    public static int getDivisonReputation(String division) {
        return Division.divisionFromString(division).getReputation(MyApplication.getMainNation());
    }

    /**
     * Weekly wages a club pays for a player of this ability. They grow five-fold every 20 ability
     * points (ability 10 about 200, 50 about 5,000, 90 about 125,000) and are scaled by the club's
     * reputation (x0.5 at 0, x1.5 at 100) and by a random 90% to 110%. Below 1,000 they are
     * rounded up to steps of 50, otherwise to steps of 100.
     */
    public static int getWagesForTransfer(int ability, Club club) {
        double wages = 200 * Math.pow(5, (ability - 10) / 20D);
        wages = wages * (50 + club.getReputation()) / 100D;
        wages = wages * (90 + Utility.rand.nextInt(21)) / 100D;
        int roundedWages = (int) wages;
        return roundedWages < 1000 ? Utility.roundUpNumber(roundedWages, 50) : Utility.roundUpNumber(roundedWages, 100);
    }

    public static boolean getClubRenewalDecisionBool(Player player, GameState gameState, Context context) {
        return getClubRenewalDecision(player, gameState, context).willRenew;
    }

    /**
     * Offers a renewal from the player's real club unless that club already has an offer for
     * him. The offer lasts 2 to 4 weeks, since this week's offer housekeeping counts one down.
     */
    public static void processClubRenewal(Realm realm, Player player) {
        Club club = getPlayersRealClub(player);
        if (hasOfferFromClub(player, club)) return;

        realm.beginTransaction();
        addOffer(realm, player, club, false, -2, getRenewalWages(player), 10,
                AgentProcessor.getAgentFeeValue(club, PlayerProcessor.getPlayerValue(player) / 10));
        realm.commitTransaction();
    }

    /**
     * Clubs bid for a player who would be at least a squad player for them (ability from three
     * quarters of their reputation, less 5) when their division's transfer limit covers the fee.
     * Each such club bids with a chance of 1 in 200, or 3% for a transfer-listed player or a free
     * agent; at most 3 bids a week and one per club. A fee is 100% to 120% of the player's value,
     * since offers more than 10% below it are dropped; a free agent gets free-agent offers (-3).
     * One bid in five is also reported as a transfer rumour. Returns the number of new offers.
     */
    public static int processClubsInterestedInTransfer(Realm realm, GameState state, Player player, Context context) {
        Club ownClub = getPlayersRealClub(player);
        int value = PlayerProcessor.getPlayerValue(player);
        boolean wanted = player.isTransferListed() || player.isFreeAgent();

        ArrayList<Club> interestedClubs = new ArrayList<>();
        for (Club club : getClubsInRandomOrder(realm)) {
            if (interestedClubs.size() == 3) break;
            if (club.getName().equals(ownClub.getName()) || hasOfferFromClub(player, club)) continue;
            if (player.getAbility() < club.getReputation() * 3 / 4 - 5) continue;
            if (value > Division.divisionFromString(club.getDivision()).getMaxTransferOffer()) continue;

            boolean interested = wanted ? Utility.calculateIsTrue(2) : Utility.calculateIsTrue(0, 200);
            if (interested) interestedClubs.add(club);
        }

        if (interestedClubs.size() == 0) return 0;

        realm.beginTransaction();
        for (Club club : interestedClubs) {
            int fee = player.isFreeAgent() ? -3 : Utility.roundUpNumber(value / 100 * (100 + Utility.rand.nextInt(21)), 1000);

            // A better relationship leaves more room above the first offer: 5% to 15%. Free-agent
            // offers have no fee, which gives the club's division fee.
            addOffer(realm, player, club, false, fee, getWagesForTransfer(player.getAbility(), club),
                    5 + club.getRelationship() / 10, AgentProcessor.getAgentFeeValue(club, fee / 10));
        }
        realm.commitTransaction();

        if (!player.isFreeAgent() && Utility.calculateIsTrue(19)) {
            new RandomEventProcessor(realm).createTransferRumourEvent(player, interestedClubs.get(0), context);
        }

        return interestedClubs.size();
    }

    /**
     * Only a loan-listed player draws loan offers, from clubs of lower reputation than his own for
     * which he would be at least a squad player. Each such club offers with a 3% chance; at most 3
     * offers a week and one per club. A loan keeps the player's wages and carries no fee. Returns
     * the number of new offers.
     */
    public static int processClubsInterestedInLoan(Realm realm, Player player) {
        if (!player.isLoanListed()) return 0;
        Club ownClub = player.getClub();

        ArrayList<Club> interestedClubs = new ArrayList<>();
        for (Club club : getClubsInRandomOrder(realm)) {
            if (interestedClubs.size() == 3) break;
            if (club.getReputation() >= ownClub.getReputation() || hasOfferFromClub(player, club)) continue;
            if (player.getAbility() < club.getReputation() * 3 / 4 - 5) continue;

            if (Utility.calculateIsTrue(2)) interestedClubs.add(club);
        }

        if (interestedClubs.size() == 0) return 0;

        realm.beginTransaction();
        for (Club club : interestedClubs) {
            addOffer(realm, player, club, true, -1, player.getWages(), 0, 0);
        }
        realm.commitTransaction();

        return interestedClubs.size();
    }

    /**
     * The real club decides, in this order: a contract running beyond next year is not renewed
     * yet; a retiring player, or one of 33 or older who is not a star player, is too old; star
     * players, regulars and hot prospects are renewed; substitutes are renewed with a chance of
     * the club's relationship, youths with half of it and reserves with a quarter; anyone else is
     * not. Makes no changes, so it may run inside a transaction.
     */
    public static Renewal getClubRenewalDecision(Player player, GameState gameState, Context context) {
        Club club = getPlayersRealClub(player);
        Renewal renewal = new Renewal();
        int reasonId;

        SquadStatus status = SquadStatus.String2SquadStatus(player.getSquadStatus());
        int relationship = club.getRelationship();

        if (player.getClubContractLength() > gameState.getYear() + 1) {
            reasonId = R.string.renewal_rejected_contract;
        } else if (player.isRetiring() || (player.getAge() >= 33 && status != SquadStatus.STAR_PLAYER)) {
            reasonId = R.string.renewal_rejected_age;
        } else {
            switch (status) {
                case STAR_PLAYER:
                case REGULAR:
                case HOT_PROSPECT:
                    renewal.willRenew = true;
                    break;
                case SUBSTITUTE:
                    renewal.willRenew = Utility.calculateIsTrue(relationship);
                    break;
                case YOUTH:
                    renewal.willRenew = Utility.calculateIsTrue(relationship / 2);
                    break;
                case RESERVE:
                    renewal.willRenew = Utility.calculateIsTrue(relationship / 4);
                    break;
                default:
                    renewal.willRenew = false;
                    break;
            }
            reasonId = renewal.willRenew ? R.string.renewal_accepted : R.string.renewal_rejected_squad;
        }

        renewal.Reason = Phrase.from(context, reasonId).put("club_name", club.getName())
                .put("player_name", player.getName()).format().toString();
        return renewal;
    }

    /**
     * The club the player belongs to: his parent club while he is on loan, else his club.
     */
    public static Club getPlayersRealClub(Player player) {
        return player.getParentClub() != null ? player.getParentClub() : player.getClub();
    }

    /**
     * What the real club pays for his ability now, but never less than his current wages.
     */
    public static int getRenewalWages(Player player) {
        return Math.max(player.getWages(), getWagesForTransfer(player.getAbility(), getPlayersRealClub(player)));
    }

    /**
     * Stores a new offer, newest first, inside the caller's transaction. It lasts 2 to 4 weeks, and
     * a better relationship allows more retries.
     */
    private static void addOffer(Realm realm, Player player, Club club, boolean loan, int value,
                                 int initialWage, int thresholdPercentage, int initialFee) {
        TransferOffer offer = realm.createObject(TransferOffer.class);
        offer.setId(UUID.randomUUID().toString());
        offer.setLoan(loan);
        offer.setValue(value);
        offer.setExpires(Utility.rand.nextInt(3) + 2);
        offer.setRetries(club.getRelationship() / 10 + 1);
        offer.setClub(club);
        offer.setInitialWage(initialWage);
        offer.setThresholdPercentage(thresholdPercentage);
        offer.setInitialFee(initialFee);
        player.getOffers().add(0, offer);
    }

    // Offers are matched to clubs by name, as everywhere else.
    private static boolean hasOfferFromClub(Player player, Club club) {
        for (TransferOffer offer : player.getOffers()) {
            if (offer.getClub() != null && offer.getClub().getName().equals(club.getName())) return true;
        }
        return false;
    }

    // Every club but the Free Agent one, shuffled so that no club is always asked first.
    private static ArrayList<Club> getClubsInRandomOrder(Realm realm) {
        ArrayList<Club> clubs = new ArrayList<>();
        clubs.addAll(realm.where(Club.class).notEqualTo("Name", "Free Agent").findAll());
        Collections.shuffle(clubs, Utility.rand);
        return clubs;
    }
}
