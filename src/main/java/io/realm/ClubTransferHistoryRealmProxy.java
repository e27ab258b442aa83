/*
 * Binds the ClubTransferHistory model to the Realm table "class_ClubTransferHistory", which has
 * five columns: a nullable string, two non-nullable integers and two links into the Club table.
 * Each proxy instance reads and writes its bound row through ProxyState, using column indexes held
 * in a ClubTransferHistoryColumnInfo that validateTable builds and the constructor receives. The
 * static methods create or check the table schema, build rows from JSON, copy unmanaged objects
 * into a Realm, bulk-insert through native table calls, and make unmanaged detached copies. The
 * copy, insert and detach paths share a caller-supplied identity map with ClubRealmProxy, so a
 * source object reached twice resolves to a single row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import model.Club;
import model.ClubTransferHistory;

import org.json.JSONException;
import org.json.JSONObject;

public class ClubTransferHistoryRealmProxy extends model.ClubTransferHistory implements RealmObjectProxy, ClubTransferHistoryRealmProxyInterface {

    /**
     * Resolves each field's column index once per table, so the accessors never look columns up by
     * name. Each index is stored both in its own final field and in the name-keyed map passed to
     * setIndicesMap, and the two always hold the same values.
     */
    static final class ClubTransferHistoryColumnInfo extends ColumnInfo {

        /**
         * Column positions in the bound table; every accessor, insert and validation step
         * addresses cells through these values.
         */
        public final long PlayerNameIndex;
        public final long YearIndex;
        public final long TransferValueIndex;
        public final long FromClubIndex;
        public final long ToClubIndex;

        ClubTransferHistoryColumnInfo(String path, Table table) {
            // Sized for the five fields and filled in the same order as the index fields below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.PlayerNameIndex = getValidColumnIndex(path, table, "ClubTransferHistory", "PlayerName");
            indicesMap.put("PlayerName", this.PlayerNameIndex);
            this.YearIndex = getValidColumnIndex(path, table, "ClubTransferHistory", "Year");
            indicesMap.put("Year", this.YearIndex);
            this.TransferValueIndex = getValidColumnIndex(path, table, "ClubTransferHistory", "TransferValue");
            indicesMap.put("TransferValue", this.TransferValueIndex);
            this.FromClubIndex = getValidColumnIndex(path, table, "ClubTransferHistory", "FromClub");
            indicesMap.put("FromClub", this.FromClubIndex);
            this.ToClubIndex = getValidColumnIndex(path, table, "ClubTransferHistory", "ToClub");
            indicesMap.put("ToClub", this.ToClubIndex);

            // Hands the name-to-index map to ColumnInfo so that lookups by field name match the
            // typed fields.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared column indexes for this table; the constructor casts to this type, so a ColumnInfo
     * built for another class fails there with ClassCastException.
     */
    private final ClubTransferHistoryColumnInfo columnInfo;
    /**
     * Holds the Realm and the row this proxy reads from; each accessor goes through it for both.
     */
    private final ProxyState proxyState;
    /**
     * Field names in the same order as the columns that initTable adds; the list is wrapped
     * unmodifiable because getFieldNames returns this same instance to every caller.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("PlayerName");
        fieldNames.add("Year");
        fieldNames.add("TransferValue");
        fieldNames.add("FromClub");
        fieldNames.add("ToClub");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Keeps the column indexes and creates the ProxyState that ties this proxy to the
     * ClubTransferHistory class; no row access happens here.
     */
    ClubTransferHistoryRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ClubTransferHistoryColumnInfo) columnInfo;
        this.proxyState = new ProxyState(ClubTransferHistory.class, this);
    }

    /**
     * checkIfValid runs before each row access in every accessor, so a read or write through a
     * Realm that is no longer usable fails there rather than touching the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$PlayerName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PlayerNameIndex);
    }

    /**
     * A null value goes through setNull instead of setString; this works because the PlayerName
     * column is created nullable and validateTable requires it to stay nullable.
     */
    public void realmSet$PlayerName(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PlayerNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.PlayerNameIndex, value);
    }

    /**
     * The column stores a 64-bit integer, and the cast keeps only its low 32 bits: a stored
     * 4294967301 (2^32 + 5) reads back as 5.
     */
    @SuppressWarnings("cast")
    public int realmGet$Year() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.YearIndex);
    }

    /**
     * The int is widened to long on write, so any int value is stored exactly.
     */
    public void realmSet$Year(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.YearIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$TransferValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.TransferValueIndex);
    }

    public void realmSet$TransferValue(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.TransferValueIndex, value);
    }

    /**
     * A null link returns null. Otherwise getLink yields the target row's index in the Club table,
     * and realm.get turns that index into a Club object.
     */
    public Club realmGet$FromClub() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.FromClubIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(model.Club.class, proxyState.getRow$realm().getLink(columnInfo.FromClubIndex));
    }

    /**
     * Null clears the link. A non-null value must pass RealmObject.isValid and belong to this very
     * Realm instance, compared by reference rather than by path. Only then is its row index stored
     * as the link target.
     */
    public void realmSet$FromClub(Club value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.FromClubIndex);
            return;
        }
        if (!RealmObject.isValid((model.Club) value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.FromClubIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    public Club realmGet$ToClub() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.ToClubIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(model.Club.class, proxyState.getRow$realm().getLink(columnInfo.ToClubIndex));
    }

    /**
     * Same rules as realmSet$FromClub, applied to the ToClub column.
     */
    public void realmSet$ToClub(Club value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.ToClubIndex);
            return;
        }
        if (!RealmObject.isValid((model.Club) value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.ToClubIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Builds the table only when it is absent, adding columns in FIELD_NAMES order. An existing
     * table is returned unchanged and unchecked; checking its schema is left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ClubTransferHistory")) {
            Table table = transaction.getTable("class_ClubTransferHistory");
            table.addColumn(RealmFieldType.STRING, "PlayerName", true);
            table.addColumn(RealmFieldType.INTEGER, "Year", false);
            table.addColumn(RealmFieldType.INTEGER, "TransferValue", false);
            // A link column needs its target table to exist, so the Club table is created first.
            // The second check below then finds it present and skips that creation.
            if (!transaction.hasTable("class_Club")) {
                ClubRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "FromClub", transaction.getTable("class_Club"));
            if (!transaction.hasTable("class_Club")) {
                ClubRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "ToClub", transaction.getTable("class_Club"));
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_ClubTransferHistory");
    }

    /**
     * Checks the stored schema against this class in a fixed order: table present, exactly five
     * columns, then name, type and nullability for each field. For the two link fields it also
     * requires the Club table with a matching schema. The first mismatch throws
     * RealmMigrationNeededException carrying the file path; on success it returns the ColumnInfo
     * needed to construct proxies.
     */
    public static ClubTransferHistoryColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ClubTransferHistory")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The ClubTransferHistory class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_ClubTransferHistory");
        final long columnCount = table.getColumnCount();
        // The count must be exact, so an extra sixth column fails just as a missing one does.
        if (columnCount != 5) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 5 but was " + columnCount);
        }
        // Keys column types by name, so the per-field checks below do not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 5; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, so nullability and link targets can be tested at each
        // field's resolved index.
        final ClubTransferHistoryColumnInfo columnInfo = new ClubTransferHistoryColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("PlayerName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'PlayerName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("PlayerName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'PlayerName' in existing Realm file.");
        }
        // PlayerName must be nullable, which the null branch of realmSet$PlayerName relies on.
        if (!table.isColumnNullable(columnInfo.PlayerNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'PlayerName' is required. Either set @Required to field 'PlayerName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Year")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Year' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Year") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Year' in existing Realm file.");
        }
        // The int fields are primitive on the model side, so their columns must reject null.
        if (table.isColumnNullable(columnInfo.YearIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Year' does support null values in the existing Realm file. Use corresponding boxed type for field 'Year' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("TransferValue")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'TransferValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TransferValue") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'TransferValue' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.TransferValueIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'TransferValue' does support null values in the existing Realm file. Use corresponding boxed type for field 'TransferValue' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("FromClub")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'FromClub' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("FromClub") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Club' for field 'FromClub'");
        }
        if (!transaction.hasTable("class_Club")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Club' for field 'FromClub'");
        }
        Table table_2 = transaction.getTable("class_Club");
        // The link column's target table must have the same schema as the Club table.
        if (!table.getLinkTarget(columnInfo.FromClubIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'FromClub': '" + table.getLinkTarget(columnInfo.FromClubIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("ToClub")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ToClub' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ToClub") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Club' for field 'ToClub'");
        }
        if (!transaction.hasTable("class_Club")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Club' for field 'ToClub'");
        }
        Table table_3 = transaction.getTable("class_Club");
        // Same target-schema check as for FromClub, for the ToClub column.
        if (!table.getLinkTarget(columnInfo.ToClubIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'ToClub': '" + table.getLinkTarget(columnInfo.ToClubIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        return columnInfo;
    }

    /**
     * Internal table name; it equals the "class_" prefix plus the model name used in initTable and
     * validateTable.
     */
    public static String getTableName() {
        return "class_ClubTransferHistory";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row first, then sets only the keys present in the JSON. Absent keys
     * keep the new row's defaults, and the update flag is only passed on to the nested Club calls.
     * A JSON null clears PlayerName or a link but throws IllegalArgumentException for Year or
     * TransferValue.
     */
    @SuppressWarnings("cast")
    public static ClubTransferHistory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        ClubTransferHistory obj = realm.createObject(ClubTransferHistory.class);
        if (json.has("PlayerName")) {
            if (json.isNull("PlayerName")) {
                ((ClubTransferHistoryRealmProxyInterface) obj).realmSet$PlayerName(null);
            } else {
                ((ClubTransferHistoryRealmProxyInterface) obj).realmSet$PlayerName((String) json.getString("PlayerName"));
            }
        }
        // Year cannot hold null, so JSON null is rejected. getInt converts numeric values, so
        // 2015.0 or the string "2015" both store 2015.
        if (json.has("Year")) {
            if (json.isNull("Year")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Year to null.");
            } else {
                ((ClubTransferHistoryRealmProxyInterface) obj).realmSet$Year((int) json.getInt("Year"));
            }
        }
        if (json.has("TransferValue")) {
            if (json.isNull("TransferValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field TransferValue to null.");
            } else {
                ((ClubTransferHistoryRealmProxyInterface) obj).realmSet$TransferValue((int) json.getInt("TransferValue"));
            }
        }
        if (json.has("FromClub")) {
            if (json.isNull("FromClub")) {
                ((ClubTransferHistoryRealmProxyInterface) obj).realmSet$FromClub(null);
            } else {
                // Each nested object is built through ClubRealmProxy with the same update flag,
                // and the result is linked from this row.
                model.Club FromClubObj = ClubRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("FromClub"), update);
                ((ClubTransferHistoryRealmProxyInterface) obj).realmSet$FromClub(FromClubObj);
            }
        }
        if (json.has("ToClub")) {
            if (json.isNull("ToClub")) {
                ((ClubTransferHistoryRealmProxyInterface) obj).realmSet$ToClub(null);
            } else {
                model.Club ToClubObj = ClubRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("ToClub"), update);
                ((ClubTransferHistoryRealmProxyInterface) obj).realmSet$ToClub(ToClubObj);
            }
        }
        return obj;
    }

    /**
     * Reads exactly one JSON object from the reader, which must sit at the start of an object; the
     * row is created before any value is read. Keys may come in any order. A repeated key is
     * applied again, so its last value wins, and unknown keys are skipped together with their
     * whole value.
     */
    @SuppressWarnings("cast")
    public static ClubTransferHistory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ClubTransferHistory obj = realm.createObject(ClubTransferHistory.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("PlayerName")) {
                // The null token must be consumed before acting on it, otherwise the next nextName
                // call would find a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ClubTransferHistoryRealmProxyInterface) obj).realmSet$PlayerName(null);
                } else {
                    ((ClubTransferHistoryRealmProxyInterface) obj).realmSet$PlayerName((String) reader.nextString());
                }
            } else if (name.equals("Year")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Year to null.");
                } else {
                    ((ClubTransferHistoryRealmProxyInterface) obj).realmSet$Year((int) reader.nextInt());
                }
            } else if (name.equals("TransferValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field TransferValue to null.");
                } else {
                    ((ClubTransferHistoryRealmProxyInterface) obj).realmSet$TransferValue((int) reader.nextInt());
                }
            } else if (name.equals("FromClub")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ClubTransferHistoryRealmProxyInterface) obj).realmSet$FromClub(null);
                } else {
                    // ClubRealmProxy consumes the nested object from the same reader, leaving the
                    // reader at the next key of this object.
                    model.Club FromClubObj = ClubRealmProxy.createUsingJsonStream(realm, reader);
                    ((ClubTransferHistoryRealmProxyInterface) obj).realmSet$FromClub(FromClubObj);
                }
            } else if (name.equals("ToClub")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ClubTransferHistoryRealmProxyInterface) obj).realmSet$ToClub(null);
                } else {
                    model.Club ToClubObj = ClubRealmProxy.createUsingJsonStream(realm, reader);
                    ((ClubTransferHistoryRealmProxyInterface) obj).realmSet$ToClub(ToClubObj);
                }
            } else {
                // Skips the entire value of an unrecognised key, nested objects and arrays
                // included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader stays in step.
        reader.endObject();
        return obj;
    }

    /**
     * Chooses among four outcomes. An object managed by a Realm on another thread throws. An
     * object already managed by a Realm with the same path is returned as is, with no copy. An
     * object already in the cache returns its earlier copy. Anything else is copied. Passing the
     * same unmanaged object twice within one call graph therefore yields one row.
     */
    public static ClubTransferHistory copyOrUpdate(Realm realm, ClubTransferHistory object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        ClubTransferHistory realmObject = null;
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (ClubTransferHistory) cachedRealmObject;
        } else {
            realmObject = copy(realm, object, update, cache);
        }
        return realmObject;
    }

    /**
     * Creates the row and registers it in the cache before copying any links, so a reference cycle
     * that leads back to this source object resolves to the new proxy instead of recursing
     * forever. Each non-null Club is taken from the cache or copied through
     * ClubRealmProxy.copyOrUpdate, and null links are cleared explicitly.
     */
    public static ClubTransferHistory copy(Realm realm, ClubTransferHistory newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ClubTransferHistory) cachedRealmObject;
        } else {
            ClubTransferHistory realmObject = realm.createObject(ClubTransferHistory.class);
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((ClubTransferHistoryRealmProxyInterface) realmObject).realmSet$PlayerName(((ClubTransferHistoryRealmProxyInterface) newObject).realmGet$PlayerName());
            ((ClubTransferHistoryRealmProxyInterface) realmObject).realmSet$Year(((ClubTransferHistoryRealmProxyInterface) newObject).realmGet$Year());
            ((ClubTransferHistoryRealmProxyInterface) realmObject).realmSet$TransferValue(((ClubTransferHistoryRealmProxyInterface) newObject).realmGet$TransferValue());

            Club FromClubObj = ((ClubTransferHistoryRealmProxyInterface) newObject).realmGet$FromClub();
            if (FromClubObj != null) {
                Club cachefromClub = (Club) cache.get(FromClubObj);
                if (cachefromClub != null) {
                    ((ClubTransferHistoryRealmProxyInterface) realmObject).realmSet$FromClub(cachefromClub);
                } else {
                    ((ClubTransferHistoryRealmProxyInterface) realmObject).realmSet$FromClub(ClubRealmProxy.copyOrUpdate(realm, FromClubObj, update, cache));
                }
            } else {
                ((ClubTransferHistoryRealmProxyInterface) realmObject).realmSet$FromClub(null);
            }
            Club ToClubObj = ((ClubTransferHistoryRealmProxyInterface) newObject).realmGet$ToClub();
            if (ToClubObj != null) {
                Club cacheToClub = (Club) cache.get(ToClubObj);
                if (cacheToClub != null) {
                    ((ClubTransferHistoryRealmProxyInterface) realmObject).realmSet$ToClub(cacheToClub);
                } else {
                    ((ClubTransferHistoryRealmProxyInterface) realmObject).realmSet$ToClub(ClubRealmProxy.copyOrUpdate(realm, ToClubObj, update, cache));
                }
            } else {
                ((ClubTransferHistoryRealmProxyInterface) realmObject).realmSet$ToClub(null);
            }
            return realmObject;
        }
    }

    /**
     * Writes one object straight through the native table pointer without creating proxies, and
     * returns the new row index. The cache maps source objects to row indexes. When FromClub and
     * ToClub are the same Club, the first lookup inserts it and the second finds its index, so
     * both links point at one row. A null PlayerName or link is left at the new row's default.
     */
    public static long insert(Realm realm, ClubTransferHistory object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ClubTransferHistory.class);
        long tableNativePtr = table.getNativeTablePointer();
        ClubTransferHistoryColumnInfo columnInfo = (ClubTransferHistoryColumnInfo) realm.schema.getColumnInfo(ClubTransferHistory.class);
        // The row index is cached before the links are followed, so a nested insert that reaches
        // this object again finds its row instead of adding another.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$PlayerName = ((ClubTransferHistoryRealmProxyInterface)object).realmGet$PlayerName();
        if (realmGet$PlayerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PlayerNameIndex, rowIndex, realmGet$PlayerName);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.YearIndex, rowIndex, ((ClubTransferHistoryRealmProxyInterface)object).realmGet$Year());
        Table.nativeSetLong(tableNativePtr, columnInfo.TransferValueIndex, rowIndex, ((ClubTransferHistoryRealmProxyInterface)object).realmGet$TransferValue());

        Club FromClubObj = ((ClubTransferHistoryRealmProxyInterface)object).realmGet$FromClub();
        if (FromClubObj != null) {
            Long cacheFromClub = cache.get(FromClubObj);
            if (cacheFromClub == null) {
                cacheFromClub = ClubRealmProxy.insert(realm, FromClubObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.FromClubIndex, rowIndex, cacheFromClub);
        }

        Club ToClubObj = ((ClubTransferHistoryRealmProxyInterface)object).realmGet$ToClub();
        if (ToClubObj != null) {
            Long cacheToClub = cache.get(ToClubObj);
            if (cacheToClub == null) {
                cacheToClub = ClubRealmProxy.insert(realm, ToClubObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ToClubIndex, rowIndex, cacheToClub);
        }
        return rowIndex;
    }

    /**
     * Bulk variant: objects already in the cache are skipped, so an object repeated in the
     * iterator, or one already inserted through a link, gets exactly one row. Link targets come
     * from the cache or from ClubRealmProxy.insert, and they are written with Table.setLink on the
     * same table.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ClubTransferHistory.class);
        long tableNativePtr = table.getNativeTablePointer();
        ClubTransferHistoryColumnInfo columnInfo = (ClubTransferHistoryColumnInfo) realm.schema.getColumnInfo(ClubTransferHistory.class);
        ClubTransferHistory object = null;
        while (objects.hasNext()) {
            object = (ClubTransferHistory) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$PlayerName = ((ClubTransferHistoryRealmProxyInterface)object).realmGet$PlayerName();
                if (realmGet$PlayerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PlayerNameIndex, rowIndex, realmGet$PlayerName);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.YearIndex, rowIndex, ((ClubTransferHistoryRealmProxyInterface)object).realmGet$Year());
                Table.nativeSetLong(tableNativePtr, columnInfo.TransferValueIndex, rowIndex, ((ClubTransferHistoryRealmProxyInterface)object).realmGet$TransferValue());

                Club FromClubObj = ((ClubTransferHistoryRealmProxyInterface)object).realmGet$FromClub();
                if (FromClubObj != null) {
                    Long cacheFromClub = cache.get(FromClubObj);
                    if (cacheFromClub == null) {
                        cacheFromClub = ClubRealmProxy.insert(realm, FromClubObj, cache);
                    }
                    table.setLink(columnInfo.FromClubIndex, rowIndex, cacheFromClub);
                }

                Club ToClubObj = ((ClubTransferHistoryRealmProxyInterface)object).realmGet$ToClub();
                if (ToClubObj != null) {
                    Long cacheToClub = cache.get(ToClubObj);
                    if (cacheToClub == null) {
                        cacheToClub = ClubRealmProxy.insert(realm, ToClubObj, cache);
                    }
                    table.setLink(columnInfo.ToClubIndex, rowIndex, cacheToClub);
                }

            }
        }
    }

    /**
     * Writes every column, including explicit nulls and cleared links, into a newly appended row.
     * Nested Clubs go through ClubRealmProxy.insertOrUpdate unless the cache already maps them to
     * a row index, which is then used as the link target.
     */
    public static long insertOrUpdate(Realm realm, ClubTransferHistory object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ClubTransferHistory.class);
        long tableNativePtr = table.getNativeTablePointer();
        ClubTransferHistoryColumnInfo columnInfo = (ClubTransferHistoryColumnInfo) realm.schema.getColumnInfo(ClubTransferHistory.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$PlayerName = ((ClubTransferHistoryRealmProxyInterface)object).realmGet$PlayerName();
        if (realmGet$PlayerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PlayerNameIndex, rowIndex, realmGet$PlayerName);
        } else {
            // Writes null explicitly instead of leaving the cell at its default, unlike insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.PlayerNameIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.YearIndex, rowIndex, ((ClubTransferHistoryRealmProxyInterface)object).realmGet$Year());
        Table.nativeSetLong(tableNativePtr, columnInfo.TransferValueIndex, rowIndex, ((ClubTransferHistoryRealmProxyInterface)object).realmGet$TransferValue());

        Club FromClubObj = ((ClubTransferHistoryRealmProxyInterface)object).realmGet$FromClub();
        if (FromClubObj != null) {
            Long cacheFromClub = cache.get(FromClubObj);
            if (cacheFromClub == null) {
                cacheFromClub = ClubRealmProxy.insertOrUpdate(realm, FromClubObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.FromClubIndex, rowIndex, cacheFromClub);
        } else {
            // Clears the link explicitly when the source has no FromClub.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.FromClubIndex, rowIndex);
        }

        Club ToClubObj = ((ClubTransferHistoryRealmProxyInterface)object).realmGet$ToClub();
        if (ToClubObj != null) {
            Long cacheToClub = cache.get(ToClubObj);
            if (cacheToClub == null) {
                cacheToClub = ClubRealmProxy.insertOrUpdate(realm, ToClubObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ToClubIndex, rowIndex, cacheToClub);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.ToClubIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk variant of insertOrUpdate: it skips cached objects as the bulk insert does and writes
     * each remaining object the same way as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ClubTransferHistory.class);
        long tableNativePtr = table.getNativeTablePointer();
        ClubTransferHistoryColumnInfo columnInfo = (ClubTransferHistoryColumnInfo) realm.schema.getColumnInfo(ClubTransferHistory.class);
        ClubTransferHistory object = null;
        while (objects.hasNext()) {
            object = (ClubTransferHistory) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$PlayerName = ((ClubTransferHistoryRealmProxyInterface)object).realmGet$PlayerName();
                if (realmGet$PlayerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PlayerNameIndex, rowIndex, realmGet$PlayerName);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PlayerNameIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.YearIndex, rowIndex, ((ClubTransferHistoryRealmProxyInterface)object).realmGet$Year());
                Table.nativeSetLong(tableNativePtr, columnInfo.TransferValueIndex, rowIndex, ((ClubTransferHistoryRealmProxyInterface)object).realmGet$TransferValue());

                Club FromClubObj = ((ClubTransferHistoryRealmProxyInterface)object).realmGet$FromClub();
                if (FromClubObj != null) {
                    Long cacheFromClub = cache.get(FromClubObj);
                    if (cacheFromClub == null) {
                        cacheFromClub = ClubRealmProxy.insertOrUpdate(realm, FromClubObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.FromClubIndex, rowIndex, cacheFromClub);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.FromClubIndex, rowIndex);
                }

                Club ToClubObj = ((ClubTransferHistoryRealmProxyInterface)object).realmGet$ToClub();
                if (ToClubObj != null) {
                    Long cacheToClub = cache.get(ToClubObj);
                    if (cacheToClub == null) {
                        cacheToClub = ClubRealmProxy.insertOrUpdate(realm, ToClubObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.ToClubIndex, rowIndex, cacheToClub);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.ToClubIndex, rowIndex);
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of the object graph down to maxDepth, and anything deeper becomes
     * null. With maxDepth 1, this object is copied at depth 0, its two Clubs at depth 1, and links
     * reached from those Clubs at depth 2 come back null. The cache records, for each source
     * object, its copy and the shallowest depth it was filled at.
     */
    public static ClubTransferHistory createDetachedCopy(ClubTransferHistory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        ClubTransferHistory unmanagedObject = null;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ClubTransferHistory) cachedObject.object;
            }
            unmanagedObject = (ClubTransferHistory) cachedObject.object;
            // The copy is reused but refilled from this shallower depth, so its links get more
            // remaining depth than on the earlier visit.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new ClubTransferHistory();
            // Cached before the links are copied, so a cycle that returns to this object reuses
            // the same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        }
        ((ClubTransferHistoryRealmProxyInterface) unmanagedObject).realmSet$PlayerName(((ClubTransferHistoryRealmProxyInterface) realmObject).realmGet$PlayerName());
        ((ClubTransferHistoryRealmProxyInterface) unmanagedObject).realmSet$Year(((ClubTransferHistoryRealmProxyInterface) realmObject).realmGet$Year());
        ((ClubTransferHistoryRealmProxyInterface) unmanagedObject).realmSet$TransferValue(((ClubTransferHistoryRealmProxyInterface) realmObject).realmGet$TransferValue());

        // Deep copy of FromClub
        ((ClubTransferHistoryRealmProxyInterface) unmanagedObject).realmSet$FromClub(ClubRealmProxy.createDetachedCopy(((ClubTransferHistoryRealmProxyInterface) realmObject).realmGet$FromClub(), currentDepth + 1, maxDepth, cache));

        // Deep copy of ToClub
        ((ClubTransferHistoryRealmProxyInterface) unmanagedObject).realmSet$ToClub(ClubRealmProxy.createDetachedCopy(((ClubTransferHistoryRealmProxyInterface) realmObject).realmGet$ToClub(), currentDepth + 1, maxDepth, cache));
        // Returns the shared copy, which other references to the same source object within this
        // call also receive.
        return unmanagedObject;
    }

    /**
     * An invalid object prints "Invalid object". Links print only "Club" or "null" and are not
     * expanded, so nothing recurses into Club. An empty row prints "ClubTransferHistory =
     * [{PlayerName:null},{Year:0},{TransferValue:0},{FromClub:null},{ToClub:null}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ClubTransferHistory = [");
        stringBuilder.append("{PlayerName:");
        stringBuilder.append(realmGet$PlayerName() != null ? realmGet$PlayerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Year:");
        stringBuilder.append(realmGet$Year());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TransferValue:");
        stringBuilder.append(realmGet$TransferValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FromClub:");
        stringBuilder.append(realmGet$FromClub() != null ? "Club" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ToClub:");
        stringBuilder.append(realmGet$ToClub() != null ? "Club" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets other proxies' setters and copyOrUpdate reach this object's Realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes row identity (Realm path, table name, row index) rather than field values, matching
     * equals. The XOR of the index with its upper 32 bits folds a 64-bit index into the int
     * result.
     */
    @Override
    public int hashCode() {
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
     * Two proxies are equal when they share a class, Realm path, table name and row index, even
     * when they are distinct Java objects for the same row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ClubTransferHistoryRealmProxy aClubTransferHistory = (ClubTransferHistoryRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aClubTransferHistory.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aClubTransferHistory.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aClubTransferHistory.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
