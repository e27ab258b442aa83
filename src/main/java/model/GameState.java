/*
 * Holds the running game calendar and headquarters state as a Realm model. It keeps the current
 * gameweek and year, the year and season lengths, three transfer windows given as start and end
 * values, and a flag for whether a window is open. It also keeps an information text, a
 * headquarters rating and a list of HQExtension objects. Every public getter and setter delegates
 * to a realmGet$ or realmSet$ accessor from the Realm proxy interface. The managed proxy overrides
 * these accessors to reach the database, while unmanaged instances use the plain fields.
 */
package model;

import io.realm.GameStateRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class GameState extends RealmObject implements GameStateRealmProxyInterface {

    /**
     * These ints are not checked, and nothing here ties Gameweek to YearLength or SeasonLength, so
     * any rollover into a new year has to happen in the callers.
     */
    private int Gameweek;
    private String InfoText;
    private int HeadquartersRating;
    private boolean TransferWindow;
    private int Year;
    private int YearLength;
    private int SeasonLength;
    /**
     * Each of the three windows is a start and end pair, with no check here that the start comes
     * before the end or that the windows do not overlap.
     */
    private int FirstWindowStart;
    private int FirstWindowEnd;
    private int SecondWindowStart;
    private int SecondWindowEnd;
    private int ThirdWindowStart;
    private int ThirdWindowEnd;
    /**
     * Added to stored databases by the version 0 migration. On a freshly constructed unmanaged
     * GameState it stays null until setExtensions is called.
     */
    private RealmList<HQExtension> Extensions;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public GameState() {
    }

    /**
     * realmGet$Extensions returns a raw RealmList, so this typed return relies on an unchecked
     * conversion.
     */
    public RealmList<HQExtension> getExtensions() {
        return realmGet$Extensions();
    }

    public int getFirstWindowEnd() {
        return realmGet$FirstWindowEnd();
    }

    public int getFirstWindowStart() {
        return realmGet$FirstWindowStart();
    }

    public int getGameweek() {
        return realmGet$Gameweek();
    }

    public int getHeadquartersRating() {
        return realmGet$HeadquartersRating();
    }

    public String getInfoText() {
        return realmGet$InfoText();
    }

    public int getSeasonLength() {
        return realmGet$SeasonLength();
    }

    public int getSecondWindowEnd() {
        return realmGet$SecondWindowEnd();
    }

    public int getSecondWindowStart() {
        return realmGet$SecondWindowStart();
    }

    public int getThirdWindowEnd() {
        return realmGet$ThirdWindowEnd();
    }

    public int getThirdWindowStart() {
        return realmGet$ThirdWindowStart();
    }

    public int getYear() {
        return realmGet$Year();
    }

    public int getYearLength() {
        return realmGet$YearLength();
    }

    /**
     * TransferWindow is a stored flag, not derived from the window bounds, so whatever moves
     * Gameweek must also keep it in step through setTransferWindow.
     */
    public boolean isTransferWindow() {
        return realmGet$TransferWindow();
    }

    public RealmList realmGet$Extensions() {
        return Extensions;
    }

    public int realmGet$FirstWindowEnd() {
        return FirstWindowEnd;
    }

    public int realmGet$FirstWindowStart() {
        return FirstWindowStart;
    }

    public int realmGet$Gameweek() {
        return Gameweek;
    }

    public int realmGet$HeadquartersRating() {
        return HeadquartersRating;
    }

    public String realmGet$InfoText() {
        return InfoText;
    }

    public int realmGet$SeasonLength() {
        return SeasonLength;
    }

    public int realmGet$SecondWindowEnd() {
        return SecondWindowEnd;
    }

    public int realmGet$SecondWindowStart() {
        return SecondWindowStart;
    }

    public int realmGet$ThirdWindowEnd() {
        return ThirdWindowEnd;
    }

    public int realmGet$ThirdWindowStart() {
        return ThirdWindowStart;
    }

    public boolean realmGet$TransferWindow() {
        return TransferWindow;
    }

    public int realmGet$Year() {
        return Year;
    }

    public int realmGet$YearLength() {
        return YearLength;
    }

    /**
     * Replaces the list reference as a whole rather than adding to the existing list.
     */
    public void realmSet$Extensions(RealmList value) {
        Extensions = value;
    }

    public void realmSet$FirstWindowEnd(int value) {
        FirstWindowEnd = value;
    }

    public void realmSet$FirstWindowStart(int value) {
        FirstWindowStart = value;
    }

    public void realmSet$Gameweek(int value) {
        Gameweek = value;
    }

    public void realmSet$HeadquartersRating(int value) {
        HeadquartersRating = value;
    }

    public void realmSet$InfoText(String value) {
        InfoText = value;
    }

    public void realmSet$SeasonLength(int value) {
        SeasonLength = value;
    }

    public void realmSet$SecondWindowEnd(int value) {
        SecondWindowEnd = value;
    }

    public void realmSet$SecondWindowStart(int value) {
        SecondWindowStart = value;
    }

    public void realmSet$ThirdWindowEnd(int value) {
        ThirdWindowEnd = value;
    }

    public void realmSet$ThirdWindowStart(int value) {
        ThirdWindowStart = value;
    }

    public void realmSet$TransferWindow(boolean value) {
        TransferWindow = value;
    }

    public void realmSet$Year(int value) {
        Year = value;
    }

    public void realmSet$YearLength(int value) {
        YearLength = value;
    }

    public void setExtensions(RealmList<HQExtension> extensions) {
        realmSet$Extensions(extensions);
    }

    public void setFirstWindowEnd(int firstWindowEnd) {
        realmSet$FirstWindowEnd(firstWindowEnd);
    }

    public void setFirstWindowStart(int firstWindowStart) {
        realmSet$FirstWindowStart(firstWindowStart);
    }

    public void setGameweek(int gameweek) {
        realmSet$Gameweek(gameweek);
    }

    public void setHeadquartersRating(int headquartersRating) {
        realmSet$HeadquartersRating(headquartersRating);
    }

    public void setInfoText(String infoText) {
        realmSet$InfoText(infoText);
    }

    public void setSeasonLength(int seasonLength) {
        realmSet$SeasonLength(seasonLength);
    }

    public void setSecondWindowEnd(int secondWindowEnd) {
        realmSet$SecondWindowEnd(secondWindowEnd);
    }

    public void setSecondWindowStart(int secondWindowStart) {
        realmSet$SecondWindowStart(secondWindowStart);
    }

    public void setThirdWindowEnd(int thirdWindowEnd) {
        realmSet$ThirdWindowEnd(thirdWindowEnd);
    }

    public void setThirdWindowStart(int thirdWindowStart) {
        realmSet$ThirdWindowStart(thirdWindowStart);
    }

    public void setTransferWindow(boolean transferWindow) {
        realmSet$TransferWindow(transferWindow);
    }

    public void setYear(int year) {
        realmSet$Year(year);
    }

    public void setYearLength(int yearLength) {
        realmSet$YearLength(yearLength);
    }
}
