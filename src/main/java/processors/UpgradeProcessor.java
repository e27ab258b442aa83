/*
 * Reads purchased upgrades from Realm to get percentage cost reductions for headquarters and
 * scouting, and loads a star-rating image into an ImageView. Both reduction methods filter
 * upgrades by type and purchase flag, take the largest Modifier among the matches, and return 0
 * when nothing is bought. The methods are static and share no state.
 */
package processors;

import android.content.Context;
import android.widget.ImageView;

import com.sellatec.R;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmResults;

import model.Upgrade;

public class UpgradeProcessor {

    public static int getCurrentHQCostReductionPercent(Realm realm){
        RealmResults<Upgrade> purchasedList = realm.where(Upgrade.class).equalTo("Type", "Real Estate").equalTo("Purchased", true).findAll();

        int hqCostReductionPercent = 0;

        // Only the highest purchased modifier counts, so owning upgrades with modifiers 10 and 20
        // gives 20, not 30.
        if (purchasedList.size() > 0){
            String modifierString = purchasedList.max("Modifier").toString();
            hqCostReductionPercent = Integer.parseInt(modifierString);
        }

        return hqCostReductionPercent;

    }

    public static int getCurrentScoutingCostReductionPercent(Realm realm){

        // The same rule applies here, but for upgrades of type "Vehicles".
        RealmResults<Upgrade> purchasedList = realm.where(Upgrade.class).equalTo("Type", "Vehicles").equalTo("Purchased", true).findAll();

        //percentage of scouting cost reduction
        int scoutReductionPercent = 0;

        if (purchasedList.size() > 0){
            String modifierString = purchasedList.max("Modifier").toString();
            scoutReductionPercent = Integer.parseInt(modifierString);
        }

        return scoutReductionPercent;

    }

    public static void setImageForUpgrade(int numStars, Context context, ImageView imageView){

        int resourceID;

        // Any star count outside 1 to 5, including 0 or a negative number, falls back to the
        // one-star image.
        switch(numStars){
            case 1:
                resourceID = R.drawable.ic_one_star;
                break;
            case 2:
                resourceID = R.drawable.ic_two_star;
                break;
            case 3:
                resourceID = R.drawable.ic_three_star;
                break;
            case 4:
                resourceID = R.drawable.ic_four_star;
                break;
            case 5:
                resourceID = R.drawable.ic_five_star;
                break;
            default:
                resourceID = R.drawable.ic_one_star;
                break;

        }

        // Picasso loads the drawable into the view on its own schedule, so the image can appear
        // after this method returns.
        Picasso.with(context).load(resourceID).into(imageView);

    }
}
