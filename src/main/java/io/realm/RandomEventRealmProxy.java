/*
 * Backs the RandomEvent model with a row of the class_RandomEvent table: each realmGet$/realmSet$
 * pair checks that the owning Realm is valid, then reads or writes one column of the current row
 * using the indices held in RandomEventColumnInfo. validateTable checks, and initTable creates,
 * that table's thirteen columns and its links to class_Player and class_Club; both run before any
 * proxy uses the indices. The static JSON, copy, insert and detached-copy routines move data
 * between unmanaged objects, JSON and rows. They pass the Player and Club links to the matching
 * proxies and share an identity cache, so each source object maps to one row or one copy.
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
import model.Player;
import model.RandomEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for one row and holds no field values of its own. Every RandomEvent
 * accessor is routed to the row reached through proxyState, addressed by the shared column
 * indices.
 */
public class RandomEventRealmProxy extends RandomEvent
    implements RealmObjectProxy, RandomEventRealmProxyInterface {

    /**
     * Resolves each of the thirteen column names to its index in a given table once, so accessors
     * can address columns by number instead of by name. The indices fit only the table layout they
     * were read from.
     */
    static final class RandomEventColumnInfo extends ColumnInfo {

        /**
         * These indices are final and set only in the constructor below. Each holds the position
         * returned for its name and is used unchanged by every accessor and native write in this
         * class.
         */
        public final long idIndex;
        public final long TypeIndex;
        public final long TextIndex;
        public final long PlayerIndex;
        public final long ClubIndex;
        public final long TopButtonTextIndex;
        public final long TopButtonDescIndex;
        public final long CostIndex;
        public final long HappinessModifierIndex;
        public final long ReputationModifierIndex;
        public final long SuccessIndex;
        public final long BottomButtonTextIndex;
        public final long BottomButtonDescIndex;

        /**
         * For each column name in turn, the table and path are passed to getValidColumnIndex
         * together with the class name "RandomEvent".
         */
        RandomEventColumnInfo(String path, Table table) {
            // Sized for the thirteen entries put below. The map pairs each field name with its
            // index and is handed to setIndicesMap once all of them are filled.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            this.idIndex = getValidColumnIndex(path, table, "RandomEvent", "id");
            indicesMap.put("id", this.idIndex);

            this.TypeIndex = getValidColumnIndex(path, table, "RandomEvent", "Type");
            indicesMap.put("Type", this.TypeIndex);

            this.TextIndex = getValidColumnIndex(path, table, "RandomEvent", "Text");
            indicesMap.put("Text", this.TextIndex);

            this.PlayerIndex = getValidColumnIndex(path, table, "RandomEvent", "Player");
            indicesMap.put("Player", this.PlayerIndex);

            this.ClubIndex = getValidColumnIndex(path, table, "RandomEvent", "Club");
            indicesMap.put("Club", this.ClubIndex);

            this.TopButtonTextIndex = getValidColumnIndex(path, table, "RandomEvent", "TopButtonText");
            indicesMap.put("TopButtonText", this.TopButtonTextIndex);

            this.TopButtonDescIndex = getValidColumnIndex(path, table, "RandomEvent", "TopButtonDesc");
            indicesMap.put("TopButtonDesc", this.TopButtonDescIndex);

            this.CostIndex = getValidColumnIndex(path, table, "RandomEvent", "Cost");
            indicesMap.put("Cost", this.CostIndex);

            this.HappinessModifierIndex = getValidColumnIndex(path, table, "RandomEvent", "HappinessModifier");
            indicesMap.put("HappinessModifier", this.HappinessModifierIndex);

            this.ReputationModifierIndex = getValidColumnIndex(path, table, "RandomEvent", "ReputationModifier");
            indicesMap.put("ReputationModifier", this.ReputationModifierIndex);

            this.SuccessIndex = getValidColumnIndex(path, table, "RandomEvent", "Success");
            indicesMap.put("Success", this.SuccessIndex);

            this.BottomButtonTextIndex = getValidColumnIndex(path, table, "RandomEvent", "BottomButtonText");
            indicesMap.put("BottomButtonText", this.BottomButtonTextIndex);

            this.BottomButtonDescIndex = getValidColumnIndex(path, table, "RandomEvent", "BottomButtonDesc");
            indicesMap.put("BottomButtonDesc", this.BottomButtonDescIndex);

            // Runs last, after every index is known, so the registered map holds all thirteen
            // names.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast from the ColumnInfo given to the constructor. It holds the shared indices for the
     * table, not per-row data.
     */
    private final RandomEventColumnInfo columnInfo;
    /**
     * Holds the Realm and the row this proxy reads through. Every accessor dereferences both, so
     * they must be attached before the first get or set.
     */
    private final ProxyState proxyState;
    /**
     * Field names in the same order as the columns created by initTable. The list is wrapped as
     * unmodifiable, so callers of getFieldNames cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("Type");
        fieldNames.add("Text");
        fieldNames.add("Player");
        fieldNames.add("Club");
        fieldNames.add("TopButtonText");
        fieldNames.add("TopButtonDesc");
        fieldNames.add("Cost");
        fieldNames.add("HappinessModifier");
        fieldNames.add("ReputationModifier");
        fieldNames.add("Success");
        fieldNames.add("BottomButtonText");
        fieldNames.add("BottomButtonDesc");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The ColumnInfo passed in must be a RandomEventColumnInfo; any other subclass fails the cast
     * with ClassCastException at construction.
     */
    RandomEventRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RandomEventColumnInfo) columnInfo;
        this.proxyState = new ProxyState(RandomEvent.class, this);
    }

    /**
     * checkIfValid runs before the row is touched, so an invalid Realm is reported first. A null
     * column value comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    public void realmSet$id(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored with setNull rather than setString. The column is created nullable in
        // initTable, and validateTable insists that it stays nullable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, (String) value);
    }

    /**
     * Reads the same way as realmGet$id, from the Type column index.
     */
    @SuppressWarnings("cast")
    public String realmGet$Type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TypeIndex);
    }

    public void realmSet$Type(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null Type clears the column, as the id setter does; any other string is written as is.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.TypeIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$Text() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TextIndex);
    }

    public void realmSet$Text(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null Text clears the column rather than storing an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.TextIndex, (String) value);
    }

    /**
     * Resolves the link column to a Player object, or returns null when no target is set.
     */
    @SuppressWarnings("cast")
    public Player realmGet$Player() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null at once, so getLink is only read when a target row exists.
        if (proxyState.getRow$realm().isNullLink(columnInfo.PlayerIndex)) {
            return null;
        }
        // getLink yields the target's row index in the linked table, and realm.get turns that
        // index into a Player belonging to this proxy's Realm.
        return (model.Player) proxyState.getRealm$realm().get(model.Player.class, proxyState.getRow$realm().getLink(columnInfo.PlayerIndex));
    }

    public void realmSet$Player(Player value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the link through nullifyLink and skips the validity and Realm checks below.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.PlayerIndex);
            return;
        }
        // The target must be a valid managed object, because its row index is what gets stored. An
        // object without a row has nothing to link to.
        if (!RealmObject.isValid((RealmModel) value)) {
            throw new IllegalArgumentException(
                "'value' is not a valid managed object.");
        }
        // The Realms are compared by reference, so a Player from another Realm instance is
        // rejected. The value stored next is a row index, and it only makes sense in this Realm's
        // tables.
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException(
                "'value' belongs to a different Realm.");
        }
        // Stores the target's row index, not the object itself; later reads resolve that index
        // again through realmGet$Player.
        proxyState.getRow$realm().setLink(columnInfo.PlayerIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public Club realmGet$Club() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-link shortcut as Player: no target row means a null Club.
        if (proxyState.getRow$realm().isNullLink(columnInfo.ClubIndex)) {
            return null;
        }
        // The stored row index is turned back into a Club through this proxy's Realm.
        return (model.Club) proxyState.getRealm$realm().get(model.Club.class, proxyState.getRow$realm().getLink(columnInfo.ClubIndex));
    }

    public void realmSet$Club(Club value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the Club link without any validity or Realm check.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.ClubIndex);
            return;
        }
        // Only a valid managed Club has a row index that can be stored in the link column.
        if (!RealmObject.isValid((RealmModel) value)) {
            throw new IllegalArgumentException(
                "'value' is not a valid managed object.");
        }
        // The Club must come from this exact Realm instance; one from another instance is refused,
        // as in the Player setter.
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException(
                "'value' belongs to a different Realm.");
        }
        // Links this row to the Club's row by index.
        proxyState.getRow$realm().setLink(columnInfo.ClubIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public String realmGet$TopButtonText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TopButtonTextIndex);
    }

    public void realmSet$TopButtonText(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null TopButtonText clears the nullable column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TopButtonTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.TopButtonTextIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$TopButtonDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TopButtonDescIndex);
    }

    public void realmSet$TopButtonDesc(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null TopButtonDesc clears the nullable column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TopButtonDescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.TopButtonDescIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$Cost() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a 64-bit integer and narrowed to int on read. A stored value outside int range
        // wraps: 2147483648 comes back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.CostIndex);
    }

    public void realmSet$Cost(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Widened to long for storage, so every int round-trips unchanged through setLong and the
        // getter's cast.
        proxyState.getRow$realm().setLong(columnInfo.CostIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$HappinessModifier() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from long like Cost, so values outside int range wrap the same way.
        return (int) proxyState.getRow$realm().getLong(columnInfo.HappinessModifierIndex);
    }

    public void realmSet$HappinessModifier(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns are non-nullable, so there is no null branch and every value is written.
        proxyState.getRow$realm().setLong(columnInfo.HappinessModifierIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$ReputationModifier() {
        proxyState.getRealm$realm().checkIfValid();
        // Read and narrowed exactly as Cost and HappinessModifier are.
        return (int) proxyState.getRow$realm().getLong(columnInfo.ReputationModifierIndex);
    }

    public void realmSet$ReputationModifier(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ReputationModifierIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$Success() {
        proxyState.getRealm$realm().checkIfValid();
        // Boolean columns are non-nullable, so every read returns a real true or false.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.SuccessIndex);
    }

    public void realmSet$Success(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        // No null branch is needed, because a primitive boolean always carries a value.
        proxyState.getRow$realm().setBoolean(columnInfo.SuccessIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$BottomButtonText() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read path as the other string columns, using the BottomButtonText index.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.BottomButtonTextIndex);
    }

    public void realmSet$BottomButtonText(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null BottomButtonText clears the nullable column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.BottomButtonTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.BottomButtonTextIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$BottomButtonDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.BottomButtonDescIndex);
    }

    public void realmSet$BottomButtonDesc(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null BottomButtonDesc clears the nullable column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.BottomButtonDescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.BottomButtonDescIndex, (String) value);
    }

    /**
     * Table names carry a class_ prefix. validateTable and initTable use this same literal, and
     * class_Player and class_Club follow the same pattern for the link targets.
     */
    public static String getTableName() {
        return "class_RandomEvent";
    }

    /**
     * Returns the shared unmodifiable list, not a copy; attempts to change it throw
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static RandomEventColumnInfo validateTable(ImplicitTransaction transaction) {
        if (transaction.hasTable("class_RandomEvent")) {
            Table table = transaction.getTable("class_RandomEvent");
            final long columnCount = table.getColumnCount();
            // Exactly thirteen columns are required. A table with 14 columns fails here with
            // "expected 13 but was 14", before any check by name.
            if (columnCount != 13) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 13 but was " + columnCount);
            }
            // Maps each column name to its type, so each field below is checked by name, whatever
            // the column order.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // The indices are read before the per-field checks, because the nullability and
            // link-target tests below need them.
            final RandomEventColumnInfo columnInfo = new RandomEventColumnInfo(transaction.getPath(), table);

            // Each string field gets three checks in order: it is present, it has type STRING, and
            // it is nullable. A non-nullable string column fails with the "required" message.
            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.idIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' is required. Either set @Required to field 'id' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("Type")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("Type") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Type' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.TypeIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Type' is required. Either set @Required to field 'Type' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("Text")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Text' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("Text") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Text' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.TextIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Text' is required. Either set @Required to field 'Text' or migrate using RealmObjectSchema.setNullable().");
            }

            // Link fields are checked for OBJECT type, then that the target class table exists,
            // then that the link points at a table with that class's schema.
            if (!columnTypes.containsKey("Player")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Player' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("Player") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Player' for field 'Player'");
            }
            // class_Player must exist, because the schema comparison below needs both tables.
            if (!transaction.hasTable("class_Player")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Player' for field 'Player'");
            }
            Table table_3 = transaction.getTable("class_Player");
            // getLinkTarget returns the table the column points to. Comparing its schema with
            // class_Player catches a link to some other class.
            if (!table.getLinkTarget(columnInfo.PlayerIndex).hasSameSchema(table_3)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'Player': '" + table.getLinkTarget(columnInfo.PlayerIndex).getName() + "' expected - was '" + table_3.getName() + "'");
            }

            if (!columnTypes.containsKey("Club")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Club' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("Club") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Club' for field 'Club'");
            }
            // Same existence check for the Club link target.
            if (!transaction.hasTable("class_Club")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Club' for field 'Club'");
            }
            Table table_4 = transaction.getTable("class_Club");
            // Rejects a Club column whose target table's schema differs from class_Club.
            if (!table.getLinkTarget(columnInfo.ClubIndex).hasSameSchema(table_4)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'Club': '" + table.getLinkTarget(columnInfo.ClubIndex).getName() + "' expected - was '" + table_4.getName() + "'");
            }

            if (!columnTypes.containsKey("TopButtonText")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'TopButtonText' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("TopButtonText") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'TopButtonText' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.TopButtonTextIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'TopButtonText' is required. Either set @Required to field 'TopButtonText' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("TopButtonDesc")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'TopButtonDesc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("TopButtonDesc") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'TopButtonDesc' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.TopButtonDescIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'TopButtonDesc' is required. Either set @Required to field 'TopButtonDesc' or migrate using RealmObjectSchema.setNullable().");
            }

            // Integer fields must have type INTEGER and must not be nullable. This is the reverse
            // of the string rule, because an int cannot hold null.
            if (!columnTypes.containsKey("Cost")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Cost' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("Cost") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Cost' in existing Realm file.");
            }
            // A nullable integer column fails, because the int accessors have no way to read or
            // write null.
            if (table.isColumnNullable(columnInfo.CostIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Cost' does support null values in the existing Realm file. Use corresponding boxed type for field 'Cost' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("HappinessModifier")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'HappinessModifier' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("HappinessModifier") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'HappinessModifier' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.HappinessModifierIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'HappinessModifier' does support null values in the existing Realm file. Use corresponding boxed type for field 'HappinessModifier' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("ReputationModifier")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ReputationModifier' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("ReputationModifier") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'ReputationModifier' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.ReputationModifierIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ReputationModifier' does support null values in the existing Realm file. Use corresponding boxed type for field 'ReputationModifier' or migrate using RealmObjectSchema.setNullable().");
            }

            // The boolean field follows the integer rule: it must be present, have type BOOLEAN,
            // and be non-nullable.
            if (!columnTypes.containsKey("Success")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Success' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("Success") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'Success' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.SuccessIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Success' does support null values in the existing Realm file. Use corresponding boxed type for field 'Success' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("BottomButtonText")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'BottomButtonText' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("BottomButtonText") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'BottomButtonText' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.BottomButtonTextIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'BottomButtonText' is required. Either set @Required to field 'BottomButtonText' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("BottomButtonDesc")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'BottomButtonDesc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("BottomButtonDesc") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'BottomButtonDesc' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.BottomButtonDescIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'BottomButtonDesc' is required. Either set @Required to field 'BottomButtonDesc' or migrate using RealmObjectSchema.setNullable().");
            }

            // Reached only when every check has passed; the caller uses this one indices object
            // for all proxies of the class.
            return columnInfo;
        } else {
            // A missing table counts as a schema mismatch; this method never creates it, and
            // initTable is the path that builds it.
            throw new RealmMigrationNeededException(transaction.getPath(), "The RandomEvent class is missing from the schema for this Realm.");
        }
    }

    /**
     * Creates class_RandomEvent with its thirteen columns when it is absent. Otherwise it returns
     * the existing table unchanged and does not check its columns; validateTable does that.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RandomEvent")) {
            Table table = transaction.getTable("class_RandomEvent");
            // The third argument sets nullability: true for each string column, false for the ints
            // and the boolean, matching what validateTable expects later.
            table.addColumn(RealmFieldType.STRING, "id", true);
            table.addColumn(RealmFieldType.STRING, "Type", true);
            table.addColumn(RealmFieldType.STRING, "Text", true);
            // A link target table must exist before addColumnLink can reference it, so the Player
            // table is created first when missing.
            if (!transaction.hasTable("class_Player")) {
                PlayerRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "Player", transaction.getTable("class_Player"));
            // For the same reason, the Club table is created before the Club link column is added.
            if (!transaction.hasTable("class_Club")) {
                ClubRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "Club", transaction.getTable("class_Club"));
            table.addColumn(RealmFieldType.STRING, "TopButtonText", true);
            table.addColumn(RealmFieldType.STRING, "TopButtonDesc", true);
            // Cost, HappinessModifier, ReputationModifier and Success are created non-nullable to
            // match their primitive Java types.
            table.addColumn(RealmFieldType.INTEGER, "Cost", false);
            table.addColumn(RealmFieldType.INTEGER, "HappinessModifier", false);
            table.addColumn(RealmFieldType.INTEGER, "ReputationModifier", false);
            table.addColumn(RealmFieldType.BOOLEAN, "Success", false);
            table.addColumn(RealmFieldType.STRING, "BottomButtonText", true);
            table.addColumn(RealmFieldType.STRING, "BottomButtonDesc", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_RandomEvent");
    }

    /**
     * Creates a new RandomEvent row and fills it from whichever JSON keys are present. The update
     * flag is only passed on to the nested Player and Club creation.
     */
    public static RandomEvent createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // createObject adds a row immediately, so this must run inside a write transaction of
        // realm.
        final RandomEvent obj = realm.createObject(RandomEvent.class);
        // has and isNull tell a missing key apart from an explicit JSON null. A missing key leaves
        // the new row's default; a null clears the string column.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((RandomEventRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((RandomEventRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("Type")) {
            if (json.isNull("Type")) {
                ((RandomEventRealmProxyInterface) obj).realmSet$Type(null);
            } else {
                ((RandomEventRealmProxyInterface) obj).realmSet$Type((String) json.getString("Type"));
            }
        }
        if (json.has("Text")) {
            if (json.isNull("Text")) {
                ((RandomEventRealmProxyInterface) obj).realmSet$Text(null);
            } else {
                ((RandomEventRealmProxyInterface) obj).realmSet$Text((String) json.getString("Text"));
            }
        }
        // A non-null Player value must be a JSON object. getJSONObject throws JSONException for
        // anything else.
        if (json.has("Player")) {
            if (json.isNull("Player")) {
                ((RandomEventRealmProxyInterface) obj).realmSet$Player(null);
            } else {
                // The nested object becomes its own managed Player through PlayerRealmProxy first,
                // and only then is it linked to this row.
                Player PlayerObj = PlayerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("Player"), update);
                ((RandomEventRealmProxyInterface) obj).realmSet$Player(PlayerObj);
            }
        }
        if (json.has("Club")) {
            if (json.isNull("Club")) {
                ((RandomEventRealmProxyInterface) obj).realmSet$Club(null);
            } else {
                // Club is handled like Player: a new managed Club is built from the nested object,
                // then linked.
                Club ClubObj = ClubRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("Club"), update);
                ((RandomEventRealmProxyInterface) obj).realmSet$Club(ClubObj);
            }
        }
        if (json.has("TopButtonText")) {
            if (json.isNull("TopButtonText")) {
                ((RandomEventRealmProxyInterface) obj).realmSet$TopButtonText(null);
            } else {
                ((RandomEventRealmProxyInterface) obj).realmSet$TopButtonText((String) json.getString("TopButtonText"));
            }
        }
        if (json.has("TopButtonDesc")) {
            if (json.isNull("TopButtonDesc")) {
                ((RandomEventRealmProxyInterface) obj).realmSet$TopButtonDesc(null);
            } else {
                ((RandomEventRealmProxyInterface) obj).realmSet$TopButtonDesc((String) json.getString("TopButtonDesc"));
            }
        }
        // Ints cannot hold null, so an explicit null throws IllegalArgumentException. getInt
        // throws JSONException for values it cannot turn into a number.
        if (json.has("Cost")) {
            if (json.isNull("Cost")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Cost to null.");
            } else {
                ((RandomEventRealmProxyInterface) obj).realmSet$Cost((int) json.getInt("Cost"));
            }
        }
        if (json.has("HappinessModifier")) {
            if (json.isNull("HappinessModifier")) {
                throw new IllegalArgumentException("Trying to set non-nullable field HappinessModifier to null.");
            } else {
                ((RandomEventRealmProxyInterface) obj).realmSet$HappinessModifier((int) json.getInt("HappinessModifier"));
            }
        }
        if (json.has("ReputationModifier")) {
            if (json.isNull("ReputationModifier")) {
                throw new IllegalArgumentException("Trying to set non-nullable field ReputationModifier to null.");
            } else {
                ((RandomEventRealmProxyInterface) obj).realmSet$ReputationModifier((int) json.getInt("ReputationModifier"));
            }
        }
        // An explicit null for the boolean Success is refused the same way as for the int fields.
        if (json.has("Success")) {
            if (json.isNull("Success")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Success to null.");
            } else {
                ((RandomEventRealmProxyInterface) obj).realmSet$Success((boolean) json.getBoolean("Success"));
            }
        }
        if (json.has("BottomButtonText")) {
            if (json.isNull("BottomButtonText")) {
                ((RandomEventRealmProxyInterface) obj).realmSet$BottomButtonText(null);
            } else {
                ((RandomEventRealmProxyInterface) obj).realmSet$BottomButtonText((String) json.getString("BottomButtonText"));
            }
        }
        if (json.has("BottomButtonDesc")) {
            if (json.isNull("BottomButtonDesc")) {
                ((RandomEventRealmProxyInterface) obj).realmSet$BottomButtonDesc(null);
            } else {
                ((RandomEventRealmProxyInterface) obj).realmSet$BottomButtonDesc((String) json.getString("BottomButtonDesc"));
            }
        }
        // Returns the managed row object, not the JSON input.
        return obj;
    }

    /**
     * Reads one JSON object, token by token, into a new row. Keys may come in any order, a
     * repeated key overwrites the earlier value, and unknown keys are skipped.
     */
    public static RandomEvent createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RandomEvent obj = realm.createObject(RandomEvent.class);
        // The reader must sit at the start of an object. beginObject and endObject bracket exactly
        // that one object and leave the reader just after it.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token must be consumed with skipValue before moving on; otherwise the
                // next nextName would find the null still pending.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RandomEventRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((RandomEventRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("Type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RandomEventRealmProxyInterface) obj).realmSet$Type(null);
                } else {
                    ((RandomEventRealmProxyInterface) obj).realmSet$Type((String) reader.nextString());
                }
            } else if (name.equals("Text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RandomEventRealmProxyInterface) obj).realmSet$Text(null);
                } else {
                    ((RandomEventRealmProxyInterface) obj).realmSet$Text((String) reader.nextString());
                }
            } else if (name.equals("Player")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RandomEventRealmProxyInterface) obj).realmSet$Player(null);
                } else {
                    // The same reader is handed over: PlayerRealmProxy consumes the whole nested
                    // Player object and returns with the reader past it.
                    Player PlayerObj = PlayerRealmProxy.createUsingJsonStream(realm, reader);
                    ((RandomEventRealmProxyInterface) obj).realmSet$Player(PlayerObj);
                }
            } else if (name.equals("Club")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RandomEventRealmProxyInterface) obj).realmSet$Club(null);
                } else {
                    // ClubRealmProxy reads the nested Club object from the shared stream in the
                    // same way.
                    Club ClubObj = ClubRealmProxy.createUsingJsonStream(realm, reader);
                    ((RandomEventRealmProxyInterface) obj).realmSet$Club(ClubObj);
                }
            } else if (name.equals("TopButtonText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RandomEventRealmProxyInterface) obj).realmSet$TopButtonText(null);
                } else {
                    ((RandomEventRealmProxyInterface) obj).realmSet$TopButtonText((String) reader.nextString());
                }
            } else if (name.equals("TopButtonDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RandomEventRealmProxyInterface) obj).realmSet$TopButtonDesc(null);
                } else {
                    ((RandomEventRealmProxyInterface) obj).realmSet$TopButtonDesc((String) reader.nextString());
                }
            } else if (name.equals("Cost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Cost cannot be null, so the null token is consumed and
                    // IllegalArgumentException ends the read.
                    throw new IllegalArgumentException("Trying to set non-nullable field Cost to null.");
                } else {
                    ((RandomEventRealmProxyInterface) obj).realmSet$Cost((int) reader.nextInt());
                }
            } else if (name.equals("HappinessModifier")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field HappinessModifier to null.");
                } else {
                    ((RandomEventRealmProxyInterface) obj).realmSet$HappinessModifier((int) reader.nextInt());
                }
            } else if (name.equals("ReputationModifier")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field ReputationModifier to null.");
                } else {
                    ((RandomEventRealmProxyInterface) obj).realmSet$ReputationModifier((int) reader.nextInt());
                }
            } else if (name.equals("Success")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Success rejects null the same way as the int fields do.
                    throw new IllegalArgumentException("Trying to set non-nullable field Success to null.");
                } else {
                    ((RandomEventRealmProxyInterface) obj).realmSet$Success((boolean) reader.nextBoolean());
                }
            } else if (name.equals("BottomButtonText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RandomEventRealmProxyInterface) obj).realmSet$BottomButtonText(null);
                } else {
                    ((RandomEventRealmProxyInterface) obj).realmSet$BottomButtonText((String) reader.nextString());
                }
            } else if (name.equals("BottomButtonDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RandomEventRealmProxyInterface) obj).realmSet$BottomButtonDesc(null);
                } else {
                    ((RandomEventRealmProxyInterface) obj).realmSet$BottomButtonDesc((String) reader.nextString());
                }
            } else {
                // An unknown name's value is skipped as a whole, nested objects and arrays
                // included, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject, so the caller's reader continues after this
        // object.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a RandomEvent managed by realm. An object already in the same Realm file comes back
     * unchanged, one seen earlier in this operation comes from the cache, and the rest go through
     * copy.
     */
    public static RandomEvent copyOrUpdate(Realm realm, RandomEvent object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A managed object whose Realm is on another thread is refused outright; the test compares
        // the threadId of the two Realm instances.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching file path means the object is already stored here, so no copy is made. An
        // object whose Realm is null skips both checks.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // cache maps source objects to their managed copies for the whole operation, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RandomEvent) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a fresh row and copies every field from newObject. Links are copied recursively
     * through the Player and Club proxies, reusing any copy already in the cache.
     */
    public static RandomEvent copy(Realm realm, RandomEvent newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RandomEvent) cachedRealmObject;
        } else {
            RandomEvent realmObject = realm.createObject(RandomEvent.class);
            // Registered before the links are copied, so a graph that leads back to newObject
            // through Player or Club finds this row instead of copying it again.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RandomEventRealmProxyInterface) realmObject).realmSet$id(((RandomEventRealmProxyInterface) newObject).realmGet$id());
            ((RandomEventRealmProxyInterface) realmObject).realmSet$Type(((RandomEventRealmProxyInterface) newObject).realmGet$Type());
            ((RandomEventRealmProxyInterface) realmObject).realmSet$Text(((RandomEventRealmProxyInterface) newObject).realmGet$Text());

            // Each link is resolved in one of three ways: a cached copy is reused, an uncached
            // target is copied by copyOrUpdate, and null clears the link.
            Player PlayerObj = ((RandomEventRealmProxyInterface) newObject).realmGet$Player();
            if (PlayerObj != null) {
                Player cachePlayer = (Player) cache.get(PlayerObj);
                if (cachePlayer != null) {
                    ((RandomEventRealmProxyInterface) realmObject).realmSet$Player(cachePlayer);
                } else {
                    ((RandomEventRealmProxyInterface) realmObject).realmSet$Player(PlayerRealmProxy.copyOrUpdate(realm, PlayerObj, update, cache));
                }
            } else {
                ((RandomEventRealmProxyInterface) realmObject).realmSet$Player(null);
            }

            // Club is resolved the same way: from the cache, by copyOrUpdate, or cleared when
            // null.
            Club ClubObj = ((RandomEventRealmProxyInterface) newObject).realmGet$Club();
            if (ClubObj != null) {
                Club cacheClub = (Club) cache.get(ClubObj);
                if (cacheClub != null) {
                    ((RandomEventRealmProxyInterface) realmObject).realmSet$Club(cacheClub);
                } else {
                    ((RandomEventRealmProxyInterface) realmObject).realmSet$Club(ClubRealmProxy.copyOrUpdate(realm, ClubObj, update, cache));
                }
            } else {
                ((RandomEventRealmProxyInterface) realmObject).realmSet$Club(null);
            }
            ((RandomEventRealmProxyInterface) realmObject).realmSet$TopButtonText(((RandomEventRealmProxyInterface) newObject).realmGet$TopButtonText());
            ((RandomEventRealmProxyInterface) realmObject).realmSet$TopButtonDesc(((RandomEventRealmProxyInterface) newObject).realmGet$TopButtonDesc());
            ((RandomEventRealmProxyInterface) realmObject).realmSet$Cost(((RandomEventRealmProxyInterface) newObject).realmGet$Cost());
            ((RandomEventRealmProxyInterface) realmObject).realmSet$HappinessModifier(((RandomEventRealmProxyInterface) newObject).realmGet$HappinessModifier());
            ((RandomEventRealmProxyInterface) realmObject).realmSet$ReputationModifier(((RandomEventRealmProxyInterface) newObject).realmGet$ReputationModifier());
            ((RandomEventRealmProxyInterface) realmObject).realmSet$Success(((RandomEventRealmProxyInterface) newObject).realmGet$Success());
            ((RandomEventRealmProxyInterface) realmObject).realmSet$BottomButtonText(((RandomEventRealmProxyInterface) newObject).realmGet$BottomButtonText());
            ((RandomEventRealmProxyInterface) realmObject).realmSet$BottomButtonDesc(((RandomEventRealmProxyInterface) newObject).realmGet$BottomButtonDesc());
            // The result is the managed copy; newObject itself is left as it was.
            return realmObject;
        }
    }

    /**
     * Writes one object into a new row through native table calls, without creating a proxy, and
     * returns the new row index. Related objects are inserted first unless the cache already holds
     * their row.
     */
    public static long insert(Realm realm, RandomEvent object, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.getTable(RandomEvent.class).getNativeTablePointer();
        RandomEventColumnInfo columnInfo = (RandomEventColumnInfo) realm.schema.getColumnInfo(RandomEvent.class);
        // Adds one empty row and uses the returned index as objKey for every write below.
        long objKey = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Recorded before links are followed, so a cycle that leads back to this object reuses
        // objKey.
        cache.put(object, objKey);
        RandomEventRealmProxyInterface objProxy = (RandomEventRealmProxyInterface) object;
        String realmGet$id = objProxy.realmGet$id();
        // A null string is simply not written, so the new row keeps that column's default.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id);
        }
        String realmGet$Type = objProxy.realmGet$Type();
        if (realmGet$Type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TypeIndex, objKey, realmGet$Type);
        }
        String realmGet$Text = objProxy.realmGet$Text();
        if (realmGet$Text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TextIndex, objKey, realmGet$Text);
        }

        // A cached Player row index is reused. Otherwise PlayerRealmProxy.insert adds the Player
        // and records it in the same cache, and only then is the link set to that index.
        Player PlayerObj = objProxy.realmGet$Player();
        if (PlayerObj != null) {
            Long cachePlayer = cache.get(PlayerObj);
            if (cachePlayer == null) {
                cachePlayer = PlayerRealmProxy.insert(realm, PlayerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.PlayerIndex, objKey, cachePlayer);
        }

        // Club follows the same rule: its cached row index is used, or the Club is inserted first.
        Club ClubObj = objProxy.realmGet$Club();
        if (ClubObj != null) {
            Long cacheClub = cache.get(ClubObj);
            if (cacheClub == null) {
                cacheClub = ClubRealmProxy.insert(realm, ClubObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ClubIndex, objKey, cacheClub);
        }
        String realmGet$TopButtonText = objProxy.realmGet$TopButtonText();
        if (realmGet$TopButtonText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TopButtonTextIndex, objKey, realmGet$TopButtonText);
        }
        String realmGet$TopButtonDesc = objProxy.realmGet$TopButtonDesc();
        if (realmGet$TopButtonDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TopButtonDescIndex, objKey, realmGet$TopButtonDesc);
        }
        // Primitive fields are always written; each int is widened to long for the native setter.
        Table.nativeSetLong(tableNativePtr, columnInfo.CostIndex, objKey, (long)objProxy.realmGet$Cost());
        Table.nativeSetLong(tableNativePtr, columnInfo.HappinessModifierIndex, objKey, (long)objProxy.realmGet$HappinessModifier());
        Table.nativeSetLong(tableNativePtr, columnInfo.ReputationModifierIndex, objKey, (long)objProxy.realmGet$ReputationModifier());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.SuccessIndex, objKey, objProxy.realmGet$Success());
        String realmGet$BottomButtonText = objProxy.realmGet$BottomButtonText();
        if (realmGet$BottomButtonText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BottomButtonTextIndex, objKey, realmGet$BottomButtonText);
        }
        String realmGet$BottomButtonDesc = objProxy.realmGet$BottomButtonDesc();
        if (realmGet$BottomButtonDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BottomButtonDescIndex, objKey, realmGet$BottomButtonDesc);
        }
        // The row index lets a caller link to this row, as this method does for Player and Club.
        return objKey;
    }

    /**
     * Same flow as insert, but every nullable column and link is written explicitly: null strings
     * become setNull and null links are nullified. The row's values therefore match the object
     * field for field.
     */
    public static long insertOrUpdate(Realm realm, RandomEvent object, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.getTable(RandomEvent.class).getNativeTablePointer();
        RandomEventColumnInfo columnInfo = (RandomEventColumnInfo) realm.schema.getColumnInfo(RandomEvent.class);
        // A new empty row is added on each call, as in insert.
        long objKey = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, objKey);
        RandomEventRealmProxyInterface objProxy = (RandomEventRealmProxyInterface) object;
        String realmGet$id = objProxy.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id);
        } else {
            // An explicit null is written instead of leaving the column at its default.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey);
        }
        String realmGet$Type = objProxy.realmGet$Type();
        if (realmGet$Type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TypeIndex, objKey, realmGet$Type);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TypeIndex, objKey);
        }
        String realmGet$Text = objProxy.realmGet$Text();
        if (realmGet$Text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TextIndex, objKey, realmGet$Text);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TextIndex, objKey);
        }

        Player PlayerObj = objProxy.realmGet$Player();
        if (PlayerObj != null) {
            Long cachePlayer = cache.get(PlayerObj);
            if (cachePlayer == null) {
                // Nested objects go through PlayerRealmProxy.insertOrUpdate, so the related row
                // gets the same explicit-null handling.
                cachePlayer = PlayerRealmProxy.insertOrUpdate(realm, PlayerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.PlayerIndex, objKey, cachePlayer);
        } else {
            // A null Player clears the link explicitly rather than leaving it unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.PlayerIndex, objKey);
        }

        Club ClubObj = objProxy.realmGet$Club();
        if (ClubObj != null) {
            Long cacheClub = cache.get(ClubObj);
            if (cacheClub == null) {
                cacheClub = ClubRealmProxy.insertOrUpdate(realm, ClubObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ClubIndex, objKey, cacheClub);
        } else {
            // A null Club is nullified the same way.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.ClubIndex, objKey);
        }
        String realmGet$TopButtonText = objProxy.realmGet$TopButtonText();
        if (realmGet$TopButtonText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TopButtonTextIndex, objKey, realmGet$TopButtonText);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TopButtonTextIndex, objKey);
        }
        String realmGet$TopButtonDesc = objProxy.realmGet$TopButtonDesc();
        if (realmGet$TopButtonDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TopButtonDescIndex, objKey, realmGet$TopButtonDesc);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TopButtonDescIndex, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.CostIndex, objKey, (long)objProxy.realmGet$Cost());
        Table.nativeSetLong(tableNativePtr, columnInfo.HappinessModifierIndex, objKey, (long)objProxy.realmGet$HappinessModifier());
        Table.nativeSetLong(tableNativePtr, columnInfo.ReputationModifierIndex, objKey, (long)objProxy.realmGet$ReputationModifier());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.SuccessIndex, objKey, objProxy.realmGet$Success());
        String realmGet$BottomButtonText = objProxy.realmGet$BottomButtonText();
        if (realmGet$BottomButtonText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BottomButtonTextIndex, objKey, realmGet$BottomButtonText);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.BottomButtonTextIndex, objKey);
        }
        String realmGet$BottomButtonDesc = objProxy.realmGet$BottomButtonDesc();
        if (realmGet$BottomButtonDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BottomButtonDescIndex, objKey, realmGet$BottomButtonDesc);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.BottomButtonDescIndex, objKey);
        }
        return objKey;
    }

    /**
     * Inserts each object from the iterator using insert's rules. The table, its pointer and the
     * column indices are read once, before the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RandomEvent.class);
        long tableNativePtr = table.getNativeTablePointer();
        RandomEventColumnInfo columnInfo = (RandomEventColumnInfo) realm.schema.getColumnInfo(RandomEvent.class);
        RandomEvent object = null;
        while (objects.hasNext()) {
            object = (RandomEvent) objects.next();
            // Objects already in the cache were written earlier in this batch, either directly or
            // as another object's link, so they are skipped to avoid a second row.
            if(!cache.containsKey(object)) {
                long objKey = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, objKey);
                RandomEventRealmProxyInterface objProxy = (RandomEventRealmProxyInterface) object;
                String realmGet$id = objProxy.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id);
                }
                String realmGet$Type = objProxy.realmGet$Type();
                if (realmGet$Type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TypeIndex, objKey, realmGet$Type);
                }
                String realmGet$Text = objProxy.realmGet$Text();
                if (realmGet$Text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TextIndex, objKey, realmGet$Text);
                }

                Player PlayerObj = objProxy.realmGet$Player();
                if (PlayerObj != null) {
                    Long cachePlayer = cache.get(PlayerObj);
                    if (cachePlayer == null) {
                        cachePlayer = PlayerRealmProxy.insert(realm, PlayerObj, cache);
                    }
                    // The link is set through table.setLink rather than the static native call
                    // used elsewhere; either way, the value stored is the Player row index.
                    table.setLink(columnInfo.PlayerIndex, objKey, cachePlayer);
                }

                Club ClubObj = objProxy.realmGet$Club();
                if (ClubObj != null) {
                    Long cacheClub = cache.get(ClubObj);
                    if (cacheClub == null) {
                        cacheClub = ClubRealmProxy.insert(realm, ClubObj, cache);
                    }
                    table.setLink(columnInfo.ClubIndex, objKey, cacheClub);
                }
                String realmGet$TopButtonText = objProxy.realmGet$TopButtonText();
                if (realmGet$TopButtonText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TopButtonTextIndex, objKey, realmGet$TopButtonText);
                }
                String realmGet$TopButtonDesc = objProxy.realmGet$TopButtonDesc();
                if (realmGet$TopButtonDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TopButtonDescIndex, objKey, realmGet$TopButtonDesc);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.CostIndex, objKey, (long)objProxy.realmGet$Cost());
                Table.nativeSetLong(tableNativePtr, columnInfo.HappinessModifierIndex, objKey, (long)objProxy.realmGet$HappinessModifier());
                Table.nativeSetLong(tableNativePtr, columnInfo.ReputationModifierIndex, objKey, (long)objProxy.realmGet$ReputationModifier());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.SuccessIndex, objKey, objProxy.realmGet$Success());
                String realmGet$BottomButtonText = objProxy.realmGet$BottomButtonText();
                if (realmGet$BottomButtonText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.BottomButtonTextIndex, objKey, realmGet$BottomButtonText);
                }
                String realmGet$BottomButtonDesc = objProxy.realmGet$BottomButtonDesc();
                if (realmGet$BottomButtonDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.BottomButtonDescIndex, objKey, realmGet$BottomButtonDesc);
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdate: each object not yet in the cache gets a new row, with nulls
     * and empty links written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.getTable(RandomEvent.class).getNativeTablePointer();
        RandomEventColumnInfo columnInfo = (RandomEventColumnInfo) realm.schema.getColumnInfo(RandomEvent.class);
        RandomEvent object = null;
        while (objects.hasNext()) {
            object = (RandomEvent) objects.next();
            // The cache check keeps an object that appears twice, or was already written as a
            // link, from getting a second row.
            if(!cache.containsKey(object)) {
                long objKey = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, objKey);
                RandomEventRealmProxyInterface objProxy = (RandomEventRealmProxyInterface) object;
                String realmGet$id = objProxy.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey);
                }
                String realmGet$Type = objProxy.realmGet$Type();
                if (realmGet$Type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TypeIndex, objKey, realmGet$Type);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.TypeIndex, objKey);
                }
                String realmGet$Text = objProxy.realmGet$Text();
                if (realmGet$Text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TextIndex, objKey, realmGet$Text);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.TextIndex, objKey);
                }

                Player PlayerObj = objProxy.realmGet$Player();
                if (PlayerObj != null) {
                    Long cachePlayer = cache.get(PlayerObj);
                    if (cachePlayer == null) {
                        cachePlayer = PlayerRealmProxy.insertOrUpdate(realm, PlayerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.PlayerIndex, objKey, cachePlayer);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.PlayerIndex, objKey);
                }

                Club ClubObj = objProxy.realmGet$Club();
                if (ClubObj != null) {
                    Long cacheClub = cache.get(ClubObj);
                    if (cacheClub == null) {
                        cacheClub = ClubRealmProxy.insertOrUpdate(realm, ClubObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.ClubIndex, objKey, cacheClub);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.ClubIndex, objKey);
                }
                String realmGet$TopButtonText = objProxy.realmGet$TopButtonText();
                if (realmGet$TopButtonText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TopButtonTextIndex, objKey, realmGet$TopButtonText);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.TopButtonTextIndex, objKey);
                }
                String realmGet$TopButtonDesc = objProxy.realmGet$TopButtonDesc();
                if (realmGet$TopButtonDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TopButtonDescIndex, objKey, realmGet$TopButtonDesc);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.TopButtonDescIndex, objKey);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.CostIndex, objKey, (long)objProxy.realmGet$Cost());
                Table.nativeSetLong(tableNativePtr, columnInfo.HappinessModifierIndex, objKey, (long)objProxy.realmGet$HappinessModifier());
                Table.nativeSetLong(tableNativePtr, columnInfo.ReputationModifierIndex, objKey, (long)objProxy.realmGet$ReputationModifier());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.SuccessIndex, objKey, objProxy.realmGet$Success());
                String realmGet$BottomButtonText = objProxy.realmGet$BottomButtonText();
                if (realmGet$BottomButtonText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.BottomButtonTextIndex, objKey, realmGet$BottomButtonText);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.BottomButtonTextIndex, objKey);
                }
                String realmGet$BottomButtonDesc = objProxy.realmGet$BottomButtonDesc();
                if (realmGet$BottomButtonDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.BottomButtonDescIndex, objKey, realmGet$BottomButtonDesc);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.BottomButtonDescIndex, objKey);
                }
            }
        }
    }

    /**
     * Builds an unmanaged RandomEvent that holds the row's values and follows links down to
     * maxDepth. currentDepth is this object's depth and grows by one for each link followed.
     */
    public static RandomEvent createDetachedCopy(RandomEvent realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth the link is cut to null. With maxDepth 1 and this object at depth 0,
        // Player and Club are copied at depth 1, but their own links, at depth 2, come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each managed object to its unmanaged copy and the shallowest depth at which
        // it was copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RandomEvent unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already reaches at least as far
                // down, so it is returned as is.
                return (RandomEvent)cachedObject.object;
            } else {
                // This object is reached again closer to the root, so the same copy is refilled
                // and recorded with the smaller depth, letting its links go deeper. Seen first at
                // depth 2 under maxDepth 2 its links were cut; seen again at depth 1 they are
                // copied.
                unmanagedObject = (RandomEvent)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // Cached before the fields are filled, so a link back to this row during the deep copy
            // returns this same copy instead of recursing without end.
            unmanagedObject = new RandomEvent();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RandomEventRealmProxyInterface) unmanagedObject).realmSet$id(((RandomEventRealmProxyInterface) realmObject).realmGet$id());
        ((RandomEventRealmProxyInterface) unmanagedObject).realmSet$Type(((RandomEventRealmProxyInterface) realmObject).realmGet$Type());
        ((RandomEventRealmProxyInterface) unmanagedObject).realmSet$Text(((RandomEventRealmProxyInterface) realmObject).realmGet$Text());

        // Deep copy of Player
        ((RandomEventRealmProxyInterface) unmanagedObject).realmSet$Player(PlayerRealmProxy.createDetachedCopy(((RandomEventRealmProxyInterface) realmObject).realmGet$Player(), currentDepth + 1, maxDepth, cache));

        // Deep copy of Club
        ((RandomEventRealmProxyInterface) unmanagedObject).realmSet$Club(ClubRealmProxy.createDetachedCopy(((RandomEventRealmProxyInterface) realmObject).realmGet$Club(), currentDepth + 1, maxDepth, cache));
        ((RandomEventRealmProxyInterface) unmanagedObject).realmSet$TopButtonText(((RandomEventRealmProxyInterface) realmObject).realmGet$TopButtonText());
        ((RandomEventRealmProxyInterface) unmanagedObject).realmSet$TopButtonDesc(((RandomEventRealmProxyInterface) realmObject).realmGet$TopButtonDesc());
        ((RandomEventRealmProxyInterface) unmanagedObject).realmSet$Cost(((RandomEventRealmProxyInterface) realmObject).realmGet$Cost());
        ((RandomEventRealmProxyInterface) unmanagedObject).realmSet$HappinessModifier(((RandomEventRealmProxyInterface) realmObject).realmGet$HappinessModifier());
        ((RandomEventRealmProxyInterface) unmanagedObject).realmSet$ReputationModifier(((RandomEventRealmProxyInterface) realmObject).realmGet$ReputationModifier());
        ((RandomEventRealmProxyInterface) unmanagedObject).realmSet$Success(((RandomEventRealmProxyInterface) realmObject).realmGet$Success());
        ((RandomEventRealmProxyInterface) unmanagedObject).realmSet$BottomButtonText(((RandomEventRealmProxyInterface) realmObject).realmGet$BottomButtonText());
        ((RandomEventRealmProxyInterface) unmanagedObject).realmSet$BottomButtonDesc(((RandomEventRealmProxyInterface) realmObject).realmGet$BottomButtonDesc());
        // Every field has been set from the row, and each link holds a detached copy or null.
        return unmanagedObject;
    }

    /**
     * Lists each field as {name:value} inside "RandomEvent = [...]". Linked objects appear only as
     * their class name or null, so printing never reads into Player or Club.
     */
    @Override
    public String toString() {
        // Checked first, because every getter below reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RandomEvent = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Type:");
        stringBuilder.append(realmGet$Type() != null ? realmGet$Type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Text:");
        stringBuilder.append(realmGet$Text() != null ? realmGet$Text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Player:");
        // Only the presence of a Player is shown, for example {Player:Player}, never its fields.
        stringBuilder.append(realmGet$Player() != null ? "Player" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Club:");
        stringBuilder.append(realmGet$Club() != null ? "Club" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TopButtonText:");
        stringBuilder.append(realmGet$TopButtonText() != null ? realmGet$TopButtonText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TopButtonDesc:");
        stringBuilder.append(realmGet$TopButtonDesc() != null ? realmGet$TopButtonDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Cost:");
        stringBuilder.append(realmGet$Cost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{HappinessModifier:");
        stringBuilder.append(realmGet$HappinessModifier());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ReputationModifier:");
        stringBuilder.append(realmGet$ReputationModifier());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Success:");
        stringBuilder.append(realmGet$Success());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BottomButtonText:");
        stringBuilder.append(realmGet$BottomButtonText() != null ? realmGet$BottomButtonText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BottomButtonDesc:");
        stringBuilder.append(realmGet$BottomButtonDesc() != null ? realmGet$BottomButtonDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's ProxyState. Link setters such as realmSet$Player here read it to get an
     * object's Realm and row index.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the row index with the 17 and 31 scheme. These
     * are the same three parts that equals compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or a null table name counts as 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its halves. Index 5 gives 5, while
        // 4294967297, which has high half 1 and low half 1, gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, a plain RandomEvent or any other subclass is never equal
        // to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RandomEventRealmProxy aRandomEvent = (RandomEventRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRandomEvent.proxyState.getRealm$realm().getPath();
        // The path comparison is null-safe: two null paths match, while one null and one non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRandomEvent.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table already equal, the row index alone decides.
        if (proxyState.getRow$realm().getIndex() != aRandomEvent.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
