/*
 * Fills the default Realm with a fresh pool of unhired Representative records, each given a
 * one-letter initial, a surname from the main nation, a random ability, three random image names
 * and a wage derived from that ability. The image names are picked from three fixed lists, and the
 * three static lookups turn those stored names back into drawable resource ids, so each list and
 * its lookup switch must name the same strings. generate() does all the database work, and the
 * public static helpers do not depend on any instance state.
 */
package generators;

import android.content.Context;

import com.sellatec.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.UUID;

import model.Representative;

import nations.Nation;

import processors.StaffProcessor;

import utilities.Utility;

public class StaffGenerator extends Generator
{
    /**
     * How many representatives each generate() call creates; zero or a negative value skips the
     * loop, so the call only deletes the unhired ones.
     */
    private final int numToGen;
    /**
     * Supplies surnames through its default nationality; it must be non-null before generate()
     * runs, since getLastName() dereferences it.
     */
    private Nation mainNation;

    public StaffGenerator(Context context, int numToGen, Nation mainNation)
    {
        this.numToGen = numToGen;
        this.mainNation = mainNation;
    }

    /**
     * Maps a stored body image name to its drawable id. Any string not matched, including
     * "ic_scout_body_1" itself, falls to the default ic_scout_body_1; a null argument throws
     * NullPointerException, as Java's switch on a String does. A name added to
     * getScoutBodyImageList needs a case here or it will display as body 1.
     */
    public static int getBodyDrawableFromStr(String bodyDrawable)
    {
        int res;

        switch (bodyDrawable)
        {
            case "ic_scout_body_2":
                res = R.drawable.ic_scout_body_2;
                break;
            case "ic_scout_body_3":
                res = R.drawable.ic_scout_body_3;
                break;
            case "ic_scout_body_4":
                res = R.drawable.ic_scout_body_4;
                break;
            case "ic_scout_body_5":
                res = R.drawable.ic_scout_body_5;
                break;
            case "ic_scout_body_6":
                res = R.drawable.ic_scout_body_6;
                break;
            case "ic_scout_body_7":
                res = R.drawable.ic_scout_body_7;
                break;
            case "ic_scout_body_8":
                res = R.drawable.ic_scout_body_8;
                break;
            case "ic_scout_body_9":
                res = R.drawable.ic_scout_body_9;
                break;
            case "ic_scout_body_10":
                res = R.drawable.ic_scout_body_10;
                break;
            case "ic_scout_body_11":
                res = R.drawable.ic_scout_body_11;
                break;
            case "ic_scout_body_12":
                res = R.drawable.ic_scout_body_12;
                break;
            case "ic_scout_body_13":
                res = R.drawable.ic_scout_body_13;
                break;
            case "ic_scout_body_14":
                res = R.drawable.ic_scout_body_14;
                break;
            case "ic_scout_body_15":
                res = R.drawable.ic_scout_body_15;
                break;
            case "ic_scout_body_16":
                res = R.drawable.ic_scout_body_16;
                break;
            case "ic_scout_body_17":
                res = R.drawable.ic_scout_body_17;
                break;
            case "ic_scout_body_18":
                res = R.drawable.ic_scout_body_18;
                break;
            default:
                res = R.drawable.ic_scout_body_1;
                break;
        }

        return res;
    }

    /**
     * Same lookup for features images: names 2 to 8 have cases and every other string becomes
     * ic_scout_features_1.
     */
    public static int getFeaturesDrawableFromStr(String featuresDrawable)
    {
        int res;

        switch (featuresDrawable)
        {
            case "ic_scout_features_2":
                res = R.drawable.ic_scout_features_2;
                break;
            case "ic_scout_features_3":
                res = R.drawable.ic_scout_features_3;
                break;
            case "ic_scout_features_4":
                res = R.drawable.ic_scout_features_4;
                break;
            case "ic_scout_features_5":
                res = R.drawable.ic_scout_features_5;
                break;
            case "ic_scout_features_6":
                res = R.drawable.ic_scout_features_6;
                break;
            case "ic_scout_features_7":
                res = R.drawable.ic_scout_features_7;
                break;
            case "ic_scout_features_8":
                res = R.drawable.ic_scout_features_8;
                break;
            default:
                res = R.drawable.ic_scout_features_1;
                break;
        }

        return res;
    }

