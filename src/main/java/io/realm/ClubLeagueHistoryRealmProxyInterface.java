/*
 * Declares the getter and setter pairs for Year, Division and Position that
 * ClubLeagueHistoryRealmProxy implements over its row.
 */
package io.realm;

public interface ClubLeagueHistoryRealmProxyInterface {

    public String realmGet$Division();
    public void realmSet$Division(String value);
    public int realmGet$Position();
    public void realmSet$Position(int value);
    public int realmGet$Year();
    public void realmSet$Year(int value);
}
