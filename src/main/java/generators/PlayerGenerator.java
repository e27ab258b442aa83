/*
 * Builds randomized Player records in the default Realm and maps stored appearance keys back to
 * drawable resource ids. generate can first delete every unhired player. It then opens one
 * transaction and calls generatePlayersForClub for each club not named "Free Agent". That method
 * draws a name, nationality, age and ability per player, then fills in wages, squad status,
 * contract, appearance and revealed state. Appearance keys come from the per-instance lists or the
 * static alternate lists, and the get...DrawableFromStr switches turn those keys into R.drawable
 * ids; clearAll both triggers the deletion and picks the reveal rule.
 */
package generators;

import com.sellatec.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.UUID;

import model.Club;
import model.DataModel;
import model.Debug;
import model.Player;

import nations.Continent;
import nations.Division;
import nations.Nationality;

import processors.ClubProcessor;
import processors.PlayerProcessor;

import utilities.Utility;

// responsible for generating players.
public class PlayerGenerator extends Generator {
    /**
     * Base year written into each player's first wage history entry and added to the 1–4 year
     * contract length.
     */
    private final int currentyear;
    /**
     * Exclusive upper bound for the random extra players per club; generate passes it to nextInt,
     * so it must be positive or nextInt throws IllegalArgumentException.
     */
    private int numToGen;
    /**
     * When true, generate deletes unhired players first and new players use the region-knowledge
     * reveal rule instead of the small random one.
     */
    private final boolean clearAll;
    /**
     * Key pools built once per instance; a key listed more than once is picked proportionally more
     * often by the getRandomPlayer... methods.
     */
    ArrayList<String> m_HeadsList,
                      m_HairList,
                      m_FeaturesList;

    public PlayerGenerator(int numPlayers, int year, boolean clearExisting){
        currentyear = year;
        clearAll = clearExisting;
        numToGen = numPlayers;
        m_HeadsList = createPlayerHeadList();
        m_HairList = createPlayerHairList();
        m_FeaturesList = createPlayerFeaturesList();
    }

    /**
     * Derives ability from club reputation, scales it by random factors, then clamps it to an age
     * cap and a floor; compound assignments with a double factor truncate back to int. Example:
     * reputation 80, age 18 gives 60; factor 1.10 gives 66; no bonus; 66 is under the cap of 85,
     * so 66 is returned.
     */
    private int calculateAbility(Club club, int age) {
        int ability;
        if(age<33){


            // getAge only yields 16–20, so both callers in this class always take this branch.
            ability = (club.getReputation()*3)/4;

        } else {

            // Reputation minus 6 to 10, since nextInt(5)-10 ranges from -10 to -6.
            ability = club.getReputation() + (Utility.rand.nextInt(5) - 10);

        }

        // Random spread of 0.80 to 1.19 applied to every player.
        ability *= ((double)(Utility.rand.nextInt(40)+80)/100);

        // The second check runs only when the first fails, so at most one of the boost (1.00–1.19)
        // or penalty (0.60–0.79) is applied.
        if(Utility.calculateIsTrue(20)){

            ability *= ((double)(Utility.rand.nextInt(20)+100)/100);

        } else if(Utility.calculateIsTrue(20)){

            ability *= ((double)(Utility.rand.nextInt(20)+60)/100);

        }

        int maxAbility;

        // Younger players get a lower cap; any age from 19 up shares 95.
        if(age<=16) maxAbility = 75;
        else if(age==17) maxAbility=80;
        else if(age==18) maxAbility=85;
        else maxAbility = 95;

        // Over-cap values are pulled just below the cap rather than set to it, e.g. cap 85 gives
        // 85 - nextInt(8), so 78 to 85.
        if(ability>maxAbility) ability = maxAbility-(Utility.rand.nextInt(maxAbility/10));

        // Floor for very low results: replaced by a random value from 2 to 11.
        if(ability<5) ability=Utility.rand.nextInt(10)+2;

        return ability;
    }

