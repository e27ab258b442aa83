/*
 * Fills the default Realm with clubs read from JSON asset files and maps each club's colour name
 * to a torso drawable. The constructor fixes the list of files: the player nation's detailed club
 * file, then each listed nation's simple club file, then a shared misc file. generate() walks that
 * list in order, reads each file's "Clubs" array and passes it to loadClubJSON, which opens its
 * own Realm and transaction for that file. getTorsoDrawableForColor turns each club's colour
 * string into a drawable name, and getDrawableForTorsoStr can later turn that name into a resource
 * id.
 */
package generators;

import android.content.Context;

import com.sellatec.R;

import io.realm.Realm;

import java.util.ArrayList;

import model.Club;
import model.Region;

import nations.Nation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import utilities.JSONReader;

public class ClubGenerator extends Generator {

    /**
     * Asset paths in the order generate() reads them, built once in the constructor. The list is
     * not deduplicated, so a path added twice is read twice.
     */
    ArrayList<String> clubFileNames;

    /**
     * Used only to open asset files through JSONReader.
     */
    private final Context context;

    public ClubGenerator(Context context, Nation playerNation, ArrayList<Nation> nations) {

        this.context = context;
        clubFileNames = new ArrayList<>();
        // A null player nation just leaves out the detailed file, so the list then starts with the
        // nations' files.
        if (playerNation != null)
            clubFileNames.add(playerNation.getDetailedClubs());
        // A null list adds no nation files; if both arguments are null, only the misc file is
        // read.
        if (nations != null)
            for (Nation nation : nations)
                clubFileNames.add(nation.getSimpleClubs());
        // Always appended last, so misc clubs are read after every nation's clubs.
        clubFileNames.add("clubs/miscclubs.json");
    }

