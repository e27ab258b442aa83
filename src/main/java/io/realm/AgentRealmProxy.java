/*
 * Maps the Agent model onto a Realm table named class_Agent, which has two nullable string columns
 * and four non-nullable integer columns. initTable creates that table when it is absent, and
 * validateTable checks an existing one against the same layout. The AgentColumnInfo that
 * validateTable returns holds the column indices that the accessors and bulk writers use. Each
 * proxy instance reads and writes one row through its ProxyState, and every accessor first checks
 * that the Realm is still valid. Static helpers fill managed objects from JSON, copy unmanaged
 * Agents in, write rows directly through native table calls, and copy managed rows back out to
 * plain Agent objects, using identity-keyed caches to remember objects already handled.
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

import model.Agent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed Agent: it overrides the realmGet$/realmSet$ accessors so that every field access goes
 * to the backing row, not to fields held in Java memory.
 */
public class AgentRealmProxy extends Agent
    implements RealmObjectProxy, AgentRealmProxyInterface {

    /**
     * Looks up each field's column index once for a given table and keeps it in a final field, so
     * an AgentColumnInfo stays tied to the column layout it was built from.
     */
    static final class AgentColumnInfo extends ColumnInfo {
        public final long NameIndex;
        public final long NationalityIndex;
        public final long ReputationIndex;
        public final long MoneyIndex;
        public final long CareerEarningsIndex;
        public final long TransferFeeEarningsIndex;

        /**
         * Resolves the six indices in the same order initTable adds the columns, and stores each
         * one both in its field and in a name-to-index map.
         */
        AgentColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.NameIndex = getValidColumnIndex(path, table, "Agent", "Name");
            indicesMap.put("Name", this.NameIndex);
            this.NationalityIndex = getValidColumnIndex(path, table, "Agent", "Nationality");
            indicesMap.put("Nationality", this.NationalityIndex);
            this.ReputationIndex = getValidColumnIndex(path, table, "Agent", "Reputation");
            indicesMap.put("Reputation", this.ReputationIndex);
            this.MoneyIndex = getValidColumnIndex(path, table, "Agent", "Money");
            indicesMap.put("Money", this.MoneyIndex);
            this.CareerEarningsIndex = getValidColumnIndex(path, table, "Agent", "CareerEarnings");
            indicesMap.put("CareerEarnings", this.CareerEarningsIndex);
            this.TransferFeeEarningsIndex = getValidColumnIndex(path, table, "Agent", "TransferFeeEarnings");
            indicesMap.put("TransferFeeEarnings", this.TransferFeeEarningsIndex);

            // The map is published only after all six lookups have returned, so a lookup that
            // throws leaves no partial map behind.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * validateTable spells this same string out literally, so renaming the table means changing
     * both places.
     */
    private static final String TABLE_NAME = "class_Agent";

    /**
     * Holds the Realm and row behind this instance; each accessor, hashCode and equals dereference
     * it.
     */
    private final ProxyState proxyState;
    /**
     * Narrowed from the ColumnInfo passed to the constructor; each accessor reads its column index
     * from here.
     */
    private final AgentColumnInfo columnInfo;
    /**
     * Lists the fields in the same order as the columns that initTable creates.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> tmpFieldNames = new ArrayList<String>();
        tmpFieldNames.add("Name");
        tmpFieldNames.add("Nationality");
        tmpFieldNames.add("Reputation");
        tmpFieldNames.add("Money");
        tmpFieldNames.add("CareerEarnings");
        tmpFieldNames.add("TransferFeeEarnings");
        // Wrapped as unmodifiable because getFieldNames hands this one shared list to every
        // caller.
        FIELD_NAMES = Collections.unmodifiableList(tmpFieldNames);
    }

    /**
     * The cast throws ClassCastException if the info belongs to another model class. Accessors
     * call getRealm$realm() and getRow$realm() on the new ProxyState, so both must be set before
     * any accessor runs.
     */
    AgentRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (AgentColumnInfo) columnInfo;
        this.proxyState = new ProxyState<Agent>(Agent.class, this);
    }

    /**
     * Checks validity before reading; the result may be null because the Name column is created
     * nullable.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$Name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.NameIndex);
    }

    /**
     * A null value goes to setNull instead of setString, which is possible only because initTable
     * makes this column nullable.
     */
    public void realmSet$Name(java.lang.String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.NameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.NameIndex, value);
    }

    /**
     * Same validity check as realmGet$Name; null is a legal result here too.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$Nationality() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.NationalityIndex);
    }

    /**
     * Null is stored as a column null, as in realmSet$Name.
     */
    public void realmSet$Nationality(java.lang.String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.NationalityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.NationalityIndex, value);
    }

    /**
     * The column holds a long, and the int cast keeps only the low 32 bits. For example, a stored
     * 4294967297 (2^32 + 1) reads back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$Reputation() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ReputationIndex);
    }

    /**
     * Widening to long is lossless, so any int written here reads back unchanged through
     * realmGet$Reputation.
     */
    public void realmSet$Reputation(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ReputationIndex, (long) value);
    }

    /**
     * Same long-to-int narrowing as realmGet$Reputation.
     */
    @SuppressWarnings("cast")
    public int realmGet$Money() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.MoneyIndex);
    }

    /**
     * Lossless widening; no null path exists because the column is non-nullable.
     */
    public void realmSet$Money(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.MoneyIndex, (long) value);
    }

    /**
     * Same long-to-int narrowing as realmGet$Reputation.
     */
    @SuppressWarnings("cast")
    public int realmGet$CareerEarnings() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.CareerEarningsIndex);
    }

    /**
     * Lossless widening to the stored long.
     */
    public void realmSet$CareerEarnings(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.CareerEarningsIndex, (long) value);
    }

    /**
     * Same long-to-int narrowing as realmGet$Reputation.
     */
    @SuppressWarnings("cast")
    public int realmGet$TransferFeeEarnings() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.TransferFeeEarningsIndex);
    }

    /**
     * Lossless widening to the stored long.
     */
    public void realmSet$TransferFeeEarnings(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.TransferFeeEarningsIndex, (long) value);
    }

    /**
     * Builds the schema only when the table is absent: getTable returns the new table and the
     * columns are added to it in FIELD_NAMES order. The boolean argument of each addColumn sets
     * nullability, true for the two strings and false for the four integers, and validateTable
     * later demands exactly these settings.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable(TABLE_NAME)) {
            Table table = transaction.getTable(TABLE_NAME);
            table.addColumn(RealmFieldType.STRING,
                "Name",
                true);
            table.addColumn(RealmFieldType.STRING,
                "Nationality",
                true);
            table.addColumn(RealmFieldType.INTEGER,
                "Reputation",
                false);
            table.addColumn(RealmFieldType.INTEGER,
                "Money",
                false);
            table.addColumn(RealmFieldType.INTEGER,
                "CareerEarnings",
                false);
            table.addColumn(RealmFieldType.INTEGER,
                "TransferFeeEarnings",
                false);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned as it is, without checking its columns; validateTable
        // performs that check.
        return transaction.getTable(TABLE_NAME);
    }

    /**
     * Checks in a fixed order: the table exists, it has exactly six columns, and then, field by
     * field, the column exists, has the right type and has the right nullability. The first
     * failure throws RealmMigrationNeededException with the Realm path; if all checks pass, the
     * resolved indices are returned.
     */
    public static AgentColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Agent")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Agent class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Agent");
        // The check requires exactly six columns, so an extra column fails as well. For example, a
        // table with seven columns gives "expected 6 but was 7".
        if (table.getColumnCount() != 6) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 6 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Indexing columns 0 to 5 by position is within range because the count was just checked
        // to be six.
        for (long i = 0; i < 6; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks below need its column
        // indices.
        final AgentColumnInfo columnInfo = new AgentColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("Name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Name' in existing Realm file.");
        }
        // String fields must be nullable, to match the null branch in realmSet$Name.
        if (!table.isColumnNullable(columnInfo.NameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Name' is required. Either set @Required to field 'Name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Nationality")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Nationality' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Nationality") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Nationality' in existing Realm file.");
        }
        // Same nullable requirement as Name, matching realmSet$Nationality.
        if (!table.isColumnNullable(columnInfo.NationalityIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Nationality' is required. Either set @Required to field 'Nationality' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Reputation")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Reputation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Reputation") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Reputation' in existing Realm file.");
        }
        // Integer fields must be non-nullable, because a primitive int cannot hold null.
        if (table.isColumnNullable(columnInfo.ReputationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Reputation' does support null values in the existing Realm file. Use corresponding boxed type for field 'Reputation' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Money")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Money' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Money") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Money' in existing Realm file.");
        }
        // Same non-nullable requirement as Reputation.
        if (table.isColumnNullable(columnInfo.MoneyIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Money' does support null values in the existing Realm file. Use corresponding boxed type for field 'Money' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CareerEarnings")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CareerEarnings' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CareerEarnings") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'CareerEarnings' in existing Realm file.");
        }
        // Same non-nullable requirement as Reputation.
        if (table.isColumnNullable(columnInfo.CareerEarningsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CareerEarnings' does support null values in the existing Realm file. Use corresponding boxed type for field 'CareerEarnings' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("TransferFeeEarnings")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'TransferFeeEarnings' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TransferFeeEarnings") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'TransferFeeEarnings' in existing Realm file.");
        }
        // Same non-nullable requirement as Reputation.
        if (table.isColumnNullable(columnInfo.TransferFeeEarningsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'TransferFeeEarnings' does support null values in the existing Realm file. Use corresponding boxed type for field 'TransferFeeEarnings' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return TABLE_NAME;
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new object first, then applies each known key that is present. An absent key
     * leaves the field at the new row's default value. An explicit JSON null clears a string
     * field, but throws for an integer field; that throw comes after createObject, so the row
     * already exists with any fields set before it.
     */
    public static Agent createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Agent obj = realm.createObject(Agent.class);
        // has() tests whether the key is present and isNull() tests whether its value is an
        // explicit JSON null; checking both separates "not given" from "set to null".
        if (json.has("Name")) {
            if (json.isNull("Name")) {
                ((AgentRealmProxyInterface) obj).realmSet$Name(null);
            } else {
                ((AgentRealmProxyInterface) obj).realmSet$Name((String) json.getString("Name"));
            }
        }
        if (json.has("Nationality")) {
            if (json.isNull("Nationality")) {
                ((AgentRealmProxyInterface) obj).realmSet$Nationality(null);
            } else {
                ((AgentRealmProxyInterface) obj).realmSet$Nationality((String) json.getString("Nationality"));
            }
        }
        // getInt throws JSONException if the value cannot be converted to an int.
        if (json.has("Reputation")) {
            if (json.isNull("Reputation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Reputation to null.");
            } else {
                ((AgentRealmProxyInterface) obj).realmSet$Reputation((int) json.getInt("Reputation"));
            }
        }
        // Same rules as Reputation: a null value throws, and any other value must convert to an
        // int.
        if (json.has("Money")) {
            if (json.isNull("Money")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Money to null.");
            } else {
                ((AgentRealmProxyInterface) obj).realmSet$Money((int) json.getInt("Money"));
            }
        }
        // Same rules as Reputation.
        if (json.has("CareerEarnings")) {
            if (json.isNull("CareerEarnings")) {
                throw new IllegalArgumentException("Trying to set non-nullable field CareerEarnings to null.");
            } else {
                ((AgentRealmProxyInterface) obj).realmSet$CareerEarnings((int) json.getInt("CareerEarnings"));
            }
        }
        // Same rules as Reputation.
        if (json.has("TransferFeeEarnings")) {
            if (json.isNull("TransferFeeEarnings")) {
                throw new IllegalArgumentException("Trying to set non-nullable field TransferFeeEarnings to null.");
            } else {
                ((AgentRealmProxyInterface) obj).realmSet$TransferFeeEarnings((int) json.getInt("TransferFeeEarnings"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a newly created Agent; keys may come in any
     * order. Every value goes straight to the row, so a key that appears twice keeps its later
     * value: {"Money":5,"Money":7} leaves Money at 7.
     */
    public static Agent createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Agent obj = realm.createObject(Agent.class);
        // Requires the next token to open an object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("Name")) {
                // peek() looks at the value without consuming it; skipValue() then consumes the
                // null so the reader moves on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AgentRealmProxyInterface) obj).realmSet$Name(null);
                } else {
                    ((AgentRealmProxyInterface) obj).realmSet$Name((String) reader.nextString());
                }
            } else if (name.equals("Nationality")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AgentRealmProxyInterface) obj).realmSet$Nationality(null);
                } else {
                    ((AgentRealmProxyInterface) obj).realmSet$Nationality((String) reader.nextString());
                }
            } else if (name.equals("Reputation")) {
                // The null is consumed before the throw, so the reader is left inside the object
                // at the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Reputation to null.");
                } else {
                    ((AgentRealmProxyInterface) obj).realmSet$Reputation((int) reader.nextInt());
                }
            } else if (name.equals("Money")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Money to null.");
                } else {
                    ((AgentRealmProxyInterface) obj).realmSet$Money((int) reader.nextInt());
                }
            } else if (name.equals("CareerEarnings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field CareerEarnings to null.");
                } else {
                    ((AgentRealmProxyInterface) obj).realmSet$CareerEarnings((int) reader.nextInt());
                }
            } else if (name.equals("TransferFeeEarnings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field TransferFeeEarnings to null.");
                } else {
                    ((AgentRealmProxyInterface) obj).realmSet$TransferFeeEarnings((int) reader.nextInt());
                }
            } else {
                // Unknown keys and their values, including nested objects, are skipped, so extra
                // JSON fields are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for any caller that
        // reads on.
        reader.endObject();
        return obj;
    }

    /**
     * Decides in order: reject an object owned by a Realm on another thread, return an object
     * already managed by a Realm at the same path, return a cached copy, and otherwise copy.
     * Running the thread check first means an object from another thread is rejected even when its
     * Realm path matches.
     */
    public static Agent copyOrUpdate(Realm realm, Agent object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies whose ProxyState has a Realm are tested; a plain Agent skips this check and
        // the next one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by this Realm: return as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache is keyed by the source object, so repeated sources within one operation map to
        // a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Agent) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a managed Agent and copies all six fields across through the
     * AgentRealmProxyInterface accessors of the source.
     */
    public static Agent copy(Realm realm, Agent newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Agent) cachedRealmObject;
        } else {
            Agent realmObject = realm.createObject(Agent.class);
            // Cached before any field is copied, so any later lookup of the same source in this
            // cache finds this managed object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((AgentRealmProxyInterface) realmObject).realmSet$Name(((AgentRealmProxyInterface) newObject).realmGet$Name());
            ((AgentRealmProxyInterface) realmObject).realmSet$Nationality(((AgentRealmProxyInterface) newObject).realmGet$Nationality());
            ((AgentRealmProxyInterface) realmObject).realmSet$Reputation(((AgentRealmProxyInterface) newObject).realmGet$Reputation());
            ((AgentRealmProxyInterface) realmObject).realmSet$Money(((AgentRealmProxyInterface) newObject).realmGet$Money());
            ((AgentRealmProxyInterface) realmObject).realmSet$CareerEarnings(((AgentRealmProxyInterface) newObject).realmGet$CareerEarnings());
            ((AgentRealmProxyInterface) realmObject).realmSet$TransferFeeEarnings(((AgentRealmProxyInterface) newObject).realmGet$TransferFeeEarnings());
            // Returns the managed object, whose fields now match the source's six accessor values.
            return realmObject;
        }
    }

    /**
     * Writes the object straight into the table through the native pointer, without creating a
     * proxy object, and returns the new row index. The object is mapped to that index in the
     * cache.
     */
    public static long insert(Realm realm, Agent object, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(Agent.class).getNativeTablePointer();
        AgentColumnInfo columnInfo = (AgentColumnInfo) realm.schema.getColumnInfo(Agent.class);
        // Adds one empty row and returns its index; all the native setters below target that
        // index.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$Name = ((AgentRealmProxyInterface) object).realmGet$Name();
        // A null string is not written, so the column keeps whatever value the empty row started
        // with.
        if (realmGet$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, realmGet$Name);
        }
        String realmGet$Nationality = ((AgentRealmProxyInterface) object).realmGet$Nationality();
        if (realmGet$Nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NationalityIndex, rowIndex, realmGet$Nationality);
        }
        // Each int is widened to long for the native setter.
        Table.nativeSetLong(tableNativePtr, columnInfo.ReputationIndex, rowIndex, ((AgentRealmProxyInterface) object).realmGet$Reputation());
        Table.nativeSetLong(tableNativePtr, columnInfo.MoneyIndex, rowIndex, ((AgentRealmProxyInterface) object).realmGet$Money());
        Table.nativeSetLong(tableNativePtr, columnInfo.CareerEarningsIndex, rowIndex, ((AgentRealmProxyInterface) object).realmGet$CareerEarnings());
        Table.nativeSetLong(tableNativePtr, columnInfo.TransferFeeEarningsIndex, rowIndex, ((AgentRealmProxyInterface) object).realmGet$TransferFeeEarnings());
        return rowIndex;
    }

    /**
     * Fetches the table pointer and column info once for the whole batch. Objects already in the
     * cache are skipped, so an iterator yielding [a, b, a] adds two rows. Each element is cast to
     * Agent, so any other model type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(Agent.class).getNativeTablePointer();
        AgentColumnInfo columnInfo = (AgentColumnInfo) realm.schema.getColumnInfo(Agent.class);
        Agent object = null;
        while (objects.hasNext()) {
            object = (Agent) objects.next();
            // This check also skips objects cached by earlier calls that shared the same map.
            if (!cache.containsKey(object)) {
                // A new row is added only for objects not yet in the cache.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$Name = ((AgentRealmProxyInterface) object).realmGet$Name();
                if (realmGet$Name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, realmGet$Name);
                }
                String realmGet$Nationality = ((AgentRealmProxyInterface) object).realmGet$Nationality();
                if (realmGet$Nationality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NationalityIndex, rowIndex, realmGet$Nationality);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ReputationIndex, rowIndex, ((AgentRealmProxyInterface) object).realmGet$Reputation());
                Table.nativeSetLong(tableNativePtr, columnInfo.MoneyIndex, rowIndex, ((AgentRealmProxyInterface) object).realmGet$Money());
                Table.nativeSetLong(tableNativePtr, columnInfo.CareerEarningsIndex, rowIndex, ((AgentRealmProxyInterface) object).realmGet$CareerEarnings());
                Table.nativeSetLong(tableNativePtr, columnInfo.TransferFeeEarningsIndex, rowIndex, ((AgentRealmProxyInterface) object).realmGet$TransferFeeEarnings());
            }
        }
    }

    /**
     * Like insert, but a null string is written as an explicit column null instead of being left
     * unset. Each call adds a new row and returns its index.
     */
    public static long insertOrUpdate(Realm realm, Agent object, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(Agent.class).getNativeTablePointer();
        AgentColumnInfo columnInfo = (AgentColumnInfo) realm.schema.getColumnInfo(Agent.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$Name = ((AgentRealmProxyInterface) object).realmGet$Name();
        if (realmGet$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, realmGet$Name);
        } else {
            // Writes an explicit null to the new row's Name column.
            Table.nativeSetNull(tableNativePtr, columnInfo.NameIndex, rowIndex);
        }
        String realmGet$Nationality = ((AgentRealmProxyInterface) object).realmGet$Nationality();
        if (realmGet$Nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NationalityIndex, rowIndex, realmGet$Nationality);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.NationalityIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ReputationIndex, rowIndex, ((AgentRealmProxyInterface) object).realmGet$Reputation());
        Table.nativeSetLong(tableNativePtr, columnInfo.MoneyIndex, rowIndex, ((AgentRealmProxyInterface) object).realmGet$Money());
        Table.nativeSetLong(tableNativePtr, columnInfo.CareerEarningsIndex, rowIndex, ((AgentRealmProxyInterface) object).realmGet$CareerEarnings());
        Table.nativeSetLong(tableNativePtr, columnInfo.TransferFeeEarningsIndex, rowIndex, ((AgentRealmProxyInterface) object).realmGet$TransferFeeEarnings());
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate, with the same cache-based skipping as the batch insert:
     * repeated objects add only one row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(Agent.class).getNativeTablePointer();
        AgentColumnInfo columnInfo = (AgentColumnInfo) realm.schema.getColumnInfo(Agent.class);
        Agent object = null;
        while (objects.hasNext()) {
            object = (Agent) objects.next();
            // The cache check keeps an object that appears twice from writing two rows.
            if (!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$Name = ((AgentRealmProxyInterface) object).realmGet$Name();
                if (realmGet$Name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, realmGet$Name);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.NameIndex, rowIndex);
                }
                String realmGet$Nationality = ((AgentRealmProxyInterface) object).realmGet$Nationality();
                if (realmGet$Nationality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NationalityIndex, rowIndex, realmGet$Nationality);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.NationalityIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ReputationIndex, rowIndex, ((AgentRealmProxyInterface) object).realmGet$Reputation());
                Table.nativeSetLong(tableNativePtr, columnInfo.MoneyIndex, rowIndex, ((AgentRealmProxyInterface) object).realmGet$Money());
                Table.nativeSetLong(tableNativePtr, columnInfo.CareerEarningsIndex, rowIndex, ((AgentRealmProxyInterface) object).realmGet$CareerEarnings());
                Table.nativeSetLong(tableNativePtr, columnInfo.TransferFeeEarningsIndex, rowIndex, ((AgentRealmProxyInterface) object).realmGet$TransferFeeEarnings());
            }
        }
    }

    /**
     * Produces an unmanaged Agent holding the row's current field values, or null when the input
     * is null or currentDepth exceeds maxDepth. The cache records the depth at which each copy was
     * made, so one managed object maps to a single unmanaged instance.
     */
    public static Agent createDetachedCopy(Agent realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Agent unmanagedObject;
        // Example: if an object was cached at depth 2 and is reached again at depth 3, the cached
        // copy is returned as it is. If it is reached at depth 1, the same instance is refilled
        // below and its minDepth becomes 1.
        if (cachedObject != null) {
            // Reuse the cached copy unless it was made at a greater depth
            if (currentDepth >= cachedObject.minDepth) {
                return (Agent) cachedObject.object;
            } else {
                unmanagedObject = (Agent) cachedObject.object;
                // Lowering minDepth records that the copy has now been filled from the shallower
                // depth.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new unmanaged instance is cached with the current depth before its fields are
            // filled.
            unmanagedObject = new Agent();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((AgentRealmProxyInterface) unmanagedObject).realmSet$Name(((AgentRealmProxyInterface) realmObject).realmGet$Name());
        ((AgentRealmProxyInterface) unmanagedObject).realmSet$Nationality(((AgentRealmProxyInterface) realmObject).realmGet$Nationality());
        ((AgentRealmProxyInterface) unmanagedObject).realmSet$Reputation(((AgentRealmProxyInterface) realmObject).realmGet$Reputation());
        ((AgentRealmProxyInterface) unmanagedObject).realmSet$Money(((AgentRealmProxyInterface) realmObject).realmGet$Money());
        ((AgentRealmProxyInterface) unmanagedObject).realmSet$CareerEarnings(((AgentRealmProxyInterface) realmObject).realmGet$CareerEarnings());
        ((AgentRealmProxyInterface) unmanagedObject).realmSet$TransferFeeEarnings(((AgentRealmProxyInterface) realmObject).realmGet$TransferFeeEarnings());
        // New and reused instances both carry the six values copied just above.
        return unmanagedObject;
    }

    /**
     * Example output: Agent =
     * [{Name:null},{Nationality:null},{Reputation:3},{Money:0},{CareerEarnings:0},{TransferFeeEarnings:0}].
     * A null string is printed as the text null.
     */
    @Override
    public String toString() {
        // Validity is tested first, so an invalid object yields this text instead of reaching the
        // accessors.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Agent = [");
        stringBuilder.append("{Name:");
        // The getter runs twice here, once for the null test and once for the value.
        stringBuilder.append(realmGet$Name() != null ? realmGet$Name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Nationality:");
        stringBuilder.append(realmGet$Nationality() != null ? realmGet$Nationality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Reputation:");
        stringBuilder.append(realmGet$Reputation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Money:");
        stringBuilder.append(realmGet$Money());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CareerEarnings:");
        stringBuilder.append(realmGet$CareerEarnings());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TransferFeeEarnings:");
        stringBuilder.append(realmGet$TransferFeeEarnings());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state object that copyOrUpdate reads to find the owning Realm and its thread.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the Realm path, the table name and the row index rather than from field values,
     * so two proxies for the same row hash alike. This matches equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its high and low halves. For example, 2^32
        // + 3 gives (2^32 + 3) XOR 1 = 2^32 + 2, which truncates to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: the same Realm path, the same table
     * name and the same row index. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means a plain Agent is never equal to a proxy, even when their
        // field values match.
        if (o == null || getClass() != o.getClass()) return false;

        AgentRealmProxy aAgent = (AgentRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAgent.proxyState.getRealm$realm().getPath();
        // A null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAgent.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after the path and table name, because a row index identifies a row only
        // within one table of one Realm.
        if (proxyState.getRow$realm().getIndex() != aAgent.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
