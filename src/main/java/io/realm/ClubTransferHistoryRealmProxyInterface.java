/*
 * Declares getter and setter pairs for a transfer entry: the two Club references it links, a
 * player name, an int year and an int transfer value.
 */
package io.realm;

import model.Club;

public interface ClubTransferHistoryRealmProxyInterface {

    public Club realmGet$FromClub();
    public void realmSet$FromClub(Club value);
    public Club realmGet$ToClub();
    public void realmSet$ToClub(Club value);
    public String realmGet$PlayerName();
    public void realmSet$PlayerName(String value);
    public int realmGet$Year();
    public void realmSet$Year(int value);
    public int realmGet$TransferValue();
    public void realmSet$TransferValue(int value);
}
