/*
 * Checks the save file under getFilesDir, both as the load-game list reads it and as a schema
 * migration rewrites it. Each test builds a career through Career, copies its save bytes under a
 * new name, and registers the copy with MyApplication so that SavedGame reads it back from disk.
 * The second test edits the save as JSON before opening it, so that it looks like a
 * schema-version-1 file; opening it through MyApplication's Realm config must then run the
 * migration.
 */
package model;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sellatec.MyApplication;
import com.sellatec.SavedGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import io.realm.Realm;
import testsupport.Career;
import testsupport.Week;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The save file as the app writes, lists and migrates it (realm.md sections 3-4). */
@RunWith(RobolectricTestRunner.class)
public class FAMigrationTest {

    /**
     * Robolectric's application context, so the files directory is the sandboxed one of the test
     * run.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private File saveFile() {
        return new File(context.getFilesDir(), MyApplication.getDefaultSavedGame(context));
    }

    /** Lists a copy of the given file (a fresh read from disk) in the load-game list. */
    private SavedGame listCopy(byte[] data, String name) throws Exception {
        // The bytes are written before the save is registered, so the listing reads the new file
        // and not cached data.
        Files.write(new File(context.getFilesDir(), name).toPath(), data);
        MyApplication.newSaveCreated(context, new SavedGame(name));
        for (SavedGame save : MyApplication.getSavedGameList(context)) {
            if (save.getName().equals(name)) return save;
        }
        throw new AssertionError(name + " not listed");
    }

    /** Committed changes reach the file under getFilesDir; a transaction closed uncommitted is dropped. */
    @Test
    public void committedSaveSurvivesAndUncommittedChangeIsDropped() throws Exception {
        // Week.hire signs one Championship client, which is the single player the listing counts
        // below.
        Career.open(Career.create("Jo", 0));
        Realm realm = Realm.getDefaultInstance();
        Week.hire(realm, "Championship", 1, 1);
        Agent agent = realm.where(Agent.class).findFirst();
        int money = agent.getMoney();

        // A background worker (as the generators on their thread) closes its realm inside a transaction.
        Thread worker = new Thread(() -> {
            // Runs on a thread of its own, so it needs its own Realm instance and cannot use the
            // test's.
            Realm other = Realm.getDefaultInstance();
            other.beginTransaction();
            other.where(Agent.class).findFirst().setMoney(money + 999);
            // Closes the Realm with the write still uncommitted, so the extra 999 never reaches
            // the file.
            other.close();
        });
        worker.start();
        // Waiting for the worker to end makes sure its dropped write happened before the money is
        // read.
        worker.join();
        assertEquals(money, agent.getMoney());

        // The listed copy is built only from the file's bytes, so its figures show what was
        // actually saved.
        SavedGame copy = listCopy(Files.readAllBytes(saveFile().toPath()), "copy");
        assertEquals(money, copy.getMoney());
        assertEquals(1, copy.getPlayerNum());
        // A new career starts in 2016 at gameweek 1, and no week is played here.
        assertEquals(2016, copy.getYear());
        assertEquals(1, copy.getGameweek());
        realm.close();
    }

    /** A save of schema version 1 is migrated to 2 on opening: history types added, scouts get images. */
    @Test
    public void versionOneSaveIsMigrated() throws Exception {
        Career.open(Career.create("Jo", 0));
        // The test reads and edits the save as JSON with a schemaVersion number, a schema map of
        // class field lists, and object tables of fields and rows.
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(saveFile().toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        root.addProperty("schemaVersion", 1);
        JsonObject schema = root.getAsJsonObject("schema");
        schema.remove("ClubLeagueHistory");
        schema.remove("ClubTransferHistory");
        // The history classes and Club's links to them are removed from the schema, as if they had
        // never existed.
        schema.getAsJsonArray("Club").remove(new JsonPrimitive("LeagueHistory"));
        schema.getAsJsonArray("Club").remove(new JsonPrimitive("TransferHistory"));
        JsonObject reps = root.getAsJsonObject("objects").getAsJsonObject("Representative");
        JsonArray fields = reps.getAsJsonArray("fields");
        for (String image : new String[] {"FeaturesImage", "HairImage", "BodyImage"}) {
            schema.getAsJsonArray("Representative").remove(new JsonPrimitive(image));
            // Finds the image column and nulls it in every Representative row, so only the
            // migration can make the images non-null. A missing column would give -1 and make set
            // throw.
            int at = fields.asList().indexOf(new JsonPrimitive(image));
            for (int i = 0; i < reps.getAsJsonArray("rows").size(); i++) {
                reps.getAsJsonArray("rows").get(i).getAsJsonArray().set(at, JsonNull.INSTANCE);
            }
        }

        listCopy(root.toString().getBytes(StandardCharsets.UTF_8), "old");
        // Opening through the app's config is what runs the migration from version 1.
        Realm old = Realm.getInstance(MyApplication.getRealmConfig(context, "old"));
        assertTrue(old.where(Representative.class).findAll().size() > 0);
        for (Representative rep : old.where(Representative.class).findAll()) {
            assertNotNull(rep.getFeaturesImage());
            assertNotNull(rep.getHairImage());
            assertNotNull(rep.getBodyImage());
        }
        old.close();
        // The file is read again after close to confirm that the migrated schema was written back,
        // not just held in memory.
        JsonObject migrated = JsonParser.parseString(new String(Files.readAllBytes(new File(context.getFilesDir(), "old").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(2, migrated.get("schemaVersion").getAsInt());
        assertTrue(migrated.getAsJsonObject("schema").has("ClubLeagueHistory"));
    }
}
