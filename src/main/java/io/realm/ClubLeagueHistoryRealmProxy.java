/*
 * Backs a ClubLeagueHistory with a row in a Realm table of three columns, Year, Division and
 * Position, and holds the static helpers that create, validate, copy, insert, detach and parse
 * those rows. Each instance accessor reads or writes its row through proxyState, using column
 * indices that ClubLeagueHistoryColumnInfo resolves by name. copyOrUpdate, copy, insert and
 * insertOrUpdate take a caller-supplied cache keyed by source object, so within one pass a source
 * maps to one managed object or row. validateTable checks an existing table's columns, types and
 * nullability and returns a ClubLeagueHistoryColumnInfo, the type the constructor casts its
 * argument to.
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

import model.ClubLeagueHistory;

import org.json.JSONException;
import org.json.JSONObject;

public class ClubLeagueHistoryRealmProxy extends ClubLeagueHistory
        implements RealmObjectProxy, ClubLeagueHistoryRealmProxyInterface {

    //region private class data instance

    static final class ClubLeagueHistoryColumnInfo extends ColumnInfo {

        /**
         * Column indices of Year, Division and Position in the table, fixed once the constructor
         * has resolved them by name.
         */
        public final long YearIndex;
        public final long DivisionIndex;
        public final long PositionIndex;

        ClubLeagueHistoryColumnInfo(String path, Table table) {
            // Each of the three columns is looked up by name under the class name
            // ClubLeagueHistory, and both the index field and a name-to-index entry are stored;
            // setIndicesMap receives the map only after all three lookups.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.YearIndex = getValidColumnIndex(path, table, "ClubLeagueHistory", "Year");
            indicesMap.put("Year", this.YearIndex);
            this.DivisionIndex = getValidColumnIndex(path, table, "ClubLeagueHistory", "Division");
            indicesMap.put("Division", this.DivisionIndex);
            this.PositionIndex = getValidColumnIndex(path, table, "ClubLeagueHistory", "Position");
            indicesMap.put("Position", this.PositionIndex);
            setIndicesMap(indicesMap);
        }
    }

    private final ClubLeagueHistoryColumnInfo columnInfo;
    /**
     * Holds the Realm and row this proxy is bound to; every accessor below takes both from it.
     */
    private final ProxyState proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        // Names in the same order as the columns initTable creates, wrapped unmodifiable so
        // callers of getFieldNames can't alter the shared list.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("Year");
        fieldNames.add("Division");
        fieldNames.add("Position");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }
    //endregion

    //region instance callback

    ClubLeagueHistoryRealmProxy(
            ColumnInfo columnInfo) {
        // The cast throws ClassCastException unless the caller passes a
        // ClubLeagueHistoryColumnInfo.
        this.columnInfo = (ClubLeagueHistoryColumnInfo) columnInfo;
        this.proxyState = new ProxyState<ClubLeagueHistory>(ClubLeagueHistory.class, this);
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }
    //endregion

    //region get/set method

    @Override
    public String realmGet$Division() {
        // The Realm is checked before the row is touched; Division is the nullable column, so this
        // can return null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(this.columnInfo.DivisionIndex);
    }

    @Override
    public void realmSet$Division(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null is written with setNull rather than setString, which the nullable Division column
        // allows.
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.DivisionIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.DivisionIndex, value);
        }
    }

    @Override
    public int realmGet$Position() {
        proxyState.getRealm$realm().checkIfValid();
        // The value is stored as a long and narrowed back here; this is exact for any value
        // written by realmSet$Position, since that only widens an int.
        return (int) proxyState.getRow$realm().getLong(this.columnInfo.PositionIndex);
    }

    @Override
    public void realmSet$Position(int value) {
        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.PositionIndex, (long) value);
    }

    @Override
    public int realmGet$Year() {
        proxyState.getRealm$realm().checkIfValid();
        // Same long-to-int round trip as Position.
        return (int) proxyState.getRow$realm().getLong(this.columnInfo.YearIndex);
    }

    @Override
    public void realmSet$Year(int value) {
        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.YearIndex, (long) value);
    }
    //endregion

    public static String getTableName() {
        // Table name used by initTable and validateTable: the class name with a class_ prefix.
        return "class_ClubLeagueHistory";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static ClubLeagueHistory copyOrUpdate(Realm realm, ClubLeagueHistory object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A managed source from a Realm on another thread is refused before anything else is read
        // from it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A source already managed by a Realm at the same path is returned unchanged and no copy
        // is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // Within one copy pass, a source that was already copied returns its managed counterpart,
        // so repeated references share one object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ClubLeagueHistory) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static ClubLeagueHistory copy(Realm realm, ClubLeagueHistory newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ClubLeagueHistory) cachedRealmObject;
        } else {
            // createObject adds the new row; the three fields are then copied one by one from the
            // source through the proxy interface.
            ClubLeagueHistory realmObject = realm.createObject(ClubLeagueHistory.class);
            // Registered before the fields are set, so any later lookup of the same source in this
            // pass finds this object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((ClubLeagueHistoryRealmProxyInterface) realmObject).realmSet$Year(((ClubLeagueHistoryRealmProxyInterface) newObject).realmGet$Year());
            ((ClubLeagueHistoryRealmProxyInterface) realmObject).realmSet$Division(((ClubLeagueHistoryRealmProxyInterface) newObject).realmGet$Division());
            ((ClubLeagueHistoryRealmProxyInterface) realmObject).realmSet$Position(((ClubLeagueHistoryRealmProxyInterface) newObject).realmGet$Position());
            return realmObject;
        }
    }

    public static long insert(Realm realm, ClubLeagueHistory object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ClubLeagueHistory.class);
        // Indices come from the schema, not from a proxy instance, because these helpers write raw
        // rows through the native table pointer.
        ClubLeagueHistoryColumnInfo columnInfo = (ClubLeagueHistoryColumnInfo) realm.schema.getColumnInfo(ClubLeagueHistory.class);

        // Adds one empty row and keeps its index; the cache maps the source object to that row for
        // the caller.
        long rowIndex = Table.nativeAddEmptyRow(table.getNativeTablePointer(), 1L);
        cache.put(object, rowIndex);
        Table.nativeSetLong(table.getNativeTablePointer(), columnInfo.YearIndex, rowIndex, ((ClubLeagueHistoryRealmProxyInterface)object).realmGet$Year());
        String realmGet$Division = ((ClubLeagueHistoryRealmProxyInterface)object).realmGet$Division();
        // A null Division writes nothing, so the column keeps whatever the new row holds.
        if (realmGet$Division != null) {
            Table.nativeSetString(table.getNativeTablePointer(), columnInfo.DivisionIndex, rowIndex, realmGet$Division);
        }
        Table.nativeSetLong(table.getNativeTablePointer(), columnInfo.PositionIndex, rowIndex, ((ClubLeagueHistoryRealmProxyInterface)object).realmGet$Position());
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ClubLeagueHistory.class);
        ClubLeagueHistoryColumnInfo columnInfo = (ClubLeagueHistoryColumnInfo) realm.schema.getColumnInfo(ClubLeagueHistory.class);

        ClubLeagueHistory object = null;
        while (objects.hasNext()) {
            // Every element must be a ClubLeagueHistory, or this cast throws ClassCastException.
            object = (ClubLeagueHistory) objects.next();
            // Objects already in the cache, whether seen earlier in this iterator or in an earlier
            // call sharing the map, get no second row.
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(table.getNativeTablePointer(), 1L);
                cache.put(object, rowIndex);
                Table.nativeSetLong(table.getNativeTablePointer(), columnInfo.YearIndex, rowIndex, ((ClubLeagueHistoryRealmProxyInterface)object).realmGet$Year());
                String realmGet$Division = ((ClubLeagueHistoryRealmProxyInterface)object).realmGet$Division();
                if (realmGet$Division != null) {
                    Table.nativeSetString(table.getNativeTablePointer(), columnInfo.DivisionIndex, rowIndex, realmGet$Division);
                }
                Table.nativeSetLong(table.getNativeTablePointer(), columnInfo.PositionIndex, rowIndex, ((ClubLeagueHistoryRealmProxyInterface)object).realmGet$Position());
            }
        }
    }

    public static long insertOrUpdate(Realm realm, ClubLeagueHistory object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ClubLeagueHistory.class);
        ClubLeagueHistoryColumnInfo columnInfo = (ClubLeagueHistoryColumnInfo) realm.schema.getColumnInfo(ClubLeagueHistory.class);

        // Adds a new row and fills it as insert does; the one difference is the explicit null
        // write for Division below.
        long rowIndex = Table.nativeAddEmptyRow(table.getNativeTablePointer(), 1L);
        cache.put(object, rowIndex);
        Table.nativeSetLong(table.getNativeTablePointer(), columnInfo.YearIndex, rowIndex, ((ClubLeagueHistoryRealmProxyInterface)object).realmGet$Year());
        String realmGet$Division = ((ClubLeagueHistoryRealmProxyInterface)object).realmGet$Division();
        if (realmGet$Division != null) {
            Table.nativeSetString(table.getNativeTablePointer(), columnInfo.DivisionIndex, rowIndex, realmGet$Division);
        } else {
            // Unlike insert, a null Division is written as an explicit null.
            Table.nativeSetNull(table.getNativeTablePointer(), columnInfo.DivisionIndex, rowIndex);
        }
        Table.nativeSetLong(table.getNativeTablePointer(), columnInfo.PositionIndex, rowIndex, ((ClubLeagueHistoryRealmProxyInterface)object).realmGet$Position());
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ClubLeagueHistory.class);
        ClubLeagueHistoryColumnInfo columnInfo = (ClubLeagueHistoryColumnInfo) realm.schema.getColumnInfo(ClubLeagueHistory.class);

        ClubLeagueHistory object = null;
        while (objects.hasNext()) {
            object = (ClubLeagueHistory) objects.next();
            // As in insert, cached objects are skipped so each source gets at most one row.
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(table.getNativeTablePointer(), 1L);
                cache.put(object, rowIndex);
                Table.nativeSetLong(table.getNativeTablePointer(), columnInfo.YearIndex, rowIndex, ((ClubLeagueHistoryRealmProxyInterface)object).realmGet$Year());
                String realmGet$Division = ((ClubLeagueHistoryRealmProxyInterface)object).realmGet$Division();
                if (realmGet$Division != null) {
                    Table.nativeSetString(table.getNativeTablePointer(), columnInfo.DivisionIndex, rowIndex, realmGet$Division);
                } else {
                    Table.nativeSetNull(table.getNativeTablePointer(), columnInfo.DivisionIndex, rowIndex);
                }
                Table.nativeSetLong(table.getNativeTablePointer(), columnInfo.PositionIndex, rowIndex, ((ClubLeagueHistoryRealmProxyInterface)object).realmGet$Position());
            }
        }
    }

    public static ClubLeagueHistory createDetachedCopy(ClubLeagueHistory realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, the top object at depth 0 is copied, while anything reached at depth 1
        // returns null; a null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ClubLeagueHistory standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ClubLeagueHistory)cachedObject.object;
            } else {
                standaloneObject = (ClubLeagueHistory)cachedObject.object;
                // Example: an object cached at minDepth 2 and met again at depth 3 is returned as
                // it is; met at depth 1, its fields are copied again below and minDepth drops to
                // 1.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A fresh unmanaged object is cached with the depth it was first seen at before its
            // fields are filled.
            standaloneObject = new ClubLeagueHistory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((ClubLeagueHistoryRealmProxyInterface)standaloneObject).realmSet$Year(((ClubLeagueHistoryRealmProxyInterface)realmObject).realmGet$Year());
        ((ClubLeagueHistoryRealmProxyInterface)standaloneObject).realmSet$Division(((ClubLeagueHistoryRealmProxyInterface)realmObject).realmGet$Division());
        ((ClubLeagueHistoryRealmProxyInterface)standaloneObject).realmSet$Position(((ClubLeagueHistoryRealmProxyInterface)realmObject).realmGet$Position());
        return standaloneObject;
    }

    @SuppressWarnings("cast")
    public static ClubLeagueHistory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The row is created before any key is read; keys absent from json leave that field as the
        // new row holds it.
        ClubLeagueHistory obj = realm.createObject(ClubLeagueHistory.class);
        if (json.has("Year")) {
            if (json.isNull("Year")) {
                // Year and Position are non-nullable ints, so an explicit JSON null throws instead
                // of being stored.
                throw new IllegalArgumentException("Trying to set non-nullable field Year to null.");
            } else {
                ((ClubLeagueHistoryRealmProxyInterface) obj).realmSet$Year((int) json.getInt("Year"));
            }
        }
        if (json.has("Division")) {
            // Division accepts null, matching its nullable column.
            if (json.isNull("Division")) {
                ((ClubLeagueHistoryRealmProxyInterface) obj).realmSet$Division(null);
            } else {
                ((ClubLeagueHistoryRealmProxyInterface) obj).realmSet$Division((String) json.getString("Division"));
            }
        }
        if (json.has("Position")) {
            if (json.isNull("Position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Position to null.");
            } else {
                ((ClubLeagueHistoryRealmProxyInterface) obj).realmSet$Position((int) json.getInt("Position"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static ClubLeagueHistory createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        ClubLeagueHistory obj = realm.createObject(ClubLeagueHistory.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("Year")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader is not left
                    // sitting on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Year to null.");
                } else {
                    ((ClubLeagueHistoryRealmProxyInterface) obj).realmSet$Year((int) reader.nextInt());
                }
            } else if (name.equals("Division")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token, which has to be read before the next name
                    // can be.
                    reader.skipValue();
                    ((ClubLeagueHistoryRealmProxyInterface) obj).realmSet$Division(null);
                } else {
                    ((ClubLeagueHistoryRealmProxyInterface) obj).realmSet$Division((String) reader.nextString());
                }
            } else if (name.equals("Position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Position to null.");
                } else {
                    ((ClubLeagueHistoryRealmProxyInterface) obj).realmSet$Position((int) reader.nextInt());
                }
            } else {
                // Values of unknown names are skipped: for example, the keys Year 1999 and Note
                // "x" set Year to 1999, ignore Note, and leave Division and Position as created.
                reader.skipValue();
            }
        }
        // Reached once hasNext is false, so the reader is at the closing brace of the object begun
        // above.
        reader.endObject();
        return obj;
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // The table and its columns are created only when absent; an existing table is returned
        // without its layout being checked, which validateTable does.
        if (!transaction.hasTable("class_ClubLeagueHistory")) {
            Table table = transaction.getTable("class_ClubLeagueHistory");
            // Columns are added in the order Year, Division, Position, the order of FIELD_NAMES;
            // Year and Position are non-nullable and Division nullable, the same flags
            // validateTable requires.
            table.addColumn(RealmFieldType.INTEGER, "Year", false);
            table.addColumn(RealmFieldType.STRING, "Division", true);
            table.addColumn(RealmFieldType.INTEGER, "Position", false);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_ClubLeagueHistory");
    }

    public static ClubLeagueHistoryColumnInfo validateTable(ImplicitTransaction transaction) {
        if (transaction.hasTable("class_ClubLeagueHistory")) {
            Table table = transaction.getTable("class_ClubLeagueHistory");
            // Exactly three columns are required, so one extra or missing column fails here before
            // any name is checked.
            if (table.getColumnCount() != 3) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + table.getColumnCount());
            }
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            // Each column's name is mapped to its type, so the checks below find fields by name
            // whatever their column order.
            for (long i = 0; i < 3; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Built before the name checks because its constructor resolves the three indices that
            // the nullability checks use.
            final ClubLeagueHistoryColumnInfo columnInfo = new ClubLeagueHistoryColumnInfo(transaction.getPath(), table);

            if (!columnTypes.containsKey("Year")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Year' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("Year") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Year' in existing Realm file.");
            }
            // Year is a Java int, so a nullable column is refused.
            if (table.isColumnNullable(columnInfo.YearIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Year' does support null values in the existing Realm file. Use corresponding boxed type for field 'Year' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("Division")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Division' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("Division") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Division' in existing Realm file.");
            }
            // Division must be the reverse: nullable, because its String field can hold null.
            if (!table.isColumnNullable(columnInfo.DivisionIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Division' is required. Either set @Required to field 'Division' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("Position")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("Position") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Position' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.PositionIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Position' does support null values in the existing Realm file. Use corresponding boxed type for field 'Position' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        } else {
            // No table at all means the class is absent from this Realm's schema.
            throw new RealmMigrationNeededException(transaction.getPath(), "The ClubLeagueHistory class is missing from the schema for this Realm.");
        }
    }

    @Override
    public String toString() {
        // An invalid object gives a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: ClubLeagueHistory = [{Year:1999},{Division:null},{Position:3}].
        StringBuilder stringBuilder = new StringBuilder("ClubLeagueHistory = [");
        stringBuilder.append("{Year:");
        stringBuilder.append(realmGet$Year());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Division:");
        stringBuilder.append(realmGet$Division() != null ? realmGet$Division() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Position:");
        stringBuilder.append(realmGet$Position());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the row's identity (Realm path, table name, row index), not its
        // field values, the same three values equals compares.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low 32 bits of the row index are folded by XOR; index 4294967297 gives
        // 4294967296, which the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another ClubLeagueHistoryRealmProxy can be equal; a plain ClubLeagueHistory never
        // is, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        ClubLeagueHistoryRealmProxy aClubLeagueHistory = (ClubLeagueHistoryRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aClubLeagueHistory.proxyState.getRealm$realm().getPath();
        // Paths compare null-safely: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aClubLeagueHistory.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Matching path and table still differ if the row indices differ.
        if (proxyState.getRow$realm().getIndex() != aClubLeagueHistory.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
