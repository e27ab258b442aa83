/*
 * Declares the persisted properties of a player as pairs of realmGet$ and realmSet$ methods, one
 * pair per property, so every read and write of a player property goes through one named accessor
 * that an implementing class supplies. The properties link out to the other model types: three
 * Club references, a Region and a Sponsor, plus lists of DataModel, ClubHistory, Sponsor,
 * TransferOffer and Gift. The getters come first and the setters after, and both groups use the
 * same order, with capitalised names ahead of giftsList and id.
 */
package io.realm;

import model.Club;
import model.ClubHistory;
import model.DataModel;
import model.Gift;
import model.Region;
import model.Sponsor;
import model.TransferOffer;

public interface PlayerRealmProxyInterface {
   /**
    * Primitive getters such as this int one can never return null, unlike the String, Club,
    * Region, Sponsor and RealmList getters declared here.
    */
   public int realmGet$Ability();
   /**
    * AbilityChange is a float while Ability and AbilityModifier are int, so writing a float result
    * back to Ability needs an explicit cast that truncates toward zero: 7.9f becomes 7, and -7.9f
    * becomes -7.
    */
   public float realmGet$AbilityChange();
   /**
    * This list and WagesChangeList share DataModel as their element type, each entry a float Value
    * stamped with Year and GameWeek, so the same code can handle both lists.
    */
   public RealmList<DataModel> realmGet$AbilityChangeList();
   public int realmGet$AbilityModifier();
   public int realmGet$Age();
   /**
    * Club, ClubJoining and ParentClub are three separate Club properties, each with its own getter
    * and setter. ClubJoining also has its own Length, Value and Wages properties, which are
    * declared apart from ClubContractLength and Wages.
    */
   public Club realmGet$Club();
   public int realmGet$ClubContractLength();
   public RealmList<ClubHistory> realmGet$ClubHistory();
   public Club realmGet$ClubJoining();
   public int realmGet$ClubJoiningLength();
   public int realmGet$ClubJoiningValue();
   public int realmGet$ClubJoiningWages();
   public String realmGet$FeaturesImage();
   public int realmGet$Form();
   public int realmGet$GamesPlayed();
   public int realmGet$GameweekBorn();
   public String realmGet$HairImage();
   public int realmGet$Happiness();
   public boolean realmGet$HasMovedThisYear();
   public String realmGet$HeadImage();
   public boolean realmGet$Hired();
   /**
    * InterestedSponsors is a list of Sponsor, while the Sponsor property further down is a single
    * link of the same type.
    */
   public RealmList<Sponsor> realmGet$InterestedSponsors();
   public boolean realmGet$LoanListRequested();
   public boolean realmGet$LoanListed();
   public int realmGet$MinutesPlayed();
   public String realmGet$Name();
   public String realmGet$Nationality();
   public boolean realmGet$New();
   public RealmList<TransferOffer> realmGet$Offers();
   public Club realmGet$ParentClub();
   public boolean realmGet$Pissed();
   public String realmGet$Position();
   public Region realmGet$Region();
   public boolean realmGet$RenewRequested();
   public int realmGet$ReserveGamesPlayed();
   public boolean realmGet$Retiring();
   public int realmGet$Retries();
   public boolean realmGet$Revealed();
   public Sponsor realmGet$Sponsor();
   public int realmGet$SponsorExpires();
   public int realmGet$SponsorPercent();
   public int realmGet$SponsorThreshold();
   public int realmGet$SponsorValue();
   public String realmGet$SquadStatus();
   public int realmGet$TimeTillCanMove();
   public boolean realmGet$TransferListRequested();
   public boolean realmGet$TransferListed();
   public int realmGet$WageThreshold();
   public int realmGet$Wages();
   public RealmList<DataModel> realmGet$WagesChangeList();
   public int realmGet$WagesPercent();
   public int realmGet$WeeksHired();
   public int realmGet$WeeksUnhappy();
   /**
    * giftsList and id begin with lowercase letters, which is why they sort after every capitalised
    * name in both the getter group and the setter group.
    */
   public RealmList<Gift> realmGet$giftsList();
   /**
    * The id is declared only as a String, so nothing in this declaration rules out null, empty or
    * duplicate values.
    */
   public String realmGet$id();
   /**
    * Each setter takes exactly the type that its getter returns, so a value read with realmGet$X
    * can be written back unchanged with realmSet$X.
    */
   public void realmSet$Ability(int value);
   public void realmSet$AbilityChange(float value);
   /**
    * Takes a whole RealmList rather than a single entry; to add one DataModel, call add on the
    * list returned by realmGet$AbilityChangeList.
    */
   public void realmSet$AbilityChangeList(RealmList<DataModel> value);
   public void realmSet$AbilityModifier(int value);
   public void realmSet$Age(int value);
   public void realmSet$Club(Club value);
   public void realmSet$ClubContractLength(int value);
   public void realmSet$ClubHistory(RealmList<ClubHistory> value);
   public void realmSet$ClubJoining(Club value);
   public void realmSet$ClubJoiningLength(int value);
   public void realmSet$ClubJoiningValue(int value);
   public void realmSet$ClubJoiningWages(int value);
   public void realmSet$FeaturesImage(String value);
   public void realmSet$Form(int value);
   public void realmSet$GamesPlayed(int value);
   public void realmSet$GameweekBorn(int value);
   public void realmSet$HairImage(String value);
   public void realmSet$Happiness(int value);
   public void realmSet$HasMovedThisYear(boolean value);
   public void realmSet$HeadImage(String value);
   public void realmSet$Hired(boolean value);
   public void realmSet$InterestedSponsors(RealmList<Sponsor> value);
   public void realmSet$LoanListRequested(boolean value);
   public void realmSet$LoanListed(boolean value);
   public void realmSet$MinutesPlayed(int value);
   public void realmSet$Name(String value);
   public void realmSet$Nationality(String value);
   public void realmSet$New(boolean value);
   public void realmSet$Offers(RealmList<TransferOffer> value);
   public void realmSet$ParentClub(Club value);
   public void realmSet$Pissed(boolean value);
   public void realmSet$Position(String value);
   public void realmSet$Region(Region value);
   public void realmSet$RenewRequested(boolean value);
   public void realmSet$ReserveGamesPlayed(int value);
   public void realmSet$Retiring(boolean value);
   public void realmSet$Retries(int value);
   public void realmSet$Revealed(boolean value);
   public void realmSet$Sponsor(Sponsor value);
   public void realmSet$SponsorExpires(int value);
   public void realmSet$SponsorPercent(int value);
   public void realmSet$SponsorThreshold(int value);
   public void realmSet$SponsorValue(int value);
   public void realmSet$SquadStatus(String value);
   public void realmSet$TimeTillCanMove(int value);
   public void realmSet$TransferListRequested(boolean value);
   public void realmSet$TransferListed(boolean value);
   public void realmSet$WageThreshold(int value);
   public void realmSet$Wages(int value);
   public void realmSet$WagesChangeList(RealmList<DataModel> value);
   public void realmSet$WagesPercent(int value);
   public void realmSet$WeeksHired(int value);
   public void realmSet$WeeksUnhappy(int value);
   public void realmSet$giftsList(RealmList<Gift> value);
   public void realmSet$id(String value);
}
