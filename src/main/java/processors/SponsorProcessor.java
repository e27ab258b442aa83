/*
 * Generates sponsor names, contract lengths and payments from a sponsor level string: "Local",
 * "Regional", "National" or "International". It also maps each level to its localised label
 * resource.
 */
package processors;

import android.content.Context;

import com.sellatec.R;

import model.Sponsor;

import utilities.Utility;

public class SponsorProcessor {

    public static String getSponsorName(String level, Context context) {
        String tag = level;
        // The local array is loaded first so that unknown levels still draw a local sponsor name.
        String[] arr = context.getResources().getStringArray(R.array.local_sponsors);
        switch (level) {
            case "Local":
                arr = context.getResources().getStringArray(R.array.local_sponsors);
                break;
            case "Regional":
                arr = context.getResources().getStringArray(R.array.regional_sponsors);
                break;
            case "National":
                arr = context.getResources().getStringArray(R.array.national_sponsors);
                break;
            case "International":
                arr = context.getResources().getStringArray(R.array.international_sponsors);
                break;

        }
        // The name is the level word, a space and a random array entry, for example "Regional"
        // plus one regional sponsor.
        tag += " " + arr[Utility.rand.nextInt(arr.length)];
        return tag;
    }

    public static int getSponsorLength(Sponsor s) {
        // The length is drawn uniformly from 1 to 3.
        return Utility.rand.nextInt(3) + 1;
    }

    public static int getSponsorValue(Sponsor s) {
        // Payment ranges are Local 100–199, Regional 700–999, National 1500–2099 and International
        // 4000–5999. Any other level keeps 1000.
        int payment = 1000;
        switch (s.getLevel()) {
            case "Local":
                payment = Utility.rand.nextInt(100) + 100;
                break;
            case "Regional":
                payment = Utility.rand.nextInt(300) + 700;
                break;
            case "National":
                payment = Utility.rand.nextInt(600) + 1500;
                break;
            case "International":
                payment = Utility.rand.nextInt(2000) + 4000;
                break;
        }
        return payment;
    }

    public static int getLocalisedSponsorLevelResId(String level) {
        int resId;
        switch (level) {
            case "Local":
                resId = R.string.commercial_level_local;
                break;
            case "Regional":
                resId = R.string.commercial_level_regional;
                break;
            case "National":
                resId = R.string.commercial_level_national;
                break;
            case "International":
                resId = R.string.commercial_level_international;
                break;
            default:
                resId = 1000;
                break;
        }
        return resId;
    }
}
