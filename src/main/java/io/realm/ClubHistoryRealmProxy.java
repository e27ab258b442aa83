/*
 * Backs ClubHistory objects with rows of the class_ClubHistory table. A proxy instance reads and
 * writes each of its six fields directly on its row through ProxyState, using column indexes held
 * in ClubHistoryColumnInfo. Static members create or check the table schema, and move data in from
 * a JSONObject, from a streaming JsonReader, from a copied object or through bulk native inserts.
 * The PlayersClub link is always handed to ClubRealmProxy, and the identity maps passed as cache
 * keep one source object from turning into several rows. createDetachedCopy goes the other way and
 * builds a plain ClubHistory from a managed row, down to a depth limit.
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
import model.ClubHistory;

import org.json.JSONException;
import org.json.JSONObject;

public class ClubHistoryRealmProxy extends ClubHistory
    implements RealmObjectProxy, ClubHistoryRealmProxyInterface {

    /**
     * Holds the table column index of each field. Each index is looked up by name once, when the
     * object is built, and the fields are final, so a table whose column layout changes needs a
     * new instance.
     */
    static final class ClubHistoryColumnInfo extends ColumnInfo {

        public final long YearIndex;
        public final long PlayersClubIndex;
        public final long DivisionIndex;
        public final long TransferValueIndex;
        public final long RatingIndex;
        public final long AppearancesIndex;

        ClubHistoryColumnInfo(String path, Table table) {
            // Capacity 6 matches the six fields. The same name-to-index pairs go to the base class
            // through setIndicesMap, so code can find a column by field name as well as through
            // the typed fields.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.YearIndex = getValidColumnIndex(path, table, "ClubHistory", "Year");
            indicesMap.put("Year", this.YearIndex);
            this.PlayersClubIndex = getValidColumnIndex(path, table, "ClubHistory", "PlayersClub");
            indicesMap.put("PlayersClub", this.PlayersClubIndex);
            this.DivisionIndex = getValidColumnIndex(path, table, "ClubHistory", "Division");
            indicesMap.put("Division", this.DivisionIndex);
            this.TransferValueIndex = getValidColumnIndex(path, table, "ClubHistory", "TransferValue");
            indicesMap.put("TransferValue", this.TransferValueIndex);
            this.RatingIndex = getValidColumnIndex(path, table, "ClubHistory", "Rating");
            indicesMap.put("Rating", this.RatingIndex);
            this.AppearancesIndex = getValidColumnIndex(path, table, "ClubHistory", "Appearances");
            indicesMap.put("Appearances", this.AppearancesIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indexes for this proxy's table, supplied by the constructor and shared by every
     * accessor.
     */
    private final ClubHistoryColumnInfo columnInfo;
    /**
     * Binds this proxy to one Realm and one row. Every getter and setter reaches the data only
     * through it.
     */
    private final ProxyState proxyState;
    /**
     * Field names in the same order as the columns that initTable adds.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("Year");
        fieldNames.add("PlayersClub");
        fieldNames.add("Division");
        fieldNames.add("TransferValue");
        fieldNames.add("Rating");
        fieldNames.add("Appearances");
        // Wrapped as unmodifiable, so getFieldNames can return the shared list without callers
        // being able to change it.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument is cast to ClubHistoryColumnInfo, so passing column info built for another
     * class fails here with a ClassCastException.
     */
    ClubHistoryRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ClubHistoryColumnInfo) columnInfo;
        this.proxyState = new ProxyState<ClubHistory>(ClubHistory.class, this);
    }

    /**
     * Each accessor first calls checkIfValid on the owning Realm before it touches the row. The
     * column holds a long and the cast keeps only its low 32 bits, so a value written through the
     * int setter reads back unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$Year() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.YearIndex);
    }

    /**
     * The int is widened to long for storage. Any int value, including negatives such as -1,
     * round-trips through the getter.
     */
    public void realmSet$Year(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.YearIndex, value);
    }

    /**
     * A null link returns null instead of an object. Otherwise the stored row index is turned into
     * a Club through the same Realm, so the result is a managed object tied to this Realm's thread
     * and lifetime.
     */
    @SuppressWarnings("cast")
    public Club realmGet$PlayersClub() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.PlayersClubIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Club.class, proxyState.getRow$realm().getLink(columnInfo.PlayersClubIndex));
    }

    /**
     * Null clears the link. A non-null value must pass RealmObject.isValid and belong to this
     * exact Realm instance, and only the index of its row is stored. Changing the Club later
     * therefore shows through this link.
     */
    public void realmSet$PlayersClub(Club value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.PlayersClubIndex);
            return;
        }
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // The check compares Realm instances by reference, not by path, so a Club from a second
        // instance opened on the same file is refused too.
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.PlayersClubIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * May return null, since initTable creates this column as nullable.
     */
    public String realmGet$Division() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.DivisionIndex);
    }

    /**
     * Null is written through setNull rather than passed to setString, so a null Division is
     * stored as a real null and not as text.
     */
    public void realmSet$Division(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.DivisionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.DivisionIndex, value);
    }

    /**
     * Same int-over-long storage as Year. A value outside the int range written to the row by
     * other means would come back truncated by the cast.
     */
    @SuppressWarnings("cast")
    public int realmGet$TransferValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.TransferValueIndex);
    }

    /**
     * The int widens to long. The column is not nullable, so this field has no way to store "no
     * value".
     */
    public void realmSet$TransferValue(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.TransferValueIndex, value);
    }

    /**
     * Reads Rating with the same low-32-bit cast that the other int getters use.
     */
    @SuppressWarnings("cast")
    public int realmGet$Rating() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.RatingIndex);
    }

    /**
     * Stores Rating as a long. No range is enforced here, so any int is accepted.
     */
    public void realmSet$Rating(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.RatingIndex, value);
    }

    /**
     * Reads Appearances with the same int cast as the other counters.
     */
    @SuppressWarnings("cast")
    public int realmGet$Appearances() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.AppearancesIndex);
    }

    /**
     * Stores Appearances widened to long. Negative counts are not rejected.
     */
    public void realmSet$Appearances(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.AppearancesIndex, value);
    }

    /**
     * The "class_" prefix plus the model name. initTable, validateTable and the checks for the
     * linked class_Club table use the same literal form.
     */
    public static String getTableName() {
        return "class_ClubHistory";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row first, then sets only the keys present in json, so absent keys keep
     * the new row's defaults. The update flag reaches only the nested Club call. For example,
     * {"Year":2015,"Division":null} gives a row with Year 2015, a null Division and default values
     * for the other fields. A JSON null on any int field throws after the row already exists.
     */
    @SuppressWarnings("cast")
    public static ClubHistory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        ClubHistory obj = realm.createObject(ClubHistory.class);
        // Year is an int field, so JSON null cannot be stored and is rejected instead of being
        // mapped to 0.
        if (json.has("Year")) {
            if (json.isNull("Year")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Year to null.");
            } else {
                ((ClubHistoryRealmProxyInterface) obj).realmSet$Year((int) json.getInt("Year"));
            }
        }
        // A JSON null clears the link. A nested object is turned into a Club by ClubRealmProxy
        // using the same realm and update flag, and is then linked.
        if (json.has("PlayersClub")) {
            if (json.isNull("PlayersClub")) {
                ((ClubHistoryRealmProxyInterface) obj).realmSet$PlayersClub(null);
            } else {
                Club playersClubObj = ClubRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("PlayersClub"), update);
                ((ClubHistoryRealmProxyInterface) obj).realmSet$PlayersClub(playersClubObj);
            }
        }
        // Division is the only scalar field that accepts JSON null, which matches its nullable
        // column.
        if (json.has("Division")) {
            if (json.isNull("Division")) {
                ((ClubHistoryRealmProxyInterface) obj).realmSet$Division(null);
            } else {
                ((ClubHistoryRealmProxyInterface) obj).realmSet$Division((String) json.getString("Division"));
            }
        }
        // getInt also accepts numbers that arrive as JSON strings, such as "12", and fails with
        // JSONException on text that is not a number.
        if (json.has("TransferValue")) {
            if (json.isNull("TransferValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field TransferValue to null.");
            } else {
                ((ClubHistoryRealmProxyInterface) obj).realmSet$TransferValue((int) json.getInt("TransferValue"));
            }
        }
        // Rating follows the same non-null rule as the other int fields.
        if (json.has("Rating")) {
            if (json.isNull("Rating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Rating to null.");
            } else {
                ((ClubHistoryRealmProxyInterface) obj).realmSet$Rating((int) json.getInt("Rating"));
            }
        }
        // Appearances is the last field. A null here throws after the earlier keys have already
        // been written to the row.
        if (json.has("Appearances")) {
            if (json.isNull("Appearances")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Appearances to null.");
            } else {
                ((ClubHistoryRealmProxyInterface) obj).realmSet$Appearances((int) json.getInt("Appearances"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token. Keys may come in any order, unknown keys are skipped,
     * and a repeated key overwrites the earlier value because each value is written as soon as it
     * is read. Unlike the JSONObject version, this one takes no update flag.
     */
    @SuppressWarnings("cast")
    public static ClubHistory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ClubHistory obj = realm.createObject(ClubHistory.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("Year")) {
                // skipValue consumes the null token before the exception, so the reader is left
                // past the value rather than on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Year to null.");
                } else {
                    ((ClubHistoryRealmProxyInterface) obj).realmSet$Year((int) reader.nextInt());
                }
            } else if (name.equals("PlayersClub")) {
                // A null Club is consumed and the link is cleared. Without skipValue, the next
                // nextName call would find a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ClubHistoryRealmProxyInterface) obj).realmSet$PlayersClub(null);
                } else {
                     // The nested call consumes the whole Club object, including its braces, so
                     // the loop resumes at the next key of this object.
                     Club playersClubObj = ClubRealmProxy.createUsingJsonStream(realm, reader);
                    ((ClubHistoryRealmProxyInterface) obj).realmSet$PlayersClub(playersClubObj);
                }
            } else if (name.equals("Division")) {
                // A null Division is skipped and stored as null. Any other token is read with
                // nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ClubHistoryRealmProxyInterface) obj).realmSet$Division(null);
                } else {
                    ((ClubHistoryRealmProxyInterface) obj).realmSet$Division((String) reader.nextString());
                }
            } else if (name.equals("TransferValue")) {
                // nextInt fails on values that do not fit an int, so an oversized TransferValue
                // throws instead of wrapping.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field TransferValue to null.");
                } else {
                    ((ClubHistoryRealmProxyInterface) obj).realmSet$TransferValue((int) reader.nextInt());
                }
            } else if (name.equals("Rating")) {
                // Rating rejects null the same way, after consuming it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Rating to null.");
                } else {
                    ((ClubHistoryRealmProxyInterface) obj).realmSet$Rating((int) reader.nextInt());
                }
            } else if (name.equals("Appearances")) {
                // Appearances rejects null the same way, after consuming it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Appearances to null.");
                } else {
                    ((ClubHistoryRealmProxyInterface) obj).realmSet$Appearances((int) reader.nextInt());
                }
            } else {
                // Unknown keys are consumed whole, including any nested objects or arrays, so
                // extra data in the input is ignored.
                reader.skipValue();
            }
        }
        // Matches beginObject. It fails if the object was not fully consumed.
        reader.endObject();
        return obj;
    }

    /**
     * Creates the table and its columns only when the table is missing. An existing table is
     * returned as it is, without any check of its columns; validateTable does that check.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ClubHistory")) {
            Table table = transaction.getTable("class_ClubHistory");
            table.addColumn(RealmFieldType.INTEGER, "Year", false);
            // The Club table must exist before addColumnLink can point at it, so it is created
            // here on demand. The column order matches FIELD_NAMES.
            if (!transaction.hasTable("class_Club")) {
                ClubRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "PlayersClub", transaction.getTable("class_Club"));
            // The third argument is nullability: Division is the only nullable column, and the
            // four int columns are not nullable.
            table.addColumn(RealmFieldType.STRING, "Division", true);
            table.addColumn(RealmFieldType.INTEGER, "TransferValue", false);
            table.addColumn(RealmFieldType.INTEGER, "Rating", false);
            table.addColumn(RealmFieldType.INTEGER, "Appearances", false);
            table.setPrimaryKey("");
            return table;
        }
        // The table already exists, so it is returned without changes.
        return transaction.getTable("class_ClubHistory");
    }

    /**
     * Checks that the table on disk matches the model exactly, throwing
     * RealmMigrationNeededException with the file path at the first mismatch. On success, it
     * returns the column indexes that proxies then use.
     */
    public static ClubHistoryColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ClubHistory")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The ClubHistory class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_ClubHistory");
        // Requires exactly six columns, so an extra column fails just as a missing one does.
        if (table.getColumnCount() != 6) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 6 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each of the six column names to its stored type, so the checks below can look
        // fields up by name whatever their position.
        for (long i = 0; i < 6; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability and link-target checks below
        // need the column indexes.
        final ClubHistoryColumnInfo columnInfo = new ClubHistoryColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("Year")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Year' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Year") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Year' in existing Realm file.");
        }
        // Each int field must have a non-nullable column, because a stored null could not be
        // returned as an int.
        if (table.isColumnNullable(columnInfo.YearIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Year' does support null values in the existing Realm file. Use corresponding boxed type for field 'Year' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("PlayersClub")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'PlayersClub' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("PlayersClub") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Club' for field 'PlayersClub'");
        }
        // The linked class must exist before its schema can be compared with the link target.
        if (!transaction.hasTable("class_Club")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Club' for field 'PlayersClub'");
        }
        Table table_2 = transaction.getTable("class_Club");
        // The link must point at a table with the same schema as class_Club, not just at any
        // object table.
        if (!table.getLinkTarget(columnInfo.PlayersClubIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'PlayersClub': '" + table.getLinkTarget(columnInfo.PlayersClubIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }

        if (!columnTypes.containsKey("Division")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Division' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Division") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Division' in existing Realm file.");
        }
        // Division must be nullable, matching initTable and the null handling in its setter.
        if (!table.isColumnNullable(columnInfo.DivisionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Division' is required. Either set @Required to field 'Division' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("TransferValue")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'TransferValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TransferValue") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'TransferValue' in existing Realm file.");
        }
        // TransferValue must be non-nullable for the same reason as Year.
        if (table.isColumnNullable(columnInfo.TransferValueIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'TransferValue' does support null values in the existing Realm file. Use corresponding boxed type for field 'TransferValue' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("Rating")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Rating' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Rating") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Rating' in existing Realm file.");
        }
        // Rating must be non-nullable for the same reason as Year.
        if (table.isColumnNullable(columnInfo.RatingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Rating' does support null values in the existing Realm file. Use corresponding boxed type for field 'Rating' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("Appearances")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Appearances' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Appearances") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Appearances' in existing Realm file.");
        }
        // Appearances is the last field checked. Passing here means all six columns matched name,
        // type and nullability.
        if (table.isColumnNullable(columnInfo.AppearancesIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Appearances' does support null values in the existing Realm file. Use corresponding boxed type for field 'Appearances' or migrate using RealmObjectSchema.setNullable().");
        }

        // Only returned after every check passes, so a proxy built from it can rely on every
        // index.
        return columnInfo;
    }

    /**
     * Lets code that only holds the RealmObjectProxy interface reach the Realm and row.
     * realmSet$PlayersClub and copyOrUpdate use it on other objects.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Decides whether the object needs copying at all. It refuses objects managed on another
     * thread and returns objects already managed by a Realm on this path unchanged. It reuses a
     * copy already made in this pass, and only otherwise calls copy.
     */
    public static ClubHistory copyOrUpdate(Realm realm, ClubHistory object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Thread ids are compared, so a managed object from another thread fails here before any
        // row is created.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Matched by path, so an object managed by another instance on the same file is returned
        // as it is and not duplicated.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ClubHistory) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates one new row and fills every field from newObject. Nothing is looked up or
     * overwritten, so copying the same unmanaged object in two separate passes gives two rows.
     */
    public static ClubHistory copy(Realm realm, ClubHistory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ClubHistory) cachedRealmObject;
        } else {
            ClubHistory realmObject = realm.createObject(ClubHistory.class);
            // Registered before the fields are copied, so any later lookup of the same source
            // object during this pass, including one reached through the Club link, reuses this
            // row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((ClubHistoryRealmProxyInterface) realmObject).realmSet$Year(((ClubHistoryRealmProxyInterface) newObject).realmGet$Year());

            // A linked Club is taken from the cache when it was already copied in this pass.
            // Otherwise it goes through ClubRealmProxy.copyOrUpdate, which may return an already
            // managed Club unchanged.
            Club playersClubObj = ((ClubHistoryRealmProxyInterface) newObject).realmGet$PlayersClub();
            if (playersClubObj != null) {
                Club cachePlayersClub = (Club) cache.get(playersClubObj);
                if (cachePlayersClub != null) {
                    ((ClubHistoryRealmProxyInterface) realmObject).realmSet$PlayersClub(cachePlayersClub);
                }
                else {
                    ((ClubHistoryRealmProxyInterface) realmObject).realmSet$PlayersClub(ClubRealmProxy.copyOrUpdate(realm, playersClubObj, update, cache));
                }
            }
            else {
                ((ClubHistoryRealmProxyInterface) realmObject).realmSet$PlayersClub(null);
            }
            ((ClubHistoryRealmProxyInterface) realmObject).realmSet$Division(((ClubHistoryRealmProxyInterface) newObject).realmGet$Division());
            ((ClubHistoryRealmProxyInterface) realmObject).realmSet$TransferValue(((ClubHistoryRealmProxyInterface) newObject).realmGet$TransferValue());
            ((ClubHistoryRealmProxyInterface) realmObject).realmSet$Rating(((ClubHistoryRealmProxyInterface) newObject).realmGet$Rating());
            ((ClubHistoryRealmProxyInterface) realmObject).realmSet$Appearances(((ClubHistoryRealmProxyInterface) newObject).realmGet$Appearances());
            // The managed proxy is returned. newObject itself stays unmanaged.
            return realmObject;
        }
    }

    /**
     * Writes one object into a new row through raw native table calls, without creating a proxy,
     * and returns that row's index. Callers pass the same cache across objects so that shared
     * Clubs are inserted once.
     */
    public static long insert(Realm realm, ClubHistory object, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(ClubHistory.class).getNativeTablePointer();
        ClubHistoryColumnInfo columnInfo = (ClubHistoryColumnInfo) realm.schema.getColumnInfo(ClubHistory.class);
        // Adds one empty row. Columns not written below keep the values a new row gets.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Recorded before the link is followed, so a path that leads back to this object finds its
        // row index instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.YearIndex, rowIndex, ((ClubHistoryRealmProxyInterface)object).realmGet$Year());

        Club playersClubObj = ((ClubHistoryRealmProxyInterface) object).realmGet$PlayersClub();
        if (playersClubObj != null) {
            // A Club already inserted in this pass is linked by its cached row index. Otherwise it
            // is inserted now and its new index is used.
            Long cachePlayersClub = cache.get(playersClubObj);
            if (cachePlayersClub == null) {
                cachePlayersClub = ClubRealmProxy.insert(realm, playersClubObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.PlayersClubIndex, rowIndex, cachePlayersClub);
        }
        String realmGet$Division = ((ClubHistoryRealmProxyInterface)object).realmGet$Division();
        // A null Division is not written, so the column keeps the new row's initial value.
        if (realmGet$Division != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DivisionIndex, rowIndex, realmGet$Division);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.TransferValueIndex, rowIndex, ((ClubHistoryRealmProxyInterface)object).realmGet$TransferValue());
        Table.nativeSetLong(tableNativePtr, columnInfo.RatingIndex, rowIndex, ((ClubHistoryRealmProxyInterface)object).realmGet$Rating());
        Table.nativeSetLong(tableNativePtr, columnInfo.AppearancesIndex, rowIndex, ((ClubHistoryRealmProxyInterface)object).realmGet$Appearances());
        // The row index, which callers can use as a link target.
        return rowIndex;
    }

    /**
     * Bulk version of insert that resolves the table and column info once for all objects. Objects
     * already in the cache are skipped, so an object repeated in the iterator, or already inserted
     * as a linked object, gives one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ClubHistory.class);
        long tableNativePtr = table.getNativeTablePointer();
        ClubHistoryColumnInfo columnInfo = (ClubHistoryColumnInfo) realm.schema.getColumnInfo(ClubHistory.class);
        ClubHistory object = null;
        while (objects.hasNext()) {
            object = (ClubHistory) objects.next();
            if (!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.YearIndex, rowIndex, ((ClubHistoryRealmProxyInterface)object).realmGet$Year());

                Club playersClubObj = ((ClubHistoryRealmProxyInterface) object).realmGet$PlayersClub();
                if (playersClubObj != null) {
                    Long cachePlayersClub = cache.get(playersClubObj);
                    if (cachePlayersClub == null) {
                        cachePlayersClub = ClubRealmProxy.insert(realm, playersClubObj, cache);
                    }
                    // Here the link is set through the Table object, while the single-object
                    // insert uses the static native call. Both take the column, row and target row
                    // index.
                    table.setLink(columnInfo.PlayersClubIndex, rowIndex, cachePlayersClub);
                }
                String realmGet$Division = ((ClubHistoryRealmProxyInterface)object).realmGet$Division();
                if (realmGet$Division != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DivisionIndex, rowIndex, realmGet$Division);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.TransferValueIndex, rowIndex, ((ClubHistoryRealmProxyInterface)object).realmGet$TransferValue());
                Table.nativeSetLong(tableNativePtr, columnInfo.RatingIndex, rowIndex, ((ClubHistoryRealmProxyInterface)object).realmGet$Rating());
                Table.nativeSetLong(tableNativePtr, columnInfo.AppearancesIndex, rowIndex, ((ClubHistoryRealmProxyInterface)object).realmGet$Appearances());
            }
        }
    }

    /**
     * Like insert, but a null Club or Division is written explicitly as a cleared link or null.
     * Like insert, it adds a new row on every call.
     */
    public static long insertOrUpdate(Realm realm, ClubHistory object, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(ClubHistory.class).getNativeTablePointer();
        ClubHistoryColumnInfo columnInfo = (ClubHistoryColumnInfo) realm.schema.getColumnInfo(ClubHistory.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.YearIndex, rowIndex, ((ClubHistoryRealmProxyInterface)object).realmGet$Year());

        Club playersClubObj = ((ClubHistoryRealmProxyInterface) object).realmGet$PlayersClub();
        if (playersClubObj != null) {
            Long cachePlayersClub = cache.get(playersClubObj);
            if (cachePlayersClub == null) {
                cachePlayersClub = ClubRealmProxy.insertOrUpdate(realm, playersClubObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.PlayersClubIndex, rowIndex, cachePlayersClub);
        } else {
            // Clears the link explicitly, so the row's link state is set by this call and not left
            // as found.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.PlayersClubIndex, rowIndex);
        }
        String realmGet$Division = ((ClubHistoryRealmProxyInterface)object).realmGet$Division();
        if (realmGet$Division != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DivisionIndex, rowIndex, realmGet$Division);
        } else {
            // Writes an explicit null for Division rather than leaving the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.DivisionIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.TransferValueIndex, rowIndex, ((ClubHistoryRealmProxyInterface)object).realmGet$TransferValue());
        Table.nativeSetLong(tableNativePtr, columnInfo.RatingIndex, rowIndex, ((ClubHistoryRealmProxyInterface)object).realmGet$Rating());
        Table.nativeSetLong(tableNativePtr, columnInfo.AppearancesIndex, rowIndex, ((ClubHistoryRealmProxyInterface)object).realmGet$Appearances());
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It shares the cache skip, so each distinct object gets at most
     * one row per pass.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(ClubHistory.class).getNativeTablePointer();
        ClubHistoryColumnInfo columnInfo = (ClubHistoryColumnInfo) realm.schema.getColumnInfo(ClubHistory.class);
        ClubHistory object = null;
        while (objects.hasNext()) {
            object = (ClubHistory) objects.next();
            if (!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.YearIndex, rowIndex, ((ClubHistoryRealmProxyInterface)object).realmGet$Year());

                Club playersClubObj = ((ClubHistoryRealmProxyInterface) object).realmGet$PlayersClub();
                if (playersClubObj != null) {
                    Long cachePlayersClub = cache.get(playersClubObj);
                    if (cachePlayersClub == null) {
                        cachePlayersClub = ClubRealmProxy.insertOrUpdate(realm, playersClubObj, cache);
                    }
                    // Nested Clubs go through ClubRealmProxy.insertOrUpdate with the same cache,
                    // so a Club shared by many histories is written once.
                    Table.nativeSetLink(tableNativePtr, columnInfo.PlayersClubIndex, rowIndex, cachePlayersClub);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.PlayersClubIndex, rowIndex);
                }
                String realmGet$Division = ((ClubHistoryRealmProxyInterface)object).realmGet$Division();
                if (realmGet$Division != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DivisionIndex, rowIndex, realmGet$Division);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.DivisionIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.TransferValueIndex, rowIndex, ((ClubHistoryRealmProxyInterface)object).realmGet$TransferValue());
                Table.nativeSetLong(tableNativePtr, columnInfo.RatingIndex, rowIndex, ((ClubHistoryRealmProxyInterface)object).realmGet$Rating());
                Table.nativeSetLong(tableNativePtr, columnInfo.AppearancesIndex, rowIndex, ((ClubHistoryRealmProxyInterface)object).realmGet$Appearances());
            }
        }
    }

    /**
     * Builds an unmanaged ClubHistory from a managed one and follows the Club link one level
     * deeper. With maxDepth 1, the history is copied at depth 0, its Club at depth 1, and anything
     * the Club links to at depth 2 comes back null.
     */
    public static ClubHistory createDetachedCopy(ClubHistory realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null. This is how links beyond
        // maxDepth end up null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        ClubHistory unmanagedObject;
        if (cachedObject != null) {
            // An object already copied at this depth or a shallower one is reused as it is. It was
            // filled with at least as much depth remaining.
            if (currentDepth >= cachedObject.minDepth) {
                return (ClubHistory) cachedObject.object;
            }
            unmanagedObject = (ClubHistory) cachedObject.object;
            // Reached now at a shallower depth than before, for example at depth 1 after first
            // being reached at depth 2. The same instance is refilled so that its Club can now be
            // copied one level further.
            cachedObject.minDepth = currentDepth;
        } else {
            // A new unmanaged object, cached with its depth before the link is followed, so a
            // cycle back to this row ends at the cache.
            unmanagedObject = new ClubHistory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ClubHistoryRealmProxyInterface) unmanagedObject).realmSet$Year(((ClubHistoryRealmProxyInterface) realmObject).realmGet$Year());

        // Deep copy of PlayersClub
        ((ClubHistoryRealmProxyInterface) unmanagedObject).realmSet$PlayersClub(ClubRealmProxy.createDetachedCopy(((ClubHistoryRealmProxyInterface) realmObject).realmGet$PlayersClub(), currentDepth + 1, maxDepth, cache));
        ((ClubHistoryRealmProxyInterface) unmanagedObject).realmSet$Division(((ClubHistoryRealmProxyInterface) realmObject).realmGet$Division());
        ((ClubHistoryRealmProxyInterface) unmanagedObject).realmSet$TransferValue(((ClubHistoryRealmProxyInterface) realmObject).realmGet$TransferValue());
        ((ClubHistoryRealmProxyInterface) unmanagedObject).realmSet$Rating(((ClubHistoryRealmProxyInterface) realmObject).realmGet$Rating());
        ((ClubHistoryRealmProxyInterface) unmanagedObject).realmSet$Appearances(((ClubHistoryRealmProxyInterface) realmObject).realmGet$Appearances());
        // The plain copy is no longer tied to the Realm. Changing it does not change the row.
        return unmanagedObject;
    }

    /**
     * Prints each field in schema order, for example ClubHistory =
     * [{Year:2015},{PlayersClub:Club},{Division:null},{TransferValue:0},{Rating:0},{Appearances:0}].
     * The linked Club is shown only as "Club" or "null", not by its contents.
     */
    @Override
    public String toString() {
        // Checked first so that a proxy whose row or Realm is no longer usable prints a fixed text
        // instead of failing in the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ClubHistory = [");
        stringBuilder.append("{Year:");
        stringBuilder.append(realmGet$Year());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PlayersClub:");
        stringBuilder.append(realmGet$PlayersClub() != null ? "Club" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Division:");
        stringBuilder.append(realmGet$Division() != null ? realmGet$Division() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TransferValue:");
        stringBuilder.append(realmGet$TransferValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Rating:");
        stringBuilder.append(realmGet$Rating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Appearances:");
        stringBuilder.append(realmGet$Appearances());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, table name and row index, not the field values. Two proxies over the
     * same row hash alike, and editing fields does not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by xoring its halves. For row 5, the high half
        // is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and share Realm path, table name and row
     * index. Field values are never compared, so two rows with identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared exactly, so a plain unmanaged ClubHistory never equals a proxy,
        // even when it holds the same values.
        if (o == null || getClass() != o.getClass()) return false;

        ClubHistoryRealmProxy aClubHistory = (ClubHistoryRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aClubHistory.proxyState.getRealm$realm().getPath();
        // Paths are compared with null-safe logic. Two null paths count as equal, and a null path
        // never equals a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aClubHistory.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table, so the row index alone decides whether both proxies refer to the
        // same row.
        if (proxyState.getRow$realm().getIndex() != aClubHistory.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
