/*
 * Declares accessor pairs for an upgrade with a Name, Type, Level, Cost, Modifier and Purchased
 * flag. Like Region, it has no id property.
 */
package io.realm;

public interface UpgradeRealmProxyInterface {
    public int realmGet$Cost();
    public int realmGet$Level();
    public int realmGet$Modifier();
    public String realmGet$Name();
    public boolean realmGet$Purchased();
    public String realmGet$Type();
    public void realmSet$Cost(int value);
    public void realmSet$Level(int value);
    public void realmSet$Modifier(int value);
    public void realmSet$Name(String value);
    public void realmSet$Purchased(boolean value);
    public void realmSet$Type(String value);
}
