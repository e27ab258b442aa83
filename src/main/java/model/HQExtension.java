/*
 * Describes one headquarters extension as a Realm model, with a name, a type, a cost, a weekly
 * cost and a modifier. The public accessors go through realmGet$ and realmSet$ methods from the
 * Realm proxy interface.
 */
package model;

import io.realm.HQExtensionRealmProxyInterface;
import io.realm.RealmObject;

public class HQExtension extends RealmObject implements HQExtensionRealmProxyInterface {

    /**
     * Gson matches these field names to the keys in hqextensions.json during migration. Renaming a
     * field therefore drops that value from the seeded extensions, and a missing key gives null or
     * zero.
     */
    private String Name;
    private String Type;
    /**
     * Cost and WeeklyCost are separate ints with no sign or range check.
     */
    private int Cost;
    private int WeeklyCost;
    private int Modifier;

    /**
     * Realm and Gson both create instances through this empty constructor.
     */
    public HQExtension() {
    }

    public int getCost() {
        return realmGet$Cost();
    }

    public int getModifier() {
        return realmGet$Modifier();
    }

    public String getName() {
        return realmGet$Name();
    }

    public String getType() {
        return realmGet$Type();
    }

    public int getWeeklyCost() {
        return realmGet$WeeklyCost();
    }

    public int realmGet$Cost() {
        return Cost;
    }

    public int realmGet$Modifier() {
        return Modifier;
    }

    public String realmGet$Name() {
        return Name;
    }

    public String realmGet$Type() {
        return Type;
    }

    public int realmGet$WeeklyCost() {
        return WeeklyCost;
    }

    public void realmSet$Cost(int value) {
        Cost = value;
    }

    public void realmSet$Modifier(int value) {
        Modifier = value;
    }

    public void realmSet$Name(String value) {
        Name = value;
    }

    public void realmSet$Type(String value) {
        Type = value;
    }

    public void realmSet$WeeklyCost(int value) {
        WeeklyCost = value;
    }

    public void setCost(int cost) {
        realmSet$Cost(cost);
    }

    public void setModifier(int modifier) {
        realmSet$Modifier(modifier);
    }

    public void setName(String name) {
        realmSet$Name(name);
    }

    public void setType(String type) {
        realmSet$Type(type);
    }

    public void setWeeklyCost(int weeklyCost) {
        realmSet$WeeklyCost(weeklyCost);
    }
}