    /**
     * Default features pool; keys 14–17 and 19 are held for the alternate list and are not in it.
     */
    public static ArrayList<String> createPlayerFeaturesList(){
        ArrayList<String> list = new ArrayList<>();

        list.add("ic_features_1");
        list.add("ic_features_2");
        list.add("ic_features_3");
        list.add("ic_features_4");
        list.add("ic_features_5");
        list.add("ic_features_6");
        list.add("ic_features_7");
        list.add("ic_features_8");
        list.add("ic_features_9");
        list.add("ic_features_10");
        list.add("ic_features_11");
        list.add("ic_features_12");
        list.add("ic_features_13");
        list.add("ic_features_18");
        list.add("ic_features_20");

        return list;
    }

    /**
     * Default hair pool; ic_hair_16 is not in it.
     */
    public static ArrayList<String> createPlayerHairList(){
        ArrayList<String> list = new ArrayList<>();

        list.add("ic_hair_1");
        list.add("ic_hair_2");
        list.add("ic_hair_3");
        list.add("ic_hair_4");
        list.add("ic_hair_5");
        list.add("ic_hair_6");
        // ic_hair_6 appears three times, so it is three times as likely as any single other key.
        list.add("ic_hair_6");
        list.add("ic_hair_6");
        list.add("ic_hair_7");
        list.add("ic_hair_8");
        list.add("ic_hair_9");
        list.add("ic_hair_10");
        list.add("ic_hair_11");
        list.add("ic_hair_12");
        list.add("ic_hair_13");
        list.add("ic_hair_14");
        list.add("ic_hair_15");
        list.add("ic_hair_17");
        list.add("ic_hair_18");
        list.add("ic_hair_19");
        list.add("ic_hair_20");
        list.add("ic_hair_21");
        list.add("ic_hair_22");
        list.add("ic_hair_23");
        list.add("ic_hair_24");
        list.add("ic_hair_25");
        list.add("ic_hair_26");
        list.add("ic_hair_27");
        list.add("ic_hair_28");
        list.add("ic_hair_29");
        list.add("ic_hair_30");
        list.add("ic_hair_31");
        list.add("ic_hair_32");
        list.add("ic_hair_33");
        list.add("ic_hair_34");
        list.add("ic_hair_35");
        list.add("ic_hair_36");
        list.add("ic_hair_37");
        list.add("ic_hair_38");
        list.add("ic_hair_39");
        list.add("ic_hair_40");

        return list;
    }

    /**
     * Default head pool; heads 9–13 and 23 belong to the alternate list.
     */
    public static ArrayList<String> createPlayerHeadList(){
        ArrayList<String> list = new ArrayList<>();

        list.add("ic_head_1");
        list.add("ic_head_2");
        list.add("ic_head_3");
        list.add("ic_head_4");
        list.add("ic_head_5");
        list.add("ic_head_6");
        list.add("ic_head_7");
        list.add("ic_head_8");
        list.add("ic_head_14");
        list.add("ic_head_15");
        list.add("ic_head_16");
        list.add("ic_head_17");
        list.add("ic_head_18");
        list.add("ic_head_19");
        list.add("ic_head_20");
        list.add("ic_head_21");
        list.add("ic_head_22");
        list.add("ic_head_24");
        list.add("ic_head_25");
        list.add("ic_head_26");
        list.add("ic_head_27");
        list.add("ic_head_28");
        // Repeats of heads 1, 2 and 4 double their chance of being picked.
        list.add("ic_head_1");
        list.add("ic_head_2");
        list.add("ic_head_4");

        return list;
    }

    /**
     * Uniform age from 16 to 20 inclusive.
     */
    private int getAge() {
        return Utility.rand.nextInt(5)+16;
    }

    /**
     * Builds a fresh alternate head list on each call and returns one entry at random.
     */
    private static String getBlackDudeHead() {
        ArrayList<String> list = getBlackDudeHeadList();

        return list.get(Utility.rand.nextInt(list.size()));
    }

    public static ArrayList<String> getBlackDudeHeadList() {
        ArrayList<String> list = new ArrayList<>();

        list.add("ic_head_9");
        list.add("ic_head_10");
        list.add("ic_head_11");
        list.add("ic_head_12");
        list.add("ic_head_13");
        list.add("ic_head_23");

        return list;
    }

    public static ArrayList<String> getBlackDudePlayerFeatureList() {
        ArrayList<String> list = new ArrayList<>();

        list.add("ic_features_14");
        list.add("ic_features_15");
        list.add("ic_features_16");
        list.add("ic_features_17");
        list.add("ic_features_19");

        return list;
    }

