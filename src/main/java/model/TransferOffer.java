/*
 * Holds one transfer offer in Realm. It stores a Club link, integer value, initial fee and initial
 * wage, a retry count, a threshold percentage, an expiry integer, a loan flag and an id. The field
 * declarations are spread between the accessors, but their order has no effect. Each public getter
 * and setter forwards to its realmGet$/realmSet$ proxy method, so a managed offer reads and writes
 * the database and an unmanaged one uses the fields.
 */
package model;

import io.realm.RealmObject;
import io.realm.TransferOfferRealmProxyInterface;

// This class deals with all the information relevant to a transfer
public class TransferOffer extends RealmObject implements TransferOfferRealmProxyInterface {
    /**
     * Value, InitialFee and InitialWage are separate fields. Setting one never updates the others,
     * so callers must keep them consistent.
     */
    private int Value;
    /**
     * Club reads as null until it is set, and again after the linked Club is deleted from Realm.
     */
    private Club Club;

    private int Retries;
    /**
     * ThresholdPercentage is a whole-number int, and its setter does not limit it to the 0 to 100
     * range.
     */
    private int ThresholdPercentage;

    private String id;

    public int getInitialFee() {
        return realmGet$InitialFee();
    }

    public void setInitialFee(int initialFee) {
        realmSet$InitialFee(initialFee);
    }

    public int getInitialWage() {
        return realmGet$InitialWage();
    }

    public void setInitialWage(int initialWage) {
        realmSet$InitialWage(initialWage);
    }

    private int InitialFee;
    private int InitialWage;

    public int getExpires() {
        return realmGet$Expires();
    }

    public void setExpires(int expires) {
        realmSet$Expires(expires);
    }

    /**
     * Expires is stored exactly as given; nothing in this class decreases or checks it, and the
     * same holds for Retries.
     */
    private int Expires;

    public int getRetries() {
        return realmGet$Retries();
    }

    public void setRetries(int retries) {
        realmSet$Retries(retries);
    }

    public int getThresholdPercentage() {
        return realmGet$ThresholdPercentage();
    }

    public void setThresholdPercentage(int thresholdPercentage) {
        realmSet$ThresholdPercentage(thresholdPercentage);
    }

    public int getValue() {
        return realmGet$Value();
    }

    public void setValue(int value) {
        realmSet$Value(value);
    }

    public Club getClub() {
        return realmGet$Club();
    }

    public void setClub(Club club) {
        realmSet$Club(club);
    }

    public boolean isLoan() {
        return realmGet$Loan();
    }

    public void setLoan(boolean loan) {
        realmSet$Loan(loan);
    }

    /**
     * Loan defaults to false on a new unmanaged offer.
     */
    private boolean Loan;

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    @Override
    public Club realmGet$Club() {
        return Club;
    }

    @Override
    public int realmGet$Expires() {
        return Expires;
    }

    @Override
    public int realmGet$InitialFee() {
        return InitialFee;
    }

    @Override
    public int realmGet$InitialWage() {
        return InitialWage;
    }

    @Override
    public boolean realmGet$Loan() {
        return Loan;
    }

    @Override
    public int realmGet$Retries() {
        return Retries;
    }

    @Override
    public int realmGet$ThresholdPercentage() {
        return ThresholdPercentage;
    }

    @Override
    public int realmGet$Value() {
        return Value;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$Club(Club club) {
        Club = club;
    }

    @Override
    public void realmSet$Expires(int expires) {
        Expires = expires;
    }

    @Override
    public void realmSet$InitialFee(int initialFee) {
        InitialFee = initialFee;
    }

    @Override
    public void realmSet$InitialWage(int initialWage) {
        InitialWage = initialWage;
    }

    @Override
    public void realmSet$Loan(boolean loan) {
        Loan = loan;
    }

    @Override
    public void realmSet$Retries(int retries) {
        Retries = retries;
    }

    @Override
    public void realmSet$ThresholdPercentage(int thresholdPercentage) {
        ThresholdPercentage = thresholdPercentage;
    }

    @Override
    public void realmSet$Value(int value) {
        Value = value;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }
}
