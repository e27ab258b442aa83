/*
 * Holds one float Value stamped with a Year and GameWeek as a Realm object; Player uses lists of
 * these for AbilityChangeList and WagesChangeList. Getters and setters only forward to the
 * realmGet$/realmSet$ methods.
 */
package model;

import io.realm.DataModelRealmProxyInterface;
import io.realm.RealmObject;

public class DataModel extends RealmObject implements DataModelRealmProxyInterface {

    /**
     * Value is a float, so whole numbers above 2^24 lose their low digits: 16,777,217 stored here
     * reads back as 16,777,216.
     */
    private float Value;
    private int Year;
    private int GameWeek;

    public int getGameWeek() {
        return realmGet$GameWeek();
    }

    public float getValue() {
        return realmGet$Value();
    }

    public int getYear() {
        return realmGet$Year();
    }

    @Override
    public int realmGet$GameWeek() {
        return GameWeek;
    }

    @Override
    public float realmGet$Value() {
        return Value;
    }

    @Override
    public int realmGet$Year() {
        return Year;
    }

    @Override
    public void realmSet$GameWeek(int gameWeek) {
        GameWeek = gameWeek;
    }

    @Override
    public void realmSet$Value(float value) {
        Value = value;
    }

    @Override
    public void realmSet$Year(int year) {
        Year = year;
    }

    public void setGameWeek(int gameWeek) {
        realmSet$GameWeek(gameWeek);
    }

    public void setValue(float value) {
        realmSet$Value(value);
    }

    public void setYear(int year) {
        realmSet$Year(year);
    }

}