    /**
     * Turns a stored torso drawable name into its resource id by exact, case-sensitive match. The
     * result starts as the red torso, so both "ic_torso_red" and any unknown name give the red id,
     * and an unknown name is also logged at debug level. A null name throws NullPointerException,
     * as any Java switch on a null String does. Example: "torso_grey" returns
     * R.drawable.torso_grey.
     */
    public static int getDrawableForTorsoStr(String str) {
        int drawableId = R.drawable.ic_torso_red;
        switch (str) {
            // Only breaks, because the red id was already set as the starting value above.
            case "ic_torso_red":
                break;
            case "ic_torso_skyblue":
                drawableId = R.drawable.ic_torso_skyblue;
                break;
            case "ic_torso_blue":
                drawableId = R.drawable.ic_torso_blue;
                break;
            case "ic_torso_blue_alt":
                drawableId = R.drawable.ic_torso_blue_alt;
                break;
            case "ic_torso_bluelight_alt":
                drawableId = R.drawable.ic_torso_bluelight_alt;
                break;
            case "ic_torso_white":
                drawableId = R.drawable.ic_torso_white;
                break;
            case "ic_torso_orange":
                drawableId = R.drawable.ic_torso_orange;
                break;
            case "ic_torso_yellow":
                drawableId = R.drawable.ic_torso_yellow;
                break;
            case "ic_torso_green":
                drawableId = R.drawable.ic_torso_green;
                break;
            case "ic_torso_light_green":
                drawableId = R.drawable.ic_torso_light_green;
                break;
            case "ic_torso_darkblue":
                drawableId = R.drawable.ic_torso_darkblue;
                break;
            case "ic_torso_darkgreen":
                drawableId = R.drawable.ic_torso_darkgreen;
                break;
            case "ic_torso_darkred":
                drawableId = R.drawable.ic_torso_darkred;
                break;
            case "ic_torso_purple":
                drawableId = R.drawable.ic_torso_purple;
                break;
            case "ic_torso_brown":
                drawableId = R.drawable.ic_torso_brown;
                break;
            case "ic_torso_yellow_alt":
                drawableId = R.drawable.ic_torso_yellow_alt;
                break;
            case "ic_torso_pink":
                drawableId = R.drawable.ic_torso_pink;
                break;
            case "ic_torso_black":
                drawableId = R.drawable.ic_torso_black;
                break;
            case "ic_torso_beige":
                drawableId = R.drawable.ic_torso_beige;
                break;
            // This is the only name without the ic_ prefix; it has to stay equal to what
            // getTorsoDrawableForColor returns for "Grey".
            case "torso_grey":
                drawableId = R.drawable.torso_grey;
                break;
            case "ic_torso_red_white_striped":
                drawableId = R.drawable.ic_torso_red_white_striped;
                break;
            case "ic_torso_black_white_striped":
                drawableId = R.drawable.ic_torso_black_white_striped;
                break;
            case "ic_torso_darkblue_white_striped":
                drawableId = R.drawable.ic_torso_darkblue_white_striped;
                break;
            // The case strings here must match the names getTorsoDrawableForColor produces, so
            // renaming one side without the other sends that torso to the red default.
            case "ic_torso_darkred_black_striped":
                drawableId = R.drawable.ic_torso_darkred_black_striped;
                break;
            case "ic_torso_orange_black_striped":
                drawableId = R.drawable.ic_torso_orange_black_striped;
                break;
            case "ic_torso_blue_yellow_striped":
                drawableId = R.drawable.ic_torso_blue_yellow_striped;
                break;
            case "ic_torso_blue_black_striped":
                drawableId = R.drawable.ic_torso_blue_black_striped;
                break;
            case "ic_torso_blue_white_striped":
                drawableId = R.drawable.ic_torso_blue_white_striped;
                break;
            case "ic_torso_blue_red_striped":
                drawableId = R.drawable.ic_torso_blue_red_striped;
                break;
            case "ic_torso_green_white_striped":
                drawableId = R.drawable.ic_torso_green_white_striped;
                break;
            case "ic_torso_skyblue_white_striped":
                drawableId = R.drawable.ic_torso_skyblue_white_striped;
                break;
            case "ic_torso_pink_white_striped":
                drawableId = R.drawable.ic_torso_pink_white_striped;
                break;
            case "ic_torso_purple_white_striped":
                drawableId = R.drawable.ic_torso_purple_white_striped;
                break;
            case "ic_torso_red_yellow_striped":
                drawableId = R.drawable.ic_torso_red_yellow_striped;
                break;
            case "ic_torso_blue_red_striped_alt":
                drawableId = R.drawable.ic_torso_blue_red_striped_alt;
                break;
            case "ic_torso_blue_black_striped_alt":
                drawableId = R.drawable.ic_torso_blue_black_striped_alt;
                break;
            case "ic_torso_green_red_striped":
                drawableId = R.drawable.ic_torso_green_red_striped;
                break;
            case "ic_torso_darkblue_yellow_striped":
                drawableId = R.drawable.ic_torso_darkblue_yellow_striped;
                break;
            case "ic_torso_green_yellow_striped":
                drawableId = R.drawable.ic_torso_green_yellow_striped;
                break;
            case "ic_torso_green_black_striped":
                drawableId = R.drawable.ic_torso_green_black_striped;
                break;
            case "ic_torso_darkred_yellow":
                drawableId = R.drawable.ic_torso_darkred_yellow;
                break;
            case "ic_torso_red_white_striped_thicker":
                drawableId = R.drawable.ic_torso_red_white_striped_thicker;
                break;
            case "ic_torso_red_white_thickstripe":
                drawableId = R.drawable.ic_torso_red_white_thickstripe;
                break;
            case "ic_torso_blue_white_thickstripe":
                drawableId = R.drawable.ic_torso_blue_white_thickstripe;
                break;
            case "ic_torso_red_white_thickstripe_alt":
                drawableId = R.drawable.ic_torso_red_white_thickstripe_alt;
                break;
            case "ic_torso_burgundy_blue_thickstripe":
                drawableId = R.drawable.ic_torso_burgundy_blue_thickstripe;
                break;
            case "ic_torso_red_blue_thickstripe":
                drawableId = R.drawable.ic_torso_red_blue_thickstripe;
                break;
            case "ic_torso_darkred_white_thickstripe":
                drawableId = R.drawable.ic_torso_darkred_white_thickstripe;
                break;
            case "ic_torso_red_black_thickstripe":
                drawableId = R.drawable.ic_torso_red_black_thickstripe;
                break;
            case "ic_torso_black_grey_thickstripe":
                drawableId = R.drawable.ic_torso_black_grey_thickstripe;
                break;
            case "ic_torso_green_white_thickstripe":
                drawableId = R.drawable.ic_torso_green_white_thickstripe;
                break;
            case "ic_torso_blue_white_thickstripealt":
                drawableId = R.drawable.ic_torso_blue_white_thickstripealt;
                break;
            case "ic_torso_black_white_thickstripe":
                drawableId = R.drawable.ic_torso_black_white_thickstripe;
                break;
            case "ic_torso_red_black_thickstripe_alt":
                drawableId = R.drawable.ic_torso_red_black_thickstripe_alt;
                break;
            case "ic_torso_red_yellow_thickstripe":
                drawableId = R.drawable.ic_torso_red_yellow_thickstripe;
                break;
            case "ic_torso_white_red_thickstripe":
                drawableId = R.drawable.ic_torso_white_red_thickstripe;
                break;
            case "ic_torso_blue_white_hooped":
                drawableId = R.drawable.ic_torso_blue_white_hooped;
                break;
            case "ic_torso_black_red_hooped":
                drawableId = R.drawable.ic_torso_black_red_hooped;
                break;
            case "ic_torso_blue_red_hooped":
                drawableId = R.drawable.ic_torso_blue_red_hooped;
                break;
            case "ic_torso_red_white_hooped":
                drawableId = R.drawable.ic_torso_red_white_hooped;
                break;
            case "ic_torso_blue_darkblue_hooped":
                drawableId = R.drawable.ic_torso_blue_darkblue_hooped;
                break;
            case "ic_torso_green_white_hooped":
                drawableId = R.drawable.ic_torso_green_white_hooped;
                break;
            case "ic_torso_red_white_hoop":
                drawableId = R.drawable.ic_torso_red_white_hoop;
                break;
            case "ic_torso_white_green_hoop":
                drawableId = R.drawable.ic_torso_white_green_hoop;
                break;
            case "ic_torso_black_white_hoop":
                drawableId = R.drawable.ic_torso_black_white_hoop;
                break;
            case "ic_torso_black_blue_hoop":
                drawableId = R.drawable.ic_torso_black_blue_hoop;
                break;
            case "ic_torso_green_white_hoop":
                drawableId = R.drawable.ic_torso_green_white_hoop;
                break;
            case "ic_torso_blue_lightblue_split":
                drawableId = R.drawable.ic_torso_blue_lightblue_split;
                break;
            case "ic_torso_blue_red_split":
                drawableId = R.drawable.ic_torso_blue_red_split;
                break;
            case "ic_torso_red_green_split":
                drawableId = R.drawable.ic_torso_red_green_split;
                break;
            case "ic_torso_red_white_diag":
                drawableId = R.drawable.ic_torso_red_white_diag;
                break;
            case "ic_torso_red_white_diag_alt":
                drawableId = R.drawable.ic_torso_red_white_diag_alt;
                break;
            case "ic_torso_blue_orange_stripe_diag":
                drawableId = R.drawable.ic_torso_blue_orange_stripe_diag;
                break;
            // An unknown name keeps the red id, and the debug log is the only trace of the miss.
            default:
                Timber.d("No known drawable for torso %s", str);
                break;
        }
        return drawableId;
    }

