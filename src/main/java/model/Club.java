/*
 * Holds a club's name, short name, division, points, reputation, relationship and torso image, its
 * Region link and two history lists as a Realm object. Public getters and setters only forward to
 * the realmGet$ and realmSet$ methods, which are the only code that reads or writes the fields.
 * Club is also the target of links from players, club histories, transfer histories, transfer
 * offers and random events.
 */
package model;

import io.realm.ClubRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class Club extends RealmObject implements ClubRealmProxyInterface {

    /**
     * The field has the same name as its type. In an expression the simple name Region means this
     * field, so the assignment in realmSet$Region writes the field, while Region still names the
     * type in declarations.
     */
    private Region Region;
    private String Name;
    private String NameAbrv;
    private int Points;
    private int Reputation;
    private int Relationship;
    private String TorsoImage;
    private String Division;

    /**
     * TransferHistory holds ClubTransferHistory entries and LeagueHistory holds ClubLeagueHistory
     * entries; the FromClub or ToClub of a transfer entry can point back at this club.
     */
    private RealmList<ClubTransferHistory> TransferHistory;
    private RealmList<ClubLeagueHistory> LeagueHistory;

    public String getDivision() {
        return realmGet$Division();
    }

    public RealmList<ClubLeagueHistory> getLeagueHistory() {
        return realmGet$LeagueHistory();
    }

    public String getName() {
        return realmGet$Name();
    }

    public String getNameAbrv() {
        return realmGet$NameAbrv();
    }

    public int getPoints() {
        return realmGet$Points();
    }

    public Region getRegion() {
        return realmGet$Region();
    }

    public int getRelationship() {
        return realmGet$Relationship();
    }

    public int getReputation() {
        return realmGet$Reputation();
    }

    public String getTorsoImage() {
        return realmGet$TorsoImage();
    }

    public RealmList<ClubTransferHistory> getTransferHistory() {
        return realmGet$TransferHistory();
    }

    @Override
    public String realmGet$Division() {
        return Division;
    }

    /**
     * This method returns a raw RealmList, so the element type is not checked here.
     * getLeagueHistory passes it on as RealmList<ClubLeagueHistory> through an unchecked
     * conversion, so only ClubLeagueHistory objects may be stored in it, or a cast at the point of
     * use throws ClassCastException.
     */
    @Override
    public RealmList realmGet$LeagueHistory() {
        return LeagueHistory;
    }

    @Override
    public String realmGet$Name() {
        return Name;
    }

    @Override
    public String realmGet$NameAbrv() {
        return NameAbrv;
    }

    @Override
    public int realmGet$Points() {
        return Points;
    }

    @Override
    public Region realmGet$Region() {
        return Region;
    }

    @Override
    public int realmGet$Relationship() {
        return Relationship;
    }

    @Override
    public int realmGet$Reputation() {
        return Reputation;
    }

    @Override
    public String realmGet$TorsoImage() {
        return TorsoImage;
    }

    /**
     * Like realmGet$LeagueHistory, this returns a raw list, so the typed getter and setter rely on
     * only ClubTransferHistory items being put in.
     */
    @Override
    public RealmList realmGet$TransferHistory() {
        return TransferHistory;
    }

    @Override
    public void realmSet$Division(String division) {
        Division = division;
    }

    /**
     * This method accepts any raw RealmList, so setLeagueHistory is the typed entry point; calling
     * this method directly with another element type still compiles.
     */
    @Override
    public void realmSet$LeagueHistory(RealmList leagueHistory) {
        LeagueHistory = leagueHistory;
    }

    @Override
    public void realmSet$Name(String name) {
        Name = name;
    }

    @Override
    public void realmSet$NameAbrv(String nameAbrv) {
        NameAbrv = nameAbrv;
    }

    @Override
    public void realmSet$Points(int points) {
        Points = points;
    }

    @Override
    public void realmSet$Region(Region region) {
        Region = region;
    }

    @Override
    public void realmSet$Relationship(int relationship) {
        Relationship = relationship;
    }

    @Override
    public void realmSet$Reputation(int reputation) {
        Reputation = reputation;
    }

    @Override
    public void realmSet$TorsoImage(String torsoImage) {
        TorsoImage = torsoImage;
    }

    @Override
    public void realmSet$TransferHistory(RealmList transferHistory) {
        TransferHistory = transferHistory;
    }

    public void setDivision(String division) {
        realmSet$Division(division);
    }

    public void setLeagueHistory(RealmList<ClubLeagueHistory> leagueHistory) {
        realmSet$LeagueHistory(leagueHistory);
    }

    public void setName(String name) {
        realmSet$Name(name);
    }

    public void setNameAbrv(String nameAbrv) {
        realmSet$NameAbrv(nameAbrv);
    }

    public void setPoints(int points) {
        realmSet$Points(points);
    }

    public void setRegion(Region region) {
        realmSet$Region(region);
    }

    public void setRelationship(int relationship) {
        realmSet$Relationship(relationship);
    }

    public void setReputation(int reputation) {
        realmSet$Reputation(reputation);
    }

    public void setTorsoImage(String torsoImage) {
        realmSet$TorsoImage(torsoImage);
    }

    public void setTransferHistory(RealmList<ClubTransferHistory> transferHistory) {
        realmSet$TransferHistory(transferHistory);
    }

}
