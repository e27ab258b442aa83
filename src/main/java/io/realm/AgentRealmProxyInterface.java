/*
 * Declares the getter and setter pairs Realm uses to read and write an agent's name, nationality,
 * money, reputation, career earnings and transfer fee earnings, with one realmGet$ and one
 * realmSet$ method per field.
 */
package io.realm;

public interface AgentRealmProxyInterface {
    public String realmGet$Name();
    public String realmGet$Nationality();
    public int realmGet$Money();
    public int realmGet$Reputation();
    public int realmGet$CareerEarnings();
    public int realmGet$TransferFeeEarnings();
    public void realmSet$Name(String value);
    public void realmSet$Nationality(String value);
    public void realmSet$Money(int value);
    public void realmSet$Reputation(int value);
    public void realmSet$CareerEarnings(int value);
    public void realmSet$TransferFeeEarnings(int value);
}
