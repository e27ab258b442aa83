/*
 * Declares Realm's accessor pairs for a club history entry: year, division, appearances, rating
 * and transfer value, plus a link to a Club object through PlayersClub.
 */
package io.realm;

import model.Club;

public interface ClubHistoryRealmProxyInterface {
    public int realmGet$Year();
    public String realmGet$Division();
    public int realmGet$Appearances();
    public int realmGet$Rating();
    public int realmGet$TransferValue();
    public Club realmGet$PlayersClub();
    public void realmSet$Year(int value);
    public void realmSet$Division(String value);
    public void realmSet$Appearances(int value);
    public void realmSet$Rating(int value);
    public void realmSet$TransferValue(int value);
    public void realmSet$PlayersClub(Club value);
}
