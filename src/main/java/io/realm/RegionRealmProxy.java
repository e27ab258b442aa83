/*
 * Maps the Region model onto a five-column database table and backs each managed Region instance
 * with one row of that table. Static methods create the table or check an existing one, copy plain
 * Region objects into a Realm, fill new rows from JSON objects or JSON streams, write rows
 * directly through native table calls, and make unmanaged copies of managed objects. Each instance
 * reads and writes its row through a ProxyState, using the column indexes held in a
 * RegionColumnInfo that validateTable builds from the open file. The AssignedRep link is always
 * handed to the matching RepresentativeRealmProxy method; the copy and insert paths pass the same
 * identity cache along, so a Representative shared by several regions is handled once per call.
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

import model.Region;
import model.Representative;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Because it extends Region, a managed proxy can be used wherever a Region is expected. Its
 * accessor overrides read and write the backing row through proxyState.
 */
public class RegionRealmProxy extends Region
  implements RealmObjectProxy, RegionRealmProxyInterface
{
  /**
   * Column indexes for this row's table; every accessor picks its column from here, so these
   * indexes must describe the table of the row in proxyState.
   */
  private final RegionColumnInfo columnInfo;
  /**
   * Holds the Realm and the row this proxy reads and writes. Every field accessor calls
   * checkIfValid on its Realm before touching the row.
   */
  private final ProxyState<Region> proxyState;
  /**
   * Field names in the same order in which initTable adds the columns. The list is wrapped as
   * unmodifiable, so callers of getFieldNames cannot change this shared list.
   */
  private static final List<String> FIELD_NAMES;

  static
  {
    List fieldNames = new ArrayList();
    fieldNames.add("Name");
    fieldNames.add("Knowledge");
    fieldNames.add("compDesc");
    fieldNames.add("cost");
    fieldNames.add("AssignedRep");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * The argument must really be a RegionColumnInfo, or the cast throws ClassCastException.
   */
  RegionRealmProxy(ColumnInfo info)
  {
    this.columnInfo = ((RegionColumnInfo)info);
    this.proxyState = new ProxyState(Region.class, this);
  }

  /**
   * Creates a new managed Region and copies the four plain fields from newObject, then the
   * AssignedRep link. The cache maps each source object to its managed copy for the whole copy
   * pass. Because createObject adds a row, realm needs an open write transaction.
   */
  public static Region copy(Realm realm, Region newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache)
  {
    // If newObject was already copied during this pass, that copy is returned and no second row is
    // added.
    RealmObjectProxy cachedObject = cache.get(newObject);
    if (cachedObject != null)
      return (Region)cachedObject;
    Region realmObject = realm.createObject(Region.class);
    // The entry is stored before the link is followed, so a chain of links that leads back to
    // newObject finds this copy instead of recursing again.
    cache.put(newObject, (RealmObjectProxy)realmObject);
    ((RegionRealmProxyInterface)realmObject).realmSet$Name(((RegionRealmProxyInterface)newObject).realmGet$Name());
    ((RegionRealmProxyInterface)realmObject).realmSet$Knowledge(((RegionRealmProxyInterface)newObject).realmGet$Knowledge());
    ((RegionRealmProxyInterface)realmObject).realmSet$compDesc(((RegionRealmProxyInterface)newObject).realmGet$compDesc());
    ((RegionRealmProxyInterface)realmObject).realmSet$cost(((RegionRealmProxyInterface)newObject).realmGet$cost());
    // A null link is written as null explicitly. Otherwise the Representative is reused from the
    // cache or copied, and in either case the method returns right after setting it.
    Representative assignedRep = ((RegionRealmProxyInterface)newObject).realmGet$AssignedRep();
    if (assignedRep != null)
    {
      // A Representative already copied in this pass, for example one shared with another Region,
      // is linked as is rather than copied twice.
      Representative cacheAssignedRep = (Representative)cache.get(assignedRep);
      if (cacheAssignedRep != null)
      {
        ((RegionRealmProxyInterface)realmObject).realmSet$AssignedRep(cacheAssignedRep);
        return realmObject;
      }
      // The flag and the shared cache are forwarded, so the Representative copy follows the same
      // rules and records itself in the same map.
      Representative copiedAssignedRep = RepresentativeRealmProxy.copyOrUpdate(realm, assignedRep, update, cache);
      ((RegionRealmProxyInterface)realmObject).realmSet$AssignedRep(copiedAssignedRep);
      return realmObject;
    }
    ((RegionRealmProxyInterface)realmObject).realmSet$AssignedRep(null);
    return realmObject;
  }

  /**
   * Entry point for copying a Region into realm. It rejects objects managed on another thread,
   * returns objects already managed by a Realm at the same path unchanged, and reuses a cached
   * copy. Anything else goes to copy. In the shown code, update is only forwarded down to the
   * Representative copy.
   */
  public static Region copyOrUpdate(Realm realm, Region object, boolean update, Map<RealmModel, RealmObjectProxy> cache)
  {
    // The thread check runs first, so an object from another thread is refused before anything
    // reads it. Plain Region instances and proxies whose Realm is null skip both checks.
    if (((object instanceof RealmObjectProxy)) && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId))
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    // An equal path means the object already lives in the same file, so returning it avoids a
    // duplicate row.
    if (((object instanceof RealmObjectProxy)) && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
      return object;
    RealmObjectProxy cachedObject = cache.get(object);
    if (cachedObject != null)
      return (Region)cachedObject;
    return copy(realm, object, update, cache);
  }

  /**
   * Builds an unmanaged Region and fills it field by field from realmObject. It recurses into
   * AssignedRep at currentDepth + 1. With maxDepth 0 the Region is copied at depth 0, the
   * Representative call runs at depth 1, which is greater than 0, so it returns null and the
   * copy's AssignedRep is null.
   */
  public static Region createDetachedCopy(Region realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
  {
    // Returning null here is what stops the recursion past maxDepth, and it also covers a missing
    // link.
    if ((currentDepth > maxDepth) || (realmObject == null))
      return null;
    RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
    Region unmanagedObject;
    if (cachedObject != null)
    {
      // An existing copy made at the same or a shallower depth is reused as is
      if (currentDepth >= cachedObject.minDepth)
        return (Region)cachedObject.object;
      // This object was first reached deeper than it is now. Its existing copy is filled again and
      // minDepth is lowered, so links cut off by the depth limit before can now be followed. For
      // example, first seen at depth 2 with maxDepth 2, its Representative was null; seen again at
      // depth 1, the Representative is copied at depth 2.
      unmanagedObject = (Region)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    else
    {
      // The new copy is cached before its fields are filled, so a link cycle back to realmObject
      // finds this entry instead of recursing forever.
      unmanagedObject = new Region();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    ((RegionRealmProxyInterface)unmanagedObject).realmSet$Name(((RegionRealmProxyInterface)realmObject).realmGet$Name());
    ((RegionRealmProxyInterface)unmanagedObject).realmSet$Knowledge(((RegionRealmProxyInterface)realmObject).realmGet$Knowledge());
    ((RegionRealmProxyInterface)unmanagedObject).realmSet$compDesc(((RegionRealmProxyInterface)realmObject).realmGet$compDesc());
    ((RegionRealmProxyInterface)unmanagedObject).realmSet$cost(((RegionRealmProxyInterface)realmObject).realmGet$cost());
    ((RegionRealmProxyInterface)unmanagedObject).realmSet$AssignedRep(RepresentativeRealmProxy.createDetachedCopy(((RegionRealmProxyInterface)realmObject).realmGet$AssignedRep(), currentDepth + 1, maxDepth, cache));
    return unmanagedObject;
  }

  /**
   * Always creates a new Region row and then applies only the keys present in json. Absent keys
   * leave the new row's values untouched. For {"Name":"North","cost":3}, Name becomes "North",
   * cost becomes 3, and Knowledge and compDesc are not set. A JSON null on Knowledge or cost
   * throws after the row has already been created. The update flag is only passed on to the nested
   * Representative.
   */
  public static Region createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
    throws JSONException
  {
    Region obj = realm.createObject(Region.class);
    if (json.has("Name"))
    {
      if (json.isNull("Name"))
        ((RegionRealmProxyInterface)obj).realmSet$Name(null);
      else
        ((RegionRealmProxyInterface)obj).realmSet$Name(json.getString("Name"));
    }
    if (json.has("Knowledge"))
    {
      // Knowledge is a non-nullable double column, so a null cannot be stored and is refused.
      if (json.isNull("Knowledge"))
        throw new IllegalArgumentException("Trying to set non-nullable field Knowledge to null.");
      ((RegionRealmProxyInterface)obj).realmSet$Knowledge(json.getDouble("Knowledge"));
    }
    if (json.has("compDesc"))
    {
      if (json.isNull("compDesc"))
        ((RegionRealmProxyInterface)obj).realmSet$compDesc(null);
      else
        ((RegionRealmProxyInterface)obj).realmSet$compDesc(json.getString("compDesc"));
    }
    if (json.has("cost"))
    {
      // cost is a non-nullable integer column, so a JSON null is refused here too.
      if (json.isNull("cost"))
        throw new IllegalArgumentException("Trying to set non-nullable field cost to null.");
      ((RegionRealmProxyInterface)obj).realmSet$cost(json.getInt("cost"));
    }
    if (json.has("AssignedRep"))
    {
      if (json.isNull("AssignedRep"))
      {
        ((RegionRealmProxyInterface)obj).realmSet$AssignedRep(null);
      }
      else
      {
        // The nested object goes through the Representative proxy in the same realm, and the row
        // it returns is linked.
        Representative assignedRepObj = RepresentativeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("AssignedRep"), update);
        ((RegionRealmProxyInterface)obj).realmSet$AssignedRep(assignedRepObj);
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from reader and applies each known name in stream order, so a key that
   * appears twice ends with its last value. The reader must be positioned at the start of an
   * object. Unknown names are skipped, and a null for Knowledge or cost throws after the Region
   * row is created.
   */
  public static Region createUsingJsonStream(Realm realm, JsonReader reader)
    throws IOException
  {
    Region obj = realm.createObject(Region.class);
    reader.beginObject();
    while (reader.hasNext())
    {
      String name = reader.nextName();
      if (name.equals("Name"))
      {
        // peek does not consume the token, so the null check comes before choosing how to read the
        // value.
        if (reader.peek() == JsonToken.NULL)
        {
          // The null token has to be consumed, or the next nextName call would find a value where
          // a name is expected.
          reader.skipValue();
          ((RegionRealmProxyInterface)obj).realmSet$Name(null);
        }
        else
        {
          ((RegionRealmProxyInterface)obj).realmSet$Name(reader.nextString());
        }
      }
      else if (name.equals("Knowledge"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          // The null is consumed before throwing, so the reader stands just past it if the caller
          // catches the exception.
          throw new IllegalArgumentException("Trying to set non-nullable field Knowledge to null.");
        }
        ((RegionRealmProxyInterface)obj).realmSet$Knowledge(reader.nextDouble());
      }
      else if (name.equals("compDesc"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          ((RegionRealmProxyInterface)obj).realmSet$compDesc(null);
        }
        else
        {
          ((RegionRealmProxyInterface)obj).realmSet$compDesc(reader.nextString());
        }
      }
      else if (name.equals("cost"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field cost to null.");
        }
        ((RegionRealmProxyInterface)obj).realmSet$cost(reader.nextInt());
      }
      else if (name.equals("AssignedRep"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          ((RegionRealmProxyInterface)obj).realmSet$AssignedRep(null);
        }
        else
        {
          // The nested call consumes the whole Representative object from the same reader, leaving
          // it at the next name of this object.
          Representative assignedRepObj = RepresentativeRealmProxy.createUsingJsonStream(realm, reader);
          ((RegionRealmProxyInterface)obj).realmSet$AssignedRep(assignedRepObj);
        }
      }
      else
      {
        // skipValue drops the whole value of an unknown name, including any nested object or
        // array.
        reader.skipValue();
      }
    }
    // Consuming the closing brace lets a caller keep reading, for example the next element of an
    // array.
    reader.endObject();
    return obj;
  }

  public static List<String> getFieldNames()
  {
    return FIELD_NAMES;
  }

  /**
   * initTable and validateTable use this same literal when they look up the table.
   */
  public static String getTableName()
  {
    return "class_Region";
  }

  /**
   * Creates the Region table with its five columns when it is missing; otherwise returns the
   * existing table without checking its columns, which is validateTable's job.
   */
  public static Table initTable(ImplicitTransaction transaction)
  {
    Table table;
    if (!transaction.hasTable("class_Region"))
    {
      // hasTable was false, so the table obtained here is empty and receives all of its columns
      // below.
      table = transaction.getTable("class_Region");
      // The third argument is nullability: the two String columns allow null and the double and
      // int columns do not. validateTable later enforces the same split.
      table.addColumn(RealmFieldType.STRING, "Name", true);
      table.addColumn(RealmFieldType.DOUBLE, "Knowledge", false);
      table.addColumn(RealmFieldType.STRING, "compDesc", true);
      table.addColumn(RealmFieldType.INTEGER, "cost", false);
      // The link column needs its target table to exist, so the Representative table is created
      // first when absent.
      if (!transaction.hasTable("class_Representative"))
        RepresentativeRealmProxy.initTable(transaction);
      table.addColumnLink(RealmFieldType.OBJECT, "AssignedRep", transaction.getTable("class_Representative"));
      table.setPrimaryKey("");
    }
    else
    {
      table = transaction.getTable("class_Region");
    }
    return table;
  }

  /**
   * Adds one row and writes each field through native calls on the table pointer, without going
   * through a proxy. It returns the new row index. Null strings are skipped, leaving the new row's
   * value, and a null AssignedRep leaves the link as it is.
   */
  public static long insert(Realm realm, Region object, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(Region.class);
    long tableNativePtr = table.getNativeTablePointer();
    RegionColumnInfo columnInfo = (RegionColumnInfo)realm.schema.getColumnInfo(Region.class);
    // Adds one empty row and returns its index; every field below is written into that index.
    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
    // The row index is recorded before the link is handled, so a Representative path that leads
    // back to this object can find it in the cache.
    cache.put(object, rowIndex);
    String nameValue = ((RegionRealmProxyInterface)object).realmGet$Name();
    if (nameValue != null)
      Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, nameValue);
    Table.nativeSetDouble(tableNativePtr, columnInfo.KnowledgeIndex, rowIndex, ((RegionRealmProxyInterface)object).realmGet$Knowledge());
    String compDescValue = ((RegionRealmProxyInterface)object).realmGet$compDesc();
    if (compDescValue != null)
      Table.nativeSetString(tableNativePtr, columnInfo.compDescIndex, rowIndex, compDescValue);
    Table.nativeSetLong(tableNativePtr, columnInfo.costIndex, rowIndex, ((RegionRealmProxyInterface)object).realmGet$cost());
    Representative assignedRepObj = ((RegionRealmProxyInterface)object).realmGet$AssignedRep();
    if (assignedRepObj != null)
    {
      // A Representative already inserted through this cache is linked by its stored row index
      // instead of being inserted again.
      Long cacheAssignedRep = cache.get(assignedRepObj);
      if (cacheAssignedRep == null)
        cacheAssignedRep = RepresentativeRealmProxy.insert(realm, assignedRepObj, cache);
      Table.nativeSetLink(tableNativePtr, columnInfo.AssignedRepIndex, rowIndex, cacheAssignedRep);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insert. The table pointer and column info are looked up once for all objects.
   * Each element must be a Region, or the cast throws ClassCastException.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(Region.class);
    long tableNativePtr = table.getNativeTablePointer();
    RegionColumnInfo columnInfo = (RegionColumnInfo)realm.schema.getColumnInfo(Region.class);
    while (objects.hasNext())
    {
      Region object = (Region)objects.next();
      // An object already in the cache, such as a repeat in the iterator, keeps its first row and
      // is not written again.
      if (cache.containsKey(object))
        continue;
      long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
      cache.put(object, rowIndex);
      String nameValue = ((RegionRealmProxyInterface)object).realmGet$Name();
      if (nameValue != null)
        Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, nameValue);
      Table.nativeSetDouble(tableNativePtr, columnInfo.KnowledgeIndex, rowIndex, ((RegionRealmProxyInterface)object).realmGet$Knowledge());
      String compDescValue = ((RegionRealmProxyInterface)object).realmGet$compDesc();
      if (compDescValue != null)
        Table.nativeSetString(tableNativePtr, columnInfo.compDescIndex, rowIndex, compDescValue);
      Table.nativeSetLong(tableNativePtr, columnInfo.costIndex, rowIndex, ((RegionRealmProxyInterface)object).realmGet$cost());
      Representative assignedRepObj = ((RegionRealmProxyInterface)object).realmGet$AssignedRep();
      if (assignedRepObj != null)
      {
        Long cacheAssignedRep = cache.get(assignedRepObj);
        if (cacheAssignedRep == null)
          cacheAssignedRep = RepresentativeRealmProxy.insert(realm, assignedRepObj, cache);
        table.setLink(columnInfo.AssignedRepIndex, rowIndex, cacheAssignedRep);
      }
    }
  }

  /**
   * Like insert, but null strings and a null link are written as null explicitly, so every column
   * of the new row is set. It still adds a new row on each call, and it passes the Representative
   * to its insertOrUpdate.
   */
  public static long insertOrUpdate(Realm realm, Region object, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(Region.class);
    long tableNativePtr = table.getNativeTablePointer();
    RegionColumnInfo columnInfo = (RegionColumnInfo)realm.schema.getColumnInfo(Region.class);
    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
    cache.put(object, rowIndex);
    String nameValue = ((RegionRealmProxyInterface)object).realmGet$Name();
    if (nameValue != null)
      Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, nameValue);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.NameIndex, rowIndex);
    Table.nativeSetDouble(tableNativePtr, columnInfo.KnowledgeIndex, rowIndex, ((RegionRealmProxyInterface)object).realmGet$Knowledge());
    String compDescValue = ((RegionRealmProxyInterface)object).realmGet$compDesc();
    if (compDescValue != null)
      Table.nativeSetString(tableNativePtr, columnInfo.compDescIndex, rowIndex, compDescValue);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.compDescIndex, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.costIndex, rowIndex, ((RegionRealmProxyInterface)object).realmGet$cost());
    Representative assignedRepObj = ((RegionRealmProxyInterface)object).realmGet$AssignedRep();
    if (assignedRepObj != null)
    {
      Long cacheAssignedRep = cache.get(assignedRepObj);
      if (cacheAssignedRep == null)
        cacheAssignedRep = RepresentativeRealmProxy.insertOrUpdate(realm, assignedRepObj, cache);
      Table.nativeSetLink(tableNativePtr, columnInfo.AssignedRepIndex, rowIndex, cacheAssignedRep);
    }
    else
    {
      // An explicit empty link mirrors the explicit setNull calls above for null strings.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.AssignedRepIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate, with the same skip of objects already present in the cache.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(Region.class);
    long tableNativePtr = table.getNativeTablePointer();
    RegionColumnInfo columnInfo = (RegionColumnInfo)realm.schema.getColumnInfo(Region.class);
    while (objects.hasNext())
    {
      Region object = (Region)objects.next();
      if (cache.containsKey(object))
        continue;
      long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
      cache.put(object, rowIndex);
      String nameValue = ((RegionRealmProxyInterface)object).realmGet$Name();
      if (nameValue != null)
        Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, nameValue);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.NameIndex, rowIndex);
      Table.nativeSetDouble(tableNativePtr, columnInfo.KnowledgeIndex, rowIndex, ((RegionRealmProxyInterface)object).realmGet$Knowledge());
      String compDescValue = ((RegionRealmProxyInterface)object).realmGet$compDesc();
      if (compDescValue != null)
        Table.nativeSetString(tableNativePtr, columnInfo.compDescIndex, rowIndex, compDescValue);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.compDescIndex, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.costIndex, rowIndex, ((RegionRealmProxyInterface)object).realmGet$cost());
      Representative assignedRepObj = ((RegionRealmProxyInterface)object).realmGet$AssignedRep();
      if (assignedRepObj != null)
      {
        Long cacheAssignedRep = cache.get(assignedRepObj);
        if (cacheAssignedRep == null)
          cacheAssignedRep = RepresentativeRealmProxy.insertOrUpdate(realm, assignedRepObj, cache);
        Table.nativeSetLink(tableNativePtr, columnInfo.AssignedRepIndex, rowIndex, cacheAssignedRep);
        // continue skips the nullify call below, which runs only when the object has no
        // Representative.
        continue;
      }
      Table.nativeNullifyLink(tableNativePtr, columnInfo.AssignedRepIndex, rowIndex);
    }
  }

  /**
   * Checks that the existing Region table matches the model. It throws
   * RealmMigrationNeededException at the first mismatch, checking in this order: the table exists,
   * there are exactly five columns, then each field's presence, type and nullability, and finally
   * the link target. It returns the column indexes used to build proxies.
   */
  public static RegionColumnInfo validateTable(ImplicitTransaction transaction)
  {
    if (!transaction.hasTable("class_Region"))
      throw new RealmMigrationNeededException(transaction.getPath(), "The Region class is missing from the schema for this Realm.");
    Table table = transaction.getTable("class_Region");
    // Counting first means a table with an extra column fails even when all five expected columns
    // are present.
    if (table.getColumnCount() != 5L)
      throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 5 but was " + table.getColumnCount());
    HashMap columnTypes = new HashMap();
    // Maps each column name to its type, so the checks below look fields up by name rather than by
    // position.
    for (long i = 0L; i < 5L; i += 1L)
      columnTypes.put(table.getColumnName(i), table.getColumnType(i));
    // The column info is built before the per-field checks because the nullability checks need
    // each column's index.
    RegionColumnInfo columnInfo = new RegionColumnInfo(transaction.getPath(), table);
    if (!columnTypes.containsKey("Name"))
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("Name") != RealmFieldType.STRING)
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Name' in existing Realm file.");
    // Name is a String column that allows null; a column marked as not nullable does not match and
    // is rejected.
    if (!table.isColumnNullable(columnInfo.NameIndex))
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Name' is required. Either set @Required to field 'Name' or migrate using RealmObjectSchema.setNullable().");
    if (!columnTypes.containsKey("Knowledge"))
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Knowledge' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("Knowledge") != RealmFieldType.DOUBLE)
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'Knowledge' in existing Realm file.");
    // Knowledge maps to a primitive double, so its column must not allow null.
    if (table.isColumnNullable(columnInfo.KnowledgeIndex))
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Knowledge' does support null values in the existing Realm file. Use corresponding boxed type for field 'Knowledge' or migrate using RealmObjectSchema.setNullable().");
    if (!columnTypes.containsKey("compDesc"))
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'compDesc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("compDesc") != RealmFieldType.STRING)
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'compDesc' in existing Realm file.");
    // compDesc follows the same nullable-String rule as Name.
    if (!table.isColumnNullable(columnInfo.compDescIndex))
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'compDesc' is required. Either set @Required to field 'compDesc' or migrate using RealmObjectSchema.setNullable().");
    if (!columnTypes.containsKey("cost"))
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'cost' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("cost") != RealmFieldType.INTEGER)
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'cost' in existing Realm file.");
    // cost maps to a primitive int, so a nullable column is rejected just as for Knowledge.
    if (table.isColumnNullable(columnInfo.costIndex))
      throw new RealmMigrationNeededException(transaction.getPath(), "Field 'cost' does support null values in the existing Realm file. Use corresponding boxed type for field 'cost' or migrate using RealmObjectSchema.setNullable().");
    if (!columnTypes.containsKey("AssignedRep"))
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'AssignedRep' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("AssignedRep") != RealmFieldType.OBJECT)
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Representative' for field 'AssignedRep'");
    if (!transaction.hasTable("class_Representative"))
      throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Representative' for field 'AssignedRep'");
    Table representativeTable = transaction.getTable("class_Representative");
    // The column's link target must have the same schema as the Representative table in this file.
    if (!table.getLinkTarget(columnInfo.AssignedRepIndex).hasSameSchema(representativeTable))
      throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'AssignedRep': '" + table.getLinkTarget(columnInfo.AssignedRepIndex).getName() + "' expected - was '" + representativeTable.getName() + "'");
    return columnInfo;
  }

  /**
   * Two proxies are equal when they share the Realm path, table name and row index; field values
   * are not compared. Two proxies over the same row of the same file are therefore equal.
   */
  @Override
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if ((o == null) || (getClass() != o.getClass()))
      return false;
    RegionRealmProxy aRegion = (RegionRealmProxy)o;
    String path = this.proxyState.getRealm$realm().getPath();
    String otherPath = aRegion.proxyState.getRealm$realm().getPath();
    // Null-safe comparison: two null paths count as equal, and a null path never equals a non-null
    // one.
    if (path != null ? !path.equals(otherPath) : otherPath != null)
      return false;
    String tableName = this.proxyState.getRow$realm().getTable().getName();
    String otherTableName = aRegion.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
      return false;
    return this.proxyState.getRow$realm().getIndex() == aRegion.proxyState.getRow$realm().getIndex();
  }

  /**
   * Hashes the same three values that equals compares, so equal proxies always get equal hash
   * codes.
   */
  @Override
  public int hashCode()
  {
    String realmName = this.proxyState.getRealm$realm().getPath();
    String tableName = this.proxyState.getRow$realm().getTable().getName();
    long rowIndex = this.proxyState.getRow$realm().getIndex();
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into 32 bits. Index 5 gives 5 ^ 0 = 5. Index 4294967297 (2^32 + 1)
    // gives (2^32 + 1) ^ 1 = 2^32, which becomes 0 after the int cast.
    result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
    return result;
  }

  /**
   * An empty link reads as null. Otherwise the Representative at the linked row index is fetched
   * from the same Realm.
   */
  @Override
  public Representative realmGet$AssignedRep()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.AssignedRepIndex))
      return null;
    return this.proxyState.getRealm$realm().get(Representative.class, this.proxyState.getRow$realm().getLink(this.columnInfo.AssignedRepIndex));
  }

  @Override
  public double realmGet$Knowledge()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getDouble(this.columnInfo.KnowledgeIndex);
  }

  @Override
  public String realmGet$Name()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.NameIndex);
  }

  @Override
  public String realmGet$compDesc()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.compDescIndex);
  }

  @Override
  public int realmGet$cost()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // The column stores a long and the cast keeps only the low 32 bits. Values written through
    // realmSet$cost always fit in an int.
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.costIndex);
  }

  @Override
  public ProxyState realmGet$proxyState()
  {
    return this.proxyState;
  }

  /**
   * A null value clears the link. Any other value must be a valid managed object in this very
   * Realm instance, and only its row index is stored.
   */
  @Override
  public void realmSet$AssignedRep(Representative value)
  {
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().nullifyLink(this.columnInfo.AssignedRepIndex);
      return;
    }
    if (!RealmObject.isValid(value))
      throw new IllegalArgumentException("'value' is not a valid managed object.");
    // This compares Realm references, not paths, so a Representative from another instance open on
    // the same file is still refused.
    if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm())
      throw new IllegalArgumentException("'value' belongs to a different Realm.");
    this.proxyState.getRow$realm().setLink(this.columnInfo.AssignedRepIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
  }

  @Override
  public void realmSet$Knowledge(double value)
  {
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setDouble(this.columnInfo.KnowledgeIndex, value);
  }

  @Override
  public void realmSet$Name(String value)
  {
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      // The Name column is created nullable by initTable, so null is stored as a real null and not
      // as a string.
      this.proxyState.getRow$realm().setNull(this.columnInfo.NameIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.NameIndex, value);
  }

  @Override
  public void realmSet$compDesc(String value)
  {
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      // compDesc is nullable too, so null is stored the same way as for Name.
      this.proxyState.getRow$realm().setNull(this.columnInfo.compDescIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.compDescIndex, value);
  }

  @Override
  public void realmSet$cost(int value)
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // The int is widened to long for the integer column; realmGet$cost narrows it back.
    this.proxyState.getRow$realm().setLong(this.columnInfo.costIndex, value);
  }

  /**
   * Returns "Invalid object" for a row that is no longer valid. Otherwise it prints each field,
   * showing the link only as the word "Representative", for example Region =
   * [{Name:North},{Knowledge:1.5},{compDesc:null},{cost:3},{AssignedRep:null}].
   */
  @Override
  public String toString()
  {
    if (!RealmObject.isValid(this))
      return "Invalid object";
    StringBuilder stringBuilder = new StringBuilder("Region = [");
    stringBuilder.append("{Name:");
    String nameText = "null";
    // Each getter call reads the row again, so the value is read twice when it is not null.
    if (realmGet$Name() != null)
      nameText = realmGet$Name();
    stringBuilder.append(nameText);
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{Knowledge:");
    stringBuilder.append(realmGet$Knowledge());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{compDesc:");
    String compDescText = "null";
    if (realmGet$compDesc() != null)
      compDescText = realmGet$compDesc();
    stringBuilder.append(compDescText);
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cost:");
    stringBuilder.append(realmGet$cost());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{AssignedRep:");
    String assignedRepText = "null";
    if (realmGet$AssignedRep() != null)
      assignedRepText = "Representative";
    stringBuilder.append(assignedRepText);
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Holds each Region column's index as found by name in a given table. These indexes follow the
   * file's column order, not the order of FIELD_NAMES.
   */
  static final class RegionColumnInfo extends ColumnInfo
  {
    public final long AssignedRepIndex;
    public final long KnowledgeIndex;
    public final long NameIndex;
    public final long compDescIndex;
    public final long costIndex;

    RegionColumnInfo(String path, Table table)
    {
      // Sized for the five fields; the filled map is handed to setIndicesMap, which makes the
      // name-to-index lookup available.
      Map<String, Long> indicesMap = new HashMap<String, Long>(5);
      this.NameIndex = getValidColumnIndex(path, table, "Region", "Name");
      indicesMap.put("Name", this.NameIndex);
      this.KnowledgeIndex = getValidColumnIndex(path, table, "Region", "Knowledge");
      indicesMap.put("Knowledge", this.KnowledgeIndex);
      this.compDescIndex = getValidColumnIndex(path, table, "Region", "compDesc");
      indicesMap.put("compDesc", this.compDescIndex);
      this.costIndex = getValidColumnIndex(path, table, "Region", "cost");
      indicesMap.put("cost", this.costIndex);
      this.AssignedRepIndex = getValidColumnIndex(path, table, "Region", "AssignedRep");
      indicesMap.put("AssignedRep", this.AssignedRepIndex);
      setIndicesMap(indicesMap);
    }
  }
}
