/*
 * Maps the TransferOffer model onto rows of the Realm table "class_TransferOffer", with the Club
 * field stored as a link to the Club table. Each instance wraps one row through proxyState, and
 * every getter and setter checks the owning Realm, then reads or writes one column at a position
 * held in TransferOfferColumnInfo. The static helpers cover the rest of the object's life:
 * initTable creates the table, and validateTable checks an existing table and builds the column
 * info. Other helpers fill new rows from JSON objects or JSON streams, copy or bulk-insert plain
 * objects, and produce unmanaged detached copies. Every path that meets a Club hands it to
 * ClubRealmProxy and passes along the same identity cache, so an object that appears several times
 * in one graph is written or copied once.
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
import model.TransferOffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose accessors read and write the underlying row instead of Java fields.
 * It also serves as the RealmObjectProxy that other proxies unwrap to reach this object's Realm
 * and row.
 */
public class TransferOfferRealmProxy extends TransferOffer implements RealmObjectProxy, TransferOfferRealmProxyInterface {

    /**
     * Looks up, by column name, the position of every TransferOffer column in one given table, and
     * records a name-to-position map through setIndicesMap. The positions are final, so they stay
     * correct only while that table keeps its column layout; a different layout needs a new
     * instance.
     */
    static final class TransferOfferColumnInfo extends ColumnInfo {

        /**
         * Positions are stored as long because the Table and native setter calls below all take
         * long column indices.
         */
        public final long idIndex;
        public final long LoanIndex;
        public final long ClubIndex;
        public final long ValueIndex;
        public final long ExpiresIndex;
        public final long InitialWageIndex;
        public final long InitialFeeIndex;
        public final long ThresholdPercentageIndex;
        public final long RetriesIndex;

        TransferOfferColumnInfo(String path, Table table) {
            // Initial capacity 9 matches the nine names put into the map below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(9);
            this.idIndex = getValidColumnIndex(path, table, "TransferOffer", "id");
            indicesMap.put("id", this.idIndex);
            this.LoanIndex = getValidColumnIndex(path, table, "TransferOffer", "Loan");
            indicesMap.put("Loan", this.LoanIndex);
            this.ClubIndex = getValidColumnIndex(path, table, "TransferOffer", "Club");
            indicesMap.put("Club", this.ClubIndex);
            this.ValueIndex = getValidColumnIndex(path, table, "TransferOffer", "Value");
            indicesMap.put("Value", this.ValueIndex);
            this.ExpiresIndex = getValidColumnIndex(path, table, "TransferOffer", "Expires");
            indicesMap.put("Expires", this.ExpiresIndex);
            this.InitialWageIndex = getValidColumnIndex(path, table, "TransferOffer", "InitialWage");
            indicesMap.put("InitialWage", this.InitialWageIndex);
            this.InitialFeeIndex = getValidColumnIndex(path, table, "TransferOffer", "InitialFee");
            indicesMap.put("InitialFee", this.InitialFeeIndex);
            this.ThresholdPercentageIndex = getValidColumnIndex(path, table, "TransferOffer", "ThresholdPercentage");
            indicesMap.put("ThresholdPercentage", this.ThresholdPercentageIndex);
            this.RetriesIndex = getValidColumnIndex(path, table, "TransferOffer", "Retries");
            indicesMap.put("Retries", this.RetriesIndex);

            // Called after all nine entries are added, so the registered map is complete.
            setIndicesMap(indicesMap);
        }

    }

