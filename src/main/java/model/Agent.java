/*
 * Holds an agent's name, nationality, reputation and three int money totals as a Realm object.
 * Each public getter and setter only calls the matching realmGet$ or realmSet$ method, and only
 * those methods touch the fields. A subclass that overrides the realmGet$/realmSet$ pairs
 * therefore changes where every access is served from.
 */
package model;

import io.realm.AgentRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class Agent extends RealmObject implements AgentRealmProxyInterface {

    private String Name;
    private String Nationality;
    private int Reputation;

    /**
     * These totals are int, so adding past 2,147,483,647 wraps to a negative value; callers that
     * add to them must stay within that range.
     */
    private int Money;
    private int CareerEarnings;
    private int TransferFeeEarnings;

    public int getCareerEarnings() {
        return realmGet$CareerEarnings();
    }

    public int getMoney() {
        return realmGet$Money();
    }

    public String getName() {
        return realmGet$Name();
    }

    public String getNationality() {
        return realmGet$Nationality();
    }

    public int getReputation() {
        return realmGet$Reputation();
    }

    public int getTransferFeeEarnings() {
        return realmGet$TransferFeeEarnings();
    }

    /**
     * The realmGet$ and realmSet$ methods are the only code in this class that reads or writes the
     * fields. New accessors should go through them so that an override stays in effect.
     */
    @Override
    public int realmGet$CareerEarnings() {
        return CareerEarnings;
    }

    @Override
    public int realmGet$Money() {
        return Money;
    }

    @Override
    public String realmGet$Name() {
        return Name;
    }

    @Override
    public String realmGet$Nationality() {
        return Nationality;
    }

    @Override
    public int realmGet$Reputation() {
        return Reputation;
    }

    @Override
    public int realmGet$TransferFeeEarnings() {
        return TransferFeeEarnings;
    }

    @Override
    public void realmSet$CareerEarnings(int careerEarnings) {
        CareerEarnings = careerEarnings;
    }

    @Override
    public void realmSet$Money(int money) {
        Money = money;
    }

    @Override
    public void realmSet$Name(String name) {
        Name = name;
    }

    @Override
    public void realmSet$Nationality(String nationality) {
        Nationality = nationality;
    }

    @Override
    public void realmSet$Reputation(int reputation) {
        Reputation = reputation;
    }

    @Override
    public void realmSet$TransferFeeEarnings(int transferFeeEarnings) {
        TransferFeeEarnings = transferFeeEarnings;
    }

    /**
     * The setters apply no checks, so a negative money or reputation value is stored exactly as
     * given.
     */
    public void setCareerEarnings(int careerEarnings) {
        realmSet$CareerEarnings(careerEarnings);
    }

    public void setMoney(int money) {
        realmSet$Money(money);
    }

    public void setName(String name) {
        realmSet$Name(name);
    }

    public void setNationality(String nationality) {
        realmSet$Nationality(nationality);
    }

    public void setReputation(int reputation) {
        realmSet$Reputation(reputation);
    }

    public void setTransferFeeEarnings(int transferFeeEarnings) {
        realmSet$TransferFeeEarnings(transferFeeEarnings);
    }

}
