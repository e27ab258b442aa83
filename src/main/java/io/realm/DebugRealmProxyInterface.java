/*
 * Declares paired getters and setters for five settings: a RevealPlayers flag and four ints,
 * SeasonLength, Knowledge, Reputation and Money.
 */
package io.realm;

public interface DebugRealmProxyInterface {
    public boolean realmGet$RevealPlayers();
    public void realmSet$RevealPlayers(boolean value);
    public int realmGet$SeasonLength();
    public void realmSet$SeasonLength(int value);
    public int realmGet$Knowledge();
    public void realmSet$Knowledge(int value);
    public int realmGet$Reputation();
    public void realmSet$Reputation(int value);
    public int realmGet$Money();
    public void realmSet$Money(int value);
}
