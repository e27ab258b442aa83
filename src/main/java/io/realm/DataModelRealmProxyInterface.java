/*
 * Declares the GameWeek, Year and Value accessors through which callers read and write a DataModel
 * proxy's fields.
 */
package io.realm;

public interface DataModelRealmProxyInterface {
    public int realmGet$GameWeek();
    public void realmSet$GameWeek(int value);
    public int realmGet$Year();
    public void realmSet$Year(int value);
    public float realmGet$Value();
    public void realmSet$Value(float value);
}
