/*
 * Persists one upgrade record in Realm. Every public getter and setter forwards to its
 * realmGet$/realmSet$ proxy method, so managed instances persist through Realm and unmanaged ones
 * keep their values in the fields.
 */
package model;

import io.realm.RealmObject;
import io.realm.UpgradeRealmProxyInterface;
import io.realm.annotations.RealmClass;

// It contains an upgrade modifier, upgrade type, cost of upgrade, upgrade level, whether the upgrade is purchased and name of upgrade.
@RealmClass
public class Upgrade extends RealmObject implements UpgradeRealmProxyInterface {

    /**
     * Modifier, Cost and Level are independent ints. Raising Level through setLevel does not
     * change Cost or Modifier, so callers update them together.
     */
    private int Modifier;
    private String Type;

    private int Cost;
    private int Level;

    /**
     * Purchased starts false and changes only through setPurchased. This class never deducts Cost
     * or checks funds.
     */
    private boolean Purchased;
    private String Name;

    public int getCost() {
        return realmGet$Cost();
    }

    public void setCost(int cost) {
        realmSet$Cost(cost);
    }

    public int getLevel() {
        return realmGet$Level();
    }

    public void setLevel(int level) {
        realmSet$Level(level);
    }

    public int getModifier() {
        return realmGet$Modifier();
    }

    public void setModifier(int modifier) {
        realmSet$Modifier(modifier);
    }

    public boolean isPurchased() {
        return realmGet$Purchased();
    }

    public void setPurchased(boolean purchased) {
        realmSet$Purchased(purchased);
    }

    public String getType() {
        return realmGet$Type();
    }

    public void setType(String type) {
        realmSet$Type(type);
    }

    public String getName() {
        return realmGet$Name();
    }

    public void setName(String name) {
        realmSet$Name(name);
    }

    @Override
    public int realmGet$Cost() {
        return Cost;
    }

    @Override
    public int realmGet$Level() {
        return Level;
    }

    @Override
    public int realmGet$Modifier() {
        return Modifier;
    }

    @Override
    public String realmGet$Name() {
        return Name;
    }

    @Override
    public boolean realmGet$Purchased() {
        return Purchased;
    }

    @Override
    public String realmGet$Type() {
        return Type;
    }

    /**
     * On a managed upgrade, these setters must be called within a Realm write transaction.
     */
    @Override
    public void realmSet$Cost(int cost) {
        Cost = cost;
    }

    @Override
    public void realmSet$Level(int level) {
        Level = level;
    }

    @Override
    public void realmSet$Modifier(int modifier) {
        Modifier = modifier;
    }

    @Override
    public void realmSet$Name(String name) {
        Name = name;
    }

    @Override
    public void realmSet$Purchased(boolean purchased) {
        Purchased = purchased;
    }

    @Override
    public void realmSet$Type(String type) {
        Type = type;
    }
}
