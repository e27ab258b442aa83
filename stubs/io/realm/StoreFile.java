/*
 * Replacement of Realm's API for running on a JVM under Robolectric (Realm's native library runs
 * on Android devices only): the file format of a realm, a flat JSON table dump.
 *
 *   {"format": "realm-jvm-1", "schemaVersion": 2,
 *    "classes": {"Club": "model.Club", ...},              model class of each name
 *    "schema": {"Club": ["Region", "Name", ...], ...},     stored schema (fields per class)
 *    "objects": {"Club": {"fields": ["Region", "Name", "TransferHistory", ...],
 *                         "rows": [[3, "Arsenal", [0, 7], ...], ...]}, ...}}
 *
 * An object's id is its row's index in its class: a link holds the id of its target (or null), a
 * RealmList the ids of its elements, so shared objects keep one identity and lists keep their
 * order. Fields a class no longer has are skipped on reading; fields the file lacks keep their
 * defaults.
 */
package io.realm;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Saves and loads a store as one JSON text: write numbers the objects of every table by their
 * position (recording that order in numbered for the caller), adds to the stored schema any table
 * it lacks using the model's field names, then emits the classes, schema and objects sections,
 * escaping strings by hand. read parses with Gson and accepts any input that has the format and
 * objects keys; the format value itself is not compared. It then restores the schema version and
 * schema and builds the objects in two passes. The first pass creates or reuses an instance for
 * every row. The second fills the fields, so links may point to rows read earlier or later. Ids
 * that are null, out of range or of an unknown class become null links or are left out of lists.
 * Objects the store held that the data does not are flagged deleted, and the tables are replaced.
 */
final class StoreFile {

    private static final String FORMAT = "realm-jvm-1";

    /** The store's state in the file format; numbered gets each class's objects in id order. */
    static byte[] write(Store store, Map<Class<?>, RealmObject[]> numbered) {
        Map<String, Class<?>> classes = new TreeMap<>();
        Map<Object, Integer> ids = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : store.tables.entrySet()) {
            RealmObject[] objects = entry.getValue().toArray(new RealmObject[0]);
            classes.put(entry.getKey().getSimpleName(), entry.getKey());
            numbered.put(entry.getKey(), objects);
            for (int i = 0; i < objects.length; i++) {
                ids.put(objects[i], i);
            }
        }
        Map<String, Set<String>> schema = new TreeMap<>(store.schema);
        for (Map.Entry<String, Class<?>> entry : classes.entrySet()) {
            if (!schema.containsKey(entry.getKey())) {
                schema.put(entry.getKey(), new LinkedHashSet<>(ModelInfo.of(entry.getValue()).fieldNames()));
            }
        }
        StringBuilder out = new StringBuilder(1 << 16);
        out.append("{\"format\":");
        string(out, FORMAT);
        out.append(",\"schemaVersion\":").append(store.version).append(",\n\"classes\":{");
        String comma = "";
        for (Map.Entry<String, Class<?>> entry : classes.entrySet()) {
            string(out.append(comma), entry.getKey());
            string(out.append(':'), entry.getValue().getName());
            comma = ",";
        }
        out.append("},\n\"schema\":{");
        comma = "";
        for (Map.Entry<String, Set<String>> entry : schema.entrySet()) {
            string(out.append(comma), entry.getKey());
            strings(out.append(':'), entry.getValue());
            comma = ",";
        }
        out.append("},\n\"objects\":{");
        comma = "";
        for (Map.Entry<String, Class<?>> entry : classes.entrySet()) {
            ModelInfo info = ModelInfo.of(entry.getValue());
            string(out.append(comma), entry.getKey());
            strings(out.append(":{\"fields\":"), info.props.keySet());
            out.append(",\"rows\":[");
            String rowComma = "\n";
            for (RealmObject object : numbered.get(entry.getValue())) {
                writeRow(out.append(rowComma), object, info, ids);
                rowComma = ",\n";
            }
            out.append("]}");
            comma = ",\n";
        }
        out.append("}}\n");
        return out.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void writeRow(StringBuilder out, RealmObject object, ModelInfo info, Map<Object, Integer> ids) {
        out.append('[');
        String comma = "";
        for (ModelInfo.Prop p : info.props.values()) {
            out.append(comma);
            comma = ",";
            Object value = p.get(object);
            if (p.kind == ModelInfo.LIST) {
                out.append('[');
                String elementComma = "";
                if (value != null) {
                    for (Object element : (RealmList<?>) value) {
                        Integer id = ids.get(element);
                        if (id != null) {
                            out.append(elementComma).append(id);
                            elementComma = ",";
                        }
                    }
                }
                out.append(']');
            } else if (p.kind == ModelInfo.LINK) {
                // A link to an object that is not stored (made with new) is not saved.
                out.append(ids.get(value));
            } else if (value instanceof String) {
                string(out, (String) value);
            } else {
                out.append(value); // number, boolean or null (NaN and Infinity are read back leniently)
            }
        }
        out.append(']');
    }

    private static void strings(StringBuilder out, Iterable<String> values) {
        out.append('[');
        String comma = "";
        for (String value : values) {
            string(out.append(comma), value);
            comma = ",";
        }
        out.append(']');
    }

    private static void string(StringBuilder out, String value) {
        out.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        out.append('"');
    }

