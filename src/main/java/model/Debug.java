/*
 * Stores five persistent values as a Realm model: knowledge, money, reputation, season length and
 * a reveal-players flag. Each public getter and setter delegates to a matching realmGet$ or
 * realmSet$ accessor from the Realm proxy interface. On a Realm-managed instance the proxy
 * overrides those accessors, so reads and writes reach the database; on an unmanaged instance they
 * touch the plain fields.
 */
package model;

import io.realm.DebugRealmProxyInterface;
import io.realm.RealmObject;

public class Debug extends RealmObject implements DebugRealmProxyInterface {

    /**
     * No range is enforced on these ints, so whatever a setter receives, zero or negative
     * included, is stored unchanged.
     */
    private int Knowledge;
    private int Money;
    private int Reputation;
    private boolean RevealPlayers;
    private int SeasonLength;

    public int getKnowledge() {
        return realmGet$Knowledge();
    }

    public int getMoney() {
        return realmGet$Money();
    }

    public int getReputation() {
        return realmGet$Reputation();
    }

    public int getSeasonLength() {
        return realmGet$SeasonLength();
    }

    public boolean isRevealPlayers() {
        return realmGet$RevealPlayers();
    }

    /**
     * Callers should use the public getters rather than these accessors or the fields, so that a
     * managed proxy can take over the read.
     */
    public int realmGet$Knowledge() {
        return Knowledge;
    }

    public int realmGet$Money() {
        return Money;
    }

    public int realmGet$Reputation() {
        return Reputation;
    }

    public boolean realmGet$RevealPlayers() {
        return RevealPlayers;
    }

    public int realmGet$SeasonLength() {
        return SeasonLength;
    }

    public void realmSet$Knowledge(int value) {
        Knowledge = value;
    }

    public void realmSet$Money(int value) {
        Money = value;
    }

    public void realmSet$Reputation(int value) {
        Reputation = value;
    }

    public void realmSet$RevealPlayers(boolean value) {
        RevealPlayers = value;
    }

    public void realmSet$SeasonLength(int value) {
        SeasonLength = value;
    }

    public void setKnowledge(int knowledge) {
        realmSet$Knowledge(knowledge);
    }

    public void setMoney(int money) {
        realmSet$Money(money);
    }

    public void setReputation(int reputation) {
        realmSet$Reputation(reputation);
    }

    public void setRevealPlayers(boolean revealPlayers) {
        realmSet$RevealPlayers(revealPlayers);
    }

    public void setSeasonLength(int seasonLength) {
        realmSet$SeasonLength(seasonLength);
    }
}
