/*
 * Imports every object of the "Gifts" array in the gifts.json asset as a Gift record in the
 * default Realm. All of them are written in one transaction.
 */
package generators;

import android.content.Context;

import io.realm.Realm;

import model.Gift;

import org.json.JSONArray;
import org.json.JSONException;

import utilities.JSONReader;

public class GiftGenerator extends Generator {

    private final Context context;

    public GiftGenerator(Context context) {
        this.context = context;
    }

    @Override
    public void generate() {

        Realm realm = Realm.getDefaultInstance();
        try {
            JSONArray giftsArray = JSONReader.getJSONArray("gifts.json", "Gifts", context);
            // An empty array opens no transaction, and the Realm is still closed in finally.
            if (giftsArray.length() > 0) {
                realm.beginTransaction();
                for (int i = 0; i < giftsArray.length(); i++) {
                    // Realm maps the object's keys onto a new Gift; a JSONException stops the loop
                    // before the commit.
                    Gift gift = realm.createObjectFromJson(Gift.class, giftsArray.getJSONObject(i));
                }
                realm.commitTransaction();
            }
        } catch (JSONException e) {
            // Printed and not rethrown, so setup goes on with other steps.
            e.printStackTrace();
        } finally {
            realm.close();
        }
    }

    @Override
    public String progressMessage() {
        return "Creating Gifts...";
    }
}
