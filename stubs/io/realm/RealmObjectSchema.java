/*
 * Replacement of Realm's API for running on a JVM under Robolectric (Realm's native library runs
 * on Android devices only): one class of a file's stored schema. The model class already has every
 * field, so adding a field records it in the stored schema; transform changes every stored object
 * of the class.
 */
package io.realm;

public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final Store store;
    private final String className;

    RealmObjectSchema(Store store, String className) {
        this.store = store;
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        return add(fieldName);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName);
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName);
    }

    public RealmObjectSchema transform(Function function) {
        for (RealmObject object : store.table(store.resolve(className))) {
            function.apply(new DynamicRealmObject(object));
        }
        return this;
    }

    /** Throws IllegalArgumentException when the file already has the field. */
    private RealmObjectSchema add(String fieldName) {
        if (!store.schema.get(className).add(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        return this;
    }
}
