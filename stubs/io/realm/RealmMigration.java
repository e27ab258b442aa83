/*
 * Replacement of Realm's API for running on a JVM under Robolectric (Realm's native library runs
 * on Android devices only): run when a file's stored schema version is lower than the configured
 * one, inside one write transaction over the file's data.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
