/*
 * Binds the Representative model to the Realm table "class_Representative", with each proxy
 * instance reading and writing one row through its ProxyState. Column positions are looked up once
 * into a RepresentativeColumnInfo, and every getter and setter passes through it. Static helpers
 * create the nine-column table, check an existing table against that schema, and build rows from a
 * JSONObject or a JsonReader stream. Other helpers copy unmanaged objects into a Realm,
 * bulk-insert rows through the native table pointer, and make detached copies. Accessors call
 * checkIfValid on the Realm before touching the row, so a closed or stale Realm fails before any
 * read or write.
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

import model.Representative;

import org.json.JSONException;
import org.json.JSONObject;

public class RepresentativeRealmProxy extends Representative
        implements RealmObjectProxy, RepresentativeRealmProxyInterface {

    /**
     * Caches the column position of each of the nine fields in one table, so accessors index by
     * number instead of looking up names on every call.
     */
    static final class RepresentativeColumnInfo extends ColumnInfo {

        /**
         * Each index field is assigned exactly once in the constructor, which final requires. The
         * value is the position returned by getValidColumnIndex for the field of the same name.
         */
        public final long idIndex;
        public final long NameIndex;
        public final long HiredIndex;
        public final long WagesIndex;
        public final long AbilityIndex;
        public final long WeeksHiredIndex;
        public final long FeaturesImageIndex;
        public final long HairImageIndex;
        public final long BodyImageIndex;

        /**
         * Resolves every field's column against the given table and path, and also records the
         * name-to-index pairs in a map handed to the base class. Each assignment expression both
         * sets the final field and yields the value stored in the map.
         */
        RepresentativeColumnInfo(String path, Table table) {
            // Initial capacity 9 matches the nine fields put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(9);
            indicesMap.put("id", idIndex = getValidColumnIndex(path, table, "Representative", "id"));
            indicesMap.put("Name", NameIndex = getValidColumnIndex(path, table, "Representative", "Name"));
            indicesMap.put("Hired", HiredIndex = getValidColumnIndex(path, table, "Representative", "Hired"));
            indicesMap.put("Wages", WagesIndex = getValidColumnIndex(path, table, "Representative", "Wages"));
            indicesMap.put("Ability", AbilityIndex = getValidColumnIndex(path, table, "Representative", "Ability"));
            indicesMap.put("WeeksHired", WeeksHiredIndex = getValidColumnIndex(path, table, "Representative", "WeeksHired"));
            indicesMap.put("FeaturesImage", FeaturesImageIndex = getValidColumnIndex(path, table, "Representative", "FeaturesImage"));
            indicesMap.put("HairImage", HairImageIndex = getValidColumnIndex(path, table, "Representative", "HairImage"));
            indicesMap.put("BodyImage", BodyImageIndex = getValidColumnIndex(path, table, "Representative", "BodyImage"));

            // Registers the name-to-index map with the ColumnInfo base class, after all nine
            // entries are present.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column positions used by every accessor. It is cast from the ColumnInfo passed to the
     * constructor, so any other ColumnInfo subclass fails there with ClassCastException.
     */
    private final RepresentativeColumnInfo columnInfo;
    /**
     * Holds the Realm and the row this proxy is bound to. Every accessor dereferences both through
     * getRealm$realm() and getRow$realm().
     */
    private final ProxyState proxyState;
    /**
     * Field names in the same order in which initTable adds the columns and the column info
     * resolves them.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("Name");
        fieldNames.add("Hired");
        fieldNames.add("Wages");
        fieldNames.add("Ability");
        fieldNames.add("WeeksHired");
        fieldNames.add("FeaturesImage");
        fieldNames.add("HairImage");
        fieldNames.add("BodyImage");
        // Wrapped as unmodifiable because getFieldNames hands out this same list, so callers
        // cannot add or remove names.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Only stores the column info and creates a ProxyState tied to this instance. Nothing here
     * sets a Realm or a row, yet every accessor reads both through proxyState.
     */
    RepresentativeRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RepresentativeColumnInfo) columnInfo;
        this.proxyState = new ProxyState<Representative>(Representative.class, this);
    }

    /**
     * The validity check comes before the read so that a closed Realm raises an error instead of
     * reading a stale row. Strings come back as stored, including null for a null cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * A null value is written with setNull rather than setString. This relies on the id column
     * being created nullable, which initTable does and validateTable requires.
     */
    public void realmSet$id(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, (String) value);
    }

    /**
     * Same pattern as the id getter, applied to the Name column.
     */
    @SuppressWarnings("cast")
    public String realmGet$Name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.NameIndex);
    }

    /**
     * Null clears the cell through setNull; any other string, including an empty one, is stored
     * with setString.
     */
    public void realmSet$Name(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.NameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.NameIndex, (String) value);
    }

    /**
     * Reads a non-null boolean column. The cast is redundant and only mirrors the other getters.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$Hired() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.HiredIndex);
    }

    /**
     * There is no null branch because the parameter is a primitive and the column is created
     * non-nullable.
     */
    public void realmSet$Hired(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.HiredIndex, (boolean) value);
    }

    /**
     * Integers are stored as long, and the (int) cast keeps only the low 32 bits. A stored value
     * of 4294967301 (2^32 + 5) would therefore read back as 5.
     */
    @SuppressWarnings("cast")
    public int realmGet$Wages() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.WagesIndex);
    }

    /**
     * Widening int to long is exact, so every int round-trips through this setter and its getter
     * unchanged.
     */
    public void realmSet$Wages(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.WagesIndex, (long) value);
    }

    /**
     * Same long-to-int narrowing as Wages, applied to the Ability column.
     */
    @SuppressWarnings("cast")
    public int realmGet$Ability() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.AbilityIndex);
    }

    /**
     * Widening store, the same as realmSet$Wages.
     */
    public void realmSet$Ability(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.AbilityIndex, (long) value);
    }

    /**
     * Same long-to-int narrowing as Wages, applied to WeeksHired.
     */
    @SuppressWarnings("cast")
    public int realmGet$WeeksHired() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.WeeksHiredIndex);
    }

    /**
     * Widening store, the same as realmSet$Wages.
     */
    public void realmSet$WeeksHired(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.WeeksHiredIndex, (long) value);
    }

    /**
     * Nullable string read of the FeaturesImage column.
     */
    @SuppressWarnings("cast")
    public String realmGet$FeaturesImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.FeaturesImageIndex);
    }

    /**
     * Null goes through setNull, anything else through setString, the same as the other string
     * setters.
     */
    public void realmSet$FeaturesImage(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.FeaturesImageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.FeaturesImageIndex, (String) value);
    }

    /**
     * Nullable string read of the HairImage column.
     */
    @SuppressWarnings("cast")
    public String realmGet$HairImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.HairImageIndex);
    }

    /**
     * Null goes through setNull, anything else through setString.
     */
    public void realmSet$HairImage(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.HairImageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.HairImageIndex, (String) value);
    }

    /**
     * Nullable string read of the BodyImage column.
     */
    @SuppressWarnings("cast")
    public String realmGet$BodyImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.BodyImageIndex);
    }

    /**
     * Null goes through setNull, anything else through setString.
     */
    public void realmSet$BodyImage(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.BodyImageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.BodyImageIndex, (String) value);
    }

    /**
     * Returns the Representative table and creates its columns only when the table is absent. An
     * existing table is returned untouched, without any column check; validateTable performs that
     * check.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Representative")) {
            // getTable is called on a transaction that lacks the table, and the result is then
            // filled with columns. This shows the call yields a table that did not exist before.
            Table table = transaction.getTable("class_Representative");
            // The third argument is the nullability flag: true for the five string columns and
            // false for the boolean and three integer columns. This matches the nullability rules
            // enforced in validateTable.
            table.addColumn(RealmFieldType.STRING, "id", true);
            table.addColumn(RealmFieldType.STRING, "Name", true);
            table.addColumn(RealmFieldType.BOOLEAN, "Hired", false);
            table.addColumn(RealmFieldType.INTEGER, "Wages", false);
            table.addColumn(RealmFieldType.INTEGER, "Ability", false);
            table.addColumn(RealmFieldType.INTEGER, "WeeksHired", false);
            table.addColumn(RealmFieldType.STRING, "FeaturesImage", true);
            table.addColumn(RealmFieldType.STRING, "HairImage", true);
            table.addColumn(RealmFieldType.STRING, "BodyImage", true);
            table.setPrimaryKey("");
            return table;
        }
        // Existing table path: no columns are added, so the table's current layout is whatever the
        // file already holds.
        return transaction.getTable("class_Representative");
    }

    /**
     * Checks an existing table against the expected schema and stops at the first mismatch with a
     * RealmMigrationNeededException that names the file path. The checks run in this order: the
     * table exists, it has exactly nine columns, then for each field that it is present, has the
     * right type and has the right nullability. On success it returns the resolved column info.
     */
    public static RepresentativeColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Representative")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Representative class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Representative");
        // An exact count is required, so an extra column fails just as a missing one does. For
        // example, ten columns gives "expected 9 but was 10".
        if (table.getColumnCount() != 9) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 9 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The loop reads positions 0 through 8. This is within range only because the count check
        // above has already confirmed nine columns.
        for (long i = 0; i < 9; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the per-field checks because the nullability checks
        // below need its resolved indices.
        final RepresentativeColumnInfo columnInfo = new RepresentativeColumnInfo(transaction.getPath(), table);

        // Field presence is checked against the name-to-type map, not against the column info.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // String fields must be nullable. A non-nullable string column in the file is rejected
        // even though its type matches.
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' is required. Either set @Required to field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.NameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Name' is required. Either set @Required to field 'Name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Hired")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Hired' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The lookup compares enum constants with !=. A missing key would give null, but that case
        // is already excluded by the containsKey check just above.
        if (columnTypes.get("Hired") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'Hired' in existing Realm file.");
        }
        // The rule is inverted for primitives: the boolean and int columns must not be nullable,
        // because their getters cannot return null.
        if (table.isColumnNullable(columnInfo.HiredIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Hired' does support null values in the existing Realm file. Use corresponding boxed type for field 'Hired' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Wages")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Wages' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Wages") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Wages' in existing Realm file.");
        }
        // Wages, Ability and WeeksHired apply the same three checks as Hired, but the type must be
        // INTEGER.
        if (table.isColumnNullable(columnInfo.WagesIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Wages' does support null values in the existing Realm file. Use corresponding boxed type for field 'Wages' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Ability")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Ability' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Ability") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Ability' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.AbilityIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Ability' does support null values in the existing Realm file. Use corresponding boxed type for field 'Ability' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("WeeksHired")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'WeeksHired' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("WeeksHired") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'WeeksHired' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.WeeksHiredIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'WeeksHired' does support null values in the existing Realm file. Use corresponding boxed type for field 'WeeksHired' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("FeaturesImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'FeaturesImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("FeaturesImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'FeaturesImage' in existing Realm file.");
        }
        // The three image columns follow the same rules as id and Name: they must be present, of
        // type STRING, and nullable.
        if (!table.isColumnNullable(columnInfo.FeaturesImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'FeaturesImage' is required. Either set @Required to field 'FeaturesImage' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("HairImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'HairImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("HairImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'HairImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.HairImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'HairImage' is required. Either set @Required to field 'HairImage' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("BodyImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'BodyImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("BodyImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'BodyImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.BodyImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'BodyImage' is required. Either set @Required to field 'BodyImage' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all nine fields pass every check. The caller receives the same indices
        // the nullability checks used.
        return columnInfo;
    }

    /**
     * The table name is the class name with the "class_" prefix, the same literal used by
     * initTable and validateTable.
     */
    public static String getTableName() {
        return "class_Representative";
    }

    /**
     * Returns the shared unmodifiable list rather than a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object first and then sets fields from the JSON. Keys are handled in
     * the fixed order id, Name, Hired, Wages, Ability, WeeksHired and the three images, regardless
     * of their order in the JSON. Absent keys leave the new row's column unchanged.
     */
    @SuppressWarnings("cast")
    public static Representative createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The object is created before any key is read, so an exception thrown by a later key
        // leaves this row created and partly filled.
        Representative obj = realm.createObject(Representative.class);
        // has() and isNull() separate three cases for a string key: absent (skipped), present as
        // JSON null (column set to null), or present with a value (set through getString).
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((RepresentativeRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((RepresentativeRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("Name")) {
            if (json.isNull("Name")) {
                ((RepresentativeRealmProxyInterface) obj).realmSet$Name(null);
            } else {
                ((RepresentativeRealmProxyInterface) obj).realmSet$Name((String) json.getString("Name"));
            }
        }
        // JSON null for a primitive field throws IllegalArgumentException. With
        // {"Name":"A","Hired":null}, for example, Name is already set to "A" when the exception is
        // thrown.
        if (json.has("Hired")) {
            if (json.isNull("Hired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Hired to null.");
            } else {
                ((RepresentativeRealmProxyInterface) obj).realmSet$Hired((boolean) json.getBoolean("Hired"));
            }
        }
        // The integer fields use getInt, and a JSON null throws as for Hired.
        if (json.has("Wages")) {
            if (json.isNull("Wages")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Wages to null.");
            } else {
                ((RepresentativeRealmProxyInterface) obj).realmSet$Wages((int) json.getInt("Wages"));
            }
        }
        if (json.has("Ability")) {
            if (json.isNull("Ability")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Ability to null.");
            } else {
                ((RepresentativeRealmProxyInterface) obj).realmSet$Ability((int) json.getInt("Ability"));
            }
        }
        if (json.has("WeeksHired")) {
            if (json.isNull("WeeksHired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field WeeksHired to null.");
            } else {
                ((RepresentativeRealmProxyInterface) obj).realmSet$WeeksHired((int) json.getInt("WeeksHired"));
            }
        }
        // The image keys follow the same absent, null and value handling as id and Name.
        if (json.has("FeaturesImage")) {
            if (json.isNull("FeaturesImage")) {
                ((RepresentativeRealmProxyInterface) obj).realmSet$FeaturesImage(null);
            } else {
                ((RepresentativeRealmProxyInterface) obj).realmSet$FeaturesImage((String) json.getString("FeaturesImage"));
            }
        }
        if (json.has("HairImage")) {
            if (json.isNull("HairImage")) {
                ((RepresentativeRealmProxyInterface) obj).realmSet$HairImage(null);
            } else {
                ((RepresentativeRealmProxyInterface) obj).realmSet$HairImage((String) json.getString("HairImage"));
            }
        }
        if (json.has("BodyImage")) {
            if (json.isNull("BodyImage")) {
                ((RepresentativeRealmProxyInterface) obj).realmSet$BodyImage(null);
            } else {
                ((RepresentativeRealmProxyInterface) obj).realmSet$BodyImage((String) json.getString("BodyImage"));
            }
        }
        // The returned object is the managed proxy created at the start.
        return obj;
    }

    /**
     * Streaming variant: it consumes exactly one JSON object and sets fields in the order the keys
     * appear in the stream. Keys it does not know are skipped, so the reader stays positioned
     * correctly after each value.
     */
    @SuppressWarnings("cast")
    public static Representative createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Representative obj = realm.createObject(Representative.class);
        // The next token must start an object, and the reader must be positioned right before it.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Peeking lets a null be consumed with skipValue instead of nextString, which
                // would not accept a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RepresentativeRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((RepresentativeRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("Name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RepresentativeRealmProxyInterface) obj).realmSet$Name(null);
                } else {
                    ((RepresentativeRealmProxyInterface) obj).realmSet$Name((String) reader.nextString());
                }
            } else if (name.equals("Hired")) {
                // The null token is consumed before throwing, so the reader is past the value when
                // the exception propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Hired to null.");
                } else {
                    ((RepresentativeRealmProxyInterface) obj).realmSet$Hired((boolean) reader.nextBoolean());
                }
            } else if (name.equals("Wages")) {
                // nextInt reads the number and the cast to int is a no-op; a null for Wages is
                // consumed and then rejected like Hired.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Wages to null.");
                } else {
                    ((RepresentativeRealmProxyInterface) obj).realmSet$Wages((int) reader.nextInt());
                }
            } else if (name.equals("Ability")) {
                // Same handling as Wages, applied to Ability.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Ability to null.");
                } else {
                    ((RepresentativeRealmProxyInterface) obj).realmSet$Ability((int) reader.nextInt());
                }
            } else if (name.equals("WeeksHired")) {
                // Same handling as Wages, applied to WeeksHired.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field WeeksHired to null.");
                } else {
                    ((RepresentativeRealmProxyInterface) obj).realmSet$WeeksHired((int) reader.nextInt());
                }
            } else if (name.equals("FeaturesImage")) {
                // The image keys use the same null handling as id and Name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RepresentativeRealmProxyInterface) obj).realmSet$FeaturesImage(null);
                } else {
                    ((RepresentativeRealmProxyInterface) obj).realmSet$FeaturesImage((String) reader.nextString());
                }
            } else if (name.equals("HairImage")) {
                // Same null handling as FeaturesImage, applied to HairImage.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RepresentativeRealmProxyInterface) obj).realmSet$HairImage(null);
                } else {
                    ((RepresentativeRealmProxyInterface) obj).realmSet$HairImage((String) reader.nextString());
                }
            } else if (name.equals("BodyImage")) {
                // Same null handling as FeaturesImage, applied to BodyImage.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RepresentativeRealmProxyInterface) obj).realmSet$BodyImage(null);
                } else {
                    ((RepresentativeRealmProxyInterface) obj).realmSet$BodyImage((String) reader.nextString());
                }
            } else {
                // Unknown keys, and any key matched only up to case, fall through to this branch,
                // because equals is case-sensitive.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. It is reached only after hasNext reports no more keys.
        reader.endObject();
        return obj;
    }

    /**
     * Takes one of three paths. An object managed by a Realm on another thread is rejected. An
     * object already managed by a Realm with the same file path is returned as it is. Anything
     * else is looked up in the cache and otherwise copied.
     */
    public static Representative copyOrUpdate(Realm realm, Representative object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Realms are compared by threadId, so two Realm instances on the same file but on
        // different threads still trigger this exception.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Equality of file path, not identity of the Realm instance, decides that the object
        // already lives in this Realm.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache is keyed by the source object, so the same source passed twice within one copy
        // session yields the same managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Representative) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies all nine fields from the source through its accessors.
     * The update flag does not affect the fields copied here.
     */
    public static Representative copy(Realm realm, Representative newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Repeats the cache lookup so that a direct call, not only one through copyOrUpdate, still
        // reuses an earlier copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Representative) cachedRealmObject;
        }
        // createObject adds the row before any value is copied. The copied values start out as
        // whatever the new row holds, and each is then overwritten from the source.
        Representative realmObject = (Representative)realm.createObject(Representative.class);
        // The cache entry is stored before the fields are copied, so any lookup of the same source
        // during the rest of the session finds this copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RepresentativeRealmProxyInterface) realmObject).realmSet$id(((RepresentativeRealmProxyInterface) newObject).realmGet$id());
        ((RepresentativeRealmProxyInterface) realmObject).realmSet$Name(((RepresentativeRealmProxyInterface) newObject).realmGet$Name());
        ((RepresentativeRealmProxyInterface) realmObject).realmSet$Hired(((RepresentativeRealmProxyInterface) newObject).realmGet$Hired());
        ((RepresentativeRealmProxyInterface) realmObject).realmSet$Wages(((RepresentativeRealmProxyInterface) newObject).realmGet$Wages());
        ((RepresentativeRealmProxyInterface) realmObject).realmSet$Ability(((RepresentativeRealmProxyInterface) newObject).realmGet$Ability());
        ((RepresentativeRealmProxyInterface) realmObject).realmSet$WeeksHired(((RepresentativeRealmProxyInterface) newObject).realmGet$WeeksHired());
        ((RepresentativeRealmProxyInterface) realmObject).realmSet$FeaturesImage(((RepresentativeRealmProxyInterface) newObject).realmGet$FeaturesImage());
        ((RepresentativeRealmProxyInterface) realmObject).realmSet$HairImage(((RepresentativeRealmProxyInterface) newObject).realmGet$HairImage());
        ((RepresentativeRealmProxyInterface) realmObject).realmSet$BodyImage(((RepresentativeRealmProxyInterface) newObject).realmGet$BodyImage());
        // The result is the new managed object, not the source.
        return realmObject;
    }

    /**
     * Writes one object straight into the table through the native pointer, bypassing proxy
     * accessors on the target side. The source's values are still read through its own realmGet$
     * accessors. It returns the new row's index and records it in the cache under the source
     * object.
     */
    public static long insert(Realm realm, Representative object, Map<RealmModel,Long> cache) {
        // The pointer and column info are fetched once and used for every native set call in this
        // method.
        long tableNativePtr = realm.getTable(Representative.class).getNativeTablePointer();
        RepresentativeColumnInfo columnInfo = (RepresentativeColumnInfo) realm.schema.getColumnInfo(Representative.class);
        // One empty row is added, and its returned index becomes the row all the following writes
        // target.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String idValue = ((RepresentativeRealmProxyInterface) object).realmGet$id();
        // A null string is skipped, not written, so that column keeps whatever value the empty row
        // was created with.
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue);
        }
        String nameValue = ((RepresentativeRealmProxyInterface) object).realmGet$Name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, nameValue);
        }
        // Primitive fields have no null case and are written unconditionally. The int getters
        // widen to long for nativeSetLong.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.HiredIndex, rowIndex, ((RepresentativeRealmProxyInterface) object).realmGet$Hired());
        Table.nativeSetLong(tableNativePtr, columnInfo.WagesIndex, rowIndex, ((RepresentativeRealmProxyInterface) object).realmGet$Wages());
        Table.nativeSetLong(tableNativePtr, columnInfo.AbilityIndex, rowIndex, ((RepresentativeRealmProxyInterface) object).realmGet$Ability());
        Table.nativeSetLong(tableNativePtr, columnInfo.WeeksHiredIndex, rowIndex, ((RepresentativeRealmProxyInterface) object).realmGet$WeeksHired());
        String featuresImageValue = ((RepresentativeRealmProxyInterface) object).realmGet$FeaturesImage();
        if (featuresImageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.FeaturesImageIndex, rowIndex, featuresImageValue);
        }
        String hairImageValue = ((RepresentativeRealmProxyInterface) object).realmGet$HairImage();
        if (hairImageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.HairImageIndex, rowIndex, hairImageValue);
        }
        String bodyImageValue = ((RepresentativeRealmProxyInterface) object).realmGet$BodyImage();
        if (bodyImageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BodyImageIndex, rowIndex, bodyImageValue);
        }
        // Callers receive the same index that was stored in the cache.
        return rowIndex;
    }

    /**
     * Bulk variant of insert. The table pointer and column info are resolved once for all objects,
     * and each object's fields are then written the same way as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.getTable(Representative.class).getNativeTablePointer();
        RepresentativeColumnInfo columnInfo = (RepresentativeColumnInfo) realm.schema.getColumnInfo(Representative.class);
        while (objects.hasNext()) {
            // Every element is cast to Representative, so an iterator yielding any other model
            // type fails here with ClassCastException.
            Representative object = (Representative) objects.next();
            // The cache doubles as a seen-set: an object that already appears in it, from this
            // loop or an earlier call, gets no new row. Three references to the same object
            // therefore produce one row.
            if (!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String idValue = ((RepresentativeRealmProxyInterface) object).realmGet$id();
                if (idValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue);
                }
                String nameValue = ((RepresentativeRealmProxyInterface) object).realmGet$Name();
                if (nameValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, nameValue);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.HiredIndex, rowIndex, ((RepresentativeRealmProxyInterface) object).realmGet$Hired());
                Table.nativeSetLong(tableNativePtr, columnInfo.WagesIndex, rowIndex, ((RepresentativeRealmProxyInterface) object).realmGet$Wages());
                Table.nativeSetLong(tableNativePtr, columnInfo.AbilityIndex, rowIndex, ((RepresentativeRealmProxyInterface) object).realmGet$Ability());
                Table.nativeSetLong(tableNativePtr, columnInfo.WeeksHiredIndex, rowIndex, ((RepresentativeRealmProxyInterface) object).realmGet$WeeksHired());
                String featuresImageValue = ((RepresentativeRealmProxyInterface) object).realmGet$FeaturesImage();
                if (featuresImageValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.FeaturesImageIndex, rowIndex, featuresImageValue);
                }
                String hairImageValue = ((RepresentativeRealmProxyInterface) object).realmGet$HairImage();
                if (hairImageValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.HairImageIndex, rowIndex, hairImageValue);
                }
                String bodyImageValue = ((RepresentativeRealmProxyInterface) object).realmGet$BodyImage();
                if (bodyImageValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.BodyImageIndex, rowIndex, bodyImageValue);
                }
            }
        }
    }

    // Unlike insert, null string fields are written out as explicit nulls.
    public static long insertOrUpdate(Realm realm, Representative object, Map<RealmModel,Long> cache) {
        // Like insert, it adds a fresh row through nativeAddEmptyRow and caches its index under
        // the source object, then writes all nine columns.
        long tableNativePtr = realm.getTable(Representative.class).getNativeTablePointer();
        RepresentativeColumnInfo columnInfo = (RepresentativeColumnInfo) realm.schema.getColumnInfo(Representative.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String idValue = ((RepresentativeRealmProxyInterface) object).realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue);
        } else {
            // An explicit nativeSetNull makes a null source value appear as null in the row,
            // whatever the column held after nativeAddEmptyRow.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex);
        }
        String nameValue = ((RepresentativeRealmProxyInterface) object).realmGet$Name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, nameValue);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.NameIndex, rowIndex);
        }
        // The primitive columns are written exactly as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.HiredIndex, rowIndex, ((RepresentativeRealmProxyInterface) object).realmGet$Hired());
        Table.nativeSetLong(tableNativePtr, columnInfo.WagesIndex, rowIndex, ((RepresentativeRealmProxyInterface) object).realmGet$Wages());
        Table.nativeSetLong(tableNativePtr, columnInfo.AbilityIndex, rowIndex, ((RepresentativeRealmProxyInterface) object).realmGet$Ability());
        Table.nativeSetLong(tableNativePtr, columnInfo.WeeksHiredIndex, rowIndex, ((RepresentativeRealmProxyInterface) object).realmGet$WeeksHired());
        String featuresImageValue = ((RepresentativeRealmProxyInterface) object).realmGet$FeaturesImage();
        if (featuresImageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.FeaturesImageIndex, rowIndex, featuresImageValue);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.FeaturesImageIndex, rowIndex);
        }
        String hairImageValue = ((RepresentativeRealmProxyInterface) object).realmGet$HairImage();
        if (hairImageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.HairImageIndex, rowIndex, hairImageValue);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.HairImageIndex, rowIndex);
        }
        String bodyImageValue = ((RepresentativeRealmProxyInterface) object).realmGet$BodyImage();
        if (bodyImageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BodyImageIndex, rowIndex, bodyImageValue);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.BodyImageIndex, rowIndex);
        }
        // Returns the index of the row just written, which is also the value cached for this
        // object.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: it resolves the pointer and column info once, then skips
     * objects already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.getTable(Representative.class).getNativeTablePointer();
        RepresentativeColumnInfo columnInfo = (RepresentativeColumnInfo) realm.schema.getColumnInfo(Representative.class);
        while (objects.hasNext()) {
            // An iterator element that is not a Representative fails this cast with
            // ClassCastException.
            Representative object = (Representative) objects.next();
            // Any object found in the cache is passed over, so the same instance never yields two
            // rows within the shared cache.
            if (!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String idValue = ((RepresentativeRealmProxyInterface) object).realmGet$id();
                if (idValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex);
                }
                String nameValue = ((RepresentativeRealmProxyInterface) object).realmGet$Name();
                if (nameValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, nameValue);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.NameIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.HiredIndex, rowIndex, ((RepresentativeRealmProxyInterface) object).realmGet$Hired());
                Table.nativeSetLong(tableNativePtr, columnInfo.WagesIndex, rowIndex, ((RepresentativeRealmProxyInterface) object).realmGet$Wages());
                Table.nativeSetLong(tableNativePtr, columnInfo.AbilityIndex, rowIndex, ((RepresentativeRealmProxyInterface) object).realmGet$Ability());
                Table.nativeSetLong(tableNativePtr, columnInfo.WeeksHiredIndex, rowIndex, ((RepresentativeRealmProxyInterface) object).realmGet$WeeksHired());
                String featuresImageValue = ((RepresentativeRealmProxyInterface) object).realmGet$FeaturesImage();
                if (featuresImageValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.FeaturesImageIndex, rowIndex, featuresImageValue);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.FeaturesImageIndex, rowIndex);
                }
                String hairImageValue = ((RepresentativeRealmProxyInterface) object).realmGet$HairImage();
                if (hairImageValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.HairImageIndex, rowIndex, hairImageValue);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.HairImageIndex, rowIndex);
                }
                String bodyImageValue = ((RepresentativeRealmProxyInterface) object).realmGet$BodyImage();
                if (bodyImageValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.BodyImageIndex, rowIndex, bodyImageValue);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.BodyImageIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds a plain, unmanaged Representative holding the managed object's current field values.
     * It returns null for a null input or once the depth exceeds maxDepth. The cache maps each
     * managed object to its copy and to the smallest depth at which that copy was filled.
     */
    public static Representative createDetachedCopy(Representative realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The depth check comes first, so with maxDepth 0 a call at depth 1 returns null without
        // touching the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Representative unmanagedObject;
        if (cachedObject != null) {
            // The cached copy is reused only when it was filled at this depth or a shallower one.
            // For example, if it was cached at depth 3, a visit at depth 4 returns it, while a
            // visit at depth 1 falls to the else branch, refills it and lowers minDepth to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (Representative)cachedObject.object;
            } else {
                // The same unmanaged instance is refilled rather than replaced, so references
                // already handed out stay valid.
                unmanagedObject = (Representative)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A fresh unmanaged instance is cached together with the current depth before its
            // fields are filled.
            unmanagedObject = new Representative();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RepresentativeRealmProxyInterface) unmanagedObject).realmSet$id(((RepresentativeRealmProxyInterface) realmObject).realmGet$id());
        ((RepresentativeRealmProxyInterface) unmanagedObject).realmSet$Name(((RepresentativeRealmProxyInterface) realmObject).realmGet$Name());
        ((RepresentativeRealmProxyInterface) unmanagedObject).realmSet$Hired(((RepresentativeRealmProxyInterface) realmObject).realmGet$Hired());
        ((RepresentativeRealmProxyInterface) unmanagedObject).realmSet$Wages(((RepresentativeRealmProxyInterface) realmObject).realmGet$Wages());
        ((RepresentativeRealmProxyInterface) unmanagedObject).realmSet$Ability(((RepresentativeRealmProxyInterface) realmObject).realmGet$Ability());
        ((RepresentativeRealmProxyInterface) unmanagedObject).realmSet$WeeksHired(((RepresentativeRealmProxyInterface) realmObject).realmGet$WeeksHired());
        ((RepresentativeRealmProxyInterface) unmanagedObject).realmSet$FeaturesImage(((RepresentativeRealmProxyInterface) realmObject).realmGet$FeaturesImage());
        ((RepresentativeRealmProxyInterface) unmanagedObject).realmSet$HairImage(((RepresentativeRealmProxyInterface) realmObject).realmGet$HairImage());
        ((RepresentativeRealmProxyInterface) unmanagedObject).realmSet$BodyImage(((RepresentativeRealmProxyInterface) realmObject).realmGet$BodyImage());
        // The returned copy reads its values from its own Java fields, because it was created with
        // new Representative().
        return unmanagedObject;
    }

    /**
     * Renders all nine fields as {name:value} groups separated by commas. For example:
     * Representative = [{id:a},{Name:null},{Hired:true},{Wages:10},...]. Null strings print as the
     * word null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object short-circuits to a fixed text, so the accessors, whose checkIfValid
        // would otherwise fail, are never called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Representative = [");
        stringBuilder.append("{id:");
        // Each nullable getter is called twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Name:");
        stringBuilder.append(realmGet$Name() != null ? realmGet$Name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Hired:");
        stringBuilder.append(realmGet$Hired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Wages:");
        stringBuilder.append(realmGet$Wages());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Ability:");
        stringBuilder.append(realmGet$Ability());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{WeeksHired:");
        stringBuilder.append(realmGet$WeeksHired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FeaturesImage:");
        stringBuilder.append(realmGet$FeaturesImage() != null ? realmGet$FeaturesImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{HairImage:");
        stringBuilder.append(realmGet$HairImage() != null ? realmGet$HairImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BodyImage:");
        stringBuilder.append(realmGet$BodyImage() != null ? realmGet$BodyImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding that copyOrUpdate inspects through the RealmObjectProxy interface to
     * find the owning Realm and its thread.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row rather than its contents: the Realm file path, the table name
     * and the row index, mixed with the usual 17/31 scheme. This matches equals, which compares
     * those same three values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or name contributes 0. For example, with a path hash p, a table hash t and
        // row 5, the result is 31*(31*(31*17+p)+t)+5.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its high and low halves. For any index
        // below 2^32 the high half is 0, so row 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point to the same row index in the
     * same table of the same Realm file. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means a proxy is never equal to a plain unmanaged Representative,
        // even one holding identical values.
        if (o == null || getClass() != o.getClass()) return false;

        RepresentativeRealmProxy aRepresentative = (RepresentativeRealmProxy)o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aRepresentative.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, and a null against a non-null
        // counts as different.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRepresentative.proxyState.getRow$realm().getTable().getName();
        // The table name is compared with the same null-tolerant rule as the path.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table match, so equal indices in
        // different tables or files never count as equal.
        if (proxyState.getRow$realm().getIndex() != aRepresentative.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
