package io.realm;

/**
 * Accessors of Gift, which has no id column of its own.
 */
public interface GiftRealmProxyInterface {
    public int realmGet$CostModifier();
    public int realmGet$Modifier();
    public String realmGet$Name();
    public int realmGet$Percentage();
    public void realmSet$CostModifier(int value);
    public void realmSet$Modifier(int value);
    public void realmSet$Name(String value);
    public void realmSet$Percentage(int value);
}
