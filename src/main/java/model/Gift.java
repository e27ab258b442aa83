/*
 * Describes one gift as a Realm model with a name, a modifier, a percentage and a cost modifier.
 * Each value is read and written through realmGet$ and realmSet$ accessors from the Realm proxy
 * interface.
 */
package model;

import io.realm.GiftRealmProxyInterface;
import io.realm.RealmObject;

public class Gift extends RealmObject implements GiftRealmProxyInterface {

    /**
     * Gson fills these by field name when the migration parses gifts.json, so the JSON keys must
     * be Name, Modifier, Percentage and CostModifier. A missing key leaves the field null or zero.
     */
    private String Name;
    private int Modifier;
    private int Percentage;
    private int CostModifier;

    /**
     * This empty constructor lets both Realm and Gson create instances.
     */
    public Gift() {
    }

    public int getCostModifier() {
        return realmGet$CostModifier();
    }

    public int getModifier() {
        return realmGet$Modifier();
    }

    public String getName() {
        return realmGet$Name();
    }

    public int getPercentage() {
        return realmGet$Percentage();
    }

    public int realmGet$CostModifier() {
        return CostModifier;
    }

    public int realmGet$Modifier() {
        return Modifier;
    }

    public String realmGet$Name() {
        return Name;
    }

    public int realmGet$Percentage() {
        return Percentage;
    }

    public void realmSet$CostModifier(int value) {
        CostModifier = value;
    }

    public void realmSet$Modifier(int value) {
        Modifier = value;
    }

    public void realmSet$Name(String value) {
        Name = value;
    }

    public void realmSet$Percentage(int value) {
        Percentage = value;
    }

    public void setCostModifier(int costModifier) {
        realmSet$CostModifier(costModifier);
    }

    public void setModifier(int modifier) {
        realmSet$Modifier(modifier);
    }

    public void setName(String name) {
        realmSet$Name(name);
    }

    public void setPercentage(int percentage) {
        realmSet$Percentage(percentage);
    }
}
