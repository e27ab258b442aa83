/*
 * Declares String accessors for a sponsor's id, Name and Level; Player links to sponsors both
 * singly and in a list.
 */
package io.realm;

public interface SponsorRealmProxyInterface {
    public String realmGet$Level();
    public String realmGet$Name();
    public String realmGet$id();
    public void realmSet$Level(String value);
    public void realmSet$Name(String value);
    public void realmSet$id(String value);
}
