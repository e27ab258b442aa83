/*
 * Binds model.DataModel to a three-column table (GameWeek and Year as integers, Value as a float),
 * so each instance reads and writes its fields directly through one row. The nested column-info
 * class resolves and holds the column positions. validateTable builds it from an existing table
 * after checking the table's shape, and each instance's accessors use it through its ProxyState.
 * Static helpers fill rows from JSON objects, JSON streams or unmanaged objects, and read rows
 * back out as unmanaged copies. The copy, insert and detached-copy helpers take caches from the
 * caller so that an object reached more than once is written or copied only once. Equality and
 * hashing go by database path, table name and row index, not by field values.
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

import model.DataModel;

import org.json.JSONException;
import org.json.JSONObject;

public class DataModelRealmProxy extends model.DataModel
        implements RealmObjectProxy, DataModelRealmProxyInterface {

    /**
     * Looks up the column positions of GameWeek, Year and Value in the given table with
     * getValidColumnIndex and keeps them as fields. It also registers the same positions by field
     * name through setIndicesMap.
     */
    static final class DataModelColumnInfo extends ColumnInfo {

        public final long GameWeekIndex;
        public final long YearIndex;
        public final long ValueIndex;

        DataModelColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.GameWeekIndex = getValidColumnIndex(path, table, "DataModel", "GameWeek");
            indicesMap.put("GameWeek", this.GameWeekIndex);
            this.YearIndex = getValidColumnIndex(path, table, "DataModel", "Year");
            indicesMap.put("Year", this.YearIndex);
            this.ValueIndex = getValidColumnIndex(path, table, "DataModel", "Value");
            indicesMap.put("Value", this.ValueIndex);

            setIndicesMap(indicesMap);
        }

    }

    /**
     * Column positions shared by every accessor. They come from the ColumnInfo passed to the
     * constructor, which casts it, so a ColumnInfo of any other type fails there with
     * ClassCastException.
     */
    private final DataModelColumnInfo columnInfo;
    /**
     * Holds the realm and row this object is bound to; every getter and setter below goes through
     * it.
     */
    private final ProxyState proxyState;
    /**
     * Field names in the same order in which initTable adds the columns. The list is read-only, so
     * callers of getFieldNames cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("GameWeek");
        fieldNames.add("Year");
        fieldNames.add("Value");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    DataModelRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DataModelColumnInfo) columnInfo;
        this.proxyState = new ProxyState(model.DataModel.class, this);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$GameWeek() {
        // Validates the owning realm before the row is touched; the same check opens every
        // accessor below.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, and narrowing it to int keeps only the low 32 bits, so a
        // stored 4294967301 reads back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.GameWeekIndex);
    }

    @Override
    public void realmSet$GameWeek(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Widening int to long is lossless, so any int written here reads back unchanged through
        // the getter.
        proxyState.getRow$realm().setLong(columnInfo.GameWeekIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$Year() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.YearIndex);
    }

    @Override
    public void realmSet$Year(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.YearIndex, (long) value);
    }

    @Override
    public float realmGet$Value() {
        proxyState.getRealm$realm().checkIfValid();
        // Value is held in a float column, so reads and writes need no narrowing beyond float
        // precision.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.ValueIndex);
    }

    @Override
    public void realmSet$Value(float value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.ValueIndex, (float) value);
    }

    public static String getTableName() {
        // Table names are the class name prefixed with "class_"; validateTable and initTable look
        // the table up by this same literal.
        return "class_DataModel";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new row first and then sets only the keys present in json. An absent key leaves
     * that column at its default, while an explicit null throws IllegalArgumentException after the
     * row already exists.
     */
    public static DataModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        DataModel obj = realm.createObject(DataModel.class);
        if (json.has("GameWeek")) {
            if (json.isNull("GameWeek")) {
                throw new IllegalArgumentException("Trying to set non-nullable field GameWeek to null.");
            } else {
                ((DataModelRealmProxyInterface) obj).realmSet$GameWeek((int) json.getInt("GameWeek"));
            }
        }
        if (json.has("Year")) {
            if (json.isNull("Year")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Year to null.");
            } else {
                ((DataModelRealmProxyInterface) obj).realmSet$Year((int) json.getInt("Year"));
            }
        }
        // The JSON number is read as a double and narrowed to float, so any precision beyond
        // float's is dropped before storing.
        if (json.has("Value")) {
            if (json.isNull("Value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Value to null.");
            } else {
                ((DataModelRealmProxyInterface) obj).realmSet$Value((float) json.getDouble("Value"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a freshly created row, setting fields in whatever order their
     * keys arrive. A later duplicate key overwrites the earlier value.
     */
    public static DataModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        DataModel obj = realm.createObject(DataModel.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("GameWeek")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing, so the reader is left past it
                    // rather than on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field GameWeek to null.");
                } else {
                    ((DataModelRealmProxyInterface) obj).realmSet$GameWeek((int) reader.nextInt());
                }
            } else if (name.equals("Year")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Year to null.");
                } else {
                    ((DataModelRealmProxyInterface) obj).realmSet$Year((int) reader.nextInt());
                }
            } else if (name.equals("Value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Value to null.");
                } else {
                    ((DataModelRealmProxyInterface) obj).realmSet$Value((float) reader.nextDouble());
                }
            } else {
                // Unknown keys are skipped along with their whole value, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        // Closes the object only after every key has been consumed; without the loop above
        // draining it, endObject would fail.
        reader.endObject();
        return obj;
    }

    /**
     * Refuses objects bound to a realm on another thread. It returns an object already bound to a
     * realm with the same path unchanged, and reuses a proxy already cached for this object. Only
     * otherwise does it make a new row via copy.
     */
    public static DataModel copyOrUpdate(Realm realm, DataModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object from a realm with the same path is already stored, so copying it would only
        // duplicate the row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DataModel) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a managed row and copies the three fields into it from newObject. The cache maps
     * each source object to its managed counterpart, so one source yields at most one row.
     */
    public static DataModel copy(Realm realm, DataModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DataModel) cachedRealmObject;
        } else {
            DataModel realmObject = realm.createObject(DataModel.class);
            // The new proxy is cached before its fields are set, so any later lookup of the same
            // source object finds this row instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((DataModelRealmProxyInterface) realmObject).realmSet$GameWeek(((DataModelRealmProxyInterface) newObject).realmGet$GameWeek());
            ((DataModelRealmProxyInterface) realmObject).realmSet$Year(((DataModelRealmProxyInterface) newObject).realmGet$Year());
            ((DataModelRealmProxyInterface) realmObject).realmSet$Value(((DataModelRealmProxyInterface) newObject).realmGet$Value());
            return realmObject;
        }
    }

    /**
     * Appends one row through the native table pointer and writes the three fields directly,
     * skipping proxy creation. It returns the new row index and records it in the cache under the
     * source object.
     */
    public static long insert(Realm realm, DataModel object, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(DataModel.class).getNativeTablePointer();
        DataModelColumnInfo columnInfo = (DataModelColumnInfo) realm.schema.getColumnInfo(DataModel.class);
        // Adds exactly one empty row; the index it returns is both the return value and the cache
        // entry.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.GameWeekIndex, rowIndex, (long)((DataModelRealmProxyInterface) object).realmGet$GameWeek());
        Table.nativeSetLong(tableNativePtr, columnInfo.YearIndex, rowIndex, (long)((DataModelRealmProxyInterface) object).realmGet$Year());
        Table.nativeSetFloat(tableNativePtr, columnInfo.ValueIndex, rowIndex, (float)((DataModelRealmProxyInterface) object).realmGet$Value());
        return rowIndex;
    }

    /**
     * Batch form of insert. It fetches the table pointer and column positions once and then writes
     * one row per object from the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(DataModel.class).getNativeTablePointer();
        DataModelColumnInfo columnInfo = (DataModelColumnInfo) realm.schema.getColumnInfo(DataModel.class);
        DataModel object = null;
        while (objects.hasNext()) {
            object = (DataModel) objects.next();
            // Objects already in the cache get no second row, so an object repeated in the
            // iterator is written only once.
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.GameWeekIndex, rowIndex, (long)((DataModelRealmProxyInterface) object).realmGet$GameWeek());
                Table.nativeSetLong(tableNativePtr, columnInfo.YearIndex, rowIndex, (long)((DataModelRealmProxyInterface) object).realmGet$Year());
                Table.nativeSetFloat(tableNativePtr, columnInfo.ValueIndex, rowIndex, (float)((DataModelRealmProxyInterface) object).realmGet$Value());
            }
        }
    }

    /**
     * Takes the same steps as the single-object insert: it appends a row, caches its index and
     * writes the three fields.
     */
    public static long insertOrUpdate(Realm realm, DataModel object, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(DataModel.class).getNativeTablePointer();
        DataModelColumnInfo columnInfo = (DataModelColumnInfo) realm.schema.getColumnInfo(DataModel.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.GameWeekIndex, rowIndex, (long)((DataModelRealmProxyInterface) object).realmGet$GameWeek());
        Table.nativeSetLong(tableNativePtr, columnInfo.YearIndex, rowIndex, (long)((DataModelRealmProxyInterface) object).realmGet$Year());
        Table.nativeSetFloat(tableNativePtr, columnInfo.ValueIndex, rowIndex, (float)((DataModelRealmProxyInterface) object).realmGet$Value());
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(DataModel.class).getNativeTablePointer();
        DataModelColumnInfo columnInfo = (DataModelColumnInfo) realm.schema.getColumnInfo(DataModel.class);
        DataModel object = null;
        while (objects.hasNext()) {
            object = (DataModel) objects.next();
            // As in the batch insert, objects already cached are passed over, so each distinct
            // object gets one new row.
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.GameWeekIndex, rowIndex, (long)((DataModelRealmProxyInterface) object).realmGet$GameWeek());
                Table.nativeSetLong(tableNativePtr, columnInfo.YearIndex, rowIndex, (long)((DataModelRealmProxyInterface) object).realmGet$Year());
                Table.nativeSetFloat(tableNativePtr, columnInfo.ValueIndex, rowIndex, (float)((DataModelRealmProxyInterface) object).realmGet$Value());
            }
        }
    }

    /**
     * Builds an unmanaged DataModel holding the row's current values. It returns null when
     * realmObject is null or the depth limit is exceeded. The cache maps each managed object to
     * its copy and the shallowest depth at which it was copied.
     */
    public static DataModel createDetachedCopy(DataModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        DataModel unmanagedObject;
        if (cachedObject != null) {
            // Example: an object cached at minDepth 2 and reached again at depth 3 returns the
            // cached copy as is. Reached at depth 1, it reuses that copy, lowers minDepth to 1 and
            // copies the fields again.
            if (currentDepth >= cachedObject.minDepth) {
                return (DataModel)cachedObject.object;
            }
            unmanagedObject = (DataModel)cachedObject.object;
            // Recording the shallower depth means later visits at depth 1 or deeper return early.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new DataModel();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((DataModelRealmProxyInterface) unmanagedObject).realmSet$GameWeek(((DataModelRealmProxyInterface) realmObject).realmGet$GameWeek());
        ((DataModelRealmProxyInterface) unmanagedObject).realmSet$Year(((DataModelRealmProxyInterface) realmObject).realmGet$Year());
        ((DataModelRealmProxyInterface) unmanagedObject).realmSet$Value(((DataModelRealmProxyInterface) realmObject).realmGet$Value());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object yields a fixed string without reading the row, since the getters would
        // otherwise fail their validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as "DataModel = [{GameWeek:3},{Year:7},{Value:1.5}]".
        StringBuilder stringBuilder = new StringBuilder("DataModel = [");
        stringBuilder.append("{GameWeek:");
        stringBuilder.append(realmGet$GameWeek());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Year:");
        stringBuilder.append(realmGet$Year());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Value:");
        stringBuilder.append(realmGet$Value());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row index with the 17/31 scheme. Two proxies of the
     * same row in the same realm therefore hash alike, matching equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high and low halves; for any index
        // below 2^32 this is just the index, e.g. 5 gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a plain unmanaged DataModel never equals a proxy, even
        // with equal field values.
        if (o == null || getClass() != o.getClass()) return false;

        DataModelRealmProxy aDataModel = (DataModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDataModel.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while one null path and one
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDataModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm and table but different rows means different objects, whatever their field
        // values.
        if (proxyState.getRow$realm().getIndex() != aDataModel.proxyState.getRow$realm().getIndex()) {
            return false;
        }

        return true;
    }

    /**
     * Checks that the stored table matches this class: it must exist, have exactly 3 columns, and
     * have each field under its name with the expected type, not nullable. It throws
     * RealmMigrationNeededException at the first mismatch and otherwise returns the resolved
     * column positions.
     */
    public static DataModelColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DataModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The DataModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DataModel");
        final long columnCount = table.getColumnCount();
        // The count is checked first, so an extra or missing column is reported before any single
        // field is examined.
        if (columnCount != 3) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + columnCount);
        }
        // Maps column names to types, so the checks below do not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column positions are resolved before the name and type checks, because the nullability
        // checks need them.
        final DataModelColumnInfo columnInfo = new DataModelColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("GameWeek")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'GameWeek' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("GameWeek") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'GameWeek' in existing Realm file.");
        }
        // The fields are primitives and cannot hold null, so a nullable column is rejected even
        // when its type matches.
        if (table.isColumnNullable(columnInfo.GameWeekIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'GameWeek' does support null values in the existing Realm file. Use corresponding boxed type for field 'GameWeek' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("Value")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Value") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'float' for field 'Value' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.ValueIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Value' does support null values in the existing Realm file. Use corresponding boxed type for field 'Value' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Creates the table with its three non-nullable columns only when it is absent, in the order
     * listed in FIELD_NAMES. An existing table is returned untouched, without checking its
     * columns.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DataModel")) {
            Table table = transaction.getTable("class_DataModel");
            table.addColumn(RealmFieldType.INTEGER, "GameWeek", false);
            table.addColumn(RealmFieldType.INTEGER, "Year", false);
            table.addColumn(RealmFieldType.FLOAT, "Value", false);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned as found; validateTable is what checks its shape.
        return transaction.getTable("class_DataModel");
    }

}
