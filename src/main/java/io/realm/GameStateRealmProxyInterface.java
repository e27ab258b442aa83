/*
 * Declares paired getters and setters for game-state fields. These are the start and end of three
 * windows, a TransferWindow flag, season and year lengths, the current Gameweek and Year, an
 * InfoText string, a HeadquartersRating, and a list of HQExtension objects.
 */
package io.realm;

import model.HQExtension;

public interface GameStateRealmProxyInterface {
    public int realmGet$FirstWindowStart();
    public void realmSet$FirstWindowStart(int value);
    public int realmGet$FirstWindowEnd();
    public void realmSet$FirstWindowEnd(int value);
    public int realmGet$SecondWindowStart();
    public void realmSet$SecondWindowStart(int value);
    public int realmGet$SecondWindowEnd();
    public void realmSet$SecondWindowEnd(int value);
    public int realmGet$ThirdWindowStart();
    public void realmSet$ThirdWindowStart(int value);
    public int realmGet$ThirdWindowEnd();
    public void realmSet$ThirdWindowEnd(int value);
    public boolean realmGet$TransferWindow();
    public void realmSet$TransferWindow(boolean value);
    public int realmGet$SeasonLength();
    public void realmSet$SeasonLength(int value);
    public int realmGet$Gameweek();
    public void realmSet$Gameweek(int value);
    public int realmGet$Year();
    public void realmSet$Year(int value);
    public int realmGet$YearLength();
    public void realmSet$YearLength(int value);
    public String realmGet$InfoText();
    public void realmSet$InfoText(String value);
    public int realmGet$HeadquartersRating();
    public void realmSet$HeadquartersRating(int value);
    /**
     * The only collection member: its getter and setter exchange a whole RealmList of HQExtension
     * objects rather than a single value.
     */
    public RealmList<HQExtension> realmGet$Extensions();
    public void realmSet$Extensions(RealmList<HQExtension> value);
}
