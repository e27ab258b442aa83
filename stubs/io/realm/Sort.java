/*
 * Replacement of Realm's API for running on a JVM under Robolectric (Realm's native library runs
 * on Android devices only): the order of a sorted result.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
