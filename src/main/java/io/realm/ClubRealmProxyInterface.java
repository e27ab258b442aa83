/*
 * Declares getter and setter pairs for ten club properties: four text values, three ints, a Region
 * reference, and two lists holding league history and transfer history entries.
 */
package io.realm;

import model.ClubLeagueHistory;
import model.ClubTransferHistory;
import model.Region;

public interface ClubRealmProxyInterface {

    public Region realmGet$Region();
    public void realmSet$Region(Region value);
    public String realmGet$Name();
    public void realmSet$Name(String value);
    public String realmGet$Division();
    public void realmSet$Division(String value);
    public String realmGet$NameAbrv();
    public void realmSet$NameAbrv(String value);
    public int realmGet$Reputation();
    public void realmSet$Reputation(int value);
    public int realmGet$Relationship();
    public void realmSet$Relationship(int value);
    public String realmGet$TorsoImage();
    public void realmSet$TorsoImage(String value);
    public int realmGet$Points();
    public void realmSet$Points(int value);
    /**
     * Elements are ClubLeagueHistory, the type whose rows ClubLeagueHistoryRealmProxy reads and
     * writes.
     */
    public RealmList<ClubLeagueHistory> realmGet$LeagueHistory();
    public void realmSet$LeagueHistory(RealmList<ClubLeagueHistory> value);
    public RealmList<ClubTransferHistory> realmGet$TransferHistory();
    public void realmSet$TransferHistory(RealmList<ClubTransferHistory> value);
}
