/*
 * Declares accessor pairs for a transfer offer: the offering Club, a Loan flag, the int amounts
 * InitialFee, InitialWage and Value, an Expires number, Retries, ThresholdPercentage and a String
 * id. Player holds these offers in its Offers list.
 */
package io.realm;

import model.Club;

public interface TransferOfferRealmProxyInterface {
    public Club realmGet$Club();
    public int realmGet$Expires();
    public int realmGet$InitialFee();
    public int realmGet$InitialWage();
    public boolean realmGet$Loan();
    public int realmGet$Retries();
    public int realmGet$ThresholdPercentage();
    public int realmGet$Value();
    public String realmGet$id();
    public void realmSet$Club(Club value);
    public void realmSet$Expires(int value);
    public void realmSet$InitialFee(int value);
    public void realmSet$InitialWage(int value);
    public void realmSet$Loan(boolean value);
    public void realmSet$Retries(int value);
    public void realmSet$ThresholdPercentage(int value);
    public void realmSet$Value(int value);
    public void realmSet$id(String value);
}
