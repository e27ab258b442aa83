/*
 * Computes what scouting a region costs each month and which of its players scouting reveals,
 * using upgrade reductions and the region's knowledge. It also maps region names to localised
 * nation names. The reveal step changes Player objects inside its own Realm write transaction.
 */
package processors;

import android.content.Context;

import com.sellatec.R;

import io.realm.Realm;
import io.realm.RealmResults;

import model.Player;
import model.Region;

import utilities.Utility;

public class RegionProcessor {

    public static int calculateRegionMonthlyCost(Realm realm, Region region) {
        int currentReduction = UpgradeProcessor.getCurrentScoutingCostReductionPercent(realm);
        int baseCost = region.getCost();
        // The percent reduction is applied with integer division. Example: a base of 500 with 20%
        // gives 500 - 100 = 400.
        return baseCost - ((currentReduction * baseCost) / 100);
    }

    /**
     * Counts and marks players newly revealed in one pass. Each eligible player that is not yet
     * revealed and whose roll succeeds is set revealed and new. Players already revealed are never
     * counted again.
     */
    public static int calculateRevealedPlayersForRegion(Realm realm, Region region, int averageScoutingAbility) {
        int numOfPlayersRevealed = 0;
        RealmResults players = realm.where(Player.class).equalTo("Region.Name", region.getName()).findAll();
        // Realm requires an open write transaction before the setters below change managed Player
        // objects. It is committed only after both loops.
        realm.beginTransaction();
        if(region.getAssignedRep() != null) {
            double knowledge = region.getKnowledge();
            for(Object o : players) {
                Player p = ((Player) o);
                // With an assigned rep, a player is eligible when their ability is at most the
                // region's knowledge plus 0 or 1.
                if(p.getAbility() <= knowledge + Utility.rand.nextInt(2)) {
                    if(Utility.calculateIsTrue(1, 200) && !p.isRevealed()) {
                        numOfPlayersRevealed++;
                        p.setRevealed(true);
                        p.setNew(true);
                    }
                }

            }
        } else {
            // Without a rep, the ability cut-off is half the average scouting ability, and it
            // never falls below 13.
            if(averageScoutingAbility < 26) averageScoutingAbility = 26;
            for(Object o : players) {
                Player p = ((Player) o);
                if(p.getAbility() <= averageScoutingAbility / 2) {
                    if(Utility.calculateIsTrue(1, 200) && !p.isRevealed()) {
                        numOfPlayersRevealed++;
                        p.setRevealed(true);
                        p.setNew(true);
                    }
                }

            }
        }

        realm.commitTransaction();
        return numOfPlayersRevealed;
    }

    public static String regionToLocalisedString(Context context, String region) {
        int resId = 0;
        switch (region) {
            case "England":
                resId = R.string.nation_england;
                break;
            case "Spain":
                resId = R.string.nation_spain;
                break;
            case "Italy":
                resId = R.string.nation_italy;
                break;
            case "Germany":
                resId = R.string.nation_germany;
                break;
            case "France":
                resId = R.string.nation_france;
                break;
            case "Netherlands":
                resId = R.string.nation_netherlands;
                break;
        }
        // Region names without a mapped string come back unchanged.
        return resId == 0 ? region : context.getString(resId);
    }
}
