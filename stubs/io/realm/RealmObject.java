/*
 * Replacement of Realm's API for running on a JVM under Robolectric (Realm's native library runs
 * on Android devices only): the superclass of the models. A stored object is the model instance
 * itself; one made with new stays unmanaged (not stored). The store's own state is transient, so
 * Gson and the model's fields never see it.
 */
package io.realm;

public abstract class RealmObject {

    /** The store holding this object; null while unmanaged. */
    transient Store realmStore;
    /** Set once the object is deleted from its store. */
    transient boolean realmDeleted;

    public RealmObject() {
    }

    /**
     * Deletes this object inside a write transaction: it leaves every RealmList that held it,
     * every link to it becomes null and it is no longer valid.
     */
    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        if (realmDeleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted?");
        }
        realmStore.delete(this);
    }

    /** False once deleted; an unmanaged object is valid. */
    public final boolean isValid() {
        return !realmDeleted;
    }
}