    /**
     * Builds a one-character initial: 97 is 'a', so 97 plus a value from 0 to 19 yields 'a'
     * through 't', upper-cased to A through T; for example nextInt returning 3 gives 'd' and then
     * "D".
     */
    private String getFirstName()
    {
        return Character.toString((char)(97 + Utility.rand.nextInt(20))).toUpperCase();
    }

    /**
     * Hair lookup, covering names 2 to 9 with ic_scout_hair_1 as the fallback for every other
     * string.
     */
    public static int getHairDrawableFromStr(String hairDrawable)
    {
        int res;

        switch (hairDrawable)
        {
            case "ic_scout_hair_2":
                res = R.drawable.ic_scout_hair_2;
                break;
            case "ic_scout_hair_3":
                res = R.drawable.ic_scout_hair_3;
                break;
            case "ic_scout_hair_4":
                res = R.drawable.ic_scout_hair_4;
                break;
            case "ic_scout_hair_5":
                res = R.drawable.ic_scout_hair_5;
                break;
            case "ic_scout_hair_6":
                res = R.drawable.ic_scout_hair_6;
                break;
            case "ic_scout_hair_7":
                res = R.drawable.ic_scout_hair_7;
                break;
            case "ic_scout_hair_8":
                res = R.drawable.ic_scout_hair_8;
                break;
            case "ic_scout_hair_9":
                res = R.drawable.ic_scout_hair_9;
                break;
            default:
                res = R.drawable.ic_scout_hair_1;
                break;
        }

        return res;
    }

    /**
     * The surname comes from the main nation's default nationality, so every representative in a
     * batch draws from that one name pool.
     */
    private String getLastName()
    {
        return mainNation.getDefaultNationality().getRandomSurname();
    }

    /**
     * Picks uniformly among the 18 body names; a new list is built on each call.
     */
    public static String getScoutBodyImage()
    {
        ArrayList<String> scoutImages = getScoutBodyImageList();

        return scoutImages.get(Utility.rand.nextInt(scoutImages.size()));
    }

    /**
     * Each entry other than the first needs a matching case in getBodyDrawableFromStr, or the
     * stored name will render as the fallback body 1.
     */
    public static ArrayList<String> getScoutBodyImageList()
    {
        ArrayList<String> scoutImages = new ArrayList<>();
        scoutImages.add("ic_scout_body_1");
        scoutImages.add("ic_scout_body_2");
        scoutImages.add("ic_scout_body_3");
        scoutImages.add("ic_scout_body_4");
        scoutImages.add("ic_scout_body_5");
        scoutImages.add("ic_scout_body_6");
        scoutImages.add("ic_scout_body_7");
        scoutImages.add("ic_scout_body_8");
        scoutImages.add("ic_scout_body_9");
        scoutImages.add("ic_scout_body_10");
        scoutImages.add("ic_scout_body_11");
        scoutImages.add("ic_scout_body_12");
        scoutImages.add("ic_scout_body_13");
        scoutImages.add("ic_scout_body_14");
        scoutImages.add("ic_scout_body_15");
        scoutImages.add("ic_scout_body_16");
        scoutImages.add("ic_scout_body_17");
        scoutImages.add("ic_scout_body_18");

        return scoutImages;
    }

    /**
     * Picks uniformly among the 8 features names.
     */
    public static String getScoutFeaturesImage()
    {
        ArrayList<String> scoutImages = getScoutFeaturesImageList();

        return scoutImages.get(Utility.rand.nextInt(scoutImages.size()));
    }

