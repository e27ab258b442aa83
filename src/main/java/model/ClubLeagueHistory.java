/*
 * Records one league Position in a Division for a Year as a Realm object; Club keeps these entries
 * in its LeagueHistory list. The getters and setters only forward to the realmGet$/realmSet$
 * methods, which alone touch the fields.
 */
package model;

import io.realm.ClubLeagueHistoryRealmProxyInterface;
import io.realm.RealmObject;

public class ClubLeagueHistory extends RealmObject implements ClubLeagueHistoryRealmProxyInterface {

    private String Division;
    /**
     * Position is an int with no range check, so any value, including zero or a negative number,
     * is stored as given.
     */
    private int Position;
    private int Year;

    public String getDivision() {
        return realmGet$Division();
    }

    public int getPosition() {
        return realmGet$Position();
    }

    public int getYear() {
        return realmGet$Year();
    }

    @Override
    public String realmGet$Division() {
        return Division;
    }

    @Override
    public int realmGet$Position() {
        return Position;
    }

    @Override
    public int realmGet$Year() {
        return Year;
    }

    @Override
    public void realmSet$Division(String division) {
        Division = division;
    }

    @Override
    public void realmSet$Position(int position) {
        Position = position;
    }

    @Override
    public void realmSet$Year(int year) {
        Year = year;
    }

    public void setDivision(String division) {
        realmSet$Division(division);
    }

    public void setPosition(int position) {
        realmSet$Position(position);
    }

    public void setYear(int year) {
        realmSet$Year(year);
    }

}
