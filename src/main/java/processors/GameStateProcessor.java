/*
 * Lookup tables that map a headquarters level to staff capacity, costs, commercial tier and image,
 * plus a routine that rebuilds a player's sponsor offers. Most methods are plain switches over a
 * level number. getHeadquartersMonthlyCost also reads the current discount percent from
 * UpgradeProcessor. setInterestedSponsors writes to Realm inside its own transaction, so it cannot
 * be called while a transaction is already open, since Realm rejects nested transactions.
 */
package processors;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import com.sellatec.R;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.util.UUID;

import model.GameState;
import model.HQExtension;
import model.Player;
import model.Sponsor;

import utilities.Utility;

public class GameStateProcessor {

    /**
     * Levels up to 10 give as many reps as the level. Level 11 gives 12 and level 12 gives 15, and
     * any other value is returned unchanged.
     */
    public static int getRepsForLevel(int hq_level){
        switch(hq_level){
            case 11:
                hq_level = 12;
                break;
            case 12:
                hq_level = 15;
                break;
            default:
                break;
        }

        return hq_level;
    }

    public static int getClientsForLevel(int hq_level){
        // Five clients per level; e.g. level 4 allows 20.
        return hq_level * 5;
    }


    /**
     * Thresholds: below 3 is Local (negatives included), 3–4 Regional, 5–7 National, 8 and above
     * International.
     */
    public static String getCommercialLevel(int levelInQuestion) {
        String commerciallevel = "Local";
        if (levelInQuestion < 3) commerciallevel = "Local";
        else if (levelInQuestion < 5) commerciallevel = "Regional";
        else if (levelInQuestion < 8) commerciallevel = "National";
        else commerciallevel = "International";

        return commerciallevel;
    }

    /**
     * Turns the English tier key into a localized resource string. The empty default is never
     * returned, because getCommercialLevel yields only the four keys handled here.
     */
    public static String getCommercialLevelLocalStr(int number, Context context) {
        Resources resources = context.getResources();
        String tempStr = GameStateProcessor.getCommercialLevel(number);
        String level = "";

        switch (tempStr) {
            case "Local":
                level = resources.getString(R.string.commercial_level_local);
                break;
            case "Regional":
                level = resources.getString(R.string.commercial_level_regional);
                break;
            case "National":
                level = resources.getString(R.string.commercial_level_national);
                break;
            case "International":
                level = resources.getString(R.string.commercial_level_international);
                break;
        }
        return level;
    }


    /**
     * Fixed weekly costs for modifiers 2, 3, 5, 8 and 15. Any other modifier falls back to the
     * extension's own stored weekly cost.
     */
    public static int getHQExtensionWeeklyCost(HQExtension extension){
        switch(extension.getModifier()){
            case 2:
                return 25_000;
            case 3:
                return 50_000;
            case 5:
                return 75_000;
            case 8:
                return 100_000;
            case 15:
                return 125_000;
            default:
                return extension.getWeeklyCost();
        }
    }

    /**
     * One-off price for a level. Level 1 and any value outside 2–12 cost 0.
     */
    public static int getHeadquartersCost(int hq_level){
        switch(hq_level){
            case 2:
                return 5_000;
            case 3:
                return 20_000;
            case 4:
                return 50_000;
            case 5:
                return 100_000;
            case 6:
                return 250_000;
            case 7:
                return 500_000;
            case 8:
                return 750_000;
            case 9:
                return 1_000_000;
            case 10:
                return 2_000_000;
            case 11:
                return 10_000_000;
            case 12:
                return 25_000_000;
            default:
                return 0;
        }
    }

    public static int getHeadquartersMonthlyCost(Realm realm, int hq_level){
        int discFactor = UpgradeProcessor.getCurrentHQCostReductionPercent(realm);
        int initCost;

        switch(hq_level){
            case 2:
                initCost = 500;
                break;
            case 3:
                initCost = 1_000;
                break;
            case 4:
                initCost = 2_000;
                break;
            case 5:
                initCost = 4_000;
                break;
            case 6:
                initCost = 7_500;
                break;
            case 7:
                initCost = 15_000;
                break;
            case 8:
                initCost = 25_000;
                break;
            case 9:
                initCost = 40_000;
                break;
            case 10:
                initCost = 75_000;
                break;
            case 11:
                initCost = 150_000;
                break;
            case 12:
                initCost = 300_000;
                break;
            default:
                initCost = 0;
                break;
        }

        // Turns the percent into an amount by multiplying before dividing, so integer division
        // keeps precision; e.g. level 6 with 20% gives 20 * 7,500 / 100 = 1,500, and the method
        // returns 6,000.
        discFactor = (discFactor * initCost) / 100;

        return initCost - discFactor;
    }

    /**
     * Levels 1–10 have their own drawables. Levels 11, 12 and any other value show the level-1
     * image.
     */
    public static void setImageForHeadquartersLevel(Context context, int hq_level, ImageView imageView) {
        Picasso picasso = Picasso.with(context);
        int res = 0;
        switch (hq_level) {
            case 1:
                res = R.drawable.ic_hq_1;
                break;
            case 2:
                res = R.drawable.ic_hq_2;
                break;
            case 3:
                res = R.drawable.ic_hq_3;
                break;
            case 4:
                res = R.drawable.ic_hq_4;
                break;
            case 5:
                res = R.drawable.ic_hq_5;
                break;
            case 6:
                res = R.drawable.ic_hq_6;
                break;
            case 7:
                res = R.drawable.ic_hq_7;
                break;
            case 8:
                res = R.drawable.ic_hq_8;
                break;
            case 9:
                res = R.drawable.ic_hq_9;
                break;
            case 10:
                res = R.drawable.ic_hq_10;
                break;
            default:
                res = R.drawable.ic_hq_1;
                break;
        }

        picasso.load(res).into(imageView);
    }

    /**
     * Returns how many sponsor offers were created, from 0 to 15, and replaces the player's
     * earlier offers.
     */
    public static int setInterestedSponsors(Realm realm, Player player, GameState gameState, Context context){
        int numInterestedSponsors = 0;

        int actualRating = gameState.getHeadquartersRating();
        int rating;
        String commercialLevel;

        // Ability / 10 is capped at the headquarters rating, so the sponsor tier never goes past
        // what the headquarters supports; e.g. ability 75 gives 7, an HQ rating of 5 lowers it to
        // 5, and the tier is National.
        rating = player.getAbility() / 10;
        if (rating >= actualRating) rating = actualRating;
        commercialLevel = GameStateProcessor.getCommercialLevel(rating);

        realm.beginTransaction();
        // Unlinks the earlier offers from the player's list before new ones are added.
        player.getInterestedSponsors().clear();

        // Fifteen independent rolls, each of which may add one sponsor.
        for (int i = 0; i < 15; i++) {
            if (Utility.calculateIsTrue(1, 250)) {
                Sponsor sponsor;
                sponsor = realm.createObject(Sponsor.class);
                sponsor.setName(SponsorProcessor.getSponsorName(commercialLevel, context));
                sponsor.setLevel(commercialLevel);
                // A random UUID gives each sponsor a distinct id.
                sponsor.setId(UUID.randomUUID().toString());

                player.getInterestedSponsors().add(sponsor);
                numInterestedSponsors++;
            }
        }

        realm.commitTransaction();

        return numInterestedSponsors;
    }
}