    /**
     * Maps a colour name from club JSON to the torso drawable name that loadClubJSON stores on the
     * club; getDrawableForTorsoStr later resolves that name. Matching is exact and case-sensitive,
     * so "red" falls to the default, and every unmatched colour gives "ic_torso_red". A null
     * colour throws NullPointerException from the String switch. Example: "Blue_Light_Alt" gives
     * "ic_torso_bluelight_alt", which getDrawableForTorsoStr turns into
     * R.drawable.ic_torso_bluelight_alt.
     */
    public static String getTorsoDrawableForColor(String c) {
        String s;
        switch (c) {
            case "Red":
                s = "ic_torso_red";
                break;
            case "SkyBlue":
                s = "ic_torso_skyblue";
                break;
            case "Blue":
                s = "ic_torso_blue";
                break;
            case "Blue_Alt":
                s = "ic_torso_blue_alt";
                break;
            case "Blue_Light_Alt":
                s = "ic_torso_bluelight_alt";
                break;
            case "White":
                s = "ic_torso_white";
                break;
            case "Orange":
                s = "ic_torso_orange";
                break;
            case "Yellow":
                s = "ic_torso_yellow";
                break;
            case "Green":
                s = "ic_torso_green";
                break;
            case "LightGreen":
                s = "ic_torso_light_green";
                break;
            case "DarkGreen":
                s = "ic_torso_darkgreen";
                break;
            case "DarkBlue":
                s = "ic_torso_darkblue";
                break;
            case "DarkRed":
                s = "ic_torso_darkred";
                break;
            case "Purple":
                s = "ic_torso_purple";
                break;
            case "Beige":
                s = "ic_torso_beige";
                break;
            case "Brown":
                s = "ic_torso_brown";
                break;
            case "Yellow_Alt":
                s = "ic_torso_yellow_alt";
                break;
            case "Pink":
                s = "ic_torso_pink";
                break;
            case "Black":
                s = "ic_torso_black";
                break;
            // Grey gives "torso_grey", without the ic_ prefix that the other names carry.
            case "Grey":
                s = "torso_grey";
                break;
            case "Red_White_Striped":
                s = "ic_torso_red_white_striped";
                break;
            case "Black_White_Striped":
                s = "ic_torso_black_white_striped";
                break;
            case "DarkBlue_White_Striped":
                s = "ic_torso_darkblue_white_striped";
                break;
            case "DarkRed_Black_Striped":
                s = "ic_torso_darkred_black_striped";
                break;
            case "Orange_Black_Striped":
                s = "ic_torso_orange_black_striped";
                break;
            case "Blue_Yellow_Striped":
                s = "ic_torso_blue_yellow_striped";
                break;
            case "Blue_Black_Striped":
                s = "ic_torso_blue_black_striped";
                break;
            case "Blue_White_Striped":
                s = "ic_torso_blue_white_striped";
                break;
            case "Blue_Red_Striped":
                s = "ic_torso_blue_red_striped";
                break;
            case "Green_White_Striped":
                s = "ic_torso_green_white_striped";
                break;
            case "SkyBlue_White_Striped":
                s = "ic_torso_skyblue_white_striped";
                break;
            case "Pink_White_Striped":
                s = "ic_torso_pink_white_striped";
                break;
            case "Purple_White_Striped":
                s = "ic_torso_purple_white_striped";
                break;
            case "Red_Yellow_Striped":
                s = "ic_torso_red_yellow_striped";
                break;
            // The colour order in the key and in the drawable name can differ:
            // "Red_Blue_Striped_Alt" gives "ic_torso_blue_red_striped_alt". The output has to
            // equal a case in getDrawableForTorsoStr, not mirror the key.
            case "Red_Blue_Striped_Alt":
                s = "ic_torso_blue_red_striped_alt";
                break;
            // The key names BlueAlt, but the drawable name is the plain blue_black striped one
            // with an _alt suffix.
            case "Black_BlueAlt_Striped":
                s = "ic_torso_blue_black_striped_alt";
                break;
            case "Green_Red_Striped":
                s = "ic_torso_green_red_striped";
                break;
            case "DarkBlue_Yellow_Striped":
                s = "ic_torso_darkblue_yellow_striped";
                break;
            case "Green_Yellow_Striped":
                s = "ic_torso_green_yellow_striped";
                break;
            case "Green_Black_Striped":
                s = "ic_torso_green_black_striped";
                break;
            // The drawable name drops the "striped" part that the colour key has.
            case "DarkRed_Yellow_Striped":
                s = "ic_torso_darkred_yellow";
                break;
            case "Red_White_Striped_Thicker":
                s = "ic_torso_red_white_striped_thicker";
                break;
            case "Red_White_ThickStriped":
                s = "ic_torso_red_white_thickstripe";
                break;
            case "Blue_White_ThickStriped":
                s = "ic_torso_blue_white_thickstripe";
                break;
            case "Red_White_ThickStriped_Alt":
                s = "ic_torso_red_white_thickstripe_alt";
                break;
            case "Burgundy_Blue_ThickStriped":
                s = "ic_torso_burgundy_blue_thickstripe";
                break;
            case "Red_Blue_ThickStriped":
                s = "ic_torso_red_blue_thickstripe";
                break;
            case "DarkRed_White_ThickStriped":
                s = "ic_torso_darkred_white_thickstripe";
                break;
            case "Red_Black_ThickStriped":
                s = "ic_torso_red_black_thickstripe";
                break;
            // Another reversed pair: Grey_Black gives black_grey.
            case "Grey_Black_ThickStriped":
                s = "ic_torso_black_grey_thickstripe";
                break;
            case "Green_White_ThickStriped":
                s = "ic_torso_green_white_thickstripe";
                break;
            case "Blue_White_ThickStriped_Alt":
                s = "ic_torso_blue_white_thickstripealt";
                break;
            case "Black_White_ThickStriped":
                s = "ic_torso_black_white_thickstripe";
                break;
            // Black_Red gives red_black with _alt, and Yellow_Red below gives red_yellow.
            case "Black_Red_ThickStriped":
                s = "ic_torso_red_black_thickstripe_alt";
                break;
            case "Yellow_Red_ThickStriped":
                s = "ic_torso_red_yellow_thickstripe";
                break;
            case "White_Red_ThickStriped":
                s = "ic_torso_white_red_thickstripe";
                break;
            case "White_Blue_Hooped":
                s = "ic_torso_blue_white_hooped";
                break;
            case "Black_Red_Hooped":
                s = "ic_torso_black_red_hooped";
                break;
            case "Blue_Red_Hooped":
                s = "ic_torso_blue_red_hooped";
                break;
            case "Red_White_Hooped":
                s = "ic_torso_red_white_hooped";
                break;
            case "Blue_DarkBlue_Hooped":
                s = "ic_torso_blue_darkblue_hooped";
                break;
            case "Green_White_Hooped":
                s = "ic_torso_green_white_hooped";
                break;
            case "Red_White_Hoop":
                s = "ic_torso_red_white_hoop";
                break;
            case "White_Green_Hoop":
                s = "ic_torso_white_green_hoop";
                break;
            // White_Black gives black_white, and Blue_Black just below gives black_blue.
            case "White_Black_Hoop":
                s = "ic_torso_black_white_hoop";
                break;
            case "Blue_Black_Hoop":
                s = "ic_torso_black_blue_hoop";
                break;
            case "Green_White_Hoop":
                s = "ic_torso_green_white_hoop";
                break;
            case "Blue_LightBlue_Split":
                s = "ic_torso_blue_lightblue_split";
                break;
            case "Blue_Red_Split":
                s = "ic_torso_blue_red_split";
                break;
            // Green_Red gives red_green.
            case "Green_Red_Split":
                s = "ic_torso_red_green_split";
                break;
            case "Red_White_Diag":
                s = "ic_torso_red_white_diag";
                break;
            case "Red_White_Diag_Alt":
                s = "ic_torso_red_white_diag_alt";
                break;
            case "Blue_Orange_Diag":
                s = "ic_torso_blue_orange_stripe_diag";
                break;
            // Unknown colours fall back to red without any log, unlike getDrawableForTorsoStr,
            // which logs its misses.
            default:
                s = "ic_torso_red";
                break;
        }
        return s;
    }

