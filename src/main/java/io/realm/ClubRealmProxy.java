/*
 * Maps the Club model onto one row of a Realm table and moves Club data between plain Java
 * objects, JSON and that table. Each realmGet$/realmSet$ field accessor first checks that the
 * Realm held by proxyState is still valid, then reads or writes one column of the proxy's row,
 * using column indexes that ClubColumnInfo looked up by name. The static methods handle the schema
 * and bulk work: initTable creates the "class_Club" table and any linked tables it needs, and
 * validateTable checks an existing file and returns the index map. insert and insertOrUpdate write
 * unmanaged objects through native table calls, copy and copyOrUpdate build managed copies,
 * createDetachedCopy builds unmanaged ones, and the JSON methods fill a new managed object. The
 * recursive methods pass a shared cache map, so an object reached twice reuses the row or copy
 * made the first time.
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

import model.Club;
import model.ClubLeagueHistory;
import model.ClubTransferHistory;
import model.Region;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses Club, so a managed row can be handed out wherever a Club is expected. The static
 * helpers cast plain Club objects to ClubRealmProxyInterface, so the realmGet$/realmSet$ pairs
 * declared here also have to exist on the model class for those casts to work.
 */
public class ClubRealmProxy extends model.Club
    implements RealmObjectProxy, ClubRealmProxyInterface {

    /**
     * Holds the table column index of each Club field, looked up once when the schema is checked.
     * It is built inside validateTable after the column count has already been checked, and every
     * accessor and static writer then addresses columns by these longs instead of by name.
     */
    static final class ClubColumnInfo extends ColumnInfo {
        public final long NameIndex;
        public final long NameAbrvIndex;
        public final long DivisionIndex;
        public final long ReputationIndex;
        public final long PointsIndex;
        public final long RegionIndex;
        public final long TorsoImageIndex;
        public final long RelationshipIndex;
        public final long TransferHistoryIndex;
        public final long LeagueHistoryIndex;

        /**
         * Each field is resolved through getValidColumnIndex with the table's path and the "Club"
         * class name, so a missing column can be reported against the right file. Every index is
         * also stored under its field name in a map, and that map is handed to the ColumnInfo
         * base.
         */
        ClubColumnInfo(String path, Table table) {
            // Sized for the ten columns that are registered below, one map entry per field.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            this.NameIndex = getValidColumnIndex(path, table, "Club", "Name");
            indicesMap.put("Name", this.NameIndex);
            this.NameAbrvIndex = getValidColumnIndex(path, table, "Club", "NameAbrv");
            indicesMap.put("NameAbrv", this.NameAbrvIndex);
            this.DivisionIndex = getValidColumnIndex(path, table, "Club", "Division");
            indicesMap.put("Division", this.DivisionIndex);
            this.ReputationIndex = getValidColumnIndex(path, table, "Club", "Reputation");
            indicesMap.put("Reputation", this.ReputationIndex);
            this.PointsIndex = getValidColumnIndex(path, table, "Club", "Points");
            indicesMap.put("Points", this.PointsIndex);
            this.RegionIndex = getValidColumnIndex(path, table, "Club", "Region");
            indicesMap.put("Region", this.RegionIndex);
            this.TorsoImageIndex = getValidColumnIndex(path, table, "Club", "TorsoImage");
            indicesMap.put("TorsoImage", this.TorsoImageIndex);
            this.RelationshipIndex = getValidColumnIndex(path, table, "Club", "Relationship");
            indicesMap.put("Relationship", this.RelationshipIndex);
            this.TransferHistoryIndex = getValidColumnIndex(path, table, "Club", "TransferHistory");
            indicesMap.put("TransferHistory", this.TransferHistoryIndex);
            this.LeagueHistoryIndex = getValidColumnIndex(path, table, "Club", "LeagueHistory");
            indicesMap.put("LeagueHistory", this.LeagueHistoryIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared by every accessor on this proxy. It is cast once in the constructor, so each later
     * read is a plain field access instead of a map lookup.
     */
    private final ClubColumnInfo columnInfo;
    /**
     * Supplies both the owning Realm, which is checked for validity before every field access, and
     * the Row whose columns the accessors read and write.
     */
    private final ProxyState proxyState;
    /**
     * Built on the first realmGet$TransferHistory call and reused after that, so repeated calls
     * return the same RealmList over the row's link view instead of making a new wrapper each
     * time.
     */
    private RealmList<ClubTransferHistory> TransferHistoryRealmList;
    /**
     * Built on first use, exactly like the transfer list above, and reused by each later
     * realmGet$LeagueHistory call.
     */
    private RealmList<ClubLeagueHistory> LeagueHistoryRealmList;
    /**
     * Lists the field names in the same order that initTable adds the columns. It is wrapped as
     * unmodifiable, so callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("Name");
        fieldNames.add("NameAbrv");
        fieldNames.add("Division");
        fieldNames.add("Reputation");
        fieldNames.add("Points");
        fieldNames.add("Region");
        fieldNames.add("TorsoImage");
        fieldNames.add("Relationship");
        fieldNames.add("TransferHistory");
        fieldNames.add("LeagueHistory");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The given ColumnInfo must be a ClubColumnInfo, or the cast throws ClassCastException. The
     * constructor attaches no Realm or row, but every field accessor reads both from proxyState,
     * so they must be present there before any getter or setter runs.
     */
    ClubRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ClubColumnInfo) columnInfo;
        this.proxyState = new ProxyState<Club>(Club.class, this);
    }

    /**
     * Reads the Name string straight from the row; a null cell comes back as null. The validity
     * check runs first, so a closed or invalidated Realm fails before the row is touched.
     */
    @SuppressWarnings("cast")
    public String realmGet$Name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.NameIndex);
    }

    /**
     * A null value goes to setNull instead of setString. This works because initTable creates
     * every string column as nullable, and validateTable rejects any file where it is not.
     */
    public void realmSet$Name(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.NameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.NameIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$NameAbrv() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.NameAbrvIndex);
    }

    /**
     * Follows the same pattern as realmSet$Name: a null value clears the cell through setNull, and
     * any other value is stored as the string.
     */
    public void realmSet$NameAbrv(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.NameAbrvIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.NameAbrvIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$Division() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.DivisionIndex);
    }

    /**
     * Division is handled exactly like the other nullable strings: null goes to setNull, and
     * anything else is written with setString.
     */
    public void realmSet$Division(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.DivisionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.DivisionIndex, (String) value);
    }

    /**
     * Integer columns hold 64-bit longs, and the cast to int keeps only the low 32 bits. A value
     * written through realmSet$Reputation comes back unchanged, but a stored 4294967301 (2^32 + 5)
     * would be read as 5.
     */
    @SuppressWarnings("cast")
    public int realmGet$Reputation() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ReputationIndex);
    }

    /**
     * The int is widened to long with no loss. There is no null branch because the column is
     * created non-nullable, and validateTable requires it to stay so.
     */
    public void realmSet$Reputation(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ReputationIndex, (long) value);
    }

    /**
     * Reads Points the same way as Reputation, narrowing the stored long back to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$Points() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.PointsIndex);
    }

    public void realmSet$Points(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.PointsIndex, (long) value);
    }

    /**
     * A null link returns null straight away. Otherwise getLink gives the target row's index, and
     * the Realm builds a Region object for that row in its table.
     */
    public Region realmGet$Region() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.RegionIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Region.class, proxyState.getRow$realm().getLink(columnInfo.RegionIndex));
    }

    /**
     * Only a valid managed Region from this same Realm instance is accepted, compared by
     * reference. The link stores the target's row index, so an unmanaged Region, which has no row,
     * is rejected before any write. A null value clears the link.
     */
    public void realmSet$Region(Region value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.RegionIndex);
            return;
        }
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // This is an identity check on the Realm instance, not on the file path. A Region managed
        // by a different Realm instance is refused here even if it is open on the same file.
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm())  {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.RegionIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public String realmGet$TorsoImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TorsoImageIndex);
    }

    public void realmSet$TorsoImage(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TorsoImageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.TorsoImageIndex, (String) value);
    }

    /**
     * Relationship is a plain non-nullable integer column, read as a long and narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$Relationship() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.RelationshipIndex);
    }

    public void realmSet$Relationship(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.RelationshipIndex, (long) value);
    }

    /**
     * The RealmList returned here is live: it is backed by the row's link view, so adding to it or
     * clearing it changes the stored links directly.
     */
    public RealmList<ClubTransferHistory> realmGet$TransferHistory() {
        proxyState.getRealm$realm().checkIfValid();
        if (TransferHistoryRealmList != null) {
            return TransferHistoryRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.TransferHistoryIndex);
            TransferHistoryRealmList = new RealmList<ClubTransferHistory>(ClubTransferHistory.class, linkView, proxyState.getRealm$realm());
            return TransferHistoryRealmList;
        }
    }

    /**
     * The stored links are cleared before anything is validated, so the new list replaces the old
     * one rather than being appended to it. A null value leaves the column empty. If an element
     * fails a check partway through, the column keeps only the elements added before that element.
     */
    public void realmSet$TransferHistory(RealmList<ClubTransferHistory> value) {
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.TransferHistoryIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Each element must be a valid managed object of this Realm instance. Its row index is
        // what gets appended to the link view, so the same element listed twice produces two links
        // to the same row.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Works the same way as realmGet$TransferHistory: the live list is created over the link view
     * once and then cached.
     */
    public RealmList<ClubLeagueHistory> realmGet$LeagueHistory() {
        proxyState.getRealm$realm().checkIfValid();
        if (LeagueHistoryRealmList != null) {
            return LeagueHistoryRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.LeagueHistoryIndex);
            LeagueHistoryRealmList = new RealmList<ClubLeagueHistory>(ClubLeagueHistory.class, linkView, proxyState.getRealm$realm());
            return LeagueHistoryRealmList;
        }
    }

    /**
     * Replaces the whole link list, with the same clear-then-validate order and the same partial
     * result on a bad element as realmSet$TransferHistory.
     */
    public void realmSet$LeagueHistory(RealmList<ClubLeagueHistory> value) {
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.LeagueHistoryIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Creates "class_Club" only when it is absent; an existing table is returned as-is and its
     * columns are not checked here, which is left to validateTable. Column order matters, because
     * the indexes ClubColumnInfo later resolves come from the layout created here.
     */
    @SuppressWarnings("cast")
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Club")) {
            Table table = transaction.getTable("class_Club");
            // The third argument marks the column as nullable: true for the String columns and
            // false for the int columns. validateTable checks exactly this split.
            table.addColumn(RealmFieldType.STRING, "Name", true);
            table.addColumn(RealmFieldType.STRING, "NameAbrv", true);
            table.addColumn(RealmFieldType.STRING, "Division", true);
            table.addColumn(RealmFieldType.INTEGER, "Reputation", false);
            table.addColumn(RealmFieldType.INTEGER, "Points", false);
            // addColumnLink needs the target table to exist, so any missing linked table is
            // created first through its own proxy's initTable, inside the same transaction.
            if (!transaction.hasTable("class_Region")) {
                RegionRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "Region", transaction.getTable("class_Region"));
            table.addColumn(RealmFieldType.STRING, "TorsoImage", true);
            table.addColumn(RealmFieldType.INTEGER, "Relationship", false);
            // The transfer-history table is likewise created first when missing, so the list
            // column below has a target to point at.
            if (!transaction.hasTable("class_ClubTransferHistory")) {
                ClubTransferHistoryRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "TransferHistory", transaction.getTable("class_ClubTransferHistory"));
            if (!transaction.hasTable("class_ClubLeagueHistory")) {
                ClubLeagueHistoryRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "LeagueHistory", transaction.getTable("class_ClubLeagueHistory"));
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_Club");
    }

    /**
     * Checks an existing file against the schema this class expects, throwing
     * RealmMigrationNeededException with the file path at the first mismatch. When every check
     * passes, it returns the column indexes that the proxies will use.
     */
    @SuppressWarnings("cast")
    public static ClubColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Club")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Club class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Club");
        // The count must be exactly ten. A file holding these ten fields plus one extra column
        // still fails here, before any field is looked at by name.
        if (table.getColumnCount() != 10) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 10 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map of the ten columns, so each field check below is a lookup by
        // name and does not depend on column position.
        for (long i = 0; i < 10; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The index map is built before the per-field checks, because the nullability and
        // link-target checks below need the resolved column indexes.
        final ClubColumnInfo columnInfo = new ClubColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("Name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Name' in existing Realm file.");
        }
        // String fields must be nullable in the file. A file where Name is stored as required
        // fails here, even though its type is correct.
        if (!table.isColumnNullable(columnInfo.NameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Name' is required. Either set @Required to field 'Name' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("NameAbrv")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'NameAbrv' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("NameAbrv") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'NameAbrv' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.NameAbrvIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'NameAbrv' is required. Either set @Required to field 'NameAbrv' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("Division")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Division' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Division") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Division' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.DivisionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Division' is required. Either set @Required to field 'Division' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("Reputation")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Reputation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Reputation") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Reputation' in existing Realm file.");
        }
        // The reverse rule applies to int fields: a nullable INTEGER column fails, because an int
        // getter has no way to return null.
        if (table.isColumnNullable(columnInfo.ReputationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Reputation' does support null values in the existing Realm file. Use corresponding boxed type for field 'Reputation' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("Points")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Points' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Points") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Points' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.PointsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Points' does support null values in the existing Realm file. Use corresponding boxed type for field 'Points' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("Region")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Region' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A link field needs three matches: the column type, a target table that exists, and a
        // link target whose schema equals that table's.
        if (columnTypes.get("Region") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Region' for field 'Region'");
        }
        if (!transaction.hasTable("class_Region")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Region' for field 'Region'");
        }
        Table table_5 = transaction.getTable("class_Region");
        if (!table.getLinkTarget(columnInfo.RegionIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'Region': '" + table.getLinkTarget(columnInfo.RegionIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }

        if (!columnTypes.containsKey("TorsoImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'TorsoImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TorsoImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'TorsoImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.TorsoImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'TorsoImage' is required. Either set @Required to field 'TorsoImage' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("Relationship")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Relationship' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Relationship") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Relationship' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.RelationshipIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Relationship' does support null values in the existing Realm file. Use corresponding boxed type for field 'Relationship' or migrate using RealmObjectSchema.setNullable().");
        }

        // The list fields are checked the same way as the Region link, except that the column type
        // must be LIST rather than OBJECT.
        if (!columnTypes.containsKey("TransferHistory")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'TransferHistory'");
        }
        if (columnTypes.get("TransferHistory") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'ClubTransferHistory' for field 'TransferHistory'");
        }
        if (!transaction.hasTable("class_ClubTransferHistory")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_ClubTransferHistory' for field 'TransferHistory'");
        }
        Table table_7 = transaction.getTable("class_ClubTransferHistory");
        if (!table.getLinkTarget(columnInfo.TransferHistoryIndex).hasSameSchema(table_7)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'TransferHistory': '" + table.getLinkTarget(columnInfo.TransferHistoryIndex).getName() + "' expected - was '" + table_7.getName() + "'");
        }

        if (!columnTypes.containsKey("LeagueHistory")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'LeagueHistory'");
        }
        if (columnTypes.get("LeagueHistory") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'ClubLeagueHistory' for field 'LeagueHistory'");
        }
        if (!transaction.hasTable("class_ClubLeagueHistory")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_ClubLeagueHistory' for field 'LeagueHistory'");
        }
        Table table_8 = transaction.getTable("class_ClubLeagueHistory");
        if (!table.getLinkTarget(columnInfo.LeagueHistoryIndex).hasSameSchema(table_8)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'LeagueHistory': '" + table.getLinkTarget(columnInfo.LeagueHistoryIndex).getName() + "' expected - was '" + table_8.getName() + "'");
        }

        return columnInfo;
    }

    /**
     * Appends one new row for a plain Club object and returns its index. The object is put in the
     * cache before its links are followed, so a linked object that points back here reuses this
     * row rather than inserting the Club again.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, Club object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Club.class);
        long tableNativePtr = table.getNativeTablePointer();
        ClubColumnInfo columnInfo = (ClubColumnInfo) realm.schema.getColumnInfo(Club.class);
        // Adds one row to the table and returns the new row's index, which is used for every write
        // below.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        String realmGet$Name = ((ClubRealmProxyInterface) object).realmGet$Name();
        // Null strings are skipped instead of being written, so those cells keep whatever value
        // the newly added row starts with.
        if (realmGet$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, realmGet$Name);
        }
        String realmGet$NameAbrv = ((ClubRealmProxyInterface) object).realmGet$NameAbrv();
        if (realmGet$NameAbrv != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NameAbrvIndex, rowIndex, realmGet$NameAbrv);
        }
        String realmGet$Division = ((ClubRealmProxyInterface) object).realmGet$Division();
        if (realmGet$Division != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DivisionIndex, rowIndex, realmGet$Division);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ReputationIndex, rowIndex, ((ClubRealmProxyInterface) object).realmGet$Reputation());
        Table.nativeSetLong(tableNativePtr, columnInfo.PointsIndex, rowIndex, ((ClubRealmProxyInterface) object).realmGet$Points());
        Region regionObj = ((ClubRealmProxyInterface) object).realmGet$Region();
        if (regionObj != null) {
            // A linked Region already written in this pass is looked up in the cache and its row
            // index reused. Otherwise it is inserted through its own proxy, which returns the new
            // row index.
            Long cacheregionObj = cache.get(regionObj);
            if (cacheregionObj == null) {
                cacheregionObj = RegionRealmProxy.insert(realm, regionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.RegionIndex, rowIndex, cacheregionObj);
        }
        String realmGet$TorsoImage = ((ClubRealmProxyInterface) object).realmGet$TorsoImage();
        if (realmGet$TorsoImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TorsoImageIndex, rowIndex, realmGet$TorsoImage);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.RelationshipIndex, rowIndex, ((ClubRealmProxyInterface) object).realmGet$Relationship());

        RealmList<ClubTransferHistory> TransferHistoryList = ((ClubRealmProxyInterface) object).realmGet$TransferHistory();
        if (TransferHistoryList != null) {
            // The native link view is opened only when the list is non-null, and it is closed
            // after the loop. For a list of three items where the first and third are the same
            // object, the first call inserts it as row r, the third finds r in the cache, and the
            // view ends with links [r, x, r].
            long TransferHistoryNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.TransferHistoryIndex, rowIndex);
            for (ClubTransferHistory TransferHistoryItem : TransferHistoryList) {
                Long cacheTransferHistoryItem = cache.get(TransferHistoryItem);
                if (cacheTransferHistoryItem == null) {
                    cacheTransferHistoryItem = ClubTransferHistoryRealmProxy.insert(realm, TransferHistoryItem, cache);
                }
                LinkView.nativeAdd(TransferHistoryNativeLinkViewPtr, cacheTransferHistoryItem);
            }
            LinkView.nativeClose(TransferHistoryNativeLinkViewPtr);
        }

        RealmList<ClubLeagueHistory> LeagueHistoryList = ((ClubRealmProxyInterface) object).realmGet$LeagueHistory();
        if (LeagueHistoryList != null) {
            long LeagueHistoryNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.LeagueHistoryIndex, rowIndex);
            for (ClubLeagueHistory LeagueHistoryItem : LeagueHistoryList) {
                Long cacheLeagueHistoryItem = cache.get(LeagueHistoryItem);
                if (cacheLeagueHistoryItem == null) {
                    cacheLeagueHistoryItem = ClubLeagueHistoryRealmProxy.insert(realm, LeagueHistoryItem, cache);
                }
                LinkView.nativeAdd(LeagueHistoryNativeLinkViewPtr, cacheLeagueHistoryItem);
            }
            LinkView.nativeClose(LeagueHistoryNativeLinkViewPtr);
        }
        return rowIndex;
    }

    /**
     * Inserts many Club objects with a single table lookup. Objects already in the cache are
     * skipped, so an object that appears twice in the iterator, or that was reached earlier
     * through a link, is written only once. No row indexes are returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Club.class);
        long tableNativePtr = table.getNativeTablePointer();
        ClubColumnInfo columnInfo = (ClubColumnInfo) realm.schema.getColumnInfo(Club.class);
        Club object = null;
        while (objects.hasNext()) {
            object = (Club) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                String realmGet$Name = ((ClubRealmProxyInterface) object).realmGet$Name();
                if (realmGet$Name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, realmGet$Name);
                }
                String realmGet$NameAbrv = ((ClubRealmProxyInterface) object).realmGet$NameAbrv();
                if (realmGet$NameAbrv != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NameAbrvIndex, rowIndex, realmGet$NameAbrv);
                }
                String realmGet$Division = ((ClubRealmProxyInterface) object).realmGet$Division();
                if (realmGet$Division != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DivisionIndex, rowIndex, realmGet$Division);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ReputationIndex, rowIndex, ((ClubRealmProxyInterface) object).realmGet$Reputation());
                Table.nativeSetLong(tableNativePtr, columnInfo.PointsIndex, rowIndex, ((ClubRealmProxyInterface) object).realmGet$Points());
                Region regionObj = ((ClubRealmProxyInterface) object).realmGet$Region();
                if (regionObj != null) {
                    Long cacheregionObj = cache.get(regionObj);
                    if (cacheregionObj == null) {
                        cacheregionObj = RegionRealmProxy.insert(realm, regionObj, cache);
                    }
                    // Here the Region link is set through the Table object rather than the static
                    // native call. Either way it takes the column, the new row and the Region's
                    // row index.
                    table.setLink(columnInfo.RegionIndex, rowIndex, cacheregionObj);
                }
                String realmGet$TorsoImage = ((ClubRealmProxyInterface) object).realmGet$TorsoImage();
                if (realmGet$TorsoImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TorsoImageIndex, rowIndex, realmGet$TorsoImage);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.RelationshipIndex, rowIndex, ((ClubRealmProxyInterface) object).realmGet$Relationship());

                RealmList<ClubTransferHistory> TransferHistoryList = ((ClubRealmProxyInterface) object).realmGet$TransferHistory();
                if (TransferHistoryList != null) {
                    long TransferHistoryNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.TransferHistoryIndex, rowIndex);
                    for (ClubTransferHistory TransferHistoryItem : TransferHistoryList) {
                        Long cacheTransferHistoryItem = cache.get(TransferHistoryItem);
                        if (cacheTransferHistoryItem == null) {
                            cacheTransferHistoryItem = ClubTransferHistoryRealmProxy.insert(realm, TransferHistoryItem, cache);
                        }
                        LinkView.nativeAdd(TransferHistoryNativeLinkViewPtr, cacheTransferHistoryItem);
                    }
                    LinkView.nativeClose(TransferHistoryNativeLinkViewPtr);
                }

                RealmList<ClubLeagueHistory> LeagueHistoryList = ((ClubRealmProxyInterface) object).realmGet$LeagueHistory();
                if (LeagueHistoryList != null) {
                    long LeagueHistoryNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.LeagueHistoryIndex, rowIndex);
                    for (ClubLeagueHistory LeagueHistoryItem : LeagueHistoryList) {
                        Long cacheLeagueHistoryItem = cache.get(LeagueHistoryItem);
                        if (cacheLeagueHistoryItem == null) {
                            cacheLeagueHistoryItem = ClubLeagueHistoryRealmProxy.insert(realm, LeagueHistoryItem, cache);
                        }
                        LinkView.nativeAdd(LeagueHistoryNativeLinkViewPtr, cacheLeagueHistoryItem);
                    }
                    LinkView.nativeClose(LeagueHistoryNativeLinkViewPtr);
                }
            }
        }
    }

    /**
     * Appends a new row for the object, as insert does, but leaves nothing to the row's starting
     * values. Null strings and a null Region are written explicitly as null, both link lists are
     * cleared first, and linked objects go through the insertOrUpdate of their own proxies.
     */
    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, Club object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Club.class);
        long tableNativePtr = table.getNativeTablePointer();
        ClubColumnInfo columnInfo = (ClubColumnInfo) realm.schema.getColumnInfo(Club.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        String realmGet$Name = ((ClubRealmProxyInterface) object).realmGet$Name();
        if (realmGet$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, realmGet$Name);
        } else {
            // Unlike insert, a null string is written out with nativeSetNull, so the cell is
            // explicitly null.
            Table.nativeSetNull(tableNativePtr, columnInfo.NameIndex, rowIndex);
        }
        String realmGet$NameAbrv = ((ClubRealmProxyInterface) object).realmGet$NameAbrv();
        if (realmGet$NameAbrv != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NameAbrvIndex, rowIndex, realmGet$NameAbrv);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.NameAbrvIndex, rowIndex);
        }
        String realmGet$Division = ((ClubRealmProxyInterface) object).realmGet$Division();
        if (realmGet$Division != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DivisionIndex, rowIndex, realmGet$Division);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.DivisionIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ReputationIndex, rowIndex, ((ClubRealmProxyInterface) object).realmGet$Reputation());
        Table.nativeSetLong(tableNativePtr, columnInfo.PointsIndex, rowIndex, ((ClubRealmProxyInterface) object).realmGet$Points());
        Region regionObj = ((ClubRealmProxyInterface) object).realmGet$Region();
        if (regionObj != null) {
            Long cacheregionObj = cache.get(regionObj);
            if (cacheregionObj == null) {
                cacheregionObj = RegionRealmProxy.insertOrUpdate(realm, regionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.RegionIndex, rowIndex, cacheregionObj);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.RegionIndex, rowIndex);
        }
        String realmGet$TorsoImage = ((ClubRealmProxyInterface) object).realmGet$TorsoImage();
        if (realmGet$TorsoImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TorsoImageIndex, rowIndex, realmGet$TorsoImage);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TorsoImageIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.RelationshipIndex, rowIndex, ((ClubRealmProxyInterface) object).realmGet$Relationship());

        // The link view is opened and cleared even when the object's list is null, so a null list
        // leaves the column empty, where insert would not touch it at all.
        long TransferHistoryNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.TransferHistoryIndex, rowIndex);
        LinkView.nativeClear(TransferHistoryNativeLinkViewPtr);
        RealmList<ClubTransferHistory> TransferHistoryList = ((ClubRealmProxyInterface) object).realmGet$TransferHistory();
        if (TransferHistoryList != null) {
            for (ClubTransferHistory TransferHistoryItem : TransferHistoryList) {
                Long cacheTransferHistoryItem = cache.get(TransferHistoryItem);
                if (cacheTransferHistoryItem == null) {
                    cacheTransferHistoryItem = ClubTransferHistoryRealmProxy.insertOrUpdate(realm, TransferHistoryItem, cache);
                }
                LinkView.nativeAdd(TransferHistoryNativeLinkViewPtr, cacheTransferHistoryItem);
            }
        }
        LinkView.nativeClose(TransferHistoryNativeLinkViewPtr);

        long LeagueHistoryNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.LeagueHistoryIndex, rowIndex);
        LinkView.nativeClear(LeagueHistoryNativeLinkViewPtr);
        RealmList<ClubLeagueHistory> LeagueHistoryList = ((ClubRealmProxyInterface) object).realmGet$LeagueHistory();
        if (LeagueHistoryList != null) {
            for (ClubLeagueHistory LeagueHistoryItem : LeagueHistoryList) {
                Long cacheLeagueHistoryItem = cache.get(LeagueHistoryItem);
                if (cacheLeagueHistoryItem == null) {
                    cacheLeagueHistoryItem = ClubLeagueHistoryRealmProxy.insertOrUpdate(realm, LeagueHistoryItem, cache);
                }
                LinkView.nativeAdd(LeagueHistoryNativeLinkViewPtr, cacheLeagueHistoryItem);
            }
        }
        LinkView.nativeClose(LeagueHistoryNativeLinkViewPtr);
        return rowIndex;
    }

    /**
     * The batch form of the single-object insertOrUpdate. It follows the same cache skip as the
     * batch insert, so each distinct object gets a single row, with explicit nulls and cleared
     * lists.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Club.class);
        long tableNativePtr = table.getNativeTablePointer();
        ClubColumnInfo columnInfo = (ClubColumnInfo) realm.schema.getColumnInfo(Club.class);
        Club object = null;
        while (objects.hasNext()) {
            object = (Club) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                String realmGet$Name = ((ClubRealmProxyInterface) object).realmGet$Name();
                if (realmGet$Name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, realmGet$Name);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.NameIndex, rowIndex);
                }
                String realmGet$NameAbrv = ((ClubRealmProxyInterface) object).realmGet$NameAbrv();
                if (realmGet$NameAbrv != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NameAbrvIndex, rowIndex, realmGet$NameAbrv);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.NameAbrvIndex, rowIndex);
                }
                String realmGet$Division = ((ClubRealmProxyInterface) object).realmGet$Division();
                if (realmGet$Division != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DivisionIndex, rowIndex, realmGet$Division);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.DivisionIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ReputationIndex, rowIndex, ((ClubRealmProxyInterface) object).realmGet$Reputation());
                Table.nativeSetLong(tableNativePtr, columnInfo.PointsIndex, rowIndex, ((ClubRealmProxyInterface) object).realmGet$Points());
                Region regionObj = ((ClubRealmProxyInterface) object).realmGet$Region();
                if (regionObj != null) {
                    Long cacheregionObj = cache.get(regionObj);
                    if (cacheregionObj == null) {
                        cacheregionObj = RegionRealmProxy.insertOrUpdate(realm, regionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.RegionIndex, rowIndex, cacheregionObj);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.RegionIndex, rowIndex);
                }
                String realmGet$TorsoImage = ((ClubRealmProxyInterface) object).realmGet$TorsoImage();
                if (realmGet$TorsoImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TorsoImageIndex, rowIndex, realmGet$TorsoImage);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.TorsoImageIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.RelationshipIndex, rowIndex, ((ClubRealmProxyInterface) object).realmGet$Relationship());

                // The clear runs before the null check, as in the single-object form, and the view
                // is closed whether or not any item was added.
                long TransferHistoryNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.TransferHistoryIndex, rowIndex);
                LinkView.nativeClear(TransferHistoryNativeLinkViewPtr);
                RealmList<ClubTransferHistory> TransferHistoryList = ((ClubRealmProxyInterface) object).realmGet$TransferHistory();
                if (TransferHistoryList != null) {
                    for (ClubTransferHistory TransferHistoryItem : TransferHistoryList) {
                        Long cacheTransferHistoryItem = cache.get(TransferHistoryItem);
                        if (cacheTransferHistoryItem == null) {
                            cacheTransferHistoryItem = ClubTransferHistoryRealmProxy.insertOrUpdate(realm, TransferHistoryItem, cache);
                        }
                        LinkView.nativeAdd(TransferHistoryNativeLinkViewPtr, cacheTransferHistoryItem);
                    }
                }
                LinkView.nativeClose(TransferHistoryNativeLinkViewPtr);
                long LeagueHistoryNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.LeagueHistoryIndex, rowIndex);
                LinkView.nativeClear(LeagueHistoryNativeLinkViewPtr);
                RealmList<ClubLeagueHistory> LeagueHistoryList = ((ClubRealmProxyInterface) object).realmGet$LeagueHistory();
                if (LeagueHistoryList != null) {
                    for (ClubLeagueHistory LeagueHistoryItem : LeagueHistoryList) {
                        Long cacheLeagueHistoryItem = cache.get(LeagueHistoryItem);
                        if (cacheLeagueHistoryItem == null) {
                            cacheLeagueHistoryItem = ClubLeagueHistoryRealmProxy.insertOrUpdate(realm, LeagueHistoryItem, cache);
                        }
                        LinkView.nativeAdd(LeagueHistoryNativeLinkViewPtr, cacheLeagueHistoryItem);
                    }
                }
                LinkView.nativeClose(LeagueHistoryNativeLinkViewPtr);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Club down to maxDepth link levels. It returns null
     * when the object is null or currentDepth is already past maxDepth. The cache maps each source
     * object to its copy together with the lowest depth at which that copy was filled.
     */
    public static Club createDetachedCopy(Club realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        Club unmanagedObject;
        // For example, with maxDepth 1 the top Club is copied at depth 0, its linked objects are
        // requested at depth 1, and anything they link to is requested at depth 2 and comes back
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse the cached object, refilling it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Club)cachedObject.object;
            } else {
                unmanagedObject = (Club)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new Club();
            // The new copy is cached before its links are followed, so a link that leads back to
            // this Club returns the same unmanaged instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ClubRealmProxyInterface) unmanagedObject).realmSet$Name(((ClubRealmProxyInterface) realmObject).realmGet$Name());
        ((ClubRealmProxyInterface) unmanagedObject).realmSet$NameAbrv(((ClubRealmProxyInterface) realmObject).realmGet$NameAbrv());
        ((ClubRealmProxyInterface) unmanagedObject).realmSet$Division(((ClubRealmProxyInterface) realmObject).realmGet$Division());
        ((ClubRealmProxyInterface) unmanagedObject).realmSet$Reputation(((ClubRealmProxyInterface) realmObject).realmGet$Reputation());
        ((ClubRealmProxyInterface) unmanagedObject).realmSet$Points(((ClubRealmProxyInterface) realmObject).realmGet$Points());

        // Deep copy of Region
        ((ClubRealmProxyInterface) unmanagedObject).realmSet$Region(RegionRealmProxy.createDetachedCopy(((ClubRealmProxyInterface) realmObject).realmGet$Region(), currentDepth + 1, maxDepth, cache));
        ((ClubRealmProxyInterface) unmanagedObject).realmSet$TorsoImage(((ClubRealmProxyInterface) realmObject).realmGet$TorsoImage());
        ((ClubRealmProxyInterface) unmanagedObject).realmSet$Relationship(((ClubRealmProxyInterface) realmObject).realmGet$Relationship());

        // At the depth limit both lists are set to null rather than empty, so a caller can tell
        // "not loaded" apart from "no items". Below the limit, each element is copied at
        // currentDepth + 1.
        if (currentDepth == maxDepth) {
            ((ClubRealmProxyInterface) unmanagedObject).realmSet$TransferHistory(null);
        } else {
            RealmList<ClubTransferHistory> managed$TransferHistory = ((ClubRealmProxyInterface) realmObject).realmGet$TransferHistory();
            RealmList<ClubTransferHistory> unmanaged$TransferHistory = new RealmList<ClubTransferHistory>();
            ((ClubRealmProxyInterface) unmanagedObject).realmSet$TransferHistory(unmanaged$TransferHistory);
            // The empty list is attached to the copy before it is filled. Elements are added in
            // the original order, and each one comes from the child proxy's createDetachedCopy,
            // sharing the same cache.
            int nextDepth = currentDepth + 1;
            for (int i = 0; i < managed$TransferHistory.size(); ++i) {
                ClubTransferHistory item = ClubTransferHistoryRealmProxy.createDetachedCopy(managed$TransferHistory.get(i), nextDepth, maxDepth, cache);
                unmanaged$TransferHistory.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            ((ClubRealmProxyInterface) unmanagedObject).realmSet$LeagueHistory(null);
        } else {
            RealmList<ClubLeagueHistory> managed$LeagueHistory = ((ClubRealmProxyInterface) realmObject).realmGet$LeagueHistory();
            RealmList<ClubLeagueHistory> unmanaged$LeagueHistory = new RealmList<ClubLeagueHistory>();
            ((ClubRealmProxyInterface) unmanagedObject).realmSet$LeagueHistory(unmanaged$LeagueHistory);
            int nextDepth = currentDepth + 1;
            for (int i = 0; i < managed$LeagueHistory.size(); ++i) {
                ClubLeagueHistory item = ClubLeagueHistoryRealmProxy.createDetachedCopy(managed$LeagueHistory.get(i), nextDepth, maxDepth, cache);
                unmanaged$LeagueHistory.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Returns an object already managed by a Realm on the same file unchanged, returns a managed
     * copy already made in this pass from the cache, and otherwise hands off to copy. The update
     * flag is only passed along, and reaches the linked objects' copyOrUpdate.
     */
    public static Club copyOrUpdate(Realm realm, Club object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object whose Realm belongs to another thread is refused before anything is read from
        // it. The check compares thread ids and runs only for proxies that actually have a Realm.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Objects already managed by this Realm are returned as they are.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Club) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Makes a new managed Club through createObject and copies each field from the source.
     * Strings, ints and TorsoImage go through the setters, while the Region and list elements are
     * resolved through the cache or copied via copyOrUpdate.
     */
    public static Club copy(Realm realm, Club newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Club) cachedRealmObject;
        }
        Club realmObject = realm.createObject(Club.class);
        // The cache entry is added before any linked object is copied, so a link that cycles back
        // to newObject resolves to this same managed object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ClubRealmProxyInterface) realmObject).realmSet$Name(((ClubRealmProxyInterface) newObject).realmGet$Name());
        ((ClubRealmProxyInterface) realmObject).realmSet$NameAbrv(((ClubRealmProxyInterface) newObject).realmGet$NameAbrv());
        ((ClubRealmProxyInterface) realmObject).realmSet$Division(((ClubRealmProxyInterface) newObject).realmGet$Division());
        ((ClubRealmProxyInterface) realmObject).realmSet$Reputation(((ClubRealmProxyInterface) newObject).realmGet$Reputation());
        ((ClubRealmProxyInterface) realmObject).realmSet$Points(((ClubRealmProxyInterface) newObject).realmGet$Points());
        // The Region passed to the setter is always a managed object: either the cached copy or
        // the result of copyOrUpdate. realmSet$Region would reject an unmanaged one.
        Region regionObj = ((ClubRealmProxyInterface) newObject).realmGet$Region();
        if (regionObj != null) {
            Region cacheregion = (Region) cache.get(regionObj);
            if (cacheregion != null) {
                ((ClubRealmProxyInterface) realmObject).realmSet$Region(cacheregion);
            } else {
                ((ClubRealmProxyInterface) realmObject).realmSet$Region(RegionRealmProxy.copyOrUpdate(realm, regionObj, update, cache));
            }
        } else {
            ((ClubRealmProxyInterface) realmObject).realmSet$Region(null);
        }
        ((ClubRealmProxyInterface) realmObject).realmSet$TorsoImage(((ClubRealmProxyInterface) newObject).realmGet$TorsoImage());
        ((ClubRealmProxyInterface) realmObject).realmSet$Relationship(((ClubRealmProxyInterface) newObject).realmGet$Relationship());
        // The items are appended to the managed object's live list in source order. Each one is
        // the cached managed copy when the source element was already copied, and a fresh
        // copyOrUpdate result otherwise.
        RealmList<ClubTransferHistory> TransferHistoryList = ((ClubRealmProxyInterface) newObject).realmGet$TransferHistory();
        if (TransferHistoryList != null) {
            RealmList<ClubTransferHistory> TransferHistoryManagedList = ((ClubRealmProxyInterface) realmObject).realmGet$TransferHistory();
            for (int i = 0; i < TransferHistoryList.size(); i++) {
                ClubTransferHistory cacheTransferHistory = (ClubTransferHistory) cache.get(TransferHistoryList.get(i));
                if (cacheTransferHistory != null) {
                    TransferHistoryManagedList.add(cacheTransferHistory);
                } else {
                    TransferHistoryManagedList.add(ClubTransferHistoryRealmProxy.copyOrUpdate(realm, TransferHistoryList.get(i), update, cache));
                }
            }
        }
        RealmList<ClubLeagueHistory> LeagueHistoryList = ((ClubRealmProxyInterface) newObject).realmGet$LeagueHistory();
        if (LeagueHistoryList != null) {
            RealmList<ClubLeagueHistory> LeagueHistoryManagedList = ((ClubRealmProxyInterface) realmObject).realmGet$LeagueHistory();
            for (int i = 0; i < LeagueHistoryList.size(); i++) {
                ClubLeagueHistory cacheLeagueHistory = (ClubLeagueHistory) cache.get(LeagueHistoryList.get(i));
                if (cacheLeagueHistory != null) {
                    LeagueHistoryManagedList.add(cacheLeagueHistory);
                } else {
                    LeagueHistoryManagedList.add(ClubLeagueHistoryRealmProxy.copyOrUpdate(realm, LeagueHistoryList.get(i), update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Reports scalar values, but prints only the word "Region" when a link exists and only the
     * size of each list. For example, a club named "A" with no abbreviation, no division,
     * Reputation 3, Points 0, no Region, no torso image, Relationship 1, two transfers and no
     * league entries gives "Club =
     * [{Name:A},{NameAbrv:null},{Division:null},{Reputation:3},{Points:0},{Region:null},{TorsoImage:null},{Relationship:1},{TransferHistory:RealmList<ClubTransferHistory>[2]},{LeagueHistory:RealmList<ClubLeagueHistory>[0]}]".
     */
    @Override
    public String toString() {
        // The validity check comes first, because every getter below calls checkIfValid, and on an
        // invalid object that would fail before any text could be returned.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Club = [");
        stringBuilder.append("{Name:");
        stringBuilder.append(realmGet$Name() != null ? realmGet$Name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NameAbrv:");
        stringBuilder.append(realmGet$NameAbrv() != null ? realmGet$NameAbrv() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Division:");
        stringBuilder.append(realmGet$Division() != null ? realmGet$Division() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Reputation:");
        stringBuilder.append(realmGet$Reputation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Points:");
        stringBuilder.append(realmGet$Points());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Region:");
        stringBuilder.append(realmGet$Region() != null ? "Region" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TorsoImage:");
        stringBuilder.append(realmGet$TorsoImage() != null ? realmGet$TorsoImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Relationship:");
        stringBuilder.append(realmGet$Relationship());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TransferHistory:");
        stringBuilder.append("RealmList<ClubTransferHistory>[").append(realmGet$TransferHistory().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LeagueHistory:");
        stringBuilder.append("RealmList<ClubLeagueHistory>[").append(realmGet$LeagueHistory().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state to the static helpers and setters, which use it to reach the
     * Realm and row of another proxy.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from where the row lives: the Realm path, the table name and the row
     * index, combined with the 17/31 scheme. Two proxies on the same row therefore hash equally,
     * matching equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORing the high half of the index into the low half keeps indexes above 32 bits from
        // simply being truncated. For example, index 7 contributes 7, while index 2^32 + 1 gives
        // (2^32 + 1) ^ 1 = 2^32, which contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when their classes, Realm paths, table names and row indexes all
     * match. Field values are never compared, so two different rows holding the same data are not
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used instead of instanceof, so a proxy is never equal to a plain Club or
        // to an instance of any subclass.
        if (o == null || getClass() != o.getClass()) return false;

        @SuppressWarnings("unchecked")
        ClubRealmProxy aClub = (ClubRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aClub.proxyState.getRealm$realm().getPath();
        // A null path matches only another null path. Otherwise the paths must be equal strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aClub.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aClub.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the same table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_Club";
    }

    /**
     * Always creates a new Club row, and the update flag is only passed to nested objects. Keys
     * missing from the JSON leave the new object's values untouched, an explicit null clears a
     * nullable field, and any unknown keys are ignored.
     */
    @SuppressWarnings("cast")
    public static Club createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Club obj = realm.createObject(Club.class);
        // has() and isNull() together tell an absent key apart from an explicit JSON null: an
        // absent key changes nothing, while a null sets the field to null.
        if (json.has("Name")) {
            if (json.isNull("Name")) {
                ((ClubRealmProxyInterface) obj).realmSet$Name(null);
            } else {
                ((ClubRealmProxyInterface) obj).realmSet$Name((String) json.getString("Name"));
            }
        }
        if (json.has("NameAbrv")) {
            if (json.isNull("NameAbrv")) {
                ((ClubRealmProxyInterface) obj).realmSet$NameAbrv(null);
            } else {
                ((ClubRealmProxyInterface) obj).realmSet$NameAbrv((String) json.getString("NameAbrv"));
            }
        }
        if (json.has("Division")) {
            if (json.isNull("Division")) {
                ((ClubRealmProxyInterface) obj).realmSet$Division(null);
            } else {
                ((ClubRealmProxyInterface) obj).realmSet$Division((String) json.getString("Division"));
            }
        }
        if (json.has("Reputation")) {
            if (json.isNull("Reputation")) {
                // The int fields cannot hold null, so an explicit JSON null is rejected with
                // IllegalArgumentException instead of being mapped to 0.
                throw new IllegalArgumentException("Trying to set non-nullable field Reputation to null.");
            } else {
                ((ClubRealmProxyInterface) obj).realmSet$Reputation((int) json.getInt("Reputation"));
            }
        }
        if (json.has("Points")) {
            if (json.isNull("Points")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Points to null.");
            } else {
                ((ClubRealmProxyInterface) obj).realmSet$Points((int) json.getInt("Points"));
            }
        }
        if (json.has("Region")) {
            if (json.isNull("Region")) {
                ((ClubRealmProxyInterface) obj).realmSet$Region(null);
            } else {
                // A non-null "Region" value must be a JSON object. It becomes a new managed Region
                // through that proxy's own JSON method, and is then linked.
                Region regionObj = RegionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("Region"), update);
                ((ClubRealmProxyInterface) obj).realmSet$Region(regionObj);
            }
        }
        if (json.has("TorsoImage")) {
            if (json.isNull("TorsoImage")) {
                ((ClubRealmProxyInterface) obj).realmSet$TorsoImage(null);
            } else {
                ((ClubRealmProxyInterface) obj).realmSet$TorsoImage((String) json.getString("TorsoImage"));
            }
        }
        if (json.has("Relationship")) {
            if (json.isNull("Relationship")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Relationship to null.");
            } else {
                ((ClubRealmProxyInterface) obj).realmSet$Relationship((int) json.getInt("Relationship"));
            }
        }
        if (json.has("TransferHistory")) {
            if (json.isNull("TransferHistory")) {
                ((ClubRealmProxyInterface) obj).realmSet$TransferHistory(null);
            } else {
                ((ClubRealmProxyInterface) obj).realmGet$TransferHistory().clear();
                // The live list is cleared, then each array element is turned into a new managed
                // ClubTransferHistory and appended in array order. Every element must be a JSON
                // object, or getJSONObject throws.
                JSONArray array = json.getJSONArray("TransferHistory");
                for (int i = 0; i < array.length(); i++) {
                    ClubTransferHistory item = ClubTransferHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ClubRealmProxyInterface) obj).realmGet$TransferHistory().add(item);
                }
            }
        }
        if (json.has("LeagueHistory")) {
            if (json.isNull("LeagueHistory")) {
                ((ClubRealmProxyInterface) obj).realmSet$LeagueHistory(null);
            } else {
                ((ClubRealmProxyInterface) obj).realmGet$LeagueHistory().clear();
                JSONArray array = json.getJSONArray("LeagueHistory");
                for (int i = 0; i < array.length(); i++) {
                    ClubLeagueHistory item = ClubLeagueHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ClubRealmProxyInterface) obj).realmGet$LeagueHistory().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new managed Club, visiting the fields in
     * whatever order the stream presents them. It ends with the reader placed just after the
     * object's closing brace.
     */
    @SuppressWarnings("cast")
    public static Club createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Club obj = realm.createObject(Club.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("Name")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token has to be consumed before the field is cleared, otherwise the
                    // next nextName call would find a value where it expects a name.
                    reader.skipValue();
                    ((ClubRealmProxyInterface) obj).realmSet$Name(null);
                } else {
                    ((ClubRealmProxyInterface) obj).realmSet$Name((String) reader.nextString());
                }
            } else if (name.equals("NameAbrv")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ClubRealmProxyInterface) obj).realmSet$NameAbrv(null);
                } else {
                    ((ClubRealmProxyInterface) obj).realmSet$NameAbrv((String) reader.nextString());
                }
            } else if (name.equals("Division")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ClubRealmProxyInterface) obj).realmSet$Division(null);
                } else {
                    ((ClubRealmProxyInterface) obj).realmSet$Division((String) reader.nextString());
                }
            } else if (name.equals("Reputation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // For int fields, the null token is consumed and then rejected. The exception
                    // leaves the reader inside the object and the partly filled Club already
                    // created.
                    throw new IllegalArgumentException("Trying to set non-nullable field Reputation to null.");
                } else {
                    ((ClubRealmProxyInterface) obj).realmSet$Reputation((int) reader.nextInt());
                }
            } else if (name.equals("Points")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Points to null.");
                } else {
                    ((ClubRealmProxyInterface) obj).realmSet$Points((int) reader.nextInt());
                }
            } else if (name.equals("Region")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ClubRealmProxyInterface) obj).realmSet$Region(null);
                } else {
                    // The nested reader call consumes the whole Region object from the stream, so
                    // the loop resumes at this object's next name.
                    Region regionObj = RegionRealmProxy.createUsingJsonStream(realm, reader);
                    ((ClubRealmProxyInterface) obj).realmSet$Region(regionObj);
                }
            } else if (name.equals("TorsoImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ClubRealmProxyInterface) obj).realmSet$TorsoImage(null);
                } else {
                    ((ClubRealmProxyInterface) obj).realmSet$TorsoImage((String) reader.nextString());
                }
            } else if (name.equals("Relationship")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Relationship to null.");
                } else {
                    ((ClubRealmProxyInterface) obj).realmSet$Relationship((int) reader.nextInt());
                }
            } else if (name.equals("TransferHistory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ClubRealmProxyInterface) obj).realmSet$TransferHistory(null);
                } else {
                    // The array is opened, and each element is read as a full nested object and
                    // appended in stream order. endArray then moves past the closing bracket.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ClubTransferHistory item = ClubTransferHistoryRealmProxy.createUsingJsonStream(realm, reader);
                        ((ClubRealmProxyInterface) obj).realmGet$TransferHistory().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("LeagueHistory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ClubRealmProxyInterface) obj).realmSet$LeagueHistory(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ClubLeagueHistory item = ClubLeagueHistoryRealmProxy.createUsingJsonStream(realm, reader);
                        ((ClubRealmProxyInterface) obj).realmGet$LeagueHistory().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their entire value, including any nested
                // objects or arrays, so unrecognised fields do not disturb parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns the shared unmodifiable FIELD_NAMES list, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }
}
