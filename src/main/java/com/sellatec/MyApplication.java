/*
 * Sets up the app on start and holds settings the whole app shares. onCreate points the default
 * Realm configuration at the save file named in preferences. On first run it copies that realm
 * into a new file and registers it as the current save, then loads fonts, currency, main nation
 * and language. Saved games are kept as a Gson JSON list in the default SharedPreferences.
 * getSavedGameList filters that list down to saves whose files open and hold a started game, and
 * adds their stats. The static currency, nation and font fields are filled during onCreate, so
 * they are null before it runs.
 */
package com.sellatec;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import model.Agent;
import model.FAMigration;
import model.GameState;
import model.Player;

import nations.Currency;
import nations.Language;
import nations.Nation;

import timber.log.Timber;

public class MyApplication extends Application {
    /**
     * Filled by initializeCurrency at start and replaced by setCurrency, which also stores the new
     * value in preferences.
     */
    public static Currency  m_Currency;
    static        Nation    mainNation;

    /**
     * Deletes the named file in the app's files directory if it exists; the result of delete is
     * not checked.
     */
    private static void deleteSaveFile(Context context, String name) {
        File file = new File(context.getFilesDir() + "/" + name);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * A missing stored code falls back to England's code before the lookup.
     */
    private void findMainNation() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        mainNation =
                Nation.lookupByCode(preferences.getString("com.sellatec.nation", Nation.ENGLAND.getCode()));
    }

    /**
     * If the stored name is missing or is not a Language constant, valueOf throws. The fallback
     * then matches the device locale's ISO3 country code and uses English if nothing matches.
     */
    public static Language getCurrentLanguage(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Language language;
        try {
            language = Language.valueOf(preferences.getString("com.sellatec.language", ""));
        } catch (IllegalArgumentException e) {
            language = Language.getLanguageForCode(Locale.getDefault().getISO3Country());
            language = language == null ? Language.ENGLISH : language;
        }
        return language;
    }

    public static String getDefaultSavedGame(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns the current save's realm file name, or "default.realm" when none has been
        // recorded.
        return preferences.getString("com.sellatec.savedgame", "default.realm");
    }

    public static Nation getMainNation() {
        return MyApplication.mainNation;
    }

    /**
     * Every call builds a configuration with the migration and schema version 2 and compacts that
     * file before returning it, so each save listing compacts every listed file.
     */
    public static RealmConfiguration getRealmConfig(Context context, String name) {
        RealmConfiguration realmConfig = new RealmConfiguration.Builder(context).name(name)
                .migration(new FAMigration(context))
                .schemaVersion(2).build();
        Realm.compactRealm(realmConfig);
        return realmConfig;
    }

    public static List<SavedGame> getSavedGameList(Context context) {
        Gson gson = new Gson();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Type listType = new TypeToken<ArrayList<SavedGame>>() {}.getType();
        String gamesList = preferences.getString("com.sellatec.gameslist", "");
        // Starts empty and is replaced by the Gson-parsed list only when a stored JSON string
        // exists. The result returned is a separate new ArrayList holding only the surviving
        // saves.
        List<SavedGame> list = new CopyOnWriteArrayList<>();
        if (gamesList.length() > 0) {
            list = gson.fromJson(gamesList, listType);
        }
        String defaultSave = MyApplication.getDefaultSavedGame(context);
        List<SavedGame> availableSaves = new ArrayList<>();
        for (SavedGame save : list) {
            File file = new File(context.getFilesDir() + "/" + save.getName());
            // Missing or zero-length files are logged and left out; for the others, size is
            // recorded from the file length before the realm is opened.
            if (file.exists() && file.length() != 0) {
                save.setSize(file.length());

                Realm tempRealm = null;
                RealmConfiguration realmConfig = getRealmConfig(context, file.getName());
                try {
                    // The save named in preferences is opened through the current default
                    // configuration and flagged as default; any other save is opened with its own
                    // configuration.
                    if (!save.getName().equals(defaultSave)) {
                        tempRealm = Realm.getInstance(realmConfig);
                        save.setDefault(false);
                    } else {
                        tempRealm = Realm.getDefaultInstance();
                        save.setDefault(true);
                    }
                    if (tempRealm != null) {

                        Agent agent = tempRealm.where(Agent.class).findFirst();
                        GameState gameState = tempRealm.where(GameState.class).findFirst();
                        // Year 0 means the game never started. The finally below closes the realm
                        // on this skip too, so the file is not left open.
                        if (gameState == null || gameState.getYear() == 0) {
                            Timber.d("Discarding file %s as it does not look like a legit game", save.getName());
                            continue;
                        }
                        RealmResults<Player> players = tempRealm.where(Player.class)
                                .equalTo("Hired", true)
                                .findAll();

                        // A save is listed only if it has an Agent. It gets the agent's money, the
                        // count of hired players, and the game's gameweek and year.
                        if (agent != null) {
                            save.setMoney(agent.getMoney());
                            save.setPlayerNum(players.size());
                            save.setGameweek(gameState.getGameweek());
                            save.setYear(gameState.getYear());
                            availableSaves.add(save);
                        }
                    }
                } catch (IllegalArgumentException e) {
                    Timber.d("Failed to open the realm file %s", e.toString());
                } finally {
                    if (tempRealm != null) {
                        tempRealm.close();
                    }
                }
            } else {
                Timber.d("Error file does not exist");
            }
        }
        return availableSaves;
    }