    /**
     * Same pattern as the other alternate pickers: a new list per call and one uniform pick.
     */
    private static String getBlackDudePlayerFeatures() {
        ArrayList<String> list = getBlackDudePlayerFeatureList();

        return list.get(Utility.rand.nextInt(list.size()));

    }

    private static String getBlackDudePlayerHair() {
        ArrayList<String> list = getBlackDudePlayerHairList();

        return list.get(Utility.rand.nextInt(list.size()));
    }

    public static ArrayList<String> getBlackDudePlayerHairList() {
        ArrayList<String> list = new ArrayList<>();

        list.add("ic_hair_2");
        list.add("ic_hair_5");
        list.add("ic_hair_7");
        list.add("ic_hair_21");
        list.add("ic_hair_37");
        list.add("ic_hair_39");

        return list;
    }

    /**
     * Maps a stored features key to its drawable id; ic_features_1 and any unknown key fall back
     * to ic_features_1, and a null key makes the string switch throw NullPointerException.
     */
    public static int getFeaturesDrawableFromStr(String str){
        int output = R.drawable.ic_features_1;

        switch (str){

            case "ic_features_2":
                output = R.drawable.ic_features_2;
                break;
            case "ic_features_3":
                output = R.drawable.ic_features_3;
                break;
            case "ic_features_4":
                output = R.drawable.ic_features_4;
                break;
            case "ic_features_5":
                output = R.drawable.ic_features_5;
                break;
            case "ic_features_6":
                output = R.drawable.ic_features_6;
                break;
            case "ic_features_7":
                output = R.drawable.ic_features_7;
                break;
            case "ic_features_8":
                output = R.drawable.ic_features_8;
                break;
            case "ic_features_9":
                output = R.drawable.ic_features_9;
                break;
            case "ic_features_10":
                output = R.drawable.ic_features_10;
                break;
            case "ic_features_11":
                output = R.drawable.ic_features_11;
                break;
            case "ic_features_12":
                output = R.drawable.ic_features_12;
                break;
            case "ic_features_13":
                output = R.drawable.ic_features_13;
                break;
            case "ic_features_14":
                output = R.drawable.ic_features_14;
                break;
            case "ic_features_15":
                output = R.drawable.ic_features_15;
                break;
            case "ic_features_16":
                output = R.drawable.ic_features_16;
                break;
            case "ic_features_17":
                output = R.drawable.ic_features_17;
                break;
            case "ic_features_18":
                output = R.drawable.ic_features_18;
                break;
            case "ic_features_19":
                output = R.drawable.ic_features_19;
                break;
            case "ic_features_20":
                output = R.drawable.ic_features_20;
                break;
        }

        return output;
    }

    private String getFirstName() {
        // Single-letter initial: nextInt(20)+97 spans 'a' to 't', uppercased to 'A' to 'T'.
        return Character.toString((char)(Utility.rand.nextInt(20)+97)).toUpperCase();
    }