    /**
     * Writes all clubs of one file's array in one transaction on its own Realm instance. The
     * instance is closed in finally whether or not parsing succeeds. Realm's JSON import maps each
     * element onto a new Club, which is then linked to a region, given a torso drawable name and
     * given a relationship value of 50.
     */
    private void loadClubJSON(JSONArray jsonArray) {

        Realm realm = Realm.getDefaultInstance();
        try {
            // A JSONException from any element jumps to the catch, which skips the commit for this
            // file's clubs.
            realm.beginTransaction();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonClub = jsonArray.getJSONObject(i);
                // Takes the first Region whose Name equals the club's "Region" string. getString
                // throws JSONException if the key is missing, and findFirst gives null when no
                // region has that name; that null is what setRegion then receives.
                Region clubRegion = realm.where(Region.class).equalTo("Name", jsonClub.getString("Region")).findFirst();
                // Removed before the import so the raw region name is not mapped onto the club;
                // the club gets the looked-up Region object instead.
                jsonClub.remove("Region");
                Club club = realm.createObjectFromJson(Club.class, jsonClub);
                club.setRegion(clubRegion);
                // "Color" is still in jsonClub because only "Region" was removed. A missing
                // "Color" throws JSONException, and an unknown one gives the red torso.
                club.setTorsoImage(getTorsoDrawableForColor(jsonClub.getString("Color")));
                // Every imported club starts at relationship 50, overwriting any value the import
                // set.
                club.setRelationship(50);
            }
            realm.commitTransaction();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            realm.close();
        }

    }

    /**
     * Loads each listed file in order, then builds a "Free Agent" club object with reputation 0
     * inside its own transaction.
     */
    @Override
    public void generate() {

        for (String clubFile : clubFileNames) {
            try {
                // Reads the asset text through the context given at construction.
                String json = JSONReader.loadJSONFromAsset(clubFile, context);
                JSONObject obj = new JSONObject(json);
                // Each file must hold a top-level "Clubs" array; a file without one throws
                // JSONException here, and that file is skipped.
                JSONArray jsonArray = obj.getJSONArray("Clubs");
                // Empty arrays are skipped, so no Realm is opened for a file with no clubs.
                if (jsonArray.length() > 0) {
                    loadClubJSON(jsonArray);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Runs after every file has been processed, in a separate Realm instance and transaction.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        Club club = new Club();
        club.setName("Free Agent");
        club.setReputation(0);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public String progressMessage() {
        // A fixed label for this step, the same however many files are read.
        return "Creating Clubs...";
    }
}
