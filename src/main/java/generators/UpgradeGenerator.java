/*
 * Loads the upgrade catalogue from the upgradelist.json asset and stores each entry of its
 * "Upgrades" array as an Upgrade object in the default Realm, all within one transaction.
 */
package generators;

import android.content.Context;

import io.realm.Realm;

import model.Upgrade;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utilities.JSONReader;

public class UpgradeGenerator extends Generator
{
    private final Context context;

    public UpgradeGenerator(Context context)
    {
        this.context = context;
    }

    @Override
    public void generate()
    {
        Realm realm = Realm.getDefaultInstance();

        try
        {
            String jsonStr = JSONReader.loadJSONFromAsset("upgradelist.json", context);
            JSONObject jObj = new JSONObject(jsonStr);
            JSONArray upgrades = jObj.getJSONArray("Upgrades");

            // An empty array opens no transaction and writes nothing.
            if (upgrades.length() > 0)
            {
                realm.beginTransaction();

                for (int i = 0; i < upgrades.length(); i++)
                {
                    // createObjectFromJson maps each JSON object's keys onto Upgrade fields.
                    realm.createObjectFromJson(Upgrade.class, upgrades.getJSONObject(i));
                }

                realm.commitTransaction();
            }
        }
        catch (JSONException ex)
        {
            // A malformed file or a missing "Upgrades" key is printed and swallowed, so generate()
            // returns normally.
            ex.printStackTrace();
        }
        finally
        {
            realm.close();
        }
    }

    @Override
    public String progressMessage()
    {
        return "Creating Upgrades...";
    }
}
