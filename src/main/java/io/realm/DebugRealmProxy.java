/*
 * Maps the Debug model onto a five-column Realm table holding Money, Reputation, Knowledge,
 * SeasonLength as integers and RevealPlayers as a boolean. DebugColumnInfo resolves each column's
 * index once, and each proxy uses those indices to read and write its row through ProxyState. The
 * static helpers create or check the table schema, copy objects between managed and unmanaged
 * form, build managed objects from JSON, and write rows directly through the native table pointer.
 * Identity-keyed cache maps passed in by the caller stop an object from being copied or inserted
 * twice within one call.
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

import model.Debug;

import org.json.JSONException;
import org.json.JSONObject;

public class DebugRealmProxy extends Debug
	implements RealmObjectProxy, DebugRealmProxyInterface {

	/**
	 * Holds the column index of each Debug field in one table, so accessors can use a stored
	 * number instead of looking the column up by name on every read or write.
	 */
	static final class DebugColumnInfo extends ColumnInfo {


		/**
		 * Looks up each of the five columns by name in the given table and records the index
		 * twice: in a final field for direct access and in a name-to-index map passed to
		 * setIndicesMap.
		 */
		DebugColumnInfo(String path, Table table) {
			// Sized for exactly the five columns registered below.
			final Map<String, Long> map = new HashMap<>(5);
			this.MoneyIndex = getValidColumnIndex(path, table, "Debug", "Money");
			map.put("Money", this.MoneyIndex);
			this.ReputationIndex = getValidColumnIndex(path, table, "Debug", "Reputation");
			map.put("Reputation", this.ReputationIndex);
			this.KnowledgeIndex = getValidColumnIndex(path, table, "Debug", "Knowledge");
			map.put("Knowledge", this.KnowledgeIndex);
			this.RevealPlayersIndex = getValidColumnIndex(path, table, "Debug", "RevealPlayers");
			map.put("RevealPlayers", this.RevealPlayersIndex);
			this.SeasonLengthIndex = getValidColumnIndex(path, table, "Debug", "SeasonLength");
			map.put("SeasonLength", this.SeasonLengthIndex);
			
			// Hands the name-to-index map to the ColumnInfo base class so the indices can also be
			// found by field name.
			setIndicesMap(map);
		}

		/**
		 * Column indices into the Debug table; each is set only in the constructor and is fixed
		 * for the life of this info object.
		 */
		public final long MoneyIndex;
		public final long ReputationIndex;
		public final long KnowledgeIndex;
		public final long RevealPlayersIndex;
		public final long SeasonLengthIndex;

	}

	/**
	 * Index source shared by every accessor below; the constructor casts it from ColumnInfo, so it
	 * must be a DebugColumnInfo.
	 */
	private final DebugColumnInfo columnInfo;
	/**
	 * Holds the owning Realm and the backing row; each accessor reaches storage only through it.
	 */
	private final ProxyState<model.Debug> proxyState;
	/**
	 * Field names in the same order the columns are added in initTable; the list is wrapped as
	 * unmodifiable, so callers of getFieldNames cannot change it.
	 */
	private static final List<String> FIELD_NAMES;
	static {
		List<String> fieldNames = new ArrayList<String>();
		fieldNames.add("Money");
		fieldNames.add("Reputation");
		fieldNames.add("Knowledge");
		fieldNames.add("RevealPlayers");
		fieldNames.add("SeasonLength");
		FIELD_NAMES = Collections.unmodifiableList(fieldNames);
	}

	/**
	 * Builds a proxy that does not yet point to any row; the ProxyState created here is later
	 * given its Realm and row before the accessors can be used.
	 */
	DebugRealmProxy(ColumnInfo columnInfo) {
		// A ColumnInfo of any other subclass fails here with a ClassCastException.
		this.columnInfo = (DebugColumnInfo)columnInfo;
		this.proxyState = new ProxyState<model.Debug>(model.Debug.class, this);
	}

	/**
	 * Each getter and setter first calls checkIfValid on the owning Realm, then reads or writes
	 * the row cell at this field's stored column index.
	 */
	@SuppressWarnings("cast")
	public int realmGet$Money() {
		this.proxyState.getRealm$realm().checkIfValid();
		// The column stores a long, so the value is narrowed to int. A stored 4294967297 (2^32 +
		// 1) comes back as 1, because only the low 32 bits are kept.
		return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.MoneyIndex);
	}

	@SuppressWarnings("cast")
	public void realmSet$Money(int value) {
		this.proxyState.getRealm$realm().checkIfValid();
		// Widening int to long is lossless, so any int written here reads back unchanged through
		// the matching getter.
		this.proxyState.getRow$realm().setLong(this.columnInfo.MoneyIndex, (long) value);
	}

	@SuppressWarnings("cast")
	public int realmGet$Reputation() {
		this.proxyState.getRealm$realm().checkIfValid();
		return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.ReputationIndex);
	}

	@SuppressWarnings("cast")
	public void realmSet$Reputation(int value) {
		this.proxyState.getRealm$realm().checkIfValid();
		this.proxyState.getRow$realm().setLong(this.columnInfo.ReputationIndex, (long) value);
	}

	@SuppressWarnings("cast")
	public int realmGet$Knowledge() {
		this.proxyState.getRealm$realm().checkIfValid();
		return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.KnowledgeIndex);
	}

	@SuppressWarnings("cast")
	public void realmSet$Knowledge(int value) {
		this.proxyState.getRealm$realm().checkIfValid();
		this.proxyState.getRow$realm().setLong(this.columnInfo.KnowledgeIndex, (long) value);
	}

	@SuppressWarnings("cast")
	public boolean realmGet$RevealPlayers() {
		this.proxyState.getRealm$realm().checkIfValid();
		// Boolean columns have their own getter and setter on the row, so no narrowing is needed
		// for RevealPlayers.
		return (boolean) this.proxyState.getRow$realm().getBoolean(this.columnInfo.RevealPlayersIndex);
	}

	@SuppressWarnings("cast")
	public void realmSet$RevealPlayers(boolean value) {
		this.proxyState.getRealm$realm().checkIfValid();
		this.proxyState.getRow$realm().setBoolean(this.columnInfo.RevealPlayersIndex, (boolean) value);
	}

	@SuppressWarnings("cast")
	public int realmGet$SeasonLength() {
		this.proxyState.getRealm$realm().checkIfValid();
		return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.SeasonLengthIndex);
	}

	@SuppressWarnings("cast")
	public void realmSet$SeasonLength(int value) {
		this.proxyState.getRealm$realm().checkIfValid();
		this.proxyState.getRow$realm().setLong(this.columnInfo.SeasonLengthIndex, (long) value);
	}

	/**
	 * Gives Realm internals access to the Realm and row behind this proxy; copyOrUpdate relies on
	 * it to find which Realm an object belongs to.
	 */
	@Override
	@SuppressWarnings("cast")
	public ProxyState realmGet$proxyState() {
		return this.proxyState;
	}

	
	/**
	 * Copies a managed Debug into a plain unmanaged Debug, using the cache to track which depth
	 * each source object was first reached at. It returns null when the depth limit is passed or
	 * the source is null.
	 */
	public static Debug createDetachedCopy(Debug realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
		Debug unmanagedObject;
		// With maxDepth 0, the top call at currentDepth 0 copies, but any call at currentDepth 1
		// returns null.
		if (currentDepth > maxDepth || realmObject == null) {
			return null;
		}
		// The cache is keyed by the source object, so two calls for the same source share one
		// unmanaged copy.
		CacheData<RealmModel> cachedObject = cache.get(realmObject);
		if (cachedObject == null) {
			unmanagedObject = new Debug();
			cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
		} else {
			// Reached earlier at the same or a shallower depth, so the existing copy is already as
			// complete as this call could make it.
			if (currentDepth >= cachedObject.minDepth) {
				return (Debug) cachedObject.object;
			}
			// Reached now at a shallower depth than before, so the same copy object is reused and
			// refilled. For example, minDepth 2 falls to 1, and the field copies below run again.
			unmanagedObject = (Debug) cachedObject.object;
			cachedObject.minDepth = currentDepth;
		}
		((DebugRealmProxyInterface) unmanagedObject).realmSet$Money(((DebugRealmProxyInterface) realmObject).realmGet$Money());
		((DebugRealmProxyInterface) unmanagedObject).realmSet$Reputation(((DebugRealmProxyInterface) realmObject).realmGet$Reputation());
		((DebugRealmProxyInterface) unmanagedObject).realmSet$Knowledge(((DebugRealmProxyInterface) realmObject).realmGet$Knowledge());
		((DebugRealmProxyInterface) unmanagedObject).realmSet$RevealPlayers(((DebugRealmProxyInterface) realmObject).realmGet$RevealPlayers());
		((DebugRealmProxyInterface) unmanagedObject).realmSet$SeasonLength(((DebugRealmProxyInterface) realmObject).realmGet$SeasonLength());
		return unmanagedObject;
	}

	/**
	 * Creates a new managed row in the realm and copies all five field values into it from
	 * newObject. The cache entry is added before the copying, so any later lookup of the same
	 * source inside this call gets the new row.
	 */
	public static Debug copy(Realm realm, Debug newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
		// A source already copied during this operation maps to its existing managed object, so no
		// second row is created.
		RealmObjectProxy cachedRealmObject = cache.get(newObject);
		if (cachedRealmObject != null) {
			return (Debug) cachedRealmObject;
		} else {
			// The new row starts with default values; the setters below overwrite every field, so
			// nothing is left at its default.
			Debug realmObject = realm.createObject(Debug.class);
			cache.put(newObject, (RealmObjectProxy) realmObject);
			((DebugRealmProxyInterface) realmObject).realmSet$Money(((DebugRealmProxyInterface) newObject).realmGet$Money());
			((DebugRealmProxyInterface) realmObject).realmSet$Reputation(((DebugRealmProxyInterface) newObject).realmGet$Reputation());
			((DebugRealmProxyInterface) realmObject).realmSet$Knowledge(((DebugRealmProxyInterface) newObject).realmGet$Knowledge());
			((DebugRealmProxyInterface) realmObject).realmSet$RevealPlayers(((DebugRealmProxyInterface) newObject).realmGet$RevealPlayers());
			((DebugRealmProxyInterface) realmObject).realmSet$SeasonLength(((DebugRealmProxyInterface) newObject).realmGet$SeasonLength());
			return realmObject;
		}
	}

	/**
	 * Decides whether object must be copied into realm. It rejects objects from other threads,
	 * returns objects already in a Realm at the same path unchanged, and otherwise reuses a cached
	 * copy or calls copy.
	 */
	public static Debug copyOrUpdate(Realm realm, Debug object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
		// Compares thread ids of the two Realm instances; an object whose proxy has no Realm skips
		// this check.
		if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
			throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
		}
		// Realms are matched by file path, so an object from another instance of the same file on
		// this thread is returned as is, without copying.
		if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
			return object;
		}
		RealmObjectProxy cachedRealmObject = cache.get(object);
		if (cachedRealmObject != null) {
			return (Debug) cachedRealmObject;
		} else {
			return copy(realm, object, update, cache);
		}
	}

	/**
	 * Creates a new managed Debug and sets only the fields present in json. A missing key leaves
	 * that field at the new row's default value, and a key holding JSON null throws.
	 */
	public static Debug createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
		throws JSONException {
		// The row is created before any key is read, so it already exists when a later null value
		// throws IllegalArgumentException; fields checked before that point are already set.
		Debug obj = realm.createObject(Debug.class);
		// has() is true for a key whose value is JSON null, so isNull must be checked next to tell
		// a null apart from a real value.
		if (json.has("Money")) {
			if (json.isNull("Money")) {
				throw new IllegalArgumentException("Trying to set non-nullable field Money to null.");
			} else {
				((DebugRealmProxyInterface) obj).realmSet$Money((int) json.getInt("Money"));
			}
		}
		if (json.has("Reputation")) {
			if (json.isNull("Reputation")) {
				throw new IllegalArgumentException("Trying to set non-nullable field Reputation to null.");
			} else {
				((DebugRealmProxyInterface) obj).realmSet$Reputation((int) json.getInt("Reputation"));
			}
		}
		if (json.has("Knowledge")) {
			if (json.isNull("Knowledge")) {
				throw new IllegalArgumentException("Trying to set non-nullable field Knowledge to null.");
			} else {
				((DebugRealmProxyInterface) obj).realmSet$Knowledge((int) json.getInt("Knowledge"));
			}
		}
		if (json.has("RevealPlayers")) {
			if (json.isNull("RevealPlayers")) {
				throw new IllegalArgumentException("Trying to set non-nullable field RevealPlayers to null.");
			} else {
				((DebugRealmProxyInterface) obj).realmSet$RevealPlayers((boolean) json.getBoolean("RevealPlayers"));
			}
		}
		if (json.has("SeasonLength")) {
			if (json.isNull("SeasonLength")) {
				throw new IllegalArgumentException("Trying to set non-nullable field SeasonLength to null.");
			} else {
				((DebugRealmProxyInterface) obj).realmSet$SeasonLength((int) json.getInt("SeasonLength"));
			}
		}
		return obj;
	}

	/**
	 * Reads one JSON object from the stream into a new managed Debug. Known names set their field,
	 * unknown names are skipped, and a null for any known field throws.
	 */
	public static Debug createUsingJsonStream(Realm realm, JsonReader reader)
		throws IOException {
		Debug obj = realm.createObject(Debug.class);
		// The reader must be positioned at the start of an object; beginObject fails otherwise.
		reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
			if (name.equals("Money")) {
				// peek does not consume the token, so the null is detected before nextInt would
				// fail on it.
				if (reader.peek() == JsonToken.NULL) {
					// Consumes the null token before throwing, so the reader is positioned past
					// this value.
					reader.skipValue();
					throw new IllegalArgumentException("Trying to set non-nullable field Money to null.");
				} else {
					((DebugRealmProxyInterface) obj).realmSet$Money((int) reader.nextInt());
				}
			} else if (name.equals("Reputation")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					throw new IllegalArgumentException("Trying to set non-nullable field Reputation to null.");
				} else {
					((DebugRealmProxyInterface) obj).realmSet$Reputation((int) reader.nextInt());
				}
			} else if (name.equals("Knowledge")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					throw new IllegalArgumentException("Trying to set non-nullable field Knowledge to null.");
				} else {
					((DebugRealmProxyInterface) obj).realmSet$Knowledge((int) reader.nextInt());
				}
			} else if (name.equals("RevealPlayers")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					throw new IllegalArgumentException("Trying to set non-nullable field RevealPlayers to null.");
				} else {
					((DebugRealmProxyInterface) obj).realmSet$RevealPlayers((boolean) reader.nextBoolean());
				}
			} else if (name.equals("SeasonLength")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					throw new IllegalArgumentException("Trying to set non-nullable field SeasonLength to null.");
				} else {
					((DebugRealmProxyInterface) obj).realmSet$SeasonLength((int) reader.nextInt());
				}
			} else {
				// Unrecognised names have their value skipped, including nested objects or arrays,
				// so extra keys in the input do not stop the parse.
				reader.skipValue();
			}
		}
		// Consumes the closing brace, so after return the reader sits just past this object and
		// the caller can read what follows.
		reader.endObject();
		return obj;
	}

	/**
	 * Internal table name, made of the model name with a class_ prefix; initTable and
	 * validateTable use the same literal.
	 */
	public static String getTableName() {
		return "class_Debug";
	}

	/**
	 * Returns the same shared unmodifiable list on every call.
	 */
	public static List<String> getFieldNames() {
		return FIELD_NAMES;
	}

	/**
	 * Creates the Debug table with its five non-nullable columns if it is absent; an existing
	 * table is returned without any check of its columns.
	 */
	@SuppressWarnings("all")
	public static Table initTable(ImplicitTransaction transaction) {
		if (!transaction.hasTable("class_Debug")) {
			// The table does not yet exist, so getTable here produces a new empty table to which
			// the columns are then added in FIELD_NAMES order.
			Table table = transaction.getTable("class_Debug");
			table.addColumn(RealmFieldType.INTEGER, "Money", false);
			table.addColumn(RealmFieldType.INTEGER, "Reputation", false);
			table.addColumn(RealmFieldType.INTEGER, "Knowledge", false);
			table.addColumn(RealmFieldType.BOOLEAN, "RevealPlayers", false);
			table.addColumn(RealmFieldType.INTEGER, "SeasonLength", false);
			table.setPrimaryKey("");
			return table;
		}
		// Existing table is returned as is; validateTable is where its shape is checked.
		return transaction.getTable("class_Debug");
	}

	/**
	 * Checks that the stored table matches the Debug model and returns the resolved column
	 * indices. Any mismatch throws RealmMigrationNeededException carrying the Realm path.
	 */
	public static DebugColumnInfo validateTable(ImplicitTransaction transaction) {
		if (!transaction.hasTable("class_Debug")) {
			throw new RealmMigrationNeededException(transaction.getPath(), "The Debug class is missing from the schema for this Realm.");
		}
		Table table = transaction.getTable("class_Debug");
		// The count must be exactly 5; an extra column fails here as surely as a missing one.
		if (table.getColumnCount() != 5) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 5 but was " + table.getColumnCount());
		}
		Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
		// Builds a name-to-type map from all five columns so each field can be found by name,
		// whatever position it has in the table.
		for (long i = 0; i < 5; i++) {
			columnTypes.put(table.getColumnName(i), table.getColumnType(i));
		}

		// Resolves every column index before the per-field checks, because the nullability checks
		// below need those indices.
		final DebugColumnInfo columnInfo = new DebugColumnInfo(transaction.getPath(), table);

		// For each field the checks run in the same order: the column exists, then its type
		// matches, then it is not nullable. The first failure throws.
		if (!columnTypes.containsKey("Money")) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Money' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("Money") != RealmFieldType.INTEGER) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Money' in existing Realm file.");
		}
		// The Java fields are primitives, so a nullable column could hold a null they cannot
		// represent; such a column is rejected.
		if (table.isColumnNullable(columnInfo.MoneyIndex)) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Money' does support null values in the existing Realm file. Use corresponding boxed type for field 'Money' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("Reputation")) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Reputation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("Reputation") != RealmFieldType.INTEGER) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Reputation' in existing Realm file.");
		}
		if (table.isColumnNullable(columnInfo.ReputationIndex)) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Reputation' does support null values in the existing Realm file. Use corresponding boxed type for field 'Reputation' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("Knowledge")) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Knowledge' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("Knowledge") != RealmFieldType.INTEGER) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Knowledge' in existing Realm file.");
		}
		if (table.isColumnNullable(columnInfo.KnowledgeIndex)) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Knowledge' does support null values in the existing Realm file. Use corresponding boxed type for field 'Knowledge' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("RevealPlayers")) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'RevealPlayers' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("RevealPlayers") != RealmFieldType.BOOLEAN) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'RevealPlayers' in existing Realm file.");
		}
		if (table.isColumnNullable(columnInfo.RevealPlayersIndex)) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Field 'RevealPlayers' does support null values in the existing Realm file. Use corresponding boxed type for field 'RevealPlayers' or migrate using RealmObjectSchema.setNullable().");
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
		return columnInfo;
	}

	/**
	 * Adds one new row and writes all five fields of object into it through the native table
	 * pointer, then returns the new row index. The single-object form adds a row even when object
	 * is already in the cache.
	 */
	public static long insert(Realm realm, Debug object, Map<RealmModel, Long> cache) {
		long tableNativePtr = realm.getTable(Debug.class).getNativeTablePointer();
		DebugColumnInfo columnInfo = (DebugColumnInfo) realm.schema.getColumnInfo(Debug.class);
		// Adds exactly one empty row and returns its index, which each native set call below uses.
		long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
		// Records the row before the fields are written, so the caller can map this object to its
		// row.
		cache.put(object, rowIndex);
		Table.nativeSetLong(tableNativePtr, columnInfo.MoneyIndex, rowIndex, ((DebugRealmProxyInterface)object).realmGet$Money());
		Table.nativeSetLong(tableNativePtr, columnInfo.ReputationIndex, rowIndex, ((DebugRealmProxyInterface)object).realmGet$Reputation());
		Table.nativeSetLong(tableNativePtr, columnInfo.KnowledgeIndex, rowIndex, ((DebugRealmProxyInterface)object).realmGet$Knowledge());
		Table.nativeSetBoolean(tableNativePtr, columnInfo.RevealPlayersIndex, rowIndex, ((DebugRealmProxyInterface)object).realmGet$RevealPlayers());
		Table.nativeSetLong(tableNativePtr, columnInfo.SeasonLengthIndex, rowIndex, ((DebugRealmProxyInterface)object).realmGet$SeasonLength());
		return rowIndex;
	}

	/**
	 * Writes every object from the iterator as a new row, reusing the table pointer and column
	 * info fetched once. Objects already in the cache are skipped, so an object that appears twice
	 * in the iterator gets only one row.
	 */
	public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		long tableNativePtr = realm.getTable(Debug.class).getNativeTablePointer();
		DebugColumnInfo columnInfo = (DebugColumnInfo) realm.schema.getColumnInfo(Debug.class);
		Debug object = null;
		while (objects.hasNext()) {
			object = (Debug) objects.next();
			// Keys are model objects, so a duplicate is found by the model's equals and hashCode.
			if(!cache.containsKey(object)) {
				long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
				cache.put(object, rowIndex);
				Table.nativeSetLong(tableNativePtr, columnInfo.MoneyIndex, rowIndex, ((DebugRealmProxyInterface)object).realmGet$Money());
				Table.nativeSetLong(tableNativePtr, columnInfo.ReputationIndex, rowIndex, ((DebugRealmProxyInterface)object).realmGet$Reputation());
				Table.nativeSetLong(tableNativePtr, columnInfo.KnowledgeIndex, rowIndex, ((DebugRealmProxyInterface)object).realmGet$Knowledge());
				Table.nativeSetBoolean(tableNativePtr, columnInfo.RevealPlayersIndex, rowIndex, ((DebugRealmProxyInterface)object).realmGet$RevealPlayers());
				Table.nativeSetLong(tableNativePtr, columnInfo.SeasonLengthIndex, rowIndex, ((DebugRealmProxyInterface)object).realmGet$SeasonLength());
			}
		}
	}

	/**
	 * Has the same steps as the single-object insert: it always adds one new row, records it in
	 * the cache, and writes the five fields.
	 */
	public static long insertOrUpdate(Realm realm, Debug object, Map<RealmModel, Long> cache) {
		long tableNativePtr = realm.getTable(Debug.class).getNativeTablePointer();
		DebugColumnInfo columnInfo = (DebugColumnInfo) realm.schema.getColumnInfo(Debug.class);
		long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
		cache.put(object, rowIndex);
		Table.nativeSetLong(tableNativePtr, columnInfo.MoneyIndex, rowIndex, ((DebugRealmProxyInterface)object).realmGet$Money());
		Table.nativeSetLong(tableNativePtr, columnInfo.ReputationIndex, rowIndex, ((DebugRealmProxyInterface)object).realmGet$Reputation());
		Table.nativeSetLong(tableNativePtr, columnInfo.KnowledgeIndex, rowIndex, ((DebugRealmProxyInterface)object).realmGet$Knowledge());
		Table.nativeSetBoolean(tableNativePtr, columnInfo.RevealPlayersIndex, rowIndex, ((DebugRealmProxyInterface)object).realmGet$RevealPlayers());
		Table.nativeSetLong(tableNativePtr, columnInfo.SeasonLengthIndex, rowIndex, ((DebugRealmProxyInterface)object).realmGet$SeasonLength());
		return rowIndex;
	}

	/**
	 * Has the same loop as the iterator form of insert: uncached objects each get a new row, and
	 * cached ones are skipped.
	 */
	public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		long tableNativePtr = realm.getTable(Debug.class).getNativeTablePointer();
		DebugColumnInfo columnInfo = (DebugColumnInfo) realm.schema.getColumnInfo(Debug.class);
		Debug object = null;
		while (objects.hasNext()) {
			object = (Debug) objects.next();
			if(!cache.containsKey(object)) {
				long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
				cache.put(object, rowIndex);
				Table.nativeSetLong(tableNativePtr, columnInfo.MoneyIndex, rowIndex, ((DebugRealmProxyInterface)object).realmGet$Money());
				Table.nativeSetLong(tableNativePtr, columnInfo.ReputationIndex, rowIndex, ((DebugRealmProxyInterface)object).realmGet$Reputation());
				Table.nativeSetLong(tableNativePtr, columnInfo.KnowledgeIndex, rowIndex, ((DebugRealmProxyInterface)object).realmGet$Knowledge());
				Table.nativeSetBoolean(tableNativePtr, columnInfo.RevealPlayersIndex, rowIndex, ((DebugRealmProxyInterface)object).realmGet$RevealPlayers());
				Table.nativeSetLong(tableNativePtr, columnInfo.SeasonLengthIndex, rowIndex, ((DebugRealmProxyInterface)object).realmGet$SeasonLength());
			}
		}
	}

	/**
	 * Two proxies are equal when they point to the same row index in the same table of the same
	 * Realm file; field values are never compared.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Uses getClass rather than instanceof, so only a DebugRealmProxy can match, never a plain
		// unmanaged Debug.
		if (o == null || getClass() != o.getClass()) return false;
		DebugRealmProxy aDebug = (DebugRealmProxy)o;

		// Both proxies must already have a Realm and a row, or these calls have nothing to read.
		String realmName = proxyState.getRealm$realm().getPath();
		String otherRealmName = aDebug.proxyState.getRealm$realm().getPath();
		// Null-tolerant comparison: two null paths count as equal, while a null path against a
		// non-null one does not.
		if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

		String tableName = proxyState.getRow$realm().getTable().getName();
		String otherTableName = aDebug.proxyState.getRow$realm().getTable().getName();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

		// Row indices are compared as longs, with no narrowing.
		if (proxyState.getRow$realm().getIndex() != aDebug.proxyState.getRow$realm().getIndex()) return false;

		return true;
	}

	/**
	 * Uses the same three inputs as equals, so equal proxies always produce the same hash.
	 */
	@Override
	public int hashCode() {
		String realmName = proxyState.getRealm$realm().getPath();
		String tableName = proxyState.getRow$realm().getTable().getName();
		long rowIndex = proxyState.getRow$realm().getIndex();

		// Standard 17/31 combination. For a null path, a null table name and row 0, the result is
		// 31 * (31 * 17 + 0) + 0 = 16337.
		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		// Folds the 64-bit row index into 32 bits by XOR-ing its high and low halves. Row 5 gives
		// 5, and row 2^32 gives 1.
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

	/**
	 * Produces text such as Debug =
	 * [{Money:10},{Reputation:3},{Knowledge:0},{RevealPlayers:false},{SeasonLength:7}], with the
	 * fields in FIELD_NAMES order.
	 */
	@Override
	public String toString() {
		// An invalid object returns early, before any getter can run checkIfValid on it.
		if (!RealmObject.isValid(this)) return "Invalid object";
		StringBuilder stringBuilder = new StringBuilder("Debug = [");
		stringBuilder.append("{Money:");
		stringBuilder.append(realmGet$Money());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{Reputation:");
		stringBuilder.append(realmGet$Reputation());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{Knowledge:");
		stringBuilder.append(realmGet$Knowledge());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{RevealPlayers:");
		stringBuilder.append(realmGet$RevealPlayers());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{SeasonLength:");
		stringBuilder.append(realmGet$SeasonLength());
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

}