    /**
     * ic_hair_6 has no case because it is the default, which also covers any key not listed.
     */
    public static int getHairDrawableFromStr(String str){
        int output = R.drawable.ic_hair_6;

        switch (str){

            case "ic_hair_1":
                output = R.drawable.ic_hair_1;
                break;
            case "ic_hair_2":
                output = R.drawable.ic_hair_2;
                break;
            case "ic_hair_3":
                output = R.drawable.ic_hair_3;
                break;
            case "ic_hair_4":
                output = R.drawable.ic_hair_4;
                break;
            case "ic_hair_5":
                output = R.drawable.ic_hair_5;
                break;
            case "ic_hair_7":
                output = R.drawable.ic_hair_7;
                break;
            case "ic_hair_8":
                output = R.drawable.ic_hair_8;
                break;
            case "ic_hair_9":
                output = R.drawable.ic_hair_9;
                break;
            case "ic_hair_10":
                output = R.drawable.ic_hair_10;
                break;
            case "ic_hair_11":
                output = R.drawable.ic_hair_11;
                break;
            case "ic_hair_12":
                output = R.drawable.ic_hair_12;
                break;
            case "ic_hair_13":
                output = R.drawable.ic_hair_13;
                break;
            case "ic_hair_14":
                output = R.drawable.ic_hair_14;
                break;
            case "ic_hair_15":
                output = R.drawable.ic_hair_15;
                break;
            case "ic_hair_17":
                output = R.drawable.ic_hair_17;
                break;
            case "ic_hair_18":
                output = R.drawable.ic_hair_18;
                break;
            case "ic_hair_19":
                output = R.drawable.ic_hair_19;
                break;
            case "ic_hair_20":
                output = R.drawable.ic_hair_20;
                break;
            case "ic_hair_21":
                output = R.drawable.ic_hair_21;
                break;
            case "ic_hair_22":
                output = R.drawable.ic_hair_22;
                break;
            case "ic_hair_23":
                output = R.drawable.ic_hair_23;
                break;
            case "ic_hair_24":
                output = R.drawable.ic_hair_24;
                break;
            case "ic_hair_25":
                output = R.drawable.ic_hair_25;
                break;
            case "ic_hair_26":
                output = R.drawable.ic_hair_26;
                break;
            case "ic_hair_27":
                output = R.drawable.ic_hair_27;
                break;
            case "ic_hair_28":
                output = R.drawable.ic_hair_28;
                break;
            case "ic_hair_29":
                output = R.drawable.ic_hair_29;
                break;
            case "ic_hair_30":
                output = R.drawable.ic_hair_30;
                break;
            case "ic_hair_31":
                output = R.drawable.ic_hair_31;
                break;
            case "ic_hair_32":
                output = R.drawable.ic_hair_32;
                break;
            case "ic_hair_33":
                output = R.drawable.ic_hair_33;
                break;
            case "ic_hair_34":
                output = R.drawable.ic_hair_34;
                break;
            case "ic_hair_35":
                output = R.drawable.ic_hair_35;
                break;
            case "ic_hair_36":
                output = R.drawable.ic_hair_36;
                break;
            case "ic_hair_37":
                output = R.drawable.ic_hair_37;
                break;
            case "ic_hair_38":
                output = R.drawable.ic_hair_38;
                break;
            case "ic_hair_39":
                output = R.drawable.ic_hair_39;
                break;
            case "ic_hair_40":
                output = R.drawable.ic_hair_40;
                break;
        }

        return output;
    }

    /**
     * Unknown keys fall back to ic_head_1, the same as the explicit first case.
     */
    public static int getHeadDrawableFromStr(String str){
        int output = R.drawable.ic_head_1;

        switch (str){
            case "ic_head_1":
                output = R.drawable.ic_head_1;
                break;
            case "ic_head_2":
                output = R.drawable.ic_head_2;
                break;
            case "ic_head_3":
                output = R.drawable.ic_head_3;
                break;
            case "ic_head_4":
                output = R.drawable.ic_head_4;
                break;
            case "ic_head_5":
                output = R.drawable.ic_head_5;
                break;
            case "ic_head_6":
                output = R.drawable.ic_head_6;
                break;
            case "ic_head_7":
                output = R.drawable.ic_head_7;
                break;
            case "ic_head_8":
                output = R.drawable.ic_head_8;
                break;
            case "ic_head_9":
                output = R.drawable.ic_head_9;
                break;
            case "ic_head_10":
                output = R.drawable.ic_head_10;
                break;
            case "ic_head_11":
                output = R.drawable.ic_head_11;
                break;
            case "ic_head_12":
                output = R.drawable.ic_head_12;
                break;
            case "ic_head_13":
                output = R.drawable.ic_head_13;
                break;
            case "ic_head_14":
                output = R.drawable.ic_head_14;
                break;
            case "ic_head_15":
                output = R.drawable.ic_head_15;
                break;
            case "ic_head_16":
                output = R.drawable.ic_head_16;
                break;
            case "ic_head_17":
                output = R.drawable.ic_head_17;
                break;
            case "ic_head_18":
                output = R.drawable.ic_head_18;
                break;
            case "ic_head_19":
                output = R.drawable.ic_head_19;
                break;
            case "ic_head_20":
                output = R.drawable.ic_head_20;
                break;
            case "ic_head_21":
                output = R.drawable.ic_head_21;
                break;
            case "ic_head_22":
                output = R.drawable.ic_head_22;
                break;
            case "ic_head_23":
                output = R.drawable.ic_head_23;
                break;
            case "ic_head_24":
                output = R.drawable.ic_head_24;
                break;
            case "ic_head_25":
                output = R.drawable.ic_head_25;
                break;
            case "ic_head_26":
                output = R.drawable.ic_head_26;
                break;
            case "ic_head_27":
                output = R.drawable.ic_head_27;
                break;
            case "ic_head_28":
                output = R.drawable.ic_head_28;
                break;
        }

        return output;
    }

