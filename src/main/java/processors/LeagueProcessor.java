/*
 * End-of-season league handling over Club and Player records in Realm. Reputation adjustment and
 * the promotion and relegation picks all read the current points, so they have to run before
 * resetClubPoints sets every club to 0. The process methods take a map from each club to its new
 * division, move the club, and shift its hired players' happiness and the club's reputation. Each
 * write method opens and commits its own transaction.
 */
package processors;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import model.Club;
import model.Player;

import nations.Division;

import utilities.Utility;

public class LeagueProcessor {

    public static void clubReputationAdjustments(Realm realm, Division division){
        RealmResults<Club> results = realm.where(Club.class).equalTo("Division", division.toString())
                .findAll();

        // The average is taken before the transaction and compared as a truncated int.
        double avgPoints = results.average("Points");
        ArrayList<Club> clubs = new ArrayList<>();
        clubs.addAll(results);

        realm.beginTransaction();
        for(Club club : clubs){
            int temp = 0;
            int limit = 0;
            int diff = club.getPoints() - (int)avgPoints;

            if(diff > 10){
                temp = 2;
                limit = 3;
            }
            else if(diff >= 0){
                temp = 1;
                limit = 2;
            }
            else if(diff >= -5){
                temp = 1;
                limit = 1;
            }
            else{
                temp = 1;
                limit = 3;
            }

            // nextInt(limit) yields 0 to limit-1, so the change is +2 to 0 for clubs more than 10
            // above average, +1 or 0 for 0 to 10 above, always +1 for 1 to 5 below (limit 1), and
            // +1 to -1 for clubs further below.
            temp -= Utility.rand.nextInt(limit);

            // The new reputation is passed through Utility.restrictRange before it is stored.
            club.setReputation(Utility.restrictRange(club.getReputation() + temp));
        }
        realm.commitTransaction();
    }

    public static List<Club> getPromotionsForDivision(Realm realm, Division division){
        // Leaves out clubs whose abbreviation is "***". Ties on points are broken by name in
        // ascending order.
        RealmResults<Club> results = realm.where(Club.class).equalTo("Division", division.toString())
                .notEqualTo("NameAbrv", "***")
                .findAllSorted("Points", Sort.DESCENDING, "Name", Sort.ASCENDING);

        List<Club> promotedClubs = new ArrayList<>();
        int automaticPromotionNum = division.getAutomaticPromotionNum();
        int playoffNum = division.getPlayOffNum();

        // The division must hold at least the automatic number of clubs. The playoff spot goes to
        // one random club just below them; e.g. 2 automatic and 4 playoff places pick an index
        // from 2 to 5, which is third to sixth.
        promotedClubs.addAll(results.subList(0, automaticPromotionNum));
        if(playoffNum > 0){
            promotedClubs.add(results.get(
                    Utility.rand.nextInt(playoffNum) + automaticPromotionNum));
        }

        return promotedClubs;
    }

    public static List<Club> getRelegationsForDivision(Realm realm, Division division){
        // Lowest points come first, with ties broken by name in descending order, which is the
        // reverse of the promotion ordering. The first getRelegationNum clubs go down.
        RealmResults<Club> results = realm.where(Club.class).equalTo("Division", division.toString())
                .findAllSorted("Points", Sort.ASCENDING, "Name", Sort.DESCENDING);

        List<Club> relegatedClubs = results.subList(0, division.getRelegationNum());

        return relegatedClubs;
    }

    public static void processPromotedClubs(Realm realm, Map<Club, Division> clubToDivisionMap){
        realm.beginTransaction();

        for(Club club : clubToDivisionMap.keySet()){
            ArrayList<Player> players = new ArrayList<>();
            RealmResults<Player> results = realm.where(Player.class).equalTo("Hired", true)
                    .equalTo("Club.Name", club.getName()).findAll();
            players.addAll(results);

            for(Player player : players){
                // Each hired player whose club name matches gets +20 happiness.
                player.setHappiness(Utility.restrictRange(player.getHappiness() + 20));
            }

            club.setDivision(clubToDivisionMap.get(club).toString());
            // nextInt(3) + 2 gives a reputation gain of 2 to 4.
            club.setReputation(Utility.restrictRange(club.getReputation() +
                    Utility.rand.nextInt(3) + 2));
        }

        realm.commitTransaction();
    }

    public static void processRelegatedClubs(Realm realm, Map<Club, Division> clubToDivisionMap){
        realm.beginTransaction();

        for(Club club : clubToDivisionMap.keySet()){
            ArrayList<Player> players = new ArrayList<>();
            RealmResults<Player> results = realm.where(Player.class).equalTo("Hired", true)
                    .equalTo("Club.Name", club.getName()).findAll();
            players.addAll(results);

            for(Player player : players){
                player.setHappiness(Utility.restrictRange(player.getHappiness() - 20));
            }

            club.setDivision(clubToDivisionMap.get(club).toString());
            // nextInt(2) + 2 gives a reputation loss of 2 to 3.
            club.setReputation(Utility.restrictRange(club.getReputation() -
                    Utility.rand.nextInt(2) - 2));
        }

        realm.commitTransaction();
    }

    public static void resetClubPoints(Realm realm){
        // The query runs outside the transaction, and only the setters run inside it.
        RealmResults<Club> clubs = realm.where(Club.class).findAll();
        realm.beginTransaction();

        for(Club club : clubs){
            club.setPoints(0);
        }

        realm.commitTransaction();
    }
}
