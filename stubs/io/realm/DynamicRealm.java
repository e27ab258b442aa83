/*
 * Replacement of Realm's API for running on a JVM under Robolectric (Realm's native library runs
 * on Android devices only): the realm as a migration sees it, classes named by their simple names
 * ("Club" is the model class Club). It works on the same store, inside the migration's write
 * transaction.
 */
package io.realm;

public class DynamicRealm {

    private final Store store;

    DynamicRealm(Store store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store);
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        return new RealmQuery<>(store, store.resolve(className), null, true);
    }

    public DynamicRealmObject createObject(String className) {
        return new DynamicRealmObject(store.create(store.resolve(className)));
    }
}
