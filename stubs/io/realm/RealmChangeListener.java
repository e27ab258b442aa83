/*
 * Replacement of Realm's API for running on a JVM under Robolectric (Realm's native library runs
 * on Android devices only): told after every commit to the realm it is registered on, on the
 * thread that registered it.
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T element);
}
