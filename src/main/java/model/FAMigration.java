/*
 * Upgrades a stored Realm database, both its schema and its data, when the app opens a file
 * written under an older schema version. Realm hands migrate a DynamicRealm, so every read and
 * write goes through string-named classes and fields instead of the model types. Steps are keyed
 * on oldVersion. Version 0 adds missing clubs, creates the DataModel, Gift and HQExtension
 * schemas, seeds gifts and extensions from JSON, extends GameState, ClubHistory and Player, and
 * adds five nations with their clubs. Version 1 adds club history and representative images.
 */
package model;

import android.content.Context;

import com.google.gson.Gson;

import generators.ClubGenerator;
import generators.PlayerGenerator;
import generators.StaffGenerator;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.RealmSchema;

import java.util.ArrayList;

import nations.Nation;
import nations.RegionTemplate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utilities.JSONReader;

public class FAMigration implements RealmMigration {

    /**
     * Passed to JSONReader so it can read the gift, extension and club JSON files named below.
     */
    Context context;

    public FAMigration(Context context) {
        this.context = context;
    }

    /**
     * Blocks run in ascending version order within one call. The version 0 block ends by
     * incrementing oldVersion, so a store at version 0 also falls through into the version 1
     * block. newVersion is never consulted.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        if (oldVersion == 0) {
            //Create Shrewsbury and Southend clubs if they are missing
            RealmResults<DynamicRealmObject> clubs = realm.where("Club").equalTo("Name","Shrewsbury").findAll();
            DynamicRealmObject wmidlands = realm.where("Region").equalTo("Name","West Midlands").findFirst();
            // Only the absence of Shrewsbury is checked. When it is missing, both Shrewsbury and
            // Southend are created; when it exists, Southend is not added even if it is absent.
            if (clubs.size() == 0) {
                DynamicRealmObject shrewsbury = realm.createObject("Club");
                shrewsbury.setString("Name","Shrewsbury");
                shrewsbury.setString("NameAbrv","SHR");
                shrewsbury.setString("Division","League 1");
                shrewsbury.setInt("Reputation",33);
                shrewsbury.setObject("Region",wmidlands);
                shrewsbury.setString("TorsoImage", ClubGenerator.getTorsoDrawableForColor("Blue_Yellow_Striped"));
                shrewsbury.setInt("Relationship",50);

                DynamicRealmObject east = realm.where("Region").equalTo("Name","East").findFirst();
                DynamicRealmObject southend = realm.createObject("Club");
                southend.setString("Name","Southend");
                southend.setString("NameAbrv","SND");
                southend.setString("Division","League 1");
                southend.setInt("Reputation",49);
                southend.setObject("Region",east);
                southend.setString("TorsoImage", ClubGenerator.getTorsoDrawableForColor("DarkBlue_White_Striped"));
                southend.setInt("Relationship", 50);
            }
            //Create New DataModel
            RealmObjectSchema dataModelSchema = schema.create("DataModel")
                    .addField("GameWeek", int.class)
                    .addField("Year", int.class)
                    .addField("Value", float.class);

            // The Gift and DataModel schemas must exist before Gift objects are created below and
            // before Player's list fields can refer to them.
            RealmObjectSchema giftSchema = schema.create("Gift")
                    .addField("Name",String.class)
                    .addField("CostModifier", int.class)
                    .addField("Modifier", int.class)
                    .addField("Percentage", int.class);

            Gson gson = new Gson();

            // A JSONException is printed and swallowed, so the migration carries on, and any gifts
            // created before the failure stay in the database.
            try {
                JSONArray giftArray = JSONReader.getJSONArray("gifts.json","Gifts",context);
                ArrayList<Gift> giftList = new ArrayList<>();
                for (int i = 0; i < giftArray.length(); i++) {
                    // Gson reparses each entry into an unmanaged Gift, whose getters read its
                    // plain fields. The values are then copied one by one into a dynamic object,
                    // because a DynamicRealm writes only through string-named fields.
                    giftList.add(gson.fromJson(giftArray.getJSONObject(i).toString(), Gift.class));
                }
                for (Gift g : giftList) {
                    DynamicRealmObject gift = realm.createObject("Gift");
                    gift.setString("Name",g.getName());
                    gift.setInt("CostModifier",g.getCostModifier());
                    gift.setInt("Modifier",g.getModifier());
                    gift.setInt("Percentage",g.getPercentage());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            RealmObjectSchema hqexSchema = schema.create("HQExtension")
                    .addField("Name",String.class)
                    .addField("Type",String.class)
                    .addField("Cost", int.class)
                    .addField("WeeklyCost", int.class)
                    .addField("Modifier", int.class);

            try {
                // Uses the same parse-then-copy pattern as the gifts, on the HQExtensions array; a
                // parse failure keeps the extensions already created.
                JSONArray hqextArray = JSONReader.getJSONArray("hqextensions.json","HQExtensions",context);
                ArrayList<HQExtension> hqextensions = new ArrayList<>();
                for (int i = 0; i < hqextArray.length(); i++) {
                    hqextensions.add(gson.fromJson(hqextArray.getJSONObject(i).toString(), HQExtension.class));
                }
                for (HQExtension hq : hqextensions) {
                    DynamicRealmObject hqex = realm.createObject("HQExtension");
                    hqex.setString("Name",hq.getName());
                    hqex.setString("Type",hq.getType());
                    hqex.setInt("Cost", hq.getCost());
                    hqex.setInt("WeeklyCost", hq.getWeeklyCost());
                    hqex.setInt("Modifier", hq.getModifier());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            //Add Extensions List to GameState
            schema.get("GameState")
                    .addRealmListField("Extensions",hqexSchema);

            //New ClubHistory fields
            schema.get("ClubHistory").addField("Appearances", int.class);

            //Modify Players
            schema.get("Player")
                    .addRealmListField("giftsList",giftSchema)
                    .addRealmListField("AbilityChangeList", dataModelSchema)
                    .addRealmListField("WagesChangeList", dataModelSchema)
                    .addField("TimeTillCanMove",int.class)
                    .addField("SponsorThreshold",int.class)
                    .addField("WageThreshold",int.class)
                    .addField("Retries", int.class)
                    .addField("New",boolean.class)
                    .addField("ReserveGamesPlayed",int.class)
                    .transform(new RealmObjectSchema.Function() {
                // Runs for every existing Player and overwrites its Position with a value from
                // PlayerGenerator, whatever it held before.
                @Override
                public void apply(DynamicRealmObject obj) {
                    obj.setString("Position", PlayerGenerator.getPlayerPosition());
                }
            });
            // Upgrades are matched on their exact name. The three checks cover disjoint name
            // pairs, so at most one of them sets Modifier, to 15, 25 or 40. Any other upgrade
            // keeps its stored Modifier.
            schema.get("Upgrade").transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    if (obj.getString("Name").equals("Helicopter") || obj.getString("Name").equals("Luxury Penthouse")) {
                        obj.setInt("Modifier",15);
                    }
                    if (obj.getString("Name").equals("Yacht") || obj.getString("Name").equals("Mansion")) {
                        obj.setInt("Modifier",25);
                    }
                    if (obj.getString("Name").equals("Private Jet") || obj.getString("Name").equals("Castle")) {
                        obj.setInt("Modifier",40);
                    }
                }
            });

            // Each of these five nations gets a new Region built from its simple template, plus
            // the clubs read from the file that getSimpleClubs names.
            ArrayList<Nation> nations = new ArrayList<Nation>();
            nations.add(Nation.FRANCE);
            nations.add(Nation.GERMANY);
            nations.add(Nation.SPAIN);
            nations.add(Nation.NETHERLANDS);
            nations.add(Nation.ITALY);

            for (Nation n : nations) {
                RegionTemplate rt = n.getSimpleTemplate();
                DynamicRealmObject region = realm.createObject("Region");
                region.setString("Name",rt.getName());
                // Every new region starts with Knowledge 10; its cost comes from the nation's
                // template.
                region.setDouble("Knowledge",10);
                region.setInt("cost",rt.getCost());
                try {
                    // A JSONException here skips only the rest of this nation's clubs. The region
                    // and any clubs already created stay, and the loop moves on to the next
                    // nation.
                    JSONArray clubArray = JSONReader.getJSONArray(n.getSimpleClubs(),"Clubs",context);
                    for (int i = 0; i < clubArray.length(); i++) {
                        JSONObject o = clubArray.getJSONObject(i);
                        DynamicRealmObject club = realm.createObject("Club");
                        club.setString("Name",o.getString("Name"));
                        club.setString("NameAbrv",o.getString("NameAbrv"));
                        club.setString("Division",o.getString("Division"));
                        club.setInt("Reputation",o.getInt("Reputation"));
                        // New clubs start with 0 points and Relationship 50, the same relationship
                        // value given to Shrewsbury and Southend above.
                        club.setInt("Points",0);
                        club.setObject("Region",region);
                        club.setString("TorsoImage", ClubGenerator.getTorsoDrawableForColor(o.getString("Color")));
                        club.setInt("Relationship", 50);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Advances the version so that the version 1 block below runs in this same call.
            oldVersion++;
        }
        
        if (oldVersion == 1) {
            //Club history schemas and representative images
            RealmObjectSchema lHSchema;
            RealmObjectSchema tHSchema;
            RealmObjectSchema clubSchema = schema.get("Club");

            // Each history schema is reused if it already exists and created only otherwise, so a
            // store that already has one does not fail on create.
            if ((lHSchema = schema.get("ClubLeagueHistory")) == null) {
                lHSchema = schema.create("ClubLeagueHistory")
                        .addField("Year",int.class)
                        .addField("Division",String.class)
                        .addField("Position",int.class);
            }
            // FromClub and ToClub both link to Club objects, so one transfer record points at both
            // clubs involved.
            if ((tHSchema = schema.get("ClubTransferHistory")) == null) {
                tHSchema = schema.create("ClubTransferHistory")
                        .addField("PlayerName", String.class)
                        .addField("Year",int.class)
                        .addField("TransferValue",int.class)
                        .addRealmObjectField("FromClub",clubSchema)
                        .addRealmObjectField("ToClub",clubSchema);
            }
            // addRealmListField throws IllegalArgumentException when a field of that name already
            // exists. The catch then returns at once, so in that case the Representative fields
            // below are not added either.
            try {
                clubSchema.addRealmListField("LeagueHistory",lHSchema)
                        .addRealmListField("TransferHistory",tHSchema);
            } catch (IllegalArgumentException e) {
                //Fields already exist: stop migrating
                return;
            }
            schema.get("Representative")
                    .addField("FeaturesImage",String.class)
                    .addField("HairImage",String.class)
                    .addField("BodyImage",String.class)
                    .transform(new RealmObjectSchema.Function() {
                        // Every existing Representative gets features, hair and body images from
                        // StaffGenerator's scout methods, filling the three fields just added.
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            //Give existing representatives appearance images
                            obj.setString("FeaturesImage", StaffGenerator.getScoutFeaturesImage());
                            obj.setString("HairImage", StaffGenerator.getScoutHairImage());
                            obj.setString("BodyImage", StaffGenerator.getScoutBodyImage());
                        }
                    });
        }
    }
}