    private void initializeTypefaces() {
        Fonts.AMBLE_REGULAR = Typeface.createFromAsset(getAssets(), "fonts/Amble-Regular.ttf");
        Fonts.AMBLE_BOLD = Typeface.createFromAsset(getAssets(), "fonts/Amble-Bold.ttf");
    }

    /**
     * Replaces the default configuration so Realm instances fetched afterwards open this save's
     * file. It also records the save's name as the current one and sets the main nation from the
     * save.
     */
    public static void newRealmLoaded(Context context, SavedGame savedGame) {
        Realm.removeDefaultConfiguration();
        Realm.setDefaultConfiguration(getRealmConfig(context, savedGame.getName()));
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("com.sellatec.savedgame", savedGame.getName());
        edit.apply();
        MyApplication.setMainNation(context, savedGame.getNation());
    }

    /**
     * The stored list is rebuilt from the filtered listing plus the new save. Entries that listing
     * dropped, such as missing files or unstarted games, are not written back.
     */
    public static void newSaveCreated(Context context, SavedGame save) {
        Gson gson = new Gson();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        List<SavedGame> games = getSavedGameList(context);
        games.add(save);
        String json = gson.toJson(games.toArray());
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("com.sellatec.gameslist", json);
        edit.apply();
    }

    /**
     * Every entry whose name matches has its file deleted and is removed. As in newSaveCreated,
     * the rewrite stores only the filtered listing.
     */
    public static void savedGameDeleted(Context context, SavedGame savedGame) {
        Gson gson = new Gson();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        List<SavedGame> games = getSavedGameList(context);
        Iterator<SavedGame> iterator = games.iterator();
        while (iterator.hasNext()) {
            SavedGame game = iterator.next();
            if (game.getName().equals(savedGame.getName())) {
                deleteSaveFile(context, savedGame.getName());
                iterator.remove();
            }
        }
        String json = gson.toJson(games.toArray());
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("com.sellatec.gameslist", json);
        edit.apply();
    }

    public static void setCurrency(Context context, Currency currency) {
        MyApplication.m_Currency = currency;
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("com.sellatec.currency", MyApplication.m_Currency.toString());
        editor.apply();
    }

    /**
     * Changes the JVM default locale and the application resources' locale, then stores the choice
     * with a synchronous commit, unlike the apply calls used for the other settings.
     */
    public static void setLanguage(Context context, Language language) {
        Locale locale = new Locale(language.getLocaleCode());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getApplicationContext().getResources().updateConfiguration(config, null);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("com.sellatec.language", language.toString());
        edit.commit();
    }

    public static void setMainNation(Context context, Nation nation) {
        MyApplication.mainNation = nation;
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("com.sellatec.nation", MyApplication.mainNation.getCode());
        editor.apply();
    }

    /**
     * A missing stored value defaults to GBP's name, and a name that is not a Currency constant
     * also falls back to GBP.
     */
    public void initializeCurrency() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        try {
            m_Currency = Currency.valueOf(sharedPref.getString("com.sellatec.currency", Currency.GBP.toString()));
        } catch (IllegalArgumentException e) {
            m_Currency = Currency.GBP;
        }
    }

    /**
     * The default configuration must be set before getDefaultInstance; the later steps fill the
     * static fields other code reads.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        Realm.setDefaultConfiguration(getRealmConfig(getApplicationContext(),
                MyApplication.getDefaultSavedGame(getApplicationContext())));
        Realm defaultRealm = Realm.getDefaultInstance();
        // An empty saved-game preference marks a first run. The default realm is copied to a file
        // with a random UUID name, which is registered and then made the current save, with
        // England as its nation.
        if (defaultRealm != null && preferences.getString("com.sellatec.savedgame", "").length() == 0) {
            Timber.d("No saved game found");
            String saveName = UUID.randomUUID().toString();
            SavedGame savedGame = new SavedGame(saveName);
            savedGame.setName(saveName);
            savedGame.setNation(Nation.ENGLAND);
            Agent agent = defaultRealm.where(Agent.class).findFirst();
            RealmResults<Player> players = defaultRealm.where(Player.class)
                    .equalTo("Hired", true)
                    .findAll();
            if (agent != null) {
                savedGame.setMoney(agent.getMoney());
                savedGame.setPlayerNum(players.size());
            }
            try {
                // A failed copy is only logged. The entry is then neither registered nor made
                // the default.
                defaultRealm.writeCopyTo(new File(this.getFilesDir(), saveName));
                MyApplication.newSaveCreated(getApplicationContext(), savedGame);
                MyApplication.newRealmLoaded(getApplicationContext(), savedGame);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Closed once setup ends so this startup instance is not held open for the life of the
        // app.
        defaultRealm.close();

        initializeTypefaces();
        initializeCurrency();
        findMainNation();
        // The stored or derived language is applied again at every start, so resources follow the
        // saved choice.
        MyApplication.setLanguage(getApplicationContext(), getCurrentLanguage(getApplicationContext()));
    }

    /**
     * Both typefaces are null until initializeTypefaces runs in onCreate.
     */
    public static class Fonts {
        public static Typeface AMBLE_REGULAR;
        public static Typeface AMBLE_BOLD;
    }
}
