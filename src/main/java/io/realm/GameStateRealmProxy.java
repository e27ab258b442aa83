/*
 * Maps the GameState model onto a Realm table row: a proxy instance reads and writes each field
 * straight from the row held by its ProxyState, using column positions that GameStateColumnInfo
 * resolves by name. validateTable builds that column info only after checking the stored table's
 * 14 columns for presence, type and nullability, while initTable creates the table, making the
 * linked HQExtension table first. Static helpers bring data in: JSON objects, JSON streams and
 * plain objects become new managed rows, and the insert paths write rows directly through native
 * table calls. createDetachedCopy goes the other way, producing plain GameState objects down to a
 * depth limit. The copy, insert and detached-copy helpers each pass an identity cache through
 * their nested HQExtension calls, so an object already handled maps to the same row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import model.GameState;
import model.HQExtension;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in wherever a GameState is expected but reads none of the inherited field values: every
 * accessor goes through the Realm row. The static helpers reach fields through a
 * GameStateRealmProxyInterface cast. The same calls therefore work on managed proxies and on plain
 * GameState objects alike.
 */
public class GameStateRealmProxy extends GameState
        implements RealmObjectProxy, GameStateRealmProxyInterface {

    /**
     * Holds the column position of each GameState field, looked up by column name once so
     * accessors can use plain long indices on every call. validateTable builds it, and the proxy
     * constructor casts its argument to this type.
     */
    static final class GameStateColumnInfo extends ColumnInfo {

        /**
         * One index per persisted field. All of them are final, so one instance describes one
         * table layout and has to be rebuilt if the columns change.
         */
        public final long GameweekIndex;
        public final long YearIndex;
        public final long HeadquartersRatingIndex;
        public final long ExtensionsIndex;
        public final long SeasonLengthIndex;
        public final long YearLengthIndex;
        public final long FirstWindowStartIndex;
        public final long FirstWindowEndIndex;
        public final long SecondWindowStartIndex;
        public final long SecondWindowEndIndex;
        public final long ThirdWindowStartIndex;
        public final long ThirdWindowEndIndex;
        public final long InfoTextIndex;
        public final long TransferWindowIndex;

        /**
         * Resolves each of the 14 fields to its column position by name, so the physical column
         * order in the table does not matter. Each name is also recorded with its index in a map.
         */
        GameStateColumnInfo(String path, Table table) {
            // Sized for the 14 fields, matching the entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(14);

            // Every lookup below follows the same two steps: resolve the index, then mirror it
            // into indicesMap under the exact field name used in FIELD_NAMES and initTable. A new
            // field needs all of these places kept in step.
            this.GameweekIndex = getValidColumnIndex(path, table, "GameState", "Gameweek");
            indicesMap.put("Gameweek", this.GameweekIndex);

            this.YearIndex = getValidColumnIndex(path, table, "GameState", "Year");
            indicesMap.put("Year", this.YearIndex);

            this.HeadquartersRatingIndex = getValidColumnIndex(path, table, "GameState", "HeadquartersRating");
            indicesMap.put("HeadquartersRating", this.HeadquartersRatingIndex);

            // Extensions is a link-list column. Its index is resolved like the scalar ones and is
            // later used with getLinkList and nativeGetLinkView.
            this.ExtensionsIndex = getValidColumnIndex(path, table, "GameState", "Extensions");
            indicesMap.put("Extensions", this.ExtensionsIndex);

            this.SeasonLengthIndex = getValidColumnIndex(path, table, "GameState", "SeasonLength");
            indicesMap.put("SeasonLength", this.SeasonLengthIndex);

            this.YearLengthIndex = getValidColumnIndex(path, table, "GameState", "YearLength");
            indicesMap.put("YearLength", this.YearLengthIndex);

            this.FirstWindowStartIndex = getValidColumnIndex(path, table, "GameState", "FirstWindowStart");
            indicesMap.put("FirstWindowStart", this.FirstWindowStartIndex);

            this.FirstWindowEndIndex = getValidColumnIndex(path, table, "GameState", "FirstWindowEnd");
            indicesMap.put("FirstWindowEnd", this.FirstWindowEndIndex);

            this.SecondWindowStartIndex = getValidColumnIndex(path, table, "GameState", "SecondWindowStart");
            indicesMap.put("SecondWindowStart", this.SecondWindowStartIndex);

            this.SecondWindowEndIndex = getValidColumnIndex(path, table, "GameState", "SecondWindowEnd");
            indicesMap.put("SecondWindowEnd", this.SecondWindowEndIndex);

            this.ThirdWindowStartIndex = getValidColumnIndex(path, table, "GameState", "ThirdWindowStart");
            indicesMap.put("ThirdWindowStart", this.ThirdWindowStartIndex);

            this.ThirdWindowEndIndex = getValidColumnIndex(path, table, "GameState", "ThirdWindowEnd");
            indicesMap.put("ThirdWindowEnd", this.ThirdWindowEndIndex);

            this.InfoTextIndex = getValidColumnIndex(path, table, "GameState", "InfoText");
            indicesMap.put("InfoText", this.InfoTextIndex);

            this.TransferWindowIndex = getValidColumnIndex(path, table, "GameState", "TransferWindow");
            indicesMap.put("TransferWindow", this.TransferWindowIndex);

            // Hands the completed name-to-index map to the ColumnInfo base class. It runs last, so
            // the map holds all 14 entries when it is registered.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column positions used by every accessor of this proxy. It is cast from the constructor
     * argument, so it must describe a GameState table.
     */
    private final GameStateColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row. Every accessor reads both from here, so they must be
     * in place before any getter or setter runs; otherwise the first checkIfValid call fails on a
     * null reference.
     */
    private final ProxyState proxyState;
    /**
     * Lazily built wrapper around the Extensions link list. It stays null until
     * realmGet$Extensions first runs, and later calls on this proxy reuse it.
     */
    private RealmList<HQExtension> ExtensionsRealmList;
    /**
     * Persisted field names in column-creation order, exposed through getFieldNames. The list is
     * wrapped as unmodifiable, so callers cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The order here matches the addColumn order in initTable, with Extensions fourth.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("Gameweek");
        fieldNames.add("Year");
        fieldNames.add("HeadquartersRating");
        fieldNames.add("Extensions");
        fieldNames.add("SeasonLength");
        fieldNames.add("YearLength");
        fieldNames.add("FirstWindowStart");
        fieldNames.add("FirstWindowEnd");
        fieldNames.add("SecondWindowStart");
        fieldNames.add("SecondWindowEnd");
        fieldNames.add("ThirdWindowStart");
        fieldNames.add("ThirdWindowEnd");
        fieldNames.add("InfoText");
        fieldNames.add("TransferWindow");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so only code in io.realm can create proxies. The argument is cast to
     * GameStateColumnInfo, so column info for another class throws ClassCastException here rather
     * than at the first accessor.
     */
    GameStateRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (GameStateColumnInfo) columnInfo;
        // ProxyState receives only the model class and this proxy; the Realm and row it later
        // hands out are not passed in here.
        this.proxyState = new ProxyState<GameState>(GameState.class, this);
    }

    /**
     * Every int getter has this shape: check that the owning Realm is still usable, then read the
     * 64-bit column value and narrow it to int. A stored value outside the int range is truncated;
     * for example, 4294967301 reads back as 5.
     */
    @SuppressWarnings("cast")
    public int realmGet$Gameweek() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.GameweekIndex);
    }

    /**
     * Widens the value to long for the integer column, so any int, negative values included,
     * round-trips unchanged through the matching getter.
     */
    public void realmSet$Gameweek(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.GameweekIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$Year() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.YearIndex);
    }

    public void realmSet$Year(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.YearIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$HeadquartersRating() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.HeadquartersRatingIndex);
    }

    public void realmSet$HeadquartersRating(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.HeadquartersRatingIndex, (long) value);
    }

    /**
     * Returns the same RealmList on every call for this proxy. The first call wraps the row's link
     * list at ExtensionsIndex together with the element class and the Realm, and later calls
     * return the cached field. The Realm check runs on every call, cached or not.
     */
    public RealmList<HQExtension> realmGet$Extensions() {
        proxyState.getRealm$realm().checkIfValid();
        if (ExtensionsRealmList != null) {
            return ExtensionsRealmList;
        } else {
            ExtensionsRealmList = new RealmList<HQExtension>(HQExtension.class, proxyState.getRow$realm().getLinkList(columnInfo.ExtensionsIndex), proxyState.getRealm$realm());
            return ExtensionsRealmList;
        }
    }

    /**
     * Replaces the whole list rather than merging: the stored links are cleared first, then each
     * element's row index is appended in order. Passing null leaves the list empty instead of
     * storing null.
     */
    public void realmSet$Extensions(RealmList<HQExtension> value) {
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.ExtensionsIndex);
        // Clearing happens before any element is checked. If an element fails the checks below,
        // the list keeps only the links added before it.
        links.clear();
        if (value == null) {
            return;
        }
        // Each element must already be managed by this same Realm instance, because only its row
        // index is stored and an unmanaged object has no row. An element that appears twice is
        // linked twice.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares Realm instances by reference, not by file path, so an element from a
            // different instance of the same file is also rejected.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()){
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // The link list stores only the target row's index within the HQExtension table.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$SeasonLength() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.SeasonLengthIndex);
    }

    public void realmSet$SeasonLength(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.SeasonLengthIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$YearLength() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.YearLengthIndex);
    }

    public void realmSet$YearLength(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.YearLengthIndex, (long) value);
    }

    /**
     * The six window fields are independent int columns. Nothing in these accessors relates a
     * start to its end or one window to another.
     */
    @SuppressWarnings("cast")
    public int realmGet$FirstWindowStart() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.FirstWindowStartIndex);
    }

    public void realmSet$FirstWindowStart(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.FirstWindowStartIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$FirstWindowEnd() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.FirstWindowEndIndex);
    }

    public void realmSet$FirstWindowEnd(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.FirstWindowEndIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$SecondWindowStart() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.SecondWindowStartIndex);
    }

    public void realmSet$SecondWindowStart(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.SecondWindowStartIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$SecondWindowEnd() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.SecondWindowEndIndex);
    }

    public void realmSet$SecondWindowEnd(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.SecondWindowEndIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$ThirdWindowStart() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ThirdWindowStartIndex);
    }

    public void realmSet$ThirdWindowStart(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ThirdWindowStartIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$ThirdWindowEnd() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ThirdWindowEndIndex);
    }

    public void realmSet$ThirdWindowEnd(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ThirdWindowEndIndex, (long) value);
    }

    /**
     * InfoText is the one column that validateTable requires to be nullable, so callers of this
     * getter must expect null.
     */
    public String realmGet$InfoText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.InfoTextIndex);
    }

    /**
     * Null is written with setNull rather than passed to setString. The column is nullable, so
     * both branches are valid writes.
     */
    public void realmSet$InfoText(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.InfoTextIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.InfoTextIndex, (String) value);
        }
    }

    /**
     * The boolean column is read directly; the cast to boolean has no effect.
     */
    public boolean realmGet$TransferWindow() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.TransferWindowIndex);
    }

    public void realmSet$TransferWindow(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.TransferWindowIndex, (boolean) value);
    }

    /**
     * Internal table name: the class name with a class_ prefix. initTable and validateTable repeat
     * this literal, so a rename has to change every copy.
     */
    public static String getTableName() {
        return "class_GameState";
    }

    /**
     * Returns the shared unmodifiable list, so every call gets the same instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds a new managed GameState from a JSONObject, so it has to run inside a Realm write
     * transaction because it starts with realm.createObject. Keys absent from the JSON leave the
     * new row's column as createObject created it. The update flag is used only when creating
     * HQExtension items.
     */
    public static GameState createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row exists before any key is read. A later exception, such as a null for a primitive
        // field or a JSONException, leaves this partly filled object in the Realm unless the
        // caller's transaction is cancelled.
        GameState obj = realm.createObject(GameState.class);
        // Pattern for each primitive field: skip the field when the key is missing, throw
        // IllegalArgumentException when the value is JSON null, and otherwise read it with
        // json.getInt, which throws JSONException if the value cannot be read as a number.
        if (json.has("Gameweek")) {
            if (json.isNull("Gameweek")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Gameweek to null.");
            } else {
                ((GameStateRealmProxyInterface) obj).realmSet$Gameweek((int) json.getInt("Gameweek"));
            }
        }
        if (json.has("Year")) {
            if (json.isNull("Year")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Year to null.");
            } else {
                ((GameStateRealmProxyInterface) obj).realmSet$Year((int) json.getInt("Year"));
            }
        }
        if (json.has("HeadquartersRating")) {
            if (json.isNull("HeadquartersRating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field HeadquartersRating to null.");
            } else {
                ((GameStateRealmProxyInterface) obj).realmSet$HeadquartersRating((int) json.getInt("HeadquartersRating"));
            }
        }
        // A JSON null for Extensions empties the list through realmSet$Extensions(null). An array
        // replaces the list; it is cleared first, so the result holds exactly the array's items in
        // order.
        if (json.has("Extensions")) {
            if (json.isNull("Extensions")) {
                ((GameStateRealmProxyInterface) obj).realmSet$Extensions(null);
            } else {
                ((GameStateRealmProxyInterface) obj).realmGet$Extensions().clear();
                // getJSONArray throws JSONException when the value is present but is not an array.
                JSONArray array = json.getJSONArray("Extensions");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object, which HQExtensionRealmProxy turns
                    // into a new HQExtension before it is linked. An array of three objects
                    // produces three created items and three links, in array order.
                    HQExtension item = HQExtensionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((GameStateRealmProxyInterface) obj).realmGet$Extensions().add(item);
                }
            }
        }
        if (json.has("SeasonLength")) {
            if (json.isNull("SeasonLength")) {
                throw new IllegalArgumentException("Trying to set non-nullable field SeasonLength to null.");
            } else {
                ((GameStateRealmProxyInterface) obj).realmSet$SeasonLength((int) json.getInt("SeasonLength"));
            }
        }
        if (json.has("YearLength")) {
            if (json.isNull("YearLength")) {
                throw new IllegalArgumentException("Trying to set non-nullable field YearLength to null.");
            } else {
                ((GameStateRealmProxyInterface) obj).realmSet$YearLength((int) json.getInt("YearLength"));
            }
        }
        if (json.has("FirstWindowStart")) {
            if (json.isNull("FirstWindowStart")) {
                throw new IllegalArgumentException("Trying to set non-nullable field FirstWindowStart to null.");
            } else {
                ((GameStateRealmProxyInterface) obj).realmSet$FirstWindowStart((int) json.getInt("FirstWindowStart"));
            }
        }
        if (json.has("FirstWindowEnd")) {
            if (json.isNull("FirstWindowEnd")) {
                throw new IllegalArgumentException("Trying to set non-nullable field FirstWindowEnd to null.");
            } else {
                ((GameStateRealmProxyInterface) obj).realmSet$FirstWindowEnd((int) json.getInt("FirstWindowEnd"));
            }
        }
        if (json.has("SecondWindowStart")) {
            if (json.isNull("SecondWindowStart")) {
                throw new IllegalArgumentException("Trying to set non-nullable field SecondWindowStart to null.");
            } else {
                ((GameStateRealmProxyInterface) obj).realmSet$SecondWindowStart((int) json.getInt("SecondWindowStart"));
            }
        }
        if (json.has("SecondWindowEnd")) {
            if (json.isNull("SecondWindowEnd")) {
                throw new IllegalArgumentException("Trying to set non-nullable field SecondWindowEnd to null.");
            } else {
                ((GameStateRealmProxyInterface) obj).realmSet$SecondWindowEnd((int) json.getInt("SecondWindowEnd"));
            }
        }
        if (json.has("ThirdWindowStart")) {
            if (json.isNull("ThirdWindowStart")) {
                throw new IllegalArgumentException("Trying to set non-nullable field ThirdWindowStart to null.");
            } else {
                ((GameStateRealmProxyInterface) obj).realmSet$ThirdWindowStart((int) json.getInt("ThirdWindowStart"));
            }
        }
        if (json.has("ThirdWindowEnd")) {
            if (json.isNull("ThirdWindowEnd")) {
                throw new IllegalArgumentException("Trying to set non-nullable field ThirdWindowEnd to null.");
            } else {
                ((GameStateRealmProxyInterface) obj).realmSet$ThirdWindowEnd((int) json.getInt("ThirdWindowEnd"));
            }
        }
        // Unlike the primitive fields, InfoText accepts JSON null and stores it as a null column
        // value.
        if (json.has("InfoText")) {
            if (json.isNull("InfoText")) {
                ((GameStateRealmProxyInterface) obj).realmSet$InfoText(null);
            } else {
                ((GameStateRealmProxyInterface) obj).realmSet$InfoText((String) json.getString("InfoText"));
            }
        }
        // TransferWindow is the only boolean read here, and a JSON null is rejected just as it is
        // for the int fields.
        if (json.has("TransferWindow")) {
            if (json.isNull("TransferWindow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field TransferWindow to null.");
            } else {
                ((GameStateRealmProxyInterface) obj).realmSet$TransferWindow((boolean) json.getBoolean("TransferWindow"));
            }
        }
        // Returns the object made by realm.createObject, so later changes to it are written to the
        // Realm.
        return obj;
    }

    /**
     * Streaming counterpart of the JSONObject reader. It consumes exactly one JSON object from the
     * reader, creating the row first and then assigning fields in the order their names appear. It
     * has no update flag, and Extensions items are created by
     * HQExtensionRealmProxy.createUsingJsonStream from the same reader.
     */
    @SuppressWarnings("cast")
    public static GameState createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        GameState obj = realm.createObject(GameState.class);
        // beginObject throws if the next token does not start an object, so the caller must
        // position the reader at this object.
        reader.beginObject();
        // Loops over name/value pairs until the object ends. A name that appears twice is applied
        // twice, and the last value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("Gameweek")) {
                // peek is checked before reading so that a null can be told apart from a number.
                // skipValue consumes the null before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Gameweek to null.");
                } else {
                    ((GameStateRealmProxyInterface) obj).realmSet$Gameweek((int) reader.nextInt());
                }
            } else if (name.equals("Year")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Year to null.");
                } else {
                    ((GameStateRealmProxyInterface) obj).realmSet$Year((int) reader.nextInt());
                }
            } else if (name.equals("HeadquartersRating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field HeadquartersRating to null.");
                } else {
                    ((GameStateRealmProxyInterface) obj).realmSet$HeadquartersRating((int) reader.nextInt());
                }
            } else if (name.equals("Extensions")) {
                // A null Extensions value empties the list. Otherwise every array element is read
                // in turn and appended without clearing first, so a repeated Extensions key
                // appends a second set of items.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GameStateRealmProxyInterface) obj).realmSet$Extensions(null);
                } else {
                    // beginArray and endArray bracket the elements. Each nested call must consume
                    // one whole element so that hasNext then sees the next element or the end of
                    // the array.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        HQExtension item = HQExtensionRealmProxy.createUsingJsonStream(realm, reader);
                        ((GameStateRealmProxyInterface) obj).realmGet$Extensions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("SeasonLength")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field SeasonLength to null.");
                } else {
                    ((GameStateRealmProxyInterface) obj).realmSet$SeasonLength((int) reader.nextInt());
                }
            } else if (name.equals("YearLength")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field YearLength to null.");
                } else {
                    ((GameStateRealmProxyInterface) obj).realmSet$YearLength((int) reader.nextInt());
                }
            } else if (name.equals("FirstWindowStart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field FirstWindowStart to null.");
                } else {
                    ((GameStateRealmProxyInterface) obj).realmSet$FirstWindowStart((int) reader.nextInt());
                }
            } else if (name.equals("FirstWindowEnd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field FirstWindowEnd to null.");
                } else {
                    ((GameStateRealmProxyInterface) obj).realmSet$FirstWindowEnd((int) reader.nextInt());
                }
            } else if (name.equals("SecondWindowStart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field SecondWindowStart to null.");
                } else {
                    ((GameStateRealmProxyInterface) obj).realmSet$SecondWindowStart((int) reader.nextInt());
                }
            } else if (name.equals("SecondWindowEnd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field SecondWindowEnd to null.");
                } else {
                    ((GameStateRealmProxyInterface) obj).realmSet$SecondWindowEnd((int) reader.nextInt());
                }
            } else if (name.equals("ThirdWindowStart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field ThirdWindowStart to null.");
                } else {
                    ((GameStateRealmProxyInterface) obj).realmSet$ThirdWindowStart((int) reader.nextInt());
                }
            } else if (name.equals("ThirdWindowEnd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field ThirdWindowEnd to null.");
                } else {
                    ((GameStateRealmProxyInterface) obj).realmSet$ThirdWindowEnd((int) reader.nextInt());
                }
            } else if (name.equals("InfoText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GameStateRealmProxyInterface) obj).realmSet$InfoText(null);
                } else {
                    ((GameStateRealmProxyInterface) obj).realmSet$InfoText((String) reader.nextString());
                }
            } else if (name.equals("TransferWindow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field TransferWindow to null.");
                } else {
                    ((GameStateRealmProxyInterface) obj).realmSet$TransferWindow((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included, so extra keys in the input do not stop the read.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object so a caller
        // reading several GameState objects can move on to the next one.
        reader.endObject();
        return obj;
    }

    /**
     * Creates the GameState table and its columns when the transaction has no such table yet.
     * Otherwise it returns the existing table untouched and leaves its columns to be checked by
     * validateTable. The column order here matches FIELD_NAMES.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_GameState")) {
            Table table = transaction.getTable("class_GameState");
            // The third argument is nullability: false for each int column and for the boolean,
            // true only for InfoText, matching what validateTable demands.
            table.addColumn(RealmFieldType.INTEGER, "Gameweek", false);
            table.addColumn(RealmFieldType.INTEGER, "Year", false);
            table.addColumn(RealmFieldType.INTEGER, "HeadquartersRating", false);
            // The Extensions column links to the HQExtension table, so that table is created first
            // when it is missing; the link column is added only once its target exists.
            if (!transaction.hasTable("class_HQExtension")) {
                HQExtensionRealmProxy.initTable(transaction);
            }
            // LIST makes Extensions an ordered list of row links into class_HQExtension, which is
            // read back through getLinkList and nativeGetLinkView.
            table.addColumnLink(RealmFieldType.LIST, "Extensions", transaction.getTable("class_HQExtension"));
            table.addColumn(RealmFieldType.INTEGER, "SeasonLength", false);
            table.addColumn(RealmFieldType.INTEGER, "YearLength", false);
            table.addColumn(RealmFieldType.INTEGER, "FirstWindowStart", false);
            table.addColumn(RealmFieldType.INTEGER, "FirstWindowEnd", false);
            table.addColumn(RealmFieldType.INTEGER, "SecondWindowStart", false);
            table.addColumn(RealmFieldType.INTEGER, "SecondWindowEnd", false);
            table.addColumn(RealmFieldType.INTEGER, "ThirdWindowStart", false);
            table.addColumn(RealmFieldType.INTEGER, "ThirdWindowEnd", false);
            table.addColumn(RealmFieldType.STRING, "InfoText", true);
            table.addColumn(RealmFieldType.BOOLEAN, "TransferWindow", false);
            table.setPrimaryKey("");
            return table;
        }
        // On the existing-table path no column is added or changed.
        return transaction.getTable("class_GameState");
    }

    /**
     * Turns any GameState into one managed by realm. Objects from a Realm on another thread are
     * rejected, and objects already managed by a Realm with the same file path are returned as
     * they are. Otherwise the cache is consulted, and on a miss copy builds a new object.
     */
    public static GameState copyOrUpdate(Realm realm, GameState object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Compares thread ids: a managed object can only be copied by a Realm instance on the same
        // thread as the Realm that owns it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching path means the object is already stored in this Realm file, so no copy is
        // made and the same instance is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        GameState realmObject = null;
        // The cache maps source objects to the copies already made in this call tree, so a source
        // reached twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (GameState) cachedRealmObject;
        } else {
            // copy repeats the cache lookup itself, so calling it directly also returns an earlier
            // copy.
            realmObject = copy(realm, object, update, cache);
        }
        return realmObject;
    }

    /**
     * Creates a new managed GameState and fills it field by field from newObject, which may be a
     * plain object or one from another Realm file. A row is added on every cache miss. The update
     * flag is forwarded only when copying Extensions items.
     */
    public static GameState copy(Realm realm, GameState newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GameState) cachedRealmObject;
        }
        GameState realmObject = realm.createObject(GameState.class);
        // The new copy is cached before the Extensions list is copied. If the same source object
        // is met again while the items are copied, the cache returns this copy instead of starting
        // another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Source and copy are read and written through the proxy interface, so the source can be
        // either a plain GameState or a proxy.
        GameState realmObjectSouce = newObject;
        GameState realmObjectCopy = realmObject;
        ((GameStateRealmProxyInterface) realmObjectCopy).realmSet$Gameweek(((GameStateRealmProxyInterface)realmObjectSouce).realmGet$Gameweek());
        ((GameStateRealmProxyInterface) realmObjectCopy).realmSet$Year(((GameStateRealmProxyInterface)realmObjectSouce).realmGet$Year());
        ((GameStateRealmProxyInterface) realmObjectCopy).realmSet$HeadquartersRating(((GameStateRealmProxyInterface)realmObjectSouce).realmGet$HeadquartersRating());

        // A null source list is skipped. Otherwise the items are appended to the copy's list in
        // source order.
        RealmList<HQExtension> ExtensionsList = ((GameStateRealmProxyInterface) realmObjectSouce).realmGet$Extensions();
        if(ExtensionsList != null) {
            RealmList<HQExtension> ExtensionsRealmList = ((GameStateRealmProxyInterface) realmObjectCopy).realmGet$Extensions();
            for(int i = 0; i < ExtensionsList.size(); i++) {
                // Items already copied in this call tree are reused from the cache. Others are
                // copied through HQExtensionRealmProxy.copyOrUpdate with the same cache.
                HQExtension item = (HQExtension) cache.get(ExtensionsList.get(i));
                if(item != null) {
                    ExtensionsRealmList.add(item);
                } else {
                    ExtensionsRealmList.add(HQExtensionRealmProxy.copyOrUpdate(realm, ExtensionsList.get(i), update, cache));
                }
            }
        }

        ((GameStateRealmProxyInterface) realmObjectCopy).realmSet$SeasonLength(((GameStateRealmProxyInterface)realmObjectSouce).realmGet$SeasonLength());
        ((GameStateRealmProxyInterface) realmObjectCopy).realmSet$YearLength(((GameStateRealmProxyInterface)realmObjectSouce).realmGet$YearLength());
        ((GameStateRealmProxyInterface) realmObjectCopy).realmSet$FirstWindowStart(((GameStateRealmProxyInterface)realmObjectSouce).realmGet$FirstWindowStart());
        ((GameStateRealmProxyInterface) realmObjectCopy).realmSet$FirstWindowEnd(((GameStateRealmProxyInterface)realmObjectSouce).realmGet$FirstWindowEnd());
        ((GameStateRealmProxyInterface) realmObjectCopy).realmSet$SecondWindowStart(((GameStateRealmProxyInterface)realmObjectSouce).realmGet$SecondWindowStart());
        ((GameStateRealmProxyInterface) realmObjectCopy).realmSet$SecondWindowEnd(((GameStateRealmProxyInterface)realmObjectSouce).realmGet$SecondWindowEnd());
        ((GameStateRealmProxyInterface) realmObjectCopy).realmSet$ThirdWindowStart(((GameStateRealmProxyInterface)realmObjectSouce).realmGet$ThirdWindowStart());
        ((GameStateRealmProxyInterface) realmObjectCopy).realmSet$ThirdWindowEnd(((GameStateRealmProxyInterface)realmObjectSouce).realmGet$ThirdWindowEnd());
        ((GameStateRealmProxyInterface) realmObjectCopy).realmSet$InfoText(((GameStateRealmProxyInterface)realmObjectSouce).realmGet$InfoText());
        ((GameStateRealmProxyInterface) realmObjectCopy).realmSet$TransferWindow(((GameStateRealmProxyInterface)realmObjectSouce).realmGet$TransferWindow());
        // Returns the managed copy; newObject is only read, never written.
        return realmObject;
    }

    /**
     * Adds one row for object and writes every field straight through the native table handle,
     * with no proxy created, then returns the new row index. It adds a row even if object is
     * already in the cache; the batch version below makes that check before writing.
     */
    public static long insert(Realm realm, GameState object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GameState.class);
        long tableNativePtr = table.getNativeTablePointer();
        // Column info comes from the Realm's schema rather than from a proxy, so these paths need
        // no managed object.
        GameStateColumnInfo columnInfo = (GameStateColumnInfo) realm.schema.getColumnInfo(GameState.class);
        // nativeAddEmptyRow with a count of 1 appends one row, and its result is used as that
        // row's index for every write below.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The row index is cached before the list is written, so any later lookup of object in
        // this call tree, including one from nested item inserts, finds this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.GameweekIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$Gameweek());
        Table.nativeSetLong(tableNativePtr, columnInfo.YearIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$Year());
        Table.nativeSetLong(tableNativePtr, columnInfo.HeadquartersRatingIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$HeadquartersRating());

        // The link view is opened only when the list is not null. Each item is linked by row
        // index, and an item with no cached row is inserted first through
        // HQExtensionRealmProxy.insert.
        RealmList<HQExtension> ExtensionsList = ((GameStateRealmProxyInterface)object).realmGet$Extensions();
        if(ExtensionsList != null) {
            long ExtensionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.ExtensionsIndex, rowIndex);
            for (HQExtension ExtensionsItem : ExtensionsList) {
                Long cacheItemIndexExtensions = cache.get(ExtensionsItem);
                if (cacheItemIndexExtensions == null) {
                    cacheItemIndexExtensions = HQExtensionRealmProxy.insert(realm, ExtensionsItem, cache);
                }
                LinkView.nativeAdd(ExtensionsNativeLinkViewPtr, cacheItemIndexExtensions);
            }
            // Releases the native link view handle obtained from nativeGetLinkView; the handle is
            // opened and closed once per list.
            LinkView.nativeClose(ExtensionsNativeLinkViewPtr);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.SeasonLengthIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$SeasonLength());
        Table.nativeSetLong(tableNativePtr, columnInfo.YearLengthIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$YearLength());
        Table.nativeSetLong(tableNativePtr, columnInfo.FirstWindowStartIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$FirstWindowStart());
        Table.nativeSetLong(tableNativePtr, columnInfo.FirstWindowEndIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$FirstWindowEnd());
        Table.nativeSetLong(tableNativePtr, columnInfo.SecondWindowStartIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$SecondWindowStart());
        Table.nativeSetLong(tableNativePtr, columnInfo.SecondWindowEndIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$SecondWindowEnd());
        Table.nativeSetLong(tableNativePtr, columnInfo.ThirdWindowStartIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$ThirdWindowStart());
        Table.nativeSetLong(tableNativePtr, columnInfo.ThirdWindowEndIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$ThirdWindowEnd());
        // A null InfoText is not written, so the column keeps whatever value the empty row started
        // with; insertOrUpdate writes null explicitly instead.
        String realmGet$InfoText = ((GameStateRealmProxyInterface)object).realmGet$InfoText();
        if (realmGet$InfoText != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.InfoTextIndex, rowIndex, realmGet$InfoText);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.TransferWindowIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$TransferWindow());
        // The returned index is the same value stored in the cache for object.
        return rowIndex;
    }

    /**
     * Batch form of insert: it looks up the table, its native handle and the column info once,
     * then writes each object not yet in the cache. Objects already cached, whether earlier in the
     * iterator or by nested inserts, get no second row. Every element must be a GameState, or the
     * cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GameState.class);
        long tableNativePtr = table.getNativeTablePointer();
        GameStateColumnInfo columnInfo = (GameStateColumnInfo) realm.schema.getColumnInfo(GameState.class);
        GameState object = null;
        while (objects.hasNext()) {
            object = (GameState) objects.next();
            // This check makes a repeated object in the iterator produce a single row; with
            // objects X, Y, X the table gains two rows.
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.GameweekIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$Gameweek());
                Table.nativeSetLong(tableNativePtr, columnInfo.YearIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$Year());
                Table.nativeSetLong(tableNativePtr, columnInfo.HeadquartersRatingIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$HeadquartersRating());

                RealmList<HQExtension> ExtensionsList = ((GameStateRealmProxyInterface)object).realmGet$Extensions();
                if(ExtensionsList != null) {
                    long ExtensionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.ExtensionsIndex, rowIndex);
                    for (HQExtension ExtensionsItem : ExtensionsList) {
                        Long cacheItemIndexExtensions = cache.get(ExtensionsItem);
                        if (cacheItemIndexExtensions == null) {
                            cacheItemIndexExtensions = HQExtensionRealmProxy.insert(realm, ExtensionsItem, cache);
                        }
                        LinkView.nativeAdd(ExtensionsNativeLinkViewPtr, cacheItemIndexExtensions);
                    }
                    LinkView.nativeClose(ExtensionsNativeLinkViewPtr);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.SeasonLengthIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$SeasonLength());
                Table.nativeSetLong(tableNativePtr, columnInfo.YearLengthIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$YearLength());
                Table.nativeSetLong(tableNativePtr, columnInfo.FirstWindowStartIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$FirstWindowStart());
                Table.nativeSetLong(tableNativePtr, columnInfo.FirstWindowEndIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$FirstWindowEnd());
                Table.nativeSetLong(tableNativePtr, columnInfo.SecondWindowStartIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$SecondWindowStart());
                Table.nativeSetLong(tableNativePtr, columnInfo.SecondWindowEndIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$SecondWindowEnd());
                Table.nativeSetLong(tableNativePtr, columnInfo.ThirdWindowStartIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$ThirdWindowStart());
                Table.nativeSetLong(tableNativePtr, columnInfo.ThirdWindowEndIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$ThirdWindowEnd());
                String realmGet$InfoText = ((GameStateRealmProxyInterface)object).realmGet$InfoText();
                if (realmGet$InfoText != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.InfoTextIndex, rowIndex, realmGet$InfoText);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.TransferWindowIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$TransferWindow());
            }
        }
    }

    /**
     * Like insert, this writes one new row through native calls and adds it without looking object
     * up in the cache. It differs in always opening and clearing the Extensions link view, writing
     * a null InfoText explicitly, and sending nested items through
     * HQExtensionRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, GameState object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GameState.class);
        long tableNativePtr = table.getNativeTablePointer();
        GameStateColumnInfo columnInfo = (GameStateColumnInfo) realm.schema.getColumnInfo(GameState.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.GameweekIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$Gameweek());
        Table.nativeSetLong(tableNativePtr, columnInfo.YearIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$Year());
        Table.nativeSetLong(tableNativePtr, columnInfo.HeadquartersRatingIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$HeadquartersRating());

        // The link view is opened and closed whether or not the list is null, so a null source
        // list leaves an empty link list after the clear.
        long ExtensionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.ExtensionsIndex, rowIndex);
        // The clear comes before any item is added, so the list ends up holding exactly the source
        // items in order.
        LinkView.nativeClear(ExtensionsNativeLinkViewPtr);
        RealmList<HQExtension> ExtensionsList = ((GameStateRealmProxyInterface)object).realmGet$Extensions();
        if(ExtensionsList != null) {
            for (HQExtension ExtensionsItem : ExtensionsList) {
                Long cacheItemIndexExtensions = cache.get(ExtensionsItem);
                if (cacheItemIndexExtensions == null) {
                    cacheItemIndexExtensions = HQExtensionRealmProxy.insertOrUpdate(realm, ExtensionsItem, cache);
                }
                LinkView.nativeAdd(ExtensionsNativeLinkViewPtr, cacheItemIndexExtensions);
            }
        }
        LinkView.nativeClose(ExtensionsNativeLinkViewPtr);

        Table.nativeSetLong(tableNativePtr, columnInfo.SeasonLengthIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$SeasonLength());
        Table.nativeSetLong(tableNativePtr, columnInfo.YearLengthIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$YearLength());
        Table.nativeSetLong(tableNativePtr, columnInfo.FirstWindowStartIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$FirstWindowStart());
        Table.nativeSetLong(tableNativePtr, columnInfo.FirstWindowEndIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$FirstWindowEnd());
        Table.nativeSetLong(tableNativePtr, columnInfo.SecondWindowStartIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$SecondWindowStart());
        Table.nativeSetLong(tableNativePtr, columnInfo.SecondWindowEndIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$SecondWindowEnd());
        Table.nativeSetLong(tableNativePtr, columnInfo.ThirdWindowStartIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$ThirdWindowStart());
        Table.nativeSetLong(tableNativePtr, columnInfo.ThirdWindowEndIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$ThirdWindowEnd());
        String realmGet$InfoText = ((GameStateRealmProxyInterface)object).realmGet$InfoText();
        if (realmGet$InfoText != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.InfoTextIndex, rowIndex, realmGet$InfoText);
        } else {
          // Writing null explicitly makes the stored InfoText match the source, null included.
          Table.nativeSetNull(tableNativePtr, columnInfo.InfoTextIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.TransferWindowIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$TransferWindow());
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache check as the batch insert: each object not
     * yet cached gets one new row, and cached ones are skipped entirely.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GameState.class);
        long tableNativePtr = table.getNativeTablePointer();
        GameStateColumnInfo columnInfo = (GameStateColumnInfo) realm.schema.getColumnInfo(GameState.class);
        GameState object = null;
        while (objects.hasNext()) {
            object = (GameState) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.GameweekIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$Gameweek());
                Table.nativeSetLong(tableNativePtr, columnInfo.YearIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$Year());
                Table.nativeSetLong(tableNativePtr, columnInfo.HeadquartersRatingIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$HeadquartersRating());

                long ExtensionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.ExtensionsIndex, rowIndex);
                LinkView.nativeClear(ExtensionsNativeLinkViewPtr);
                RealmList<HQExtension> ExtensionsList = ((GameStateRealmProxyInterface)object).realmGet$Extensions();
                if(ExtensionsList != null) {
                    for (HQExtension ExtensionsItem : ExtensionsList) {
                        Long cacheItemIndexExtensions = cache.get(ExtensionsItem);
                        if (cacheItemIndexExtensions == null) {
                            cacheItemIndexExtensions = HQExtensionRealmProxy.insertOrUpdate(realm, ExtensionsItem, cache);
                        }
                        LinkView.nativeAdd(ExtensionsNativeLinkViewPtr, cacheItemIndexExtensions);
                    }
                }
                LinkView.nativeClose(ExtensionsNativeLinkViewPtr);

                Table.nativeSetLong(tableNativePtr, columnInfo.SeasonLengthIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$SeasonLength());
                Table.nativeSetLong(tableNativePtr, columnInfo.YearLengthIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$YearLength());
                Table.nativeSetLong(tableNativePtr, columnInfo.FirstWindowStartIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$FirstWindowStart());
                Table.nativeSetLong(tableNativePtr, columnInfo.FirstWindowEndIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$FirstWindowEnd());
                Table.nativeSetLong(tableNativePtr, columnInfo.SecondWindowStartIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$SecondWindowStart());
                Table.nativeSetLong(tableNativePtr, columnInfo.SecondWindowEndIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$SecondWindowEnd());
                Table.nativeSetLong(tableNativePtr, columnInfo.ThirdWindowStartIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$ThirdWindowStart());
                Table.nativeSetLong(tableNativePtr, columnInfo.ThirdWindowEndIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$ThirdWindowEnd());
                String realmGet$InfoText = ((GameStateRealmProxyInterface)object).realmGet$InfoText();
                if (realmGet$InfoText != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.InfoTextIndex, rowIndex, realmGet$InfoText);
                } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.InfoTextIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.TransferWindowIndex, rowIndex, ((GameStateRealmProxyInterface)object).realmGet$TransferWindow());
            }
        }
    }

    /**
     * Builds a plain GameState that holds a snapshot of realmObject's fields, following the
     * Extensions list down to maxDepth. It returns null for a null source or when currentDepth has
     * passed maxDepth. The cache maps each managed object to its copy and to the shallowest depth
     * at which it was reached.
     */
    public static GameState createDetachedCopy(GameState realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        GameState unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one: the earlier copy is at least as
                // complete, so it is returned without being refilled.
                return (GameState)cachedObject.object;
            } else {
                // Reached again at a shallower depth than before: the same plain instance is
                // refilled below with minDepth lowered, so its list can now be copied further. For
                // example, an object first met at depth 2 with maxDepth 2 gets a null list; met
                // again at depth 1, its list is rebuilt with items at depth 2.
                unmanagedObject = (GameState)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First visit: the new copy is cached before its fields are filled, so a path that
            // leads back to this object returns this same instance.
            unmanagedObject = new GameState();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        GameStateRealmProxyInterface unmanagedCopy = (GameStateRealmProxyInterface) unmanagedObject;
        GameStateRealmProxyInterface realmSource = (GameStateRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$Gameweek(realmSource.realmGet$Gameweek());
        unmanagedCopy.realmSet$Year(realmSource.realmGet$Year());
        unmanagedCopy.realmSet$HeadquartersRating(realmSource.realmGet$HeadquartersRating());

        // Deep copy of Extensions
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than copied, so a copy made with
            // maxDepth 0 has Extensions null while all of its scalar fields are filled.
            unmanagedCopy.realmSet$Extensions(null);
        } else {
            // Below the limit, a fresh RealmList is attached first and then filled with detached
            // copies of each item made one level deeper. With currentDepth 0 and maxDepth 1, the
            // items are copied at depth 1.
            RealmList<HQExtension> managedExtensionsList = realmSource.realmGet$Extensions();
            RealmList<HQExtension> unmanagedExtensionsList = new RealmList<HQExtension>();
            unmanagedCopy.realmSet$Extensions(unmanagedExtensionsList);
            int nextDepth = currentDepth + 1;
            int size = managedExtensionsList.size();
            for (int i = 0; i < size; i++) {
                // Items are appended in source order, and the shared cache is passed down to each
                // nested copy.
                HQExtension item = HQExtensionRealmProxy.createDetachedCopy(managedExtensionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedExtensionsList.add(item);
            }
        }

        unmanagedCopy.realmSet$SeasonLength(realmSource.realmGet$SeasonLength());
        unmanagedCopy.realmSet$YearLength(realmSource.realmGet$YearLength());
        unmanagedCopy.realmSet$FirstWindowStart(realmSource.realmGet$FirstWindowStart());
        unmanagedCopy.realmSet$FirstWindowEnd(realmSource.realmGet$FirstWindowEnd());
        unmanagedCopy.realmSet$SecondWindowStart(realmSource.realmGet$SecondWindowStart());
        unmanagedCopy.realmSet$SecondWindowEnd(realmSource.realmGet$SecondWindowEnd());
        unmanagedCopy.realmSet$ThirdWindowStart(realmSource.realmGet$ThirdWindowStart());
        unmanagedCopy.realmSet$ThirdWindowEnd(realmSource.realmGet$ThirdWindowEnd());
        unmanagedCopy.realmSet$InfoText(realmSource.realmGet$InfoText());
        unmanagedCopy.realmSet$TransferWindow(realmSource.realmGet$TransferWindow());

        // The result is a plain GameState, not a proxy, so its fields hold values copied at this
        // moment.
        return unmanagedObject;
    }

    /**
     * Checks that the stored class_GameState table matches this model before any proxy uses it,
     * and returns the column info built from that table. The first mismatch throws
     * RealmMigrationNeededException carrying the Realm path. Each field is checked for presence,
     * for type, and for the expected nullability.
     */
    public static GameStateColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_GameState")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The GameState class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_GameState");
        // The stored table must have exactly 14 columns, so an extra column fails here just as a
        // missing one does; for example, 15 columns gives "expected 14 but was 15".
        if (table.getColumnCount() != 14) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 14 but was " + table.getColumnCount());
        }
        // Maps each of the 14 column names to its stored type, so the per-field checks below find
        // fields by name and do not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 14; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks. Its indices are resolved by name, and the nullability
        // checks below read them.
        final GameStateColumnInfo columnInfo = new GameStateColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("Gameweek")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Gameweek' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Int fields must be INTEGER columns that are not nullable; a nullable column fails
        // because an int field cannot hold null.
        if (columnTypes.get("Gameweek") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Gameweek' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.GameweekIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Gameweek' does support null values in the existing Realm file. Use corresponding boxed type for field 'Gameweek' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Year")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Year' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Year") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Year' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.YearIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Year' does support null values in the existing Realm file. Use corresponding boxed type for field 'Year' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("HeadquartersRating")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'HeadquartersRating' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("HeadquartersRating") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'HeadquartersRating' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.HeadquartersRatingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'HeadquartersRating' does support null values in the existing Realm file. Use corresponding boxed type for field 'HeadquartersRating' or migrate using RealmObjectSchema.setNullable().");
        }
        // Extensions must be a LIST column, the HQExtension table must exist, and the column's
        // link target must have the same schema as that table.
        if (!columnTypes.containsKey("Extensions")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Extensions'");
        }
        if (columnTypes.get("Extensions") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'HQExtension' for field 'Extensions'");
        }
        if (!transaction.hasTable("class_HQExtension")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_HQExtension' for field 'Extensions'");
        }
        Table extensionsTable = transaction.getTable("class_HQExtension");
        // Compares the link column's target table with the current class_HQExtension table,
        // catching a list that links to some other class.
        if (!table.getLinkTarget(columnInfo.ExtensionsIndex).hasSameSchema(extensionsTable)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'Extensions': '" + table.getLinkTarget(columnInfo.ExtensionsIndex).getName() + "' expected - was '" + extensionsTable.getName() + "'");
        }
        if (!columnTypes.containsKey("SeasonLength")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'SeasonLength' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SeasonLength") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'SeasonLength' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.SeasonLengthIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'SeasonLength' does support null values in the existing Realm file. Use corresponding boxed type for field 'SeasonLength' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("YearLength")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'YearLength' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("YearLength") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'YearLength' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.YearLengthIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'YearLength' does support null values in the existing Realm file. Use corresponding boxed type for field 'YearLength' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("FirstWindowStart")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'FirstWindowStart' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("FirstWindowStart") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'FirstWindowStart' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.FirstWindowStartIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'FirstWindowStart' does support null values in the existing Realm file. Use corresponding boxed type for field 'FirstWindowStart' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("FirstWindowEnd")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'FirstWindowEnd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("FirstWindowEnd") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'FirstWindowEnd' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.FirstWindowEndIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'FirstWindowEnd' does support null values in the existing Realm file. Use corresponding boxed type for field 'FirstWindowEnd' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("SecondWindowStart")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'SecondWindowStart' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SecondWindowStart") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'SecondWindowStart' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.SecondWindowStartIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'SecondWindowStart' does support null values in the existing Realm file. Use corresponding boxed type for field 'SecondWindowStart' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("SecondWindowEnd")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'SecondWindowEnd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SecondWindowEnd") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'SecondWindowEnd' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.SecondWindowEndIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'SecondWindowEnd' does support null values in the existing Realm file. Use corresponding boxed type for field 'SecondWindowEnd' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ThirdWindowStart")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ThirdWindowStart' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ThirdWindowStart") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'ThirdWindowStart' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.ThirdWindowStartIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ThirdWindowStart' does support null values in the existing Realm file. Use corresponding boxed type for field 'ThirdWindowStart' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ThirdWindowEnd")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ThirdWindowEnd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ThirdWindowEnd") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'ThirdWindowEnd' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.ThirdWindowEndIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ThirdWindowEnd' does support null values in the existing Realm file. Use corresponding boxed type for field 'ThirdWindowEnd' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("InfoText")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'InfoText' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("InfoText") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'InfoText' in existing Realm file.");
        }
        // InfoText is checked the other way round: its column must be nullable, matching the
        // String field that accepts null.
        if (!table.isColumnNullable(columnInfo.InfoTextIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'InfoText' is required. Either set @Required to field 'InfoText' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("TransferWindow")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'TransferWindow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // TransferWindow must be a BOOLEAN column that is not nullable.
        if (columnTypes.get("TransferWindow") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'TransferWindow' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.TransferWindowIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'TransferWindow' does support null values in the existing Realm file. Use corresponding boxed type for field 'TransferWindow' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all 14 fields pass, so the returned indices match a checked table.
        return columnInfo;
     }

    /**
     * Builds a one-line description from the live row. For an object that is no longer valid it
     * returns "Invalid object" without reading any column. Otherwise the output starts like
     * GameState = [{Gameweek:3},{Year:1}, with each field wrapped in braces.
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GameState = [");
        stringBuilder.append("{Gameweek:");
        stringBuilder.append(realmGet$Gameweek());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Year:");
        stringBuilder.append(realmGet$Year());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{HeadquartersRating:");
        stringBuilder.append(realmGet$HeadquartersRating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Extensions:");
        // The list is summarized by its size only, for example RealmList<HQExtension>[2] for two
        // items, so printing never reads the linked rows.
        stringBuilder.append("RealmList<HQExtension>[").append(realmGet$Extensions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SeasonLength:");
        stringBuilder.append(realmGet$SeasonLength());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{YearLength:");
        stringBuilder.append(realmGet$YearLength());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FirstWindowStart:");
        stringBuilder.append(realmGet$FirstWindowStart());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FirstWindowEnd:");
        stringBuilder.append(realmGet$FirstWindowEnd());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SecondWindowStart:");
        stringBuilder.append(realmGet$SecondWindowStart());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SecondWindowEnd:");
        stringBuilder.append(realmGet$SecondWindowEnd());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ThirdWindowStart:");
        stringBuilder.append(realmGet$ThirdWindowStart());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ThirdWindowEnd:");
        stringBuilder.append(realmGet$ThirdWindowEnd());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{InfoText:");
        // A null InfoText prints as the text null.
        stringBuilder.append(realmGet$InfoText() != null ? realmGet$InfoText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TransferWindow:");
        stringBuilder.append(realmGet$TransferWindow());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the Realm and row link that the static helpers use to reach another proxy's Realm
     * and row index.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three things that equals compares: the Realm file path, the table name and
     * the row index, combined with the 17/31 scheme. The row index is folded to 32 bits, so index
     * 5 contributes 5 and index 4294967297 contributes 0.
     */
    @Override
    public int hashCode() {
        // A null path or table name counts as 0, matching equals, which treats two nulls as equal.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class and point at the same row index of the
     * same-named table in a Realm with the same file path; field values are not compared. A plain
     * GameState never equals a proxy because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GameStateRealmProxy aGameState = (GameStateRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aGameState.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths match, while a single null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGameState.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // Row indices are compared last, after path and table name, because an index only
        // identifies a row within one table.
        if (proxyState.getRow$realm().getIndex() != aGameState.proxyState.getRow$realm().getIndex())
            return false;

        return true;
    }

}