    /**
     * Shared by every accessor in this instance; the constructor casts it from the base ColumnInfo
     * type.
     */
    private final TransferOfferColumnInfo columnInfo;
    /**
     * Holds the Realm and the row this proxy stands for. It is declared as a raw type, which is
     * why each use casts it back to ProxyState.
     */
    private final ProxyState proxyState;
    /**
     * The nine persisted field names, in the same order as the columns added in initTable. The
     * list is unmodifiable, so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("Loan");
        fieldNames.add("Club");
        fieldNames.add("Value");
        fieldNames.add("Expires");
        fieldNames.add("InitialWage");
        fieldNames.add("InitialFee");
        fieldNames.add("ThresholdPercentage");
        fieldNames.add("Retries");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Passing any ColumnInfo other than TransferOfferColumnInfo fails here with
     * ClassCastException. The ProxyState is bound to this proxy and to the TransferOffer class.
     */
    TransferOfferRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (TransferOfferColumnInfo) columnInfo;
        this.proxyState = new ProxyState<TransferOffer>(TransferOffer.class, this);
    }

    /**
     * The id column is nullable, so this can return null. As in every accessor, checkIfValid on
     * the owning Realm runs before the row is touched.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        ((ProxyState)proxyState).getRealm$realm().checkIfValid();
        return (java.lang.String) (((ProxyState)proxyState).getRow$realm().getString(columnInfo.idIndex));
    }

    /**
     * A null value goes through setNull instead of setString, because initTable creates id as a
     * NULLABLE string column.
     */
    public void realmSet$id(String value) {
        ((ProxyState)proxyState).getRealm$realm().checkIfValid();
        if (value == null) {
            ((ProxyState)proxyState).getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        ((ProxyState)proxyState).getRow$realm().setString(columnInfo.idIndex, value);
    }

    /**
     * Loan is a non-nullable boolean column, so the row always has a value to return.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$Loan() {
        ((ProxyState)proxyState).getRealm$realm().checkIfValid();
        return (boolean) (((ProxyState)proxyState).getRow$realm().getBoolean(columnInfo.LoanIndex));
    }

    /**
     * There is no null branch because the parameter is a primitive and the column is NOT_NULLABLE.
     */
    public void realmSet$Loan(boolean value) {
        ((ProxyState)proxyState).getRealm$realm().checkIfValid();
        ((ProxyState)proxyState).getRow$realm().setBoolean(columnInfo.LoanIndex, (boolean) value);
    }

    /**
     * A null link maps to null. Otherwise the link column holds a row index in the Club table, and
     * realm.get turns that index into a Club object of this same Realm.
     */
    @SuppressWarnings("cast")
    public Club realmGet$Club() {
        ((ProxyState)proxyState).getRealm$realm().checkIfValid();
        if (((ProxyState)proxyState).getRow$realm().isNullLink(columnInfo.ClubIndex)) {
            return null;
        }
        return (model.Club) ((ProxyState)proxyState).getRealm$realm().get(model.Club.class, ((ProxyState)proxyState).getRow$realm().getLink(columnInfo.ClubIndex));
    }

    /**
     * Null clears the link. Any other value must pass RealmObject.isValid and belong to this very
     * Realm instance. Only the target's row index is stored, so the Club row itself is never
     * copied.
     */
    public void realmSet$Club(Club value) {
        ((ProxyState)proxyState).getRealm$realm().checkIfValid();
        if (value == null) {
            ((ProxyState)proxyState).getRow$realm().nullifyLink(columnInfo.ClubIndex);
            return;
        }
        if (!(RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Realm instances are compared by reference, not by path, so a Club read through another
        // instance of the same file is still rejected.
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != ((ProxyState)proxyState).getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        ((ProxyState)proxyState).getRow$realm().setLink(columnInfo.ClubIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Integer columns are stored as long, and the read narrows back to int. A stored 4294967297
     * would come back as 1, because only the low 32 bits survive the cast.
     */
    @SuppressWarnings("cast")
    public int realmGet$Value() {
        ((ProxyState)proxyState).getRealm$realm().checkIfValid();
        return (int) (((ProxyState)proxyState).getRow$realm().getLong(columnInfo.ValueIndex));
    }

    /**
     * The int is widened to long without loss, so values written through this setter always read
     * back unchanged.
     */
    public void realmSet$Value(int value) {
        ((ProxyState)proxyState).getRealm$realm().checkIfValid();
        ((ProxyState)proxyState).getRow$realm().setLong(columnInfo.ValueIndex, (long) value);
    }

    /**
     * Same long-to-int narrowing as Value; only the column position differs.
     */
    @SuppressWarnings("cast")
    public int realmGet$Expires() {
        ((ProxyState)proxyState).getRealm$realm().checkIfValid();
        return (int) (((ProxyState)proxyState).getRow$realm().getLong(columnInfo.ExpiresIndex));
    }

    public void realmSet$Expires(int value) {
        ((ProxyState)proxyState).getRealm$realm().checkIfValid();
        ((ProxyState)proxyState).getRow$realm().setLong(columnInfo.ExpiresIndex, (long) value);
    }

    /**
     * Like the other int fields, this column is NOT_NULLABLE, so a row always yields a number.
     */
    @SuppressWarnings("cast")
    public int realmGet$InitialWage() {
        ((ProxyState)proxyState).getRealm$realm().checkIfValid();
        return (int) (((ProxyState)proxyState).getRow$realm().getLong(columnInfo.InitialWageIndex));
    }

    public void realmSet$InitialWage(int value) {
        ((ProxyState)proxyState).getRealm$realm().checkIfValid();
        ((ProxyState)proxyState).getRow$realm().setLong(columnInfo.InitialWageIndex, (long) value);
    }

    /**
     * Reads through the InitialFee column position resolved in TransferOfferColumnInfo.
     */
    @SuppressWarnings("cast")
    public int realmGet$InitialFee() {
        ((ProxyState)proxyState).getRealm$realm().checkIfValid();
        return (int) (((ProxyState)proxyState).getRow$realm().getLong(columnInfo.InitialFeeIndex));
    }

    public void realmSet$InitialFee(int value) {
        ((ProxyState)proxyState).getRealm$realm().checkIfValid();
        ((ProxyState)proxyState).getRow$realm().setLong(columnInfo.InitialFeeIndex, (long) value);
    }

    /**
     * Stored as a plain integer column; no range is enforced on it here.
     */
    @SuppressWarnings("cast")
    public int realmGet$ThresholdPercentage() {
        ((ProxyState)proxyState).getRealm$realm().checkIfValid();
        return (int) (((ProxyState)proxyState).getRow$realm().getLong(columnInfo.ThresholdPercentageIndex));
    }

    public void realmSet$ThresholdPercentage(int value) {
        ((ProxyState)proxyState).getRealm$realm().checkIfValid();
        ((ProxyState)proxyState).getRow$realm().setLong(columnInfo.ThresholdPercentageIndex, (long) value);
    }

    /**
     * Same narrowing read as the other int columns.
     */
    @SuppressWarnings("cast")
    public int realmGet$Retries() {
        ((ProxyState)proxyState).getRealm$realm().checkIfValid();
        return (int) (((ProxyState)proxyState).getRow$realm().getLong(columnInfo.RetriesIndex));
    }

    public void realmSet$Retries(int value) {
        ((ProxyState)proxyState).getRealm$realm().checkIfValid();
        ((ProxyState)proxyState).getRow$realm().setLong(columnInfo.RetriesIndex, (long) value);
    }

    /**
     * Creates the table only when it is absent, adding columns in the same order as FIELD_NAMES.
     * When the table already exists it is returned as it is, with no column check; validateTable
     * is where an existing layout is verified.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_TransferOffer")) {
            Table table = transaction.getTable("class_TransferOffer");
            table.addColumn(RealmFieldType.STRING, "id", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "Loan", Table.NOT_NULLABLE);
            // The Club table must exist before the link column can be added, because addColumnLink
            // takes the target table. It is created first when missing.
            if (!transaction.hasTable("class_Club")) {
                ClubRealmProxy.initTable(transaction);
            }
            // The Club column is added third, matching its slot in FIELD_NAMES and
            // TransferOfferColumnInfo.
            table.addColumnLink(RealmFieldType.OBJECT, "Club", transaction.getTable("class_Club"));
            table.addColumn(RealmFieldType.INTEGER, "Value", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "Expires", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "InitialWage", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "InitialFee", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "ThresholdPercentage", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "Retries", Table.NOT_NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        // The existing table is returned without any change to its columns.
        return transaction.getTable("class_TransferOffer");
    }

    /**
     * Checks, in order: the table exists; it has exactly nine columns; and each field has its
     * column, the right type and the right nullability. The first failed check throws
     * RealmMigrationNeededException carrying the Realm path. On success it returns the column info
     * that all accessors and insert helpers use.
     */
    public static TransferOfferColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_TransferOffer")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The TransferOffer class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_TransferOffer");
        // The count must match exactly, so an extra column also fails. For example, ten columns
        // give "expected 9 but was 10".
        if (table.getColumnCount() != 9) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 9 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The names are collected into a map, so the checks below do not depend on column order;
        // only names and types matter.
        for (long i = 0; i < 9; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, because the nullability checks need the resolved
        // column positions.
        final TransferOfferColumnInfo columnInfo = new TransferOfferColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // id must be nullable, the reverse of the rule for the primitive columns below, which must
        // not be nullable.
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' is required. Either set @Required to field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Loan")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Loan' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Loan") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'Loan' in existing Realm file.");
        }
        // Loan maps to a primitive boolean, so a nullable column is rejected.
        if (table.isColumnNullable(columnInfo.LoanIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Loan' does support null values in the existing Realm file. Use corresponding boxed type for field 'Loan' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Club")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Club' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A Club column of any type other than OBJECT (a single link) is rejected.
        if (columnTypes.get("Club") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Club' for field 'Club'");
        }
        // The link target table must be present before its schema can be compared below.
        if (!transaction.hasTable("class_Club")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Club' for field 'Club'");
        }
        Table table_2 = transaction.getTable("class_Club");
        // The table the link column actually points to must have the same schema as class_Club.
        if (!table.getLinkTarget(columnInfo.ClubIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'Club': '" + table.getLinkTarget(columnInfo.ClubIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        // Each of the six int fields from here on gets the same three checks: present, INTEGER
        // typed and not nullable.
        if (!columnTypes.containsKey("Value")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Value") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Value' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.ValueIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Value' does support null values in the existing Realm file. Use corresponding boxed type for field 'Value' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Expires")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Expires' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Expires") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Expires' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.ExpiresIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Expires' does support null values in the existing Realm file. Use corresponding boxed type for field 'Expires' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("InitialWage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'InitialWage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("InitialWage") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'InitialWage' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.InitialWageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'InitialWage' does support null values in the existing Realm file. Use corresponding boxed type for field 'InitialWage' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("InitialFee")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'InitialFee' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("InitialFee") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'InitialFee' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.InitialFeeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'InitialFee' does support null values in the existing Realm file. Use corresponding boxed type for field 'InitialFee' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ThresholdPercentage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ThresholdPercentage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ThresholdPercentage") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'ThresholdPercentage' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.ThresholdPercentageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ThresholdPercentage' does support null values in the existing Realm file. Use corresponding boxed type for field 'ThresholdPercentage' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Retries")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Retries' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Retries") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Retries' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.RetriesIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Retries' does support null values in the existing Realm file. Use corresponding boxed type for field 'Retries' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all nine columns pass.
        return columnInfo;
    }

    /**
     * The same name that initTable and validateTable look up.
     */
    public static String getTableName() {
        return "class_TransferOffer";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always adds a new row through createObject; the update flag only reaches the nested Club
     * call. Keys missing from the JSON leave the new row's default values. JSON null clears id or
     * Club, but throws for any primitive field. When it throws, the fields handled before that
     * point have already been written to the new row. Keys not listed here are ignored.
     */
    @SuppressWarnings("cast")
    public static TransferOffer createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Realm requires an open write transaction for createObject, so this must run inside one.
        TransferOffer obj = realm.createObject(TransferOffer.class);
        if (json.has("id")) {
            // has() is true for a key present with JSON null, so null is tested separately.
            if (json.isNull("id")) {
                ((TransferOfferRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((TransferOfferRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
            }
        }
        // The null check comes before getBoolean, so an explicit null raises
        // IllegalArgumentException naming the field instead of a JSONException.
        if (json.has("Loan")) {
            if (json.isNull("Loan")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Loan to null.");
            } else {
                ((TransferOfferRealmProxyInterface) obj).realmSet$Loan((boolean) json.getBoolean("Loan"));
            }
        }
        // A nested Club object becomes its own new Club row, which is then linked.
        if (json.has("Club")) {
            if (json.isNull("Club")) {
                ((TransferOfferRealmProxyInterface) obj).realmSet$Club(null);
            } else {
                // This recurses into the Club proxy with the same Realm and update flag.
                model.Club clubObj = ClubRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("Club"), update);
                ((TransferOfferRealmProxyInterface) obj).realmSet$Club(clubObj);
            }
        }
        // org.json getInt also accepts numbers held as strings and truncates fractions, so 12.7 is
        // stored as 12. A value that cannot be read as a number throws JSONException.
        if (json.has("Value")) {
            if (json.isNull("Value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Value to null.");
            } else {
                ((TransferOfferRealmProxyInterface) obj).realmSet$Value((int) json.getInt("Value"));
            }
        }
        if (json.has("Expires")) {
            if (json.isNull("Expires")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Expires to null.");
            } else {
                ((TransferOfferRealmProxyInterface) obj).realmSet$Expires((int) json.getInt("Expires"));
            }
        }
        if (json.has("InitialWage")) {
            if (json.isNull("InitialWage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field InitialWage to null.");
            } else {
                ((TransferOfferRealmProxyInterface) obj).realmSet$InitialWage((int) json.getInt("InitialWage"));
            }
        }
        if (json.has("InitialFee")) {
            if (json.isNull("InitialFee")) {
                throw new IllegalArgumentException("Trying to set non-nullable field InitialFee to null.");
            } else {
                ((TransferOfferRealmProxyInterface) obj).realmSet$InitialFee((int) json.getInt("InitialFee"));
            }
        }
        if (json.has("ThresholdPercentage")) {
            if (json.isNull("ThresholdPercentage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field ThresholdPercentage to null.");
            } else {
                ((TransferOfferRealmProxyInterface) obj).realmSet$ThresholdPercentage((int) json.getInt("ThresholdPercentage"));
            }
        }
        if (json.has("Retries")) {
            if (json.isNull("Retries")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Retries to null.");
            } else {
                ((TransferOfferRealmProxyInterface) obj).realmSet$Retries((int) json.getInt("Retries"));
            }
        }
        // The returned object is the managed proxy for the new row.
        return obj;
    }

    /**
     * Reads exactly one JSON object from the reader's current position, which must be at that
     * object's opening brace, and fills a new row. Fields are applied in stream order.
     */
    @SuppressWarnings("cast")
    public static TransferOffer createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        TransferOffer obj = realm.createObject(TransferOffer.class);
        final TransferOfferRealmProxyInterface objProxy = (TransferOfferRealmProxyInterface) obj;
        // beginObject fails unless the next token opens an object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek looks at the token without consuming it. A null token therefore still has
                // to be skipped.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("Loan")) {
                // The null token is skipped before the throw, so the reader is left past the
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Loan to null.");
                } else {
                    objProxy.realmSet$Loan((boolean) reader.nextBoolean());
                }
            } else if (name.equals("Club")) {
                // A Club given as a nested object is read from the same reader; that call consumes
                // the whole nested object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$Club(null);
                } else {
                    model.Club clubObj = ClubRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$Club(clubObj);
                }
            } else if (name.equals("Value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Value to null.");
                } else {
                    // JsonReader.nextInt accepts a quoted number but throws NumberFormatException
                    // for a value such as 1.5 that is not an exact int.
                    objProxy.realmSet$Value((int) reader.nextInt());
                }
            } else if (name.equals("Expires")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Expires to null.");
                } else {
                    objProxy.realmSet$Expires((int) reader.nextInt());
                }
            } else if (name.equals("InitialWage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field InitialWage to null.");
                } else {
                    objProxy.realmSet$InitialWage((int) reader.nextInt());
                }
            } else if (name.equals("InitialFee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field InitialFee to null.");
                } else {
                    objProxy.realmSet$InitialFee((int) reader.nextInt());
                }
            } else if (name.equals("ThresholdPercentage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field ThresholdPercentage to null.");
                } else {
                    objProxy.realmSet$ThresholdPercentage((int) reader.nextInt());
                }
            } else if (name.equals("Retries")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Retries to null.");
                } else {
                    objProxy.realmSet$Retries((int) reader.nextInt());
                }
            } else {
                // Unknown names have their whole value skipped, including nested objects or
                // arrays, so the next nextName lines up.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the caller's reader is positioned just after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Rejects objects managed by a Realm on another thread. It returns the object itself when it
     * is already managed by a Realm with the same path, and returns an earlier copy found in the
     * cache. Only after those checks does it copy. An unmanaged object is not a RealmObjectProxy,
     * so it skips the first two checks.
     */
    public static TransferOffer copyOrUpdate(Realm realm, TransferOffer object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Realms are matched here by file path, so a managed object from another instance of the
        // same file on this thread is returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache is keyed by the source object, so repeated references within one graph resolve
        // to a single new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TransferOffer) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a fresh managed row and copies every field into it, routing Club through the shared
     * cache.
     */
    public static TransferOffer copy(Realm realm, TransferOffer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TransferOffer) cachedRealmObject;
        } else {
            TransferOffer realmObject = realm.createObject(TransferOffer.class);
            // The source is registered before its fields are copied. A cycle that leads back to
            // this object through Club then finds this row instead of recursing without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((TransferOfferRealmProxyInterface) realmObject).realmSet$id(((TransferOfferRealmProxyInterface) newObject).realmGet$id());
            ((TransferOfferRealmProxyInterface) realmObject).realmSet$Loan(((TransferOfferRealmProxyInterface) newObject).realmGet$Loan());

            // A Club already copied in this pass is reused. Otherwise it goes through
            // copyOrUpdate, which may also return it unchanged when it is already managed here.
            model.Club clubObj = ((TransferOfferRealmProxyInterface) newObject).realmGet$Club();
            if (clubObj != null) {
                model.Club cacheClub = (model.Club) cache.get(clubObj);
                if (cacheClub != null) {
                    ((TransferOfferRealmProxyInterface) realmObject).realmSet$Club(cacheClub);
                } else {
                    ((TransferOfferRealmProxyInterface) realmObject).realmSet$Club(ClubRealmProxy.copyOrUpdate(realm, clubObj, update, cache));
                }
            } else {
                ((TransferOfferRealmProxyInterface) realmObject).realmSet$Club(null);
            }
            ((TransferOfferRealmProxyInterface) realmObject).realmSet$Value(((TransferOfferRealmProxyInterface) newObject).realmGet$Value());
            ((TransferOfferRealmProxyInterface) realmObject).realmSet$Expires(((TransferOfferRealmProxyInterface) newObject).realmGet$Expires());
            ((TransferOfferRealmProxyInterface) realmObject).realmSet$InitialWage(((TransferOfferRealmProxyInterface) newObject).realmGet$InitialWage());
            ((TransferOfferRealmProxyInterface) realmObject).realmSet$InitialFee(((TransferOfferRealmProxyInterface) newObject).realmGet$InitialFee());
            ((TransferOfferRealmProxyInterface) realmObject).realmSet$ThresholdPercentage(((TransferOfferRealmProxyInterface) newObject).realmGet$ThresholdPercentage());
            ((TransferOfferRealmProxyInterface) realmObject).realmSet$Retries(((TransferOfferRealmProxyInterface) newObject).realmGet$Retries());
            return realmObject;
        }
    }

    /**
     * Adds one row through native table calls and returns its index. A null id or null Club is
     * skipped, which leaves the new row's defaults, whereas insertOrUpdate writes null explicitly.
     * The object is cached before its Club is handled, so a graph that leads back here reuses this
     * row index.
     */
    public static long insert(Realm realm, TransferOffer object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TransferOffer.class);
        long tableNativePtr = table.getNativeTablePointer();
        TransferOfferColumnInfo columnInfo = (TransferOfferColumnInfo) realm.schema.getColumnInfo(TransferOffer.class);
        // Adds one empty row and uses the returned value as that row's index for every write
        // below.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        String realmGet$id = ((TransferOfferRealmProxyInterface)object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.LoanIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$Loan());

        model.Club clubObj = ((TransferOfferRealmProxyInterface)object).realmGet$Club();
        if (clubObj != null) {
            // The cache maps objects to row indices. A Club already written in this pass is
            // linked, not inserted again.
            Long cacheClub = cache.get(clubObj);
            if (cacheClub == null) {
                // The recursive insert adds the Club's row and records it in the same cache.
                cacheClub = ClubRealmProxy.insert(realm, clubObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ClubIndex, rowIndex, (long) cacheClub);
        }
        // Each int getter result is widened to long for nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.ValueIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$Value());
        Table.nativeSetLong(tableNativePtr, columnInfo.ExpiresIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$Expires());
        Table.nativeSetLong(tableNativePtr, columnInfo.InitialWageIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$InitialWage());
        Table.nativeSetLong(tableNativePtr, columnInfo.InitialFeeIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$InitialFee());
        Table.nativeSetLong(tableNativePtr, columnInfo.ThresholdPercentageIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$ThresholdPercentage());
        Table.nativeSetLong(tableNativePtr, columnInfo.RetriesIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$Retries());
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table pointer and column info are fetched once for the whole loop.
     * Objects already in the cache are skipped, so a duplicate in the iterator, or an object
     * already written as part of another's graph, gets only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TransferOffer.class);
        long tableNativePtr = table.getNativeTablePointer();
        TransferOfferColumnInfo columnInfo = (TransferOfferColumnInfo) realm.schema.getColumnInfo(TransferOffer.class);
        TransferOffer object = null;
        while(objects.hasNext()) {
            object = (TransferOffer) objects.next();
            // The same check means an object written earlier in the same pass keeps its first row
            // index.
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                String realmGet$id = ((TransferOfferRealmProxyInterface)object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.LoanIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$Loan());

                model.Club clubObj = ((TransferOfferRealmProxyInterface)object).realmGet$Club();
                if (clubObj != null) {
                    Long cacheClub = cache.get(clubObj);
                    if (cacheClub == null) {
                        cacheClub = ClubRealmProxy.insert(realm, clubObj, cache);
                    }
                    // The link is set through the Table instance here, not through the static
                    // native setter used in the single-object form.
                    table.setLink(columnInfo.ClubIndex, rowIndex, cacheClub);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ValueIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$Value());
                Table.nativeSetLong(tableNativePtr, columnInfo.ExpiresIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$Expires());
                Table.nativeSetLong(tableNativePtr, columnInfo.InitialWageIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$InitialWage());
                Table.nativeSetLong(tableNativePtr, columnInfo.InitialFeeIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$InitialFee());
                Table.nativeSetLong(tableNativePtr, columnInfo.ThresholdPercentageIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$ThresholdPercentage());
                Table.nativeSetLong(tableNativePtr, columnInfo.RetriesIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$Retries());
            }
        }
    }

    /**
     * Like insert, this always adds a new row and returns its index. It differs in clearing values
     * explicitly: a null id is written as null, and a null Club nullifies the link. The Club is
     * also handed to ClubRealmProxy.insertOrUpdate rather than insert.
     */
    public static long insertOrUpdate(Realm realm, TransferOffer object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TransferOffer.class);
        long tableNativePtr = table.getNativeTablePointer();
        TransferOfferColumnInfo columnInfo = (TransferOfferColumnInfo) realm.schema.getColumnInfo(TransferOffer.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        String realmGet$id = ((TransferOfferRealmProxyInterface)object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id);
        } else {
            // An explicit null write, so the stored value is null whatever default the new row
            // had.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.LoanIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$Loan());

        model.Club clubObj = ((TransferOfferRealmProxyInterface)object).realmGet$Club();
        if (clubObj != null) {
            Long cacheClub = cache.get(clubObj);
            if (cacheClub == null) {
                // The nested Club follows the same insertOrUpdate path and shares the cache.
                cacheClub = ClubRealmProxy.insertOrUpdate(realm, clubObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ClubIndex, rowIndex, (long) cacheClub);
        } else {
            // An explicit unlink when the model holds no Club.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.ClubIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ValueIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$Value());
        Table.nativeSetLong(tableNativePtr, columnInfo.ExpiresIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$Expires());
        Table.nativeSetLong(tableNativePtr, columnInfo.InitialWageIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$InitialWage());
        Table.nativeSetLong(tableNativePtr, columnInfo.InitialFeeIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$InitialFee());
        Table.nativeSetLong(tableNativePtr, columnInfo.ThresholdPercentageIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$ThresholdPercentage());
        Table.nativeSetLong(tableNativePtr, columnInfo.RetriesIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$Retries());
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache-based skip of objects already written as
     * the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TransferOffer.class);
        long tableNativePtr = table.getNativeTablePointer();
        TransferOfferColumnInfo columnInfo = (TransferOfferColumnInfo) realm.schema.getColumnInfo(TransferOffer.class);
        TransferOffer object = null;
        while(objects.hasNext()) {
            object = (TransferOffer) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                String realmGet$id = ((TransferOfferRealmProxyInterface)object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id);
                } else {
                    // The same explicit null for id as the single-object form.
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.LoanIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$Loan());

                model.Club clubObj = ((TransferOfferRealmProxyInterface)object).realmGet$Club();
                if (clubObj != null) {
                    Long cacheClub = cache.get(clubObj);
                    if (cacheClub == null) {
                        cacheClub = ClubRealmProxy.insertOrUpdate(realm, clubObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.ClubIndex, rowIndex, cacheClub);
                } else {
                    // The same explicit unlink for a missing Club as the single-object form.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.ClubIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ValueIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$Value());
                Table.nativeSetLong(tableNativePtr, columnInfo.ExpiresIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$Expires());
                Table.nativeSetLong(tableNativePtr, columnInfo.InitialWageIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$InitialWage());
                Table.nativeSetLong(tableNativePtr, columnInfo.InitialFeeIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$InitialFee());
                Table.nativeSetLong(tableNativePtr, columnInfo.ThresholdPercentageIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$ThresholdPercentage());
                Table.nativeSetLong(tableNativePtr, columnInfo.RetriesIndex, rowIndex, ((TransferOfferRealmProxyInterface)object).realmGet$Retries());
            }
        }
    }

    /**
     * Builds an unmanaged TransferOffer from a managed one, following links only down to maxDepth.
     * With maxDepth 1, the offer at depth 0 and its Club at depth 1 are copied, and the Club proxy
     * then gets depth 2 for anything it links to, which returns null. The cache remembers, for
     * each source object, its copy and the shallowest depth at which it was filled.
     */
    public static TransferOffer createDetachedCopy(TransferOffer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, nothing is copied and the caller stores null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TransferOffer unmanagedObject;
        if (cachedObject != null) {
            // A copy made at the same or a shallower depth can be reused as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (TransferOffer) cachedObject.object;
            }
            // The object was cached at a deeper level, where its links may have been cut off. The
            // same unmanaged instance is refilled below from this shallower depth, and its
            // recorded depth is lowered.
            unmanagedObject = (TransferOffer) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new TransferOffer();
            // Registered before the Club recursion, so a cycle back to this object returns this
            // copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((TransferOfferRealmProxyInterface) unmanagedObject).realmSet$id(((TransferOfferRealmProxyInterface) realmObject).realmGet$id());
        ((TransferOfferRealmProxyInterface) unmanagedObject).realmSet$Loan(((TransferOfferRealmProxyInterface) realmObject).realmGet$Loan());
        ((TransferOfferRealmProxyInterface) unmanagedObject).realmSet$Club(ClubRealmProxy.createDetachedCopy(((TransferOfferRealmProxyInterface) realmObject).realmGet$Club(), currentDepth + 1, maxDepth, cache));
        ((TransferOfferRealmProxyInterface) unmanagedObject).realmSet$Value(((TransferOfferRealmProxyInterface) realmObject).realmGet$Value());
        ((TransferOfferRealmProxyInterface) unmanagedObject).realmSet$Expires(((TransferOfferRealmProxyInterface) realmObject).realmGet$Expires());
        ((TransferOfferRealmProxyInterface) unmanagedObject).realmSet$InitialWage(((TransferOfferRealmProxyInterface) realmObject).realmGet$InitialWage());
        ((TransferOfferRealmProxyInterface) unmanagedObject).realmSet$InitialFee(((TransferOfferRealmProxyInterface) realmObject).realmGet$InitialFee());
        ((TransferOfferRealmProxyInterface) unmanagedObject).realmSet$ThresholdPercentage(((TransferOfferRealmProxyInterface) realmObject).realmGet$ThresholdPercentage());
        ((TransferOfferRealmProxyInterface) unmanagedObject).realmSet$Retries(((TransferOfferRealmProxyInterface) realmObject).realmGet$Retries());
        // The copy has no tie to the Realm; later changes to it do not reach the row.
        return unmanagedObject;
    }

    /**
     * Renders every field in declaration order. For a deleted row or closed Realm it returns
     * "Invalid object" instead of reading columns.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TransferOffer = [");
        stringBuilder.append("{id:");
        // A null id is rendered as the text "null".
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Loan:");
        stringBuilder.append(realmGet$Loan());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Club:");
        // Only whether a Club is linked is shown, as the literal word Club or "null", not the
        // Club's contents. A result looks like "TransferOffer =
        // [{id:a},{Loan:false},{Club:null},...]".
        stringBuilder.append(realmGet$Club() != null ? "Club" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Value:");
        stringBuilder.append(realmGet$Value());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Expires:");
        stringBuilder.append(realmGet$Expires());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{InitialWage:");
        stringBuilder.append(realmGet$InitialWage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{InitialFee:");
        stringBuilder.append(realmGet$InitialFee());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ThresholdPercentage:");
        stringBuilder.append(realmGet$ThresholdPercentage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Retries:");
        stringBuilder.append(realmGet$Retries());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Other proxies call this to reach this object's Realm and row, for example when linking it or
     * checking which thread owns it.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity (Realm path, table name and row index), not its field values, so
     * two proxies for the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = ((ProxyState)proxyState).getRealm$realm().getPath();
        String tableName = ((ProxyState)proxyState).getRow$realm().getTable().getName();
        long rowIndex = ((ProxyState)proxyState).getRow$realm().getIndex();

        // The usual 17/31 fold. Starting from 17, each part is mixed in as 31 times the running
        // result plus the part's hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // This folds the 64-bit index into 32 bits by XOR-ing its high half into its low half. An
        // index of 5 contributes 5, because its high half is zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the proxy class, Realm path, table name and row index.
     * Field values are never compared, which keeps this consistent with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared, so an unmanaged TransferOffer never equals a proxy even when its
        // fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TransferOfferRealmProxy aTransferOffer = (TransferOfferRealmProxy)o;

        String path = ((ProxyState)proxyState).getRealm$realm().getPath();
        String otherPath = ((ProxyState)aTransferOffer.proxyState).getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and a null path paired with a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = ((ProxyState)proxyState).getRow$realm().getTable().getName();
        String otherTableName = ((ProxyState)aTransferOffer.proxyState).getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is the last check; the same path and table with a different row are
        // unequal.
        if (((ProxyState)proxyState).getRow$realm().getIndex() != ((ProxyState)aTransferOffer.proxyState).getRow$realm().getIndex()) return false;

        return true;
    }

}
