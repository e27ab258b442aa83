/*
 * Records one year of a player's career as a Realm object: the club played for, Year, Rating,
 * TransferValue, Appearances and Division. Player keeps these in its ClubHistory list, one entry
 * per row of that history. Getters and setters only forward to the realmGet$/realmSet$ methods,
 * which alone read or write the fields.
 */
package model;

import io.realm.ClubHistoryRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class ClubHistory extends RealmObject implements ClubHistoryRealmProxyInterface {

    /**
     * PlayersClub holds a reference to the Club object, not a copy, so later changes to that club,
     * such as a new Name, show when the history is read. Division, by contrast, is its own String
     * here and keeps the value that was set, even if the club's Division changes later.
     */
    private Club PlayersClub;
    private int Year;
    private int Rating;
    private int TransferValue;
    private int Appearances;
    private String Division;

    public int getAppearances() {
        return realmGet$Appearances();
    }

    public String getDivision() {
        return realmGet$Division();
    }

    public Club getPlayersClub() {
        return realmGet$PlayersClub();
    }

    public int getRating() {
        return realmGet$Rating();
    }

    public int getTransferValue() {
        return realmGet$TransferValue();
    }

    public int getYear() {
        return realmGet$Year();
    }

    @Override
    public int realmGet$Appearances() {
        return Appearances;
    }

    @Override
    public String realmGet$Division() {
        return Division;
    }

    @Override
    public Club realmGet$PlayersClub() {
        return PlayersClub;
    }

    @Override
    public int realmGet$Rating() {
        return Rating;
    }

    @Override
    public int realmGet$TransferValue() {
        return TransferValue;
    }

    @Override
    public int realmGet$Year() {
        return Year;
    }

    @Override
    public void realmSet$Appearances(int appearances) {
        Appearances = appearances;
    }

    @Override
    public void realmSet$Division(String division) {
        Division = division;
    }

    @Override
    public void realmSet$PlayersClub(Club playersClub) {
        PlayersClub = playersClub;
    }

    @Override
    public void realmSet$Rating(int rating) {
        Rating = rating;
    }

    @Override
    public void realmSet$TransferValue(int transferValue) {
        TransferValue = transferValue;
    }

    @Override
    public void realmSet$Year(int year) {
        Year = year;
    }

    public void setAppearances(int appearances) {
        realmSet$Appearances(appearances);
    }

    public void setDivision(String division) {
        realmSet$Division(division);
    }

    public void setPlayersClub(Club playersClub) {
        realmSet$PlayersClub(playersClub);
    }

    public void setRating(int rating) {
        realmSet$Rating(rating);
    }

    public void setTransferValue(int transferValue) {
        realmSet$TransferValue(transferValue);
    }

    public void setYear(int year) {
        realmSet$Year(year);
    }

}