    private String getLastName(Nationality nationality) {
        return nationality.getRandomSurname();
    }

    /**
     * Builds a 12-entry weighted list, so odds are GK 1/12, DF 4/12, MF 4/12 and AT 3/12.
     */
    public static String getPlayerPosition(){
        ArrayList<String> positionList = new ArrayList<>();

        positionList.add("GK");

        for(int i = 0; i<4; i++){
            positionList.add("DF");
        }

        for(int i = 0; i<4; i++){
            positionList.add("MF");
        }

        for(int i = 0; i<3; i++){
            positionList.add("AT");
        }

        return positionList.get(Utility.rand.nextInt(positionList.size()));
    }

    /**
     * The three getRandomPlayer... methods pick uniformly from the constructor-built pools, so
     * duplicates there act as weights.
     */
    private String getRandomPlayerFeatures() {
       return m_FeaturesList.get(Utility.rand.nextInt(m_FeaturesList.size()));
    }

    private String getRandomPlayerHair() {
        return m_HairList.get(Utility.rand.nextInt(m_HairList.size()));
    }

    private String getRandomPlayerHead() {
        return m_HeadsList.get(Utility.rand.nextInt(m_HeadsList.size()));
    }

    @Override
    public void generate() {
        // The instance is closed in the finally block even if generation throws.
        Realm realm= Realm.getDefaultInstance();

        try {
            if(clearAll){

                RealmResults<Player> players = realm.where(Player.class).equalTo("Hired", false).findAll();
                // RealmResults is a live view that drops deleted objects, so the matches are
                // copied to a plain list before deleting while iterating.
                ArrayList<Player> playerList = new ArrayList<>();

                playerList.addAll(players);

                for(Player player : playerList){
                    // Each deletion runs in its own transaction, committed before the next one
                    // starts.
                    realm.beginTransaction();
                    player.deleteFromRealm();
                    realm.commitTransaction();
                }
            }

            // Every club except the one named "Free Agent" gets new players.
            RealmResults<Club> clubs = realm.where(Club.class).notEqualTo("Name", "Free Agent").findAll();

            // One transaction wraps all clubs, because generatePlayersForClub creates objects and
            // Realm only allows createObject inside a transaction.
            realm.beginTransaction();

            for(Club club : clubs){

                    // Shadows the field; each club gets from 3 to numToGen+2 players, e.g. a field
                    // value of 5 gives 3–7.
                    int numToGen = Utility.rand.nextInt(this.numToGen)+3;

                    generatePlayersForClub(realm, club, numToGen);

            }

            realm.commitTransaction();

        } finally {
            realm.close();
        }

    }

