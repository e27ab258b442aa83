/*
 * Replacement of Realm's API for running on a JVM under Robolectric (Realm's native library runs
 * on Android devices only): the schema stored in a realm file (per class the fields it holds), as
 * a migration reads and extends it.
 */
package io.realm;

import java.util.LinkedHashSet;

public class RealmSchema {

    private final Store store;

    RealmSchema(Store store) {
        this.store = store;
    }

    /** The class's schema, or null when the file has no such class. */
    public RealmObjectSchema get(String className) {
        return store.schema.containsKey(className) ? new RealmObjectSchema(store, className) : null;
    }

    public RealmObjectSchema create(String className) {
        if (store.schema.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        store.resolve(className);
        store.schema.put(className, new LinkedHashSet<String>());
        return new RealmObjectSchema(store, className);
    }
}
