/*
 * Holds one player's stored state as a Realm object: identity and image strings, links to club,
 * region and sponsor objects, integer counters and contract terms, status flags, and lists of
 * history, offers, sponsors and gifts. Every public getter and setter delegates to a matching
 * realmGet$ or realmSet$ method, and those methods are the only code that reads or writes the
 * fields directly. On a managed object Realm's generated proxy subclass overrides the
 * realmGet$/realmSet$ pairs, so this routing is what makes reads and writes reach the database. A
 * few methods derive answers from stored values: sponsor and wage earnings as integer percentages,
 * unhappiness thresholds, free release, free-agent status and a birthday match.
 */
package model;

import io.realm.PlayerRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class Player extends RealmObject implements PlayerRealmProxyInterface {

    /**
     * Plain string identifier, read and written only through realmGet$id and realmSet$id; nothing
     * in this class generates or checks it, so it is null on a fresh Player until a caller sets
     * it.
     */
    private String id;

    /**
     * Image strings are stored exactly as given; no method here inspects, parses or combines them.
     */
    private String FeaturesImage;
    private String HairImage;
    private String HeadImage;
    private String Name;
    private String Nationality;
    private String Position;
    private String SquadStatus;

    /**
     * Links to other Realm objects, each null on a fresh Player. These fields share their names
     * with their types, so inside this class a bare Region, Club or Sponsor in an expression
     * resolves to the field, not the type, and any static member of those types must be reached
     * through a qualified name.
     */
    private Region Region;
    private Club Club;
    private Club ClubJoining;
    private Club ParentClub;
    private Sponsor Sponsor;

    /**
     * All int counters and contract figures start at zero on a fresh Player, and no setter here
     * clamps or checks them; only the derived methods below compare a few of them with fixed
     * thresholds.
     */
    private int GamesPlayed;
    private int ReserveGamesPlayed;
    private int MinutesPlayed;
    private int Ability;
    private int AbilityModifier;
    private int Age;
    private int Form;
    private int Happiness;
    /**
     * Compared for exact equality with a gameweek in isPlayersBirthday, so it must use the same
     * numbering as the gameweek callers pass in.
     */
    private int GameweekBorn;
    /**
     * Multiplied by WagesPercent and divided by 100 in getWagesEarnings.
     */
    private int Wages;
    private int WagesPercent;
    private int WageThreshold;
    /**
     * canBeReleasedForFree tests this against zero, so counting it down to zero or below is what
     * makes a free release possible.
     */
    private int WeeksHired;
    /**
     * Multiplied by SponsorPercent and divided by 100 in getSponsorEarnings.
     */
    private int SponsorValue;
    private int SponsorPercent;
    private int SponsorThreshold;
    private int SponsorExpires;
    /**
     * hasBeenPissedLongTime reads this count alone; nothing in this class increments it or links
     * it to Happiness.
     */
    private int WeeksUnhappy;
    private int ClubJoiningLength;
    private int ClubJoiningValue;
    private int ClubJoiningWages;
    private int ClubContractLength;
    private int TimeTillCanMove;
    private int Retries;

    /**
     * The only float field; getter and setter both keep float, so fractional changes are stored
     * without rounding to int.
     */
    private float AbilityChange;

    /**
     * Status flags, all false on a fresh Player. No flag is derived from another field here, so
     * keeping related pairs such as TransferListed and TransferListRequested consistent is left to
     * callers.
     */
    private boolean Retiring;
    private boolean HasMovedThisYear;
    /**
     * Independent of both isUnhappy, which reads Happiness, and hasBeenPissedLongTime, which reads
     * WeeksUnhappy; none of the three consults the others.
     */
    private boolean Pissed;
    private boolean TransferListed;
    private boolean LoanListed;
    private boolean TransferListRequested;
    private boolean LoanListRequested;
    private boolean RenewRequested;
    private boolean New;
    private boolean Revealed;
    private boolean Hired;

    /**
     * Lists are null on a fresh unmanaged Player, and the getters return them as stored with no
     * empty-list substitution, so callers should check for null before iterating such an instance.
     */
    private RealmList<DataModel> AbilityChangeList;
    private RealmList<DataModel> WagesChangeList;
    private RealmList<Sponsor> InterestedSponsors;
    private RealmList<TransferOffer> Offers;
    /**
     * The field shares its name with the ClubHistory type; the generic argument in
     * RealmList<ClubHistory> is a type context, so it still names the class.
     */
    private RealmList<ClubHistory> ClubHistory;
    private RealmList<Gift> giftsList;

    /**
     * Realm needs a public no-argument constructor. Leaving every field at its Java default means
     * a fresh Player gives canBeReleasedForFree true (0 <= 0), isUnhappy true (0 < 20),
     * isFreeAgent false (no club), hasBeenPissedLongTime false and both earnings 0.
     */
    public Player() {

    }

    /**
     * Player has no contract weeks left
     *
     * @return can be released for free
     */
    public boolean canBeReleasedForFree() {
        // Uses <= 0 rather than == 0, so a count that has run past zero still qualifies: 1 gives
        // false, 0 gives true, -2 gives true.
        return getWeeksHired() <= 0;
    }

    /**
     * Public getters go through realmGet$ rather than the field; reading the field directly here
     * would bypass the proxy override and miss the stored value on a managed object.
     */
    public int getAbility() {
        return realmGet$Ability();
    }

    public float getAbilityChange() {
        return realmGet$AbilityChange();
    }

    /**
     * The realmGet$ method returns a raw RealmList, so this typed return is an unchecked
     * conversion and the element type is not checked at runtime.
     */
    public RealmList<DataModel> getAbilityChangeList() {
        return realmGet$AbilityChangeList();
    }

    public int getAbilityModifier() {
        return realmGet$AbilityModifier();
    }

    public int getAge() {
        return realmGet$Age();
    }

    /**
     * May return null; isFreeAgent depends on that check before touching the club.
     */
    public Club getClub() {
        return realmGet$Club();
    }

    public int getClubContractLength() {
        return realmGet$ClubContractLength();
    }

    public RealmList<ClubHistory> getClubHistory() {
        return realmGet$ClubHistory();
    }

    public Club getClubJoining() {
        return realmGet$ClubJoining();
    }

    public int getClubJoiningLength() {
        return realmGet$ClubJoiningLength();
    }

    public int getClubJoiningValue() {
        return realmGet$ClubJoiningValue();
    }

    public int getClubJoiningWages() {
        return realmGet$ClubJoiningWages();
    }

    public String getFeaturesImage() {
        return realmGet$FeaturesImage();
    }

    public int getForm() {
        return realmGet$Form();
    }

    public int getGamesPlayed() {
        return realmGet$GamesPlayed();
    }

    public int getGameweekBorn() {
        return realmGet$GameweekBorn();
    }

    public RealmList<Gift> getGiftsList() {
        return realmGet$giftsList();
    }

    public String getHairImage() {
        return realmGet$HairImage();
    }

    public int getHappiness() {
        return realmGet$Happiness();
    }

    public String getHeadImage() {
        return realmGet$HeadImage();
    }

    public String getId() {
        return realmGet$id();
    }

    public RealmList<Sponsor> getInterestedSponsors() {
        return realmGet$InterestedSponsors();
    }

    public int getMinutesPlayed() {
        return realmGet$MinutesPlayed();
    }

    public String getName() {
        return realmGet$Name();
    }

    public String getNationality() {
        return realmGet$Nationality();
    }

    public RealmList<TransferOffer> getOffers() {
        return realmGet$Offers();
    }

    public Club getParentClub() {
        return realmGet$ParentClub();
    }

    public String getPosition() {
        return realmGet$Position();
    }

    public Region getRegion() {
        return realmGet$Region();
    }

    public int getReserveGamesPlayed() {
        return realmGet$ReserveGamesPlayed();
    }

    public int getRetries() {
        return realmGet$Retries();
    }

    public Sponsor getSponsor() {
        return realmGet$Sponsor();
    }

    /**
     * Multiplies before dividing, in int arithmetic, so the fraction is truncated toward zero:
     * value 1500 at 7 percent gives 10500 / 100 = 105, and value 150 at 3 percent gives 450 / 100
     * = 4. The product must fit in an int before the division.
     */
    public int getSponsorEarnings() {
        return getSponsorValue() * getSponsorPercent() / 100;
    }

    public int getSponsorExpires() {
        return realmGet$SponsorExpires();
    }

    public int getSponsorPercent() {
        return realmGet$SponsorPercent();
    }

    public int getSponsorThreshold() {
        return realmGet$SponsorThreshold();
    }

    public int getSponsorValue() {
        return realmGet$SponsorValue();
    }

    public String getSquadStatus() {
        return realmGet$SquadStatus();
    }

    public int getTimeTillCanMove() {
        return realmGet$TimeTillCanMove();
    }


    public int getWageThreshold() {
        return realmGet$WageThreshold();
    }

    public int getWages() {
        return realmGet$Wages();
    }

    public RealmList<DataModel> getWagesChangeList() {
        return realmGet$WagesChangeList();
    }

    /**
     * Same integer percentage rule as getSponsorEarnings: wages 2000 at 50 percent gives 100000 /
     * 100 = 1000, and wages 99 at 1 percent gives 99 / 100 = 0.
     */
    public int getWagesEarnings() {
        return getWages() * getWagesPercent() / 100;
    }

    public int getWagesPercent() {
        return realmGet$WagesPercent();
    }

    public int getWeeksHired() {
        return realmGet$WeeksHired();
    }

    public int getWeeksUnhappy() {
        return realmGet$WeeksUnhappy();
    }

    /**
     * Strictly greater than 12, so 12 weeks unhappy gives false and 13 gives true.
     */
    public boolean hasBeenPissedLongTime() {
        return getWeeksUnhappy() > 12;
    }

    /**
     * Returns false when there is no club at all, so a player with a null club is not treated as a
     * free agent.
     */
    public boolean isFreeAgent() {
        // Calls getClub again rather than caching it; the comparison is exact and case-sensitive
        // against the literal "Free Agent", and the club's getName must not return null or equals
        // would throw a NullPointerException.
        if (getClub() != null)
            return getClub().getName().equals("Free Agent");
        else
            return false;
    }

    public boolean isHasMovedThisYear() {
        return realmGet$HasMovedThisYear();
    }

    public boolean isHired() {
        return realmGet$Hired();
    }

    public boolean isLoanListRequested() {
        return realmGet$LoanListRequested();
    }

    public boolean isLoanListed() {
        return realmGet$LoanListed();
    }

    public boolean isNew() {
        return realmGet$New();
    }

    public boolean isPissed() {
        return realmGet$Pissed();
    }

    /**
     * Exact match only, with no wrap-around, so any gameweek numbering that restarts must be
     * normalised by the caller before this call.
     */
    public boolean isPlayersBirthday(int gameweek) {
        return (getGameweekBorn() == gameweek);
    }

    public boolean isRenewRequested() {
        return realmGet$RenewRequested();
    }

    public boolean isRetiring() {
        return realmGet$Retiring();
    }

    public boolean isRevealed() {
        return realmGet$Revealed();
    }

    public boolean isTransferListRequested() {
        return realmGet$TransferListRequested();
    }

    public boolean isTransferListed() {
        return realmGet$TransferListed();
    }

    /**
     * Strictly below 20: happiness 19 is unhappy, 20 is not, and a fresh Player at 0 counts as
     * unhappy.
     */
    public boolean isUnhappy() {
        return getHappiness() < 20;
    }

    /**
     * Plain field read on an unmanaged object; on a managed object Realm's proxy subclass
     * overrides this method to read from the database instead.
     */
    @Override
    public int realmGet$Ability() {
        return Ability;
    }

    @Override
    public float realmGet$AbilityChange() {
        return AbilityChange;
    }

    /**
     * Declared with a raw RealmList, so the list element type is only enforced by the typed public
     * getter and setter.
     */
    @Override
    public RealmList realmGet$AbilityChangeList() {
        return AbilityChangeList;
    }

    @Override
    public int realmGet$AbilityModifier() {
        return AbilityModifier;
    }

    @Override
    public int realmGet$Age() {
        return Age;
    }

    @Override
    public Club realmGet$Club() {
        return Club;
    }

    @Override
    public int realmGet$ClubContractLength() {
        return ClubContractLength;
    }

    @Override
    public RealmList realmGet$ClubHistory() {
        return ClubHistory;
    }

    @Override
    public Club realmGet$ClubJoining() {
        return ClubJoining;
    }

    @Override
    public int realmGet$ClubJoiningLength() {
        return ClubJoiningLength;
    }

    @Override
    public int realmGet$ClubJoiningValue() {
        return ClubJoiningValue;
    }

    @Override
    public int realmGet$ClubJoiningWages() {
        return ClubJoiningWages;
    }

    @Override
    public String realmGet$FeaturesImage() {
        return FeaturesImage;
    }

    @Override
    public int realmGet$Form() {
        return Form;
    }

    @Override
    public int realmGet$GamesPlayed() {
        return GamesPlayed;
    }

    @Override
    public int realmGet$GameweekBorn() {
        return GameweekBorn;
    }

    @Override
    public String realmGet$HairImage() {
        return HairImage;
    }

    @Override
    public int realmGet$Happiness() {
        return Happiness;
    }

    @Override
    public boolean realmGet$HasMovedThisYear() {
        return HasMovedThisYear;
    }

    @Override
    public String realmGet$HeadImage() {
        return HeadImage;
    }

    @Override
    public boolean realmGet$Hired() {
        return Hired;
    }

    @Override
    public RealmList realmGet$InterestedSponsors() {
        return InterestedSponsors;
    }

    @Override
    public boolean realmGet$LoanListRequested() {
        return LoanListRequested;
    }

    @Override
    public boolean realmGet$LoanListed() {
        return LoanListed;
    }

    @Override
    public int realmGet$MinutesPlayed() {
        return MinutesPlayed;
    }

    @Override
    public String realmGet$Name() {
        return Name;
    }

    @Override
    public String realmGet$Nationality() {
        return Nationality;
    }

    @Override
    public boolean realmGet$New() {
        return New;
    }

    @Override
    public RealmList realmGet$Offers() {
        return Offers;
    }

    @Override
    public Club realmGet$ParentClub() {
        return ParentClub;
    }

    @Override
    public boolean realmGet$Pissed() {
        return Pissed;
    }

    @Override
    public String realmGet$Position() {
        return Position;
    }

    @Override
    public Region realmGet$Region() {
        return Region;
    }

    @Override
    public boolean realmGet$RenewRequested() {
        return RenewRequested;
    }

    @Override
    public int realmGet$ReserveGamesPlayed() {
        return ReserveGamesPlayed;
    }

    @Override
    public boolean realmGet$Retiring() {
        return Retiring;
    }

    @Override
    public int realmGet$Retries() {
        return Retries;
    }

    @Override
    public boolean realmGet$Revealed() {
        return Revealed;
    }

    @Override
    public Sponsor realmGet$Sponsor() {
        return Sponsor;
    }

    @Override
    public int realmGet$SponsorExpires() {
        return SponsorExpires;
    }

    @Override
    public int realmGet$SponsorPercent() {
        return SponsorPercent;
    }

    @Override
    public int realmGet$SponsorThreshold() {
        return SponsorThreshold;
    }

    @Override
    public int realmGet$SponsorValue() {
        return SponsorValue;
    }

    @Override
    public String realmGet$SquadStatus() {
        return SquadStatus;
    }

    @Override
    public int realmGet$TimeTillCanMove() {
        return TimeTillCanMove;
    }

    @Override
    public boolean realmGet$TransferListRequested() {
        return TransferListRequested;
    }

    @Override
    public boolean realmGet$TransferListed() {
        return TransferListed;
    }

    @Override
    public int realmGet$WageThreshold() {
        return WageThreshold;
    }

    @Override
    public int realmGet$Wages() {
        return Wages;
    }

    @Override
    public RealmList realmGet$WagesChangeList() {
        return WagesChangeList;
    }

    @Override
    public int realmGet$WagesPercent() {
        return WagesPercent;
    }

    @Override
    public int realmGet$WeeksHired() {
        return WeeksHired;
    }

    @Override
    public int realmGet$WeeksUnhappy() {
        return WeeksUnhappy;
    }

    @Override
    public RealmList realmGet$giftsList() {
        return giftsList;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    /**
     * Plain field write with no validation. On a managed object the overriding proxy writes to the
     * database, which Realm only permits inside a write transaction.
     */
    @Override
    public void realmSet$Ability(int ability) {
        Ability = ability;
    }

    @Override
    public void realmSet$AbilityChange(float abilityChange) {
        this.AbilityChange = abilityChange;
    }

    /**
     * Accepts a raw RealmList, so any list can be stored here; only setAbilityChangeList restricts
     * the element type at compile time.
     */
    @Override
    public void realmSet$AbilityChangeList(RealmList abilityChangeList) {
        AbilityChangeList = abilityChangeList;
    }

    @Override
    public void realmSet$AbilityModifier(int abilityModifier) {
        AbilityModifier = abilityModifier;
    }

    @Override
    public void realmSet$Age(int age) {
        Age = age;
    }

    @Override
    public void realmSet$Club(Club club) {
        Club = club;
    }

    @Override
    public void realmSet$ClubContractLength(int clubContractLength) {
        this.ClubContractLength = clubContractLength;
    }

    @Override
    public void realmSet$ClubHistory(RealmList clubHistory) {
        ClubHistory = clubHistory;
    }

    @Override
    public void realmSet$ClubJoining(Club clubJoining) {
        ClubJoining = clubJoining;
    }

    @Override
    public void realmSet$ClubJoiningLength(int clubJoiningLength) {
        ClubJoiningLength = clubJoiningLength;
    }

    @Override
    public void realmSet$ClubJoiningValue(int clubJoiningValue) {
        this.ClubJoiningValue = clubJoiningValue;
    }

    @Override
    public void realmSet$ClubJoiningWages(int clubJoiningWages) {
        ClubJoiningWages = clubJoiningWages;
    }

    @Override
    public void realmSet$FeaturesImage(String featuresImage) {
        FeaturesImage = featuresImage;
    }

    @Override
    public void realmSet$Form(int form) {
        Form = form;
    }

    @Override
    public void realmSet$GamesPlayed(int gamesPlayed) {
        GamesPlayed = gamesPlayed;
    }

    @Override
    public void realmSet$GameweekBorn(int gameweekBorn) {
        GameweekBorn = gameweekBorn;
    }

    @Override
    public void realmSet$HairImage(String hairImage) {
        HairImage = hairImage;
    }

    @Override
    public void realmSet$Happiness(int happiness) {
        Happiness = happiness;
    }

    @Override
    public void realmSet$HasMovedThisYear(boolean hasMovedThisYear) {
        HasMovedThisYear = hasMovedThisYear;
    }

    @Override
    public void realmSet$HeadImage(String headImage) {
        HeadImage = headImage;
    }

    @Override
    public void realmSet$Hired(boolean hired) {
        Hired = hired;
    }

    @Override
    public void realmSet$InterestedSponsors(RealmList interestedSponsors) {
        InterestedSponsors = interestedSponsors;
    }

    @Override
    public void realmSet$LoanListRequested(boolean loanListRequested) {
        LoanListRequested = loanListRequested;
    }

    @Override
    public void realmSet$LoanListed(boolean loanListed) {
        LoanListed = loanListed;
    }

    @Override
    public void realmSet$MinutesPlayed(int minutesPlayed) {
        MinutesPlayed = minutesPlayed;
    }

    @Override
    public void realmSet$Name(String name) {
        Name = name;
    }

    @Override
    public void realmSet$Nationality(String nationality) {
        Nationality = nationality;
    }

    /**
     * The parameter is named aNew because new is a Java keyword; the field New differs only by
     * case.
     */
    @Override
    public void realmSet$New(boolean aNew) {
        New = aNew;
    }

    @Override
    public void realmSet$Offers(RealmList offers) {
        Offers = offers;
    }

    @Override
    public void realmSet$ParentClub(Club parentClub) {
        ParentClub = parentClub;
    }

    @Override
    public void realmSet$Pissed(boolean pissed) {
        Pissed = pissed;
    }

    @Override
    public void realmSet$Position(String position) {
        Position = position;
    }

    @Override
    public void realmSet$Region(Region region) {
        Region = region;
    }

    @Override
    public void realmSet$RenewRequested(boolean renewRequested) {
        RenewRequested = renewRequested;
    }

    @Override
    public void realmSet$ReserveGamesPlayed(int reserveGamesPlayed) {
        ReserveGamesPlayed = reserveGamesPlayed;
    }

    @Override
    public void realmSet$Retiring(boolean retiring) {
        Retiring = retiring;
    }

    @Override
    public void realmSet$Retries(int retries) {
        Retries = retries;
    }

    @Override
    public void realmSet$Revealed(boolean revealed) {
        Revealed = revealed;
    }

    @Override
    public void realmSet$Sponsor(Sponsor sponsor) {
        Sponsor = sponsor;
    }

    @Override
    public void realmSet$SponsorExpires(int sponsorExpires) {
        SponsorExpires = sponsorExpires;
    }

    @Override
    public void realmSet$SponsorPercent(int sponsorPercent) {
        SponsorPercent = sponsorPercent;
    }

    @Override
    public void realmSet$SponsorThreshold(int sponsorThreshold) {
        SponsorThreshold = sponsorThreshold;
    }

    @Override
    public void realmSet$SponsorValue(int sponsorValue) {
        SponsorValue = sponsorValue;
    }

    @Override
    public void realmSet$SquadStatus(String squadStatus) {
        SquadStatus = squadStatus;
    }

    @Override
    public void realmSet$TimeTillCanMove(int timeTillCanMove) {
        TimeTillCanMove = timeTillCanMove;
    }

    @Override
    public void realmSet$TransferListRequested(boolean transferListRequested) {
        TransferListRequested = transferListRequested;
    }

    @Override
    public void realmSet$TransferListed(boolean transferListed) {
        TransferListed = transferListed;
    }

    @Override
    public void realmSet$WageThreshold(int wageThreshold) {
        WageThreshold = wageThreshold;
    }

    @Override
    public void realmSet$Wages(int wages) {
        Wages = wages;
    }

    @Override
    public void realmSet$WagesChangeList(RealmList wagesChangeList) {
        WagesChangeList = wagesChangeList;
    }

    @Override
    public void realmSet$WagesPercent(int wagesPercent) {
        WagesPercent = wagesPercent;
    }

    @Override
    public void realmSet$WeeksHired(int weeksHired) {
        WeeksHired = weeksHired;
    }

    @Override
    public void realmSet$WeeksUnhappy(int weeksUnhappy) {
        WeeksUnhappy = weeksUnhappy;
    }

    @Override
    public void realmSet$giftsList(RealmList giftsList) {
        this.giftsList = giftsList;
    }

    /**
     * Sets the identifier with no format or uniqueness check.
     */
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    /**
     * Public setters delegate to realmSet$ so the proxy sees every write; assigning the field
     * directly would not reach the database for a managed object.
     */
    public void setAbility(int ability) {
        realmSet$Ability(ability);
    }

    public void setAbilityChange(float abilityChange) {
        realmSet$AbilityChange(abilityChange);
    }

    /**
     * Taking RealmList<DataModel> here is what keeps callers from storing a list of another
     * element type, since the realmSet$ method below accepts a raw list.
     */
    public void setAbilityChangeList(RealmList<DataModel> abilityChangeList) {
        realmSet$AbilityChangeList(abilityChangeList);
    }

    public void setAbilityModifier(int abilityModifier) {
        realmSet$AbilityModifier(abilityModifier);
    }

    public void setAge(int age) {
        realmSet$Age(age);
    }

    public void setClub(Club club) {
        realmSet$Club(club);
    }

    public void setClubContractLength(int clubContractLength) {
        realmSet$ClubContractLength(clubContractLength);
    }

    public void setClubHistory(RealmList<ClubHistory> clubHistory) {
        realmSet$ClubHistory(clubHistory);
    }

    public void setClubJoining(Club clubJoining) {
        realmSet$ClubJoining(clubJoining);
    }

    public void setClubJoiningLength(int clubJoiningLength) {
        realmSet$ClubJoiningLength(clubJoiningLength);
    }

    public void setClubJoiningValue(int clubJoiningValue) {
        realmSet$ClubJoiningValue(clubJoiningValue);
    }

    public void setClubJoiningWages(int clubJoiningWages) {
        realmSet$ClubJoiningWages(clubJoiningWages);
    }

    public void setFeaturesImage(String featuresImage) {
        realmSet$FeaturesImage(featuresImage);
    }

    public void setForm(int form) {
        realmSet$Form(form);
    }

    public void setGamesPlayed(int gamesPlayed) {
        realmSet$GamesPlayed(gamesPlayed);
    }

    public void setGameweekBorn(int gameweekBorn) {
        realmSet$GameweekBorn(gameweekBorn);
    }

    public void setGiftsList(RealmList<Gift> giftsList) {
        realmSet$giftsList(giftsList);
    }

    public void setHairImage(String hairImage) {
        realmSet$HairImage(hairImage);
    }

    /**
     * No clamp is applied, so a value outside any expected range is stored as is; isUnhappy
     * compares it with 20.
     */
    public void setHappiness(int happiness) {
        realmSet$Happiness(happiness);
    }

    public void setHasMovedThisYear(boolean hasMovedThisYear) {
        realmSet$HasMovedThisYear(hasMovedThisYear);
    }

    public void setHeadImage(String headImage) {
        realmSet$HeadImage(headImage);
    }

    public void setHired(boolean hired) {
        realmSet$Hired(hired);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setInterestedSponsors(RealmList<Sponsor> interestedSponsors) {
        realmSet$InterestedSponsors(interestedSponsors);
    }

    public void setLoanListRequested(boolean loanListRequested) {
        realmSet$LoanListRequested(loanListRequested);
    }

    public void setLoanListed(boolean loanListed) {
        realmSet$LoanListed(loanListed);
    }

    public void setMinutesPlayed(int minutesPlayed) {
        realmSet$MinutesPlayed(minutesPlayed);
    }

    public void setName(String name) {
        realmSet$Name(name);
    }

    public void setNationality(String nationality) {
        realmSet$Nationality(nationality);
    }

    public void setNew(boolean aNew) {
        realmSet$New(aNew);
    }

    public void setOffers(RealmList<TransferOffer> offers) {
        realmSet$Offers(offers);
    }

    public void setParentClub(Club parentClub) {
        realmSet$ParentClub(parentClub);
    }

    public void setPissed(boolean pissed) {
        realmSet$Pissed(pissed);
    }

    public void setPosition(String position) {
        realmSet$Position(position);
    }

    public void setRegion(Region region) {
        realmSet$Region(region);
    }

    public void setRenewRequested(boolean renewRequested) {
        realmSet$RenewRequested(renewRequested);
    }

    public void setReserveGamesPlayed(int reserveGamesPlayed) {
        realmSet$ReserveGamesPlayed(reserveGamesPlayed);
    }

    public void setRetiring(boolean retiring) {
        realmSet$Retiring(retiring);
    }

    public void setRetries(int retries) {
        realmSet$Retries(retries);
    }

    public void setRevealed(boolean revealed) {
        realmSet$Revealed(revealed);
    }

    public void setSponsor(Sponsor sponsor) {
        realmSet$Sponsor(sponsor);
    }

    /**
     * Stored only; no method in this class compares it with a current week.
     */
    public void setSponsorExpires(int sponsorExpires) {
        realmSet$SponsorExpires(sponsorExpires);
    }

    /**
     * Read as a percentage out of 100 by getSponsorEarnings, so 100 yields the full sponsor value
     * and values above 100 yield more than it.
     */
    public void setSponsorPercent(int sponsorPercent) {
        realmSet$SponsorPercent(sponsorPercent);
    }

    public void setSponsorThreshold(int sponsorThreshold) {
        realmSet$SponsorThreshold(sponsorThreshold);
    }

    public void setSponsorValue(int sponsorValue) {
        realmSet$SponsorValue(sponsorValue);
    }

    public void setSquadStatus(String squadStatus) {
        realmSet$SquadStatus(squadStatus);
    }

    public void setTimeTillCanMove(int timeTillCanMove) {
        realmSet$TimeTillCanMove(timeTillCanMove);
    }

    public void setTransferListRequested(boolean transferListRequested) {
        realmSet$TransferListRequested(transferListRequested);
    }

    public void setTransferListed(boolean transferListed) {
        realmSet$TransferListed(transferListed);
    }

    public void setWageThreshold(int wageThreshold) {
        realmSet$WageThreshold(wageThreshold);
    }

    public void setWages(int wages) {
        realmSet$Wages(wages);
    }

    public void setWagesChangeList(RealmList<DataModel> wagesChangeList) {
        realmSet$WagesChangeList(wagesChangeList);
    }

    /**
     * Read as a percentage out of 100 by getWagesEarnings, with the same truncating integer
     * division.
     */
    public void setWagesPercent(int wagesPercent) {
        realmSet$WagesPercent(wagesPercent);
    }

    /**
     * canBeReleasedForFree becomes true as soon as this is set to zero or any negative number.
     */
    public void setWeeksHired(int weeksHired) {
        realmSet$WeeksHired(weeksHired);
    }

    /**
     * Only stored here; hasBeenPissedLongTime turns true once this exceeds 12, and resetting it to
     * 12 or less turns it back to false.
     */
    public void setWeeksUnhappy(int weeksUnhappy) {
        realmSet$WeeksUnhappy(weeksUnhappy);
    }
}