    public static ArrayList<String> getScoutFeaturesImageList()
    {
        ArrayList<String> scoutImages = new ArrayList<>();
        scoutImages.add("ic_scout_features_1");
        scoutImages.add("ic_scout_features_2");
        scoutImages.add("ic_scout_features_3");
        scoutImages.add("ic_scout_features_4");
        scoutImages.add("ic_scout_features_5");
        scoutImages.add("ic_scout_features_6");
        scoutImages.add("ic_scout_features_7");
        scoutImages.add("ic_scout_features_8");

        return scoutImages;
    }

    /**
     * Picks uniformly among the 9 hair names.
     */
    public static String getScoutHairImage()
    {

        ArrayList<String> scoutImages = getScoutHairImageList();

        return scoutImages.get(Utility.rand.nextInt(scoutImages.size()));
    }

    public static ArrayList<String> getScoutHairImageList()
    {
        ArrayList<String> scoutImages = new ArrayList<>();
        scoutImages.add("ic_scout_hair_1");
        scoutImages.add("ic_scout_hair_2");
        scoutImages.add("ic_scout_hair_3");
        scoutImages.add("ic_scout_hair_4");
        scoutImages.add("ic_scout_hair_5");
        scoutImages.add("ic_scout_hair_6");
        scoutImages.add("ic_scout_hair_7");
        scoutImages.add("ic_scout_hair_8");
        scoutImages.add("ic_scout_hair_9");

        return scoutImages;
    }

    @Override
    public void generate()
    {
        // The instance is closed in the finally block, whether the work below succeeds or throws.
        Realm realm = Realm.getDefaultInstance();

        try
        {
            // The query runs before the transaction opens, and its results are deleted inside it,
            // so every representative with Hired false, including candidates from earlier runs, is
            // replaced by this batch.
            RealmResults<Representative> unhiredReps =
                    realm.where(Representative.class).equalTo("Hired", false).findAll();

            // The deletion and all creations share one transaction, so they become visible
            // together at commit.
            realm.beginTransaction();

            //Clear unhired reps.
            unhiredReps.deleteAllFromRealm();

            for (int i = 0; i < numToGen; i++)
            {
                String jobTitle;
                String firstName = getFirstName();
                String lastName = getLastName();

                // createObject must be called inside the open transaction; the returned object is
                // managed, so the setters below write straight into the database.
                Representative representative = realm.createObject(Representative.class);

                String id = UUID.randomUUID().toString();
                //ability 15-98
                int ability = 15 + Utility.rand.nextInt(84);

                representative.setId(id);
                // jobTitle holds the display name, for example "D. " followed by the surname;
                // firstName is already one character, so the substring keeps it whole.
                jobTitle = firstName.substring(0, 1) + ". " + lastName;

                representative.setName(jobTitle);
                // Hired false marks the record as a candidate, which is exactly what the deletion
                // query targets on the next run.
                representative.setHired(false);
                representative.setAbility(ability);

                representative.setBodyImage(getScoutBodyImage());
                representative.setFeaturesImage(getScoutFeaturesImage());
                representative.setHairImage(getScoutHairImage());

                // The base wage comes from StaffProcessor, using the ability rolled above.
                int repAnnualWage = StaffProcessor.getStaffNegotiationWages(ability);

                // Wages under 1000 are passed to roundUpNumber with a step of 50 and the rest with
                // 100; a wage of exactly 1000 takes the 100 branch.
                repAnnualWage = repAnnualWage < 1000 ? Utility.roundUpNumber(repAnnualWage, 50) :
                        Utility.roundUpNumber(repAnnualWage, 100);

                representative.setWages(repAnnualWage);
                representative.setWeeksHired(52);
            }

            realm.commitTransaction();
        }
        finally
        {
            realm.close();
        }
    }

    @Override
    public String progressMessage()
    {
        return "Creating Scouts...";
    }
}
