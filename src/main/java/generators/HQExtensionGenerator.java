/*
 * Imports every object of the "HQExtensions" array in the hqextensions.json asset as an
 * HQExtension record in the default Realm. All of them are written in one transaction.
 */
package generators;

import android.content.Context;

import io.realm.Realm;

import model.HQExtension;

import org.json.JSONArray;
import org.json.JSONException;

import utilities.JSONReader;

public class HQExtensionGenerator extends Generator {

    private final Context context;

    public HQExtensionGenerator(Context context) {
        this.context = context;
    }

    @Override
    public void generate() {
        Realm realm = Realm.getDefaultInstance();
        try {
            JSONArray extensionsJSON = JSONReader.getJSONArray("hqextensions.json", "HQExtensions", context);
            // An empty array opens no transaction, and the Realm is still closed in finally.
            if (extensionsJSON.length() > 0) {
                realm.beginTransaction();
                for (int i = 0; i < extensionsJSON.length(); i++) {
                    // Realm maps each object's keys onto a new HQExtension; a JSONException here
                    // stops the loop before the commit.
                    HQExtension extension = realm.createObjectFromJson(HQExtension.class, extensionsJSON.getJSONObject(i));
                }
                realm.commitTransaction();
            }
        } catch (JSONException e) {
            // Printed and not rethrown, so a broken asset does not stop the caller.
            e.printStackTrace();
        } finally {
            realm.close();
        }
    }

    @Override
    public String progressMessage() {
        return "Creating HQ...";
    }
}
