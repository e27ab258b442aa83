/*
 * Static helpers that work out an agency's money and standing from the Realm store. The agent fee
 * comes from the player's wage, using a divisor that grows with the wage band and a cap; a wage of
 * zero or less falls back to the club's division value. Reputation is the average ability of hired
 * players. Weekly income adds up hired players' wage and sponsor earnings, then subtracts hired
 * representatives' wages, the headquarters cost from GameStateProcessor and the cost of each
 * staffed region from RegionProcessor.
 */
package processors;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Iterator;

import model.Club;
import model.GameState;
import model.Player;
import model.Region;
import model.Representative;

import nations.Division;

public class AgentProcessor {

    /**
     * Each wage band raises the divisor by 5, so the fee's share falls as the wage rises; e.g. a
     * wage of 3,000,000 falls under 4,000,000 and gives 3,000,000 / 40 = 75,000, with integer
     * division dropping any remainder.
     */
    public static int getAgentFeeValue(Club club, int playerWage){
        int value;
        if(playerWage > 0){
            //calculate based on wage scale
            if(playerWage < 1_000_000) value = playerWage / 30;
            else if(playerWage < 2_000_000) value = playerWage / 35;
            else if(playerWage < 4_000_000) value = playerWage / 40;
            else if(playerWage < 6_000_000) value = playerWage / 45;
            else if(playerWage < 8_000_000) value = playerWage / 50;
            else if(playerWage < 10_000_000) value = playerWage / 55;
            else if(playerWage < 12_000_000) value = playerWage / 60;
            else if(playerWage < 14_000_000) value = playerWage / 65;
            else if(playerWage < 16_000_000) value = playerWage / 70;
            else if(playerWage < 18_000_000) value = playerWage / 75;
            else if(playerWage < 20_000_000) value = playerWage / 80;
            else if(playerWage < 22_000_000) value = playerWage / 85;
            else value = playerWage / 90;

            // Ceiling on the fee; e.g. a wage of 30,000,000 gives 333,333, which is cut to
            // 250,000.
            if(value > 250_000) value = 250_000;
        }
        else{
            //calculate based on club division
            Division division = Division.divisionFromString(club.getDivision());
            value = division.getAgentFeeValue();
        }

        return value;
    }

    public static int getReputation(Realm realm){
        // The Ability average is cast to int, so any fraction is dropped; e.g. an average of 67.8
        // gives 67.
        return (int)realm.where(Player.class).equalTo("Hired", true).findAll().average("Ability");
    }

    public static int getWeeklyIncome(Realm realm, boolean simulated){
        Iterator<Player> it;
        Player player;
        Iterator<Representative> rep_it;
        Representative representative;

        int playerEarnings = 0;
        int sponsorEarnings = 0;
        int repSalary = 0;
        int hqCost = 0;
        int regionCost = 0;

        it = realm.where(Player.class).equalTo("Hired", true).findAll().iterator();

        while(it.hasNext()){
            player = it.next();
            playerEarnings += player.getWagesEarnings();
            sponsorEarnings += player.getSponsorEarnings();
        }

        rep_it = realm.where(Representative.class).equalTo("Hired", true).findAll().iterator();

        while(rep_it.hasNext()){
            representative = rep_it.next();
            repSalary += representative.getWages();
        }

        // Expects a GameState object to exist, because Realm's findFirst returns null when there
        // is none.
        hqCost =  GameStateProcessor.getHeadquartersMonthlyCost(realm,
                realm.where(GameState.class).findFirst().getHeadquartersRating());

        RealmResults<Region> results = realm.where(Region.class).findAll();
        for(Region region : results){
            // Only regions with an assigned representative add to the cost.
            if (region.getAssignedRep() != null) {
                regionCost += RegionProcessor.calculateRegionMonthlyCost(realm, region);

            }
        }

        // Can be negative when costs exceed earnings.
        return playerEarnings + sponsorEarnings - regionCost - repSalary - hqCost;
    }

}