    /**
     * Loads data into the store, replacing its objects. Objects of reuse keep their identity (a
     * rollback to the last commit puts the committed state back into them); objects the data does
     * not hold are no longer valid.
     */
    static void read(Store store, byte[] data, Map<Class<?>, RealmObject[]> reuse) {
        JsonObject root;
        try {
            root = JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            root = null;
        }
        if (root == null || !root.has("format") || !root.has("objects")) {
            throw new IllegalArgumentException("Illegal Argument: Invalid format of Realm file " + store.path);
        }
        store.version = root.has("schemaVersion") ? root.get("schemaVersion").getAsLong() : 0;
        store.schema.clear();
        if (root.has("schema")) {
            for (Map.Entry<String, JsonElement> entry : root.getAsJsonObject("schema").entrySet()) {
                Set<String> fields = new LinkedHashSet<>();
                for (JsonElement field : entry.getValue().getAsJsonArray()) {
                    fields.add(field.getAsString());
                }
                store.schema.put(entry.getKey(), fields);
            }
        }
        JsonObject classNames = root.has("classes") ? root.getAsJsonObject("classes") : new JsonObject();

        // First every object, then their fields, so links can point anywhere.
        Map<Class<?>, RealmObject[]> made = new HashMap<>();
        Map<Class<?>, JsonArray> rows = new HashMap<>();
        Map<Class<?>, ModelInfo.Prop[]> columns = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : root.getAsJsonObject("objects").entrySet()) {
            Class<?> type = classOf(store, entry.getKey(), classNames);
            ModelInfo info = ModelInfo.of(type);
            JsonArray array = entry.getValue().getAsJsonObject().getAsJsonArray("rows");
            RealmObject[] old = reuse.get(type);
            RealmObject[] objects = new RealmObject[array.size()];
            for (int i = 0; i < objects.length; i++) {
                objects[i] = old != null && i < old.length ? old[i] : info.newInstance();
                store.adopt(objects[i]);
            }
            made.put(type, objects);
            rows.put(type, array);
            JsonArray fields = entry.getValue().getAsJsonObject().getAsJsonArray("fields");
            ModelInfo.Prop[] props = new ModelInfo.Prop[fields.size()];
            for (int j = 0; j < props.length; j++) {
                props[j] = info.props.get(fields.get(j).getAsString()); // null: a field the class no longer has
            }
            columns.put(type, props);
        }
        for (Map.Entry<Class<?>, RealmObject[]> entry : made.entrySet()) {
            ModelInfo.Prop[] props = columns.get(entry.getKey());
            JsonArray array = rows.get(entry.getKey());
            for (int i = 0; i < array.size(); i++) {
                readRow(entry.getValue()[i], props, array.get(i).getAsJsonArray(), made);
            }
        }

        Set<RealmObject> kept = Collections.newSetFromMap(new IdentityHashMap<RealmObject, Boolean>());
        for (RealmObject[] objects : made.values()) {
            kept.addAll(Arrays.asList(objects));
        }
        for (List<RealmObject> table : store.tables.values()) {
            for (RealmObject object : table) {
                if (!kept.contains(object)) object.realmDeleted = true;
            }
        }
        store.tables.keySet().retainAll(made.keySet());
        for (Map.Entry<Class<?>, RealmObject[]> entry : made.entrySet()) {
            store.tables.put(entry.getKey(), new CopyOnWriteArrayList<>(entry.getValue()));
        }
    }

    private static Class<?> classOf(Store store, String name, JsonObject classNames) {
        if (classNames.has(name)) {
            try {
                return Class.forName(classNames.get(name).getAsString());
            } catch (ClassNotFoundException e) {
                // fall back to the name
            }
        }
        return store.resolve(name);
    }

    private static void readRow(RealmObject object, ModelInfo.Prop[] props, JsonArray row, Map<Class<?>, RealmObject[]> made) {
        for (int j = 0; j < props.length && j < row.size(); j++) {
            ModelInfo.Prop p = props[j];
            JsonElement value = row.get(j);
            if (p == null) continue;
            if (p.kind == ModelInfo.LIST) {
                RealmList<?> list = (RealmList<?>) p.get(object);
                for (JsonElement id : value.getAsJsonArray()) {
                    RealmObject element = find(made, p.target, id);
                    if (element != null) list.items.add(element);
                }
            } else if (p.kind == ModelInfo.LINK) {
                p.set(object, find(made, p.target, value));
            } else if (value.isJsonNull()) {
                if (!p.field.getType().isPrimitive()) p.set(object, null);
            } else {
                Class<?> t = p.boxedType();
                if (t == String.class) p.set(object, value.getAsString());
                else if (t == Integer.class) p.set(object, value.getAsInt());
                else if (t == Long.class) p.set(object, value.getAsLong());
                else if (t == Float.class) p.set(object, value.getAsFloat());
                else if (t == Double.class) p.set(object, value.getAsDouble());
                else if (t == Boolean.class) p.set(object, value.getAsBoolean());
                else if (t == Short.class) p.set(object, value.getAsShort());
                else if (t == Byte.class) p.set(object, value.getAsByte());
            }
        }
    }

    private static RealmObject find(Map<Class<?>, RealmObject[]> made, Class<?> type, JsonElement id) {
        RealmObject[] objects = made.get(type);
        if (id.isJsonNull() || objects == null) return null;
        int i = id.getAsInt();
        return i >= 0 && i < objects.length ? objects[i] : null;
    }
}
