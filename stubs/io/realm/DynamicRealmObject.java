/*
 * Replacement of Realm's API for running on a JVM under Robolectric (Realm's native library runs
 * on Android devices only): a stored object read and written by field name, for migrations.
 */
package io.realm;

public class DynamicRealmObject {

    final RealmObject object;

    DynamicRealmObject(RealmObject object) {
        this.object = object;
    }

    public String getString(String fieldName) {
        return (String) prop(fieldName).get(object);
    }

    public void setString(String fieldName, String value) {
        prop(fieldName).set(object, value);
    }

    public void setInt(String fieldName, int value) {
        prop(fieldName).set(object, value);
    }

    public void setDouble(String fieldName, double value) {
        prop(fieldName).set(object, value);
    }

    /** Links the field to value's object, or to nothing when value is null. */
    public void setObject(String fieldName, DynamicRealmObject value) {
        prop(fieldName).set(object, value == null ? null : value.object);
    }

    private ModelInfo.Prop prop(String fieldName) {
        return ModelInfo.of(object.getClass()).prop(fieldName);
    }
}
