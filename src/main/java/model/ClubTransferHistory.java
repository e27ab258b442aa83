/*
 * Records one transfer as a Realm object: the player's name, the FromClub and ToClub links, the
 * Year and the TransferValue. Club keeps these records in its TransferHistory list. Getters and
 * setters only forward to the realmGet$/realmSet$ methods.
 */
package model;

import io.realm.ClubTransferHistoryRealmProxyInterface;
import io.realm.RealmObject;

public class ClubTransferHistory extends RealmObject implements ClubTransferHistoryRealmProxyInterface {

    /**
     * The player is stored by name as a String rather than as a link. The record stays readable
     * even if no Player object matches the name, and renaming a player does not change past
     * entries.
     */
    private String PlayerName;
    /**
     * FromClub and ToClub are independent links; nothing here stops both from pointing at the same
     * club or either from being null.
     */
    private Club FromClub;
    private Club ToClub;
    private int Year;
    private int TransferValue;

    public Club getFromClub() {
        return realmGet$FromClub();
    }

    public String getPlayerName() {
        return realmGet$PlayerName();
    }

    public Club getToClub() {
        return realmGet$ToClub();
    }

    public int getTransferValue() {
        return realmGet$TransferValue();
    }

    public int getYear() {
        return realmGet$Year();
    }

    @Override
    public Club realmGet$FromClub() {
        return FromClub;
    }

    @Override
    public String realmGet$PlayerName() {
        return PlayerName;
    }

    @Override
    public Club realmGet$ToClub() {
        return ToClub;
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
    public void realmSet$FromClub(Club fromClub) {
        FromClub = fromClub;
    }

    @Override
    public void realmSet$PlayerName(String playerName) {
        PlayerName = playerName;
    }

    @Override
    public void realmSet$ToClub(Club toClub) {
        ToClub = toClub;
    }

    @Override
    public void realmSet$TransferValue(int transferValue) {
        TransferValue = transferValue;
    }

    @Override
    public void realmSet$Year(int year) {
        Year = year;
    }

    public void setFromClub(Club fromClub) {
        realmSet$FromClub(fromClub);
    }

    public void setPlayerName(String playerName) {
        realmSet$PlayerName(playerName);
    }

    public void setToClub(Club toClub) {
        realmSet$ToClub(toClub);
    }

    public void setTransferValue(int transferValue) {
        realmSet$TransferValue(transferValue);
    }

    public void setYear(int year) {
        realmSet$Year(year);
    }

}
