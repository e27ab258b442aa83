package io.realm;

/**
 * Accessors of HQExtension. Type is a free String column.
 */
public interface HQExtensionRealmProxyInterface {
    public int realmGet$Cost();
    public int realmGet$Modifier();
    public String realmGet$Name();
    public String realmGet$Type();
    public int realmGet$WeeklyCost();
    public void realmSet$Cost(int value);
    public void realmSet$Modifier(int value);
    public void realmSet$Name(String value);
    public void realmSet$Type(String value);
    public void realmSet$WeeklyCost(int value);
}