    /**
     * Requires an open write transaction on realm. Each new player gets its own nationality from
     * the club's division and its own age and ability, plus a one-entry wage history and a reveal
     * flag.
     */
    public void generatePlayersForClub(Realm realm, Club club, int numToGen) {
        for(int i = 0; i<numToGen; i++){

            // The nationality drives both the surname and the appearance lists used below.
            Nationality nation = Division.getRandomNationalityForDivisionString(club.getDivision());
            String firstName = getFirstName();
            String lastName = getLastName(nation);
            int age = getAge();
            int ability = calculateAbility(club, age);

            Player player = realm.createObject(Player.class);

            player.setId(UUID.randomUUID().toString());
            // Stored as initial, dot, space and surname, e.g. "K. " followed by the drawn surname.
            player.setName(firstName+". "+lastName);
            player.setAge(age);
            // Birth gameweek from 1 to 40.
            player.setGameweekBorn(Utility.rand.nextInt(40)+1);
            player.setHappiness(PlayerProcessor.getPlayerInitialHappiness(club, ability));
            player.setWeeksUnhappy(0);
            player.setPosition(getPlayerPosition());
            player.setNationality(nation.toString());

            // Players whose nation is not in Continent.AFRICA use the default pools unless
            // Utility.calculateIsTrue(2) holds; all others take the alternate lists.
            if(!(nation.getContinent() == Continent.AFRICA) && !Utility.calculateIsTrue(2)) {
                player.setFeaturesImage(getRandomPlayerFeatures());
                player.setHairImage(getRandomPlayerHair());
                player.setHeadImage(getRandomPlayerHead());
            } else {
                player.setFeaturesImage(getBlackDudePlayerFeatures());
                player.setHairImage(getBlackDudePlayerHair());
                player.setHeadImage(getBlackDudeHead());
            }

            player.setAbility(ability);

            // Wages come from ability and club, then seed the wage history below.
            int wages = ClubProcessor.getWagesForTransfer(ability, club);

            player.setSquadStatus(PlayerProcessor.getPlayerSquadStatus(club, ability, age).toString());
            player.setWages(wages);

            // First wage history point, stamped gameweek 1 of currentyear.
            DataModel wagesChange = realm.createObject(DataModel.class);
            wagesChange.setGameWeek(1);
            wagesChange.setYear(currentyear);
            wagesChange.setValue(wages);

            player.getWagesChangeList().add(0, wagesChange);

            // Contract ends 1 to 4 years after currentyear.
            player.setClubContractLength(Utility.rand.nextInt(4)+1+currentyear);
            player.setClub(club);
            player.setRegion(club.getRegion());
            // Random modifier of 0, 1 or 2.
            player.setAbilityModifier(Utility.rand.nextInt(3));

            // set the revealed status of the player.
            if(clearAll){
                // Revealed when ability is below region knowledge plus 4 to 7, e.g. knowledge 10
                // with nextInt 2 gives a threshold of 16, so ability 15 is revealed and 16 is not.
                if(ability < (club.getRegion().getKnowledge() + Utility.rand.nextInt(4) + 4.0)){
                    player.setRevealed(true);
                }
            } else {
                // Without clearAll, only players passing this check can be revealed, and then only
                // if ability is below 15 or 16.
                if(Utility.calculateIsTrue(10)){
                    if(ability < (Utility.rand.nextInt(2) + 15)){
                        player.setRevealed(true);
                    }
                } else {
                    // The inner branch leaves the flag unset when ability is too high, while this
                    // branch sets false explicitly.
                    player.setRevealed(false);
                }
            }


            // final check for debug people.
            Debug debug = realm.where(Debug.class).findFirst();

            // Runs last so a Debug entry with reveal enabled overrides both rules above.
            if(debug!=null){
                if(debug.isRevealPlayers()){
                    player.setRevealed(true);
                }
            }
        }
    }


    /**
     * Creates one player per club with an ENGLAND surname and leaves nationality, appearance and
     * reveal unset. It begins a transaction on realm and returns with it still open, so the caller
     * must commit or cancel it. The result is every Player in the realm, not only the new ones.
     */
    public RealmResults<Player> getPlayerDump(RealmResults<Club> clubs, Realm realm){

        realm.beginTransaction();

            for (Club club : clubs) {

                String firstName = getFirstName();
                String lastName = getLastName(Nationality.ENGLAND);
                int age = getAge();
                int ability = calculateAbility(club, age);

                Player player = realm.createObject(Player.class);

                player.setId(UUID.randomUUID().toString());
                player.setName(firstName + ". " + lastName);
                player.setAge(age);
                player.setGameweekBorn(Utility.rand.nextInt(40) + 1);
                player.setHappiness(PlayerProcessor.getPlayerInitialHappiness(club, ability));
                player.setWeeksUnhappy(0);

                player.setPosition(getPlayerPosition());

                player.setAbility(ability);

                int wages = ClubProcessor.getWagesForTransfer(ability, club);

                player.setSquadStatus(PlayerProcessor.getPlayerSquadStatus(club, ability, age).toString());
                player.setWages(wages);

                DataModel wagesChange = realm.createObject(DataModel.class);
                wagesChange.setGameWeek(1);
                wagesChange.setYear(currentyear);
                wagesChange.setValue(wages);

                player.getWagesChangeList().add(0, wagesChange);

                player.setClubContractLength(Utility.rand.nextInt(4) + 1 + currentyear);
                player.setClub(club);
                player.setRegion(club.getRegion());
                player.setAbilityModifier(Utility.rand.nextInt(3));
            }
            return realm.where(Player.class).findAll();
    }

    @Override
    public String progressMessage() {
        return "Creating Players...";
    }

}
