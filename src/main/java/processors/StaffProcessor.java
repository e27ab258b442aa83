package processors;

import android.content.Context;

import com.sellatec.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import model.Agent;
import model.Player;
import model.Region;
import model.Representative;

import utilities.Utility;

public class StaffProcessor {

    /**
     * Returns the whole percentage of the region's players whose Ability is strictly below the
     * rep's, so players with equal ability do not count. Example: 7 of 20 players below the rep
     * gives 35; integer division truncates the result.
     */
    public static int calculateStaffSuccessChance(Realm realm, Region region, Representative rep){
        //Get total number of players in the region
        RealmResults<Player> playersInRegion = realm.where(Player.class).equalTo("Region.Name", region.getName()).findAll();

        //Number of players in region player could get player with
        int totalPlayers = playersInRegion.size();

        //Filter players by ones that are less than the reps ability
        RealmResults<Player> playersLessThenRep = playersInRegion.where().lessThan("Ability", rep.getAbility()).findAll();

        //Total number of players the rep can get contract with
        int availablePlayers = playersLessThenRep.size();

        //Calculate percentage chance of players it can get out of total
        return (availablePlayers*100)/totalPlayers;

    }

    /**
     * Charges each hired rep's wage to the agent and counts down that rep's remaining hired weeks,
     * all in one transaction.
     */
    public static void doWeeklyRepCalculations(Realm realm, Agent agent){

        //Get all hired reps in agency
        RealmResults<Representative> reps = realm.where(Representative.class).equalTo("Hired", true).findAll();

        // Copy the results into a plain list
        ArrayList<Representative> repListCopy = new ArrayList<Representative>();
        repListCopy.addAll(reps);

        realm.beginTransaction();


        //Take away wages
        for (Representative rep : repListCopy){
            // Money has no floor here and can go below zero.
            agent.setMoney(agent.getMoney() - rep.getWages());
            // WeeksHired stops at 0 and never goes negative.
            if (rep.getWeeksHired() > 0) {
                rep.setWeeksHired(rep.getWeeksHired() - 1);
            }
        }

        realm.commitTransaction();

    }

    /**
     * Fix any reps that have an ability higher than 99
     */
    public static void fixFuckedUpReps(Realm realm){

        realm.beginTransaction();
        RealmResults<Representative> repList = realm.where(Representative.class)
                .greaterThan("Ability", 99)
                .findAll();

        // Copy the results into a plain list
        ArrayList<Representative> repListCopy = new ArrayList<Representative>();
        // The results are copied so that lowering Ability inside the loop cannot change the live
        // result set being iterated, which is filtered on Ability.
        repListCopy.addAll(repList);

        for (Representative rep : repListCopy){
            if (rep.getAbility() > 99){
                rep.setAbility(99);
                // Wages are recalculated for the capped ability of 99, which always falls in the
                // top 25x band.
                rep.setWages(getStaffNegotiationWages(rep.getAbility()));
            }
        }
        realm.commitTransaction();

    }

    /**
     * Despite the name, this returns the highest ability among hired reps. With none hired it
     * returns a random value from 13 to 16.
     */
    public static int getScoutAverageRating(Realm realm){

        RealmResults<Representative> hiredReps = realm.where(Representative.class).equalTo("Hired", true).findAll();

        if (hiredReps.size() != 0 ) {
            return hiredReps.max("Ability").intValue();
        }
        else{
            return 13 + Utility.rand.nextInt(4);
        }

    }

    /**
     * Base wages of 300 to 499 are scaled by ability band, so results range from 60 to 12475.
     * Example: ability 50, base 400 and modifier -2. 50 is not below 48 but is below 58, so 400 ×
     * 2.7 = 1080.
     */
    public static int getStaffNegotiationWages(int ability){

        int baseWages = Utility.rand.nextInt(200) + 300;

        int modifier = Utility.rand.nextInt(2);

        // nextInt(2) gives 0 or 1, so every band edge drops by 1 or 2 on each call. An ability
        // near an edge can land in either band.
        modifier = modifier - 2;

        if(ability < (15 + modifier)){
            baseWages = (int) (baseWages * 0.2);
        }
        else if(ability < (25 + modifier)){
            baseWages = (int) (baseWages * 0.3);
        }
        else if(ability < (30 + modifier)){
            baseWages = (int) (baseWages * 0.7);
        }
        else if(ability < (35 + modifier)){
            baseWages = (int) (baseWages * 0.9);
        }
        else if(ability < (40 + modifier)){
            baseWages = (int) (baseWages * 1.2);
        }
        else if(ability < (45 + modifier)){
            baseWages = (int) (baseWages * 1.5);
        }
        else if(ability < (50 + modifier)){
            baseWages = (int) (baseWages * 1.8);
        }
        else if(ability < (60 + modifier)){
            baseWages = (int) (baseWages * 2.7);
        }
        else if(ability < (70 + modifier)){
            baseWages = (int) (baseWages * 4.1);
        }
        else if(ability < (80 + modifier)){
            baseWages = (int) (baseWages * 8);
        }
        else if(ability < (90 + modifier)){
            baseWages = (int) (baseWages * 13);
        }
        else if(ability < (95 + modifier)){
            baseWages = (int) (baseWages * 18);
        }
        else{
            baseWages = (int) (baseWages * 25);
        }

        return baseWages;

    }

    /**
     * Returns a readable string form of the successchance of a SF negotiation
     * @param successChance The chance of success between 0-100.
     * @return The readable string (none, verylow, low, average, high or veryhigh)
     */
    public static String successChanceToStr(int successChance, Context context){

        String percentStr = "0";

        // The bands are 0 none, 1–15 very low, 16–30 low, 31–60 average, 61–80 high, and above 80
        // very high. Negative values fall into very low.
        if (successChance == 0){
            percentStr = context.getResources().getString(R.string.successchance_none);
        }
        else if (successChance <= 15){
            percentStr = context.getResources().getString(R.string.successchance_verylow);
        }
        else if (successChance <= 30){
            percentStr = context.getResources().getString(R.string.successchance_low);
        }
        else if (successChance <= 60){
            percentStr = context.getResources().getString(R.string.successchance_average);
        }
        else if (successChance <= 80){
            percentStr = context.getResources().getString(R.string.successchance_high);
        }
        else{
            percentStr = context.getResources().getString(R.string.successchance_veryhigh);
        }

        return percentStr;
    }

}
