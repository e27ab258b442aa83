/*
 * Computes how players change and behave in the game, and the text, colours and icons shown for
 * them. Most methods are static calculations that read a Player, and sometimes its Club, and
 * combine the gap between the player's ability and the club or division reputation with age,
 * position, squad status, form and happiness. Many results are randomised through Utility.rand and
 * Utility.calculateIsTrue, so repeated calls on the same player can differ. Other methods turn the
 * results into Android strings, colours or ImageView icons through the given Context. Nothing here
 * is stored in fields; any state lives in the Player, Club and Realm objects passed in.
 */
package processors;

import android.content.Context;
import android.widget.ImageView;

import com.sellatec.R;
import com.squareup.phrase.Phrase;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.util.ArrayList;

import model.Agent;
import model.Club;
import model.Player;

import nations.Division;

import utilities.Utility;
import utilities.player.SquadStatus;

// This class will hold all constants and formulas used to calculate various stats for players.
public class PlayerProcessor {

    /**
     * Returns a fractional ability change, which can be negative. A free agent with ability above
     * 10 only declines, more steeply with age: at 25 the result lies between -0.06 and -0.01.
     * Every other player gets a signed base from the position age curve, scaled by how the player
     * compares with the club, division reputation, share of first-team games and happiness. It
     * then gains 0 to 3, is damped for high ability, and is divided by 100.
     */
    public static float calculateAbilityChanges(Player p) {
        float abilityChanges = 0.0f;
        if(p.isFreeAgent() && p.getAbility() > 10) {
            int age = p.getAge();
            if(age < 22) return -(Utility.rand.nextInt(4) / 100f);
            if(age < 28) return -(Utility.rand.nextInt(6) / 100f) - 0.01f;
            if(age < 32) return -(Utility.rand.nextInt(7) / 100f) - 0.03f;
            return -(Utility.rand.nextInt(10) / 100f) - 0.03f;
        } else {
            // The ability modifier is shifted by one so that a modifier of 0 keeps the age factor
            // unchanged.
            float modifier = p.getAbilityModifier() + 1f;
            int ability = p.getAbility();
            Club c = p.getClub();
            float changes = (float)(modifier * getAgeModifierForPosition(p.getAge(), p.getPosition()));

            int diffBetweenClubRating = getPlayerClubRatingDiff(p, c);
            // The diff is ability minus club reputation, so the largest boost goes to players well
            // below their club's level and the smallest to those well above it.
            if(diffBetweenClubRating < -10) changes *= 1.4;
            else if(diffBetweenClubRating < 0) changes *= 1.2;
            else if(diffBetweenClubRating < 10) changes *= 0.9;
            else changes *= 0.7;

            // Only players without a parent club are scaled by division reputation, with 60 as the
            // neutral point.
            if(p.getParentClub() == null) changes *= ClubProcessor.getDivisonReputation(c.getDivision()) / 60F;

            // The +1 keeps the division safe when no games were played, and the ratio is then 0.
            // Example: 30 first-team and 10 reserve games give 3000 / 41 = 73, so the factor is
            // 1.2.
            int gamesRatio = (p.getGamesPlayed() * 100) / (p.getReserveGamesPlayed() + p.getGamesPlayed() + 1);
            if(gamesRatio > 80) changes *= 1.3f;
            else if(gamesRatio > 60) changes *= 1.2f;
            else if(gamesRatio > 40) changes *= 1.1f;
            else if(gamesRatio > 20) changes *= 0.9f;
            else changes *= 0.8f;

            changes *= (p.getHappiness() / 60F);

            // The random 0 to 3 is added after all scaling, so a negative age factor can still end
            // up as a small gain.
            changes += Utility.rand.nextInt(4);

            // Ability above the division's limit cuts growth to a fifth. This is applied before,
            // and stacks with, the high-ability damping below.
            if(ability > Division.divisionFromString(p.getClub().getDivision()).getAbilityLimit()) {
                changes *= 0.2;
            }
            if(ability > 90) {
                changes *= 0.3;
            } else if(ability > 80) {
                changes *= 0.7;
            }

            abilityChanges = changes / 100f;
        }
        return abilityChanges;
    }

    /**
     * Returns a match form around 60, shifted by ability minus club reputation and randomised. A
     * club reputation of 0 gives 0. Example: diff 25 adds 7 to 26, say 75; the 0.9 to 1.1 roll
     * gives 82, and a modifier of 0 then scales by 0.9 to 73.
     */
    public static int calculateForm(Player p) {
        int form;
        int ability = p.getAbility();
        int clubRep = p.getClub().getReputation();
        if(clubRep == 0) form = 0;
        else {
            int rating = 60;
            int ratingDiff = ability - clubRep;

            // A diff between -5 and 5 leaves the base 60 unchanged. Only the weakest band can
            // lower it.
            if(ratingDiff > 20) {
                rating += Utility.rand.nextInt(20) + 7;
            } else if(ratingDiff > 10) {
                rating += Utility.rand.nextInt(10) + 5;
            } else if(ratingDiff > 5) {
                rating += Utility.rand.nextInt(5) + 2;
            } else if(ratingDiff < -20) {
                rating += Utility.rand.nextInt(10) - 8;
            } else if(ratingDiff < -10) {
                rating += Utility.rand.nextInt(10) - 3;
            } else if(ratingDiff < -5) {
                rating += Utility.rand.nextInt(10) - 2;
            }
            form = rating;
            form = (int) (form * ((9 + Utility.rand.nextInt(3))/10f));
            // An ability modifier of 0.5 makes this factor 1.0; lower values reduce form and
            // higher ones raise it.
            form = (int) (form * ((9 + (p.getAbilityModifier() * 2)) / 10D));

            // Results are pulled back into 20–99, with random values in 90–99 at the top and 20–29
            // at the bottom.
            if(form >= 100) {
                form = 99 - (Utility.rand.nextInt(10));
            } else if(form < 20) {
                form = Utility.rand.nextInt(10) + 20;
            }
        }
        return form;
    }

    /**
     * Returns minutes played in a match, starting from a full 90. Each squad status either keeps
     * 90 or replaces it after a chain of rolls, and unknown statuses play 0.
     */
    public static int calculatePlayerGametime(Player p) {
        int playerGametime = 90;
        switch (SquadStatus.String2SquadStatus(p.getSquadStatus())) {
            case HOT_PROSPECT:
                // Hot prospects play 0 to 44 minutes only when a roll with weight 15 succeeds, and
                // otherwise do not play.
                if(Utility.calculateIsTrue(15)) playerGametime = Utility.rand.nextInt(45); else playerGametime = 0;
                break;
            case YOUTH:
                playerGametime = 0;
                break;
            case STAR_PLAYER:
                // Most of the time a star player plays the full match
                if(!Utility.calculateIsTrue(80)) {
                    // When the full-match roll fails, a second roll gives 80–89 minutes, a third
                    // gives 65–74, and otherwise 0.
                    if(Utility.calculateIsTrue(85)) playerGametime = Utility.rand.nextInt(10) + 80; else if(Utility.calculateIsTrue(75)) playerGametime = Utility.rand.nextInt(10) + 65; else playerGametime = 0;
                }
                break;
            case REGULAR:
                // Regulars keep 90 when the roll with weight 65 succeeds. Otherwise they fall back
                // to 70–79, then 45–54, then 0.
                if(!Utility.calculateIsTrue(65)) {
                    if(Utility.calculateIsTrue(60)) playerGametime = Utility.rand.nextInt(10) + 70; else if(Utility.calculateIsTrue(30)) playerGametime = Utility.rand.nextInt(10) + 45; else playerGametime = 0;
                }
                break;
            case SUBSTITUTE:
                if(!Utility.calculateIsTrue(10)) {
                    // Substitutes keep 90 when the roll with weight 10 fails. Otherwise they play
                    // 0 to 44 or not at all.
                    if(Utility.calculateIsTrue(50)) playerGametime = Utility.rand.nextInt(45); else playerGametime = 0;
                }
                break;
            case RESERVE:
                // Reserves never get a full match: 35–44 minutes, then 0–9, and otherwise 0.
                if(Utility.calculateIsTrue(25)) playerGametime = Utility.rand.nextInt(10) + 35; else if(Utility.calculateIsTrue(15)) playerGametime = Utility.rand.nextInt(10); else playerGametime = 0;
                break;
            default:
                playerGametime = 0;
                break;
        }
        return playerGametime;
    }

    // This will calculate the happiness a player will change.
    public static int calculatePlayerHappinessChange(Player p) {
        // The change is a sum of independent terms and can be negative. Example: a free agent in a
        // lower division with no other effect ends at -5, or -6 if the player also outclasses the
        // division by 1 to 15.
        int happinessChange = 0;
        Division division = Division.divisionFromString(p.getClub().getDivision());
        if(p.getForm() > 75) {
            happinessChange += 2;
        }
        if(division.isTopDivision()) {
            happinessChange += 1;
        } else if(p.getParentClub() == null) {
            int ratingDiff = p.getAbility() - ClubProcessor.getDivisonReputation(p.getClub().getDivision());
            if(ratingDiff > 15) {
                happinessChange -= 2;
            } else if(ratingDiff > 0) {
                happinessChange -= 1;
            } else if(ratingDiff < -5) {
                happinessChange += 1;
            }
        }
        switch (SquadStatus.String2SquadStatus(p.getSquadStatus())) {
            case YOUTH:
                break;
            case HOT_PROSPECT:
                if(Utility.calculateIsTrue(30)) {
                    happinessChange += 1;
                }
                break;
            case RESERVE:
                if(Utility.calculateIsTrue(20) && p.getAge() > 22) {
                    happinessChange -= 1;
                }
                break;
            case SUBSTITUTE:
                break;
            case REGULAR:
                if(Utility.calculateIsTrue(10)) {
                    happinessChange += 1;
                }
                break;
            case STAR_PLAYER:
                if(Utility.calculateIsTrue(60)) {
                    happinessChange += 1;
                }
                break;
        }
        if(p.isTransferListed()) {
            if(Utility.calculateIsTrue(30)) {
                happinessChange -= 2;
            }
        }
        if(p.isFreeAgent()) {
            happinessChange -= 5;
        }
        return happinessChange;
    }

    /**
     * Scores how an offer from club 'to' at the given wages would move the player's happiness.
     * Example: a transfer-listed player offered higher wages by a top-division club 12 reputation
     * above, with happiness 50: 10 + 20 + 10 + 40 + 30 = 110.
     */
    public static int evaluatePlayerHappinessChangeFromTransfer(Player player, Club to, int wages) {
        Division toDiv = Division.divisionFromString(to.getDivision());
        int happinessChange = 10;
        if(player.isTransferListed()) happinessChange += 20;
        if(wages < player.getWages()) happinessChange -= 40;
        else happinessChange += 10;
        if(player.isFreeAgent()) happinessChange += 40;
        int clubRepDiff = to.getReputation() - player.getClub().getReputation();
        if(toDiv.isTopDivision()) happinessChange += 40;
        // The current happiness is used only when the two reputations differ. It then lowers the
        // score for players above 80 and raises it for players below 40.
        if(clubRepDiff == 0) happinessChange += 10;
        else if(player.getHappiness() > 80) happinessChange -= 15;
        else if(player.getHappiness() < 40) happinessChange += 30;
        if(clubRepDiff > 10) happinessChange += 30;
        else if(clubRepDiff > 5) happinessChange += 15;
        else if(clubRepDiff < -10) happinessChange -= 20;
        else if(clubRepDiff < -5) happinessChange -= 10;
        return happinessChange;
    }

    /**
     * Players under 23 always score 20. Older players score target reputation minus ability, for
     * example 70 - 60 = 10, and any non-positive gap becomes -20.
     */
    public static int evaluatePlayerHappinessChangeFromLoan(Player p, Club target) {
        int happinessChange = target.getReputation() - p.getAbility();
        if(p.getAge() < 23) happinessChange = 20;
        else if(happinessChange <= 0) happinessChange = -20;
        return happinessChange;
    }

    /**
     * The starting value of 50 is always replaced. Players above the division reputation start at
     * 50–79 (diff over 15) or 50–59. Players more than 5 below start at 30–59, and the band from
     * -5 to 0 gives the widest range, 20–79.
     */
    public static int getPlayerInitialHappiness(Club club, int abilityLevel) {
        int happiness = 50;
        int diff = abilityLevel - ClubProcessor.getDivisonReputation(club.getDivision());
        if(diff > 15) {
            happiness = 50 + Utility.rand.nextInt(30);
        } else if(diff > 0) {
            happiness = 50 + Utility.rand.nextInt(10);
        } else if(diff < -5) {
            happiness = 30 + Utility.rand.nextInt(30);
        } else {
            happiness = 20 + Utility.rand.nextInt(60);
        }
        return happiness;
    }

    public static int getPlayerClubRatingDiff(Player p, Club c) {
        return p.getAbility() - c.getReputation();
    }

    public static int getPlayerDivisionRatingDiff(Player p, Club c) {
        return p.getAbility() - ClubProcessor.getDivisonReputation(c.getDivision());
    }

    /**
     * Players over 20, or any player more than 10 above the club reputation, get a first-team
     * status from the diff. Other young players are a hot prospect or youth. Example: age 19 and
     * diff 15 gives REGULAR; age 19 and diff -12 gives HOT_PROSPECT; age 25 and diff -5 gives
     * SUBSTITUTE.
     */
    public static SquadStatus getPlayerSquadStatus(Club c, int ability, int age) {
        int diff = ability - c.getReputation();
        if(age > 20 || diff > 10) {
            if(diff > 20) {
                return SquadStatus.STAR_PLAYER;
            } else if(diff > 10) {
                return SquadStatus.REGULAR;
            } else if(diff > 0) {
                return SquadStatus.SUBSTITUTE;
            } else if(diff < -10) {
                return SquadStatus.RESERVE;
            } else {
                return SquadStatus.SUBSTITUTE;
            }
        } else {
            if(diff > -15) {
                return SquadStatus.HOT_PROSPECT;
            } else {
                return SquadStatus.YOUTH;
            }
        }
    }

    public static SquadStatus getPlayerSquadStatus(Player p) {
        return getPlayerSquadStatus(p.getClub(), p.getAbility(), p.getAge());
    }

    /**
     * Gives the base growth factor used by calculateAbilityChanges. Any position other than GK and
     * DF uses the MF/AT curve. Ages that match no band return -1.0 after the break: GK 34–37, and
     * DF and MF/AT 30–34.
     */
    private static double getAgeModifierForPosition(int age, String position) {
        switch (position) {
            case "GK":
                if(age < 22) {
                    return 1.1;
                } else if(age < 26) {
                    return 1.4;
                } else if(age < 30) {
                    return 0.8;
                } else if(age < 34) {
                    return -0.5;
                } else if(age >= 38){
                    return -5.0;
                }
                break;
            case "DF":
                if(age < 22) {
                    return 1.2;
                } else if(age < 26) {
                    return 1.4;
                } else if(age < 30) {
                    return 0.9;
                } else if(age >= 35) {
                    return age < 38 ? -4.0 : -6.0;
                }
                break;
            default:
            case "MF":
            case "AT":
                if(age < 24) {
                    return 1.3;
                } else if(age < 26) {
                    return 1.2;
                } else if(age < 30) {
                    return 0.9;
                } else if(age >= 35) {
                    return age < 38 ? -4.0 : -6.0;
                }
                break;
        }
        return -1.0;
    }

    /**
     * Free agents are worth 0. Otherwise the value is ability / 30 × 100000, multiplied by an
     * ability band, cut for age, rounded through Utility.roundUpNumber with step 1000, and scaled
     * by form / 70. Example: ability 60 gives 200000 × 9 = 1800000. Age 33 cuts this to 1200000,
     * and form 77 raises it to 1320000.
     */
    public static int getPlayerValue(Player p) {
        int playerValue;
        int ability = p.getAbility();
        int age = p.getAge();
        // Check if he's a free agent.
        if(p.isFreeAgent()) return 0;

        playerValue = (int)(ability / 30F * 100000);
        if(ability < 15) {
            playerValue = playerValue / 3;
        } else if(ability < 30) {
            playerValue = playerValue / 2;
        } else if(ability < 40) {
            playerValue = (int)(playerValue * 1.5);
        } else if(ability < 50) {
            playerValue = playerValue * 2;
        } else if(ability < 60) {
            playerValue = playerValue * 5;
        } else if(ability < 70) {
            playerValue = playerValue * 9;
        } else if(ability < 80) {
            playerValue = playerValue * 13;
        } else if(ability < 90) {
            playerValue = playerValue * 25;
        } else {
            playerValue = playerValue * 60;
        }
        // Make older players cheaper.
        if(age > 37) {
            playerValue = playerValue / 8;
        } else if(age > 35) {
            playerValue =  playerValue / 4;
        } else if(age > 32) {
            playerValue = (playerValue * 2/3);
        }
        // Round the value, then scale it by form
        playerValue = Utility.roundUpNumber(playerValue, 1000);
        if(p.getForm() > 0) {
            // The compound assignment multiplies by a double and truncates back to int. Form 70
            // leaves the value unchanged, and a form of 0 or less skips scaling.
            playerValue *= (p.getForm() / 70D);
        }
        return playerValue;
    }

    public static String getPlayerValueAsString(Player p) {
        return Utility.getIntAsCurrency(getPlayerValue(p));
    }

    /**
     * Known position codes map to localised names, and any other string is returned unchanged.
     */
    public static String getLocalisedStringForPosition(String position, Context context) {
        String localisedPos = position;
        switch (position) {
            case "GK":
                localisedPos = context.getString(R.string.position_gk);
                break;
            case "DF":
                localisedPos = context.getString(R.string.position_df);
                break;
            case "MF":
                localisedPos = context.getString(R.string.position_mf);
                break;
            case "AT":
                localisedPos = context.getString(R.string.position_at);
                break;
        }
        return localisedPos;
    }

    /**
     * Any unknown position code is drawn in black.
     */
    public static int getColorForPosition(String position, Context context) {
        int color;
        switch (position) {
            case "GK":
                color = context.getResources().getColor(R.color.position_gk);
                break;
            case "DF":
                color = context.getResources().getColor(R.color.position_df);
                break;
            case "MF":
                color = context.getResources().getColor(R.color.position_mf);
                break;
            case "AT":
                color = context.getResources().getColor(R.color.position_at);
                break;
            default:
                color = context.getResources().getColor(R.color.black);
                break;
        }
        return color;
    }

    public static boolean isPlayerGettingLoanListed(Player p) {
        switch (SquadStatus.String2SquadStatus(p.getSquadStatus())) {
            case YOUTH:
                return Utility.calculateIsTrue(25);
            case HOT_PROSPECT:
                return Utility.calculateIsTrue(25);
            case SUBSTITUTE:
                return false;
            case REGULAR:
                return false;
            case STAR_PLAYER:
                return false;
            case RESERVE:
                return Utility.calculateIsTrue(10);
            default:
                return false;
        }
    }

    /**
     * Compares the player's ability with the agent reputation read from the Realm plus 5. Example:
     * reputation 50 and ability 40 give -15, so the 'heard good things' line is shown. The lowest
     * band fills the agent's name into the agent_name placeholder through Phrase.
     */
    public static String getPlayerNegotiationDialog(Realm realm, Player p, Agent a, Context context) {
        int valueDiff = p.getAbility() - (AgentProcessor.getReputation(realm) + 5);
        if(valueDiff <= -20) {
            CharSequence phrase = Phrase.from(context, R.string.negotiation_cant_believe).put("agent_name", a.getName()).format();
            return phrase.toString();
        } else if(valueDiff <= 0) {
            return context.getString(R.string.negotiation_heard_good_things);
        } else if(valueDiff <= 15) {
            return context.getString(R.string.negotiation_interested_to_hear);
        } else {
            return context.getString(R.string.negotiation_not_sure);
        }
    }

    public static boolean hasPlayerPlayedForTheFirstTeam(Player p) {
        int valueToCheck = getPlayerPlayedForTheFirstTeamPercentage(p);
        return Utility.calculateIsTrue(valueToCheck);
    }

    /**
     * The result is the position-based chance scaled by a form factor: 120% above 75 form, 80%
     * below 60, and 100% in between. It can exceed 100, for example 90 × 120 / 100 = 108. Every
     * position other than GK, including DF, uses the MF/AT table.
     */
    public static int getPlayerPlayedForTheFirstTeamPercentage(Player p) {
        int playerRepPercentage = 100;
        int formModifierPercentage = 100;
        if(p.getForm() > 75) {
            formModifierPercentage = 120;
        } else if(p.getForm() < 60) {
            formModifierPercentage = 80;
        }
        int playerRatingDiff = p.getAbility() - p.getClub().getReputation();

        switch (p.getPosition()) {
            default:
            case "MF":
            case "AT":
                if (playerRatingDiff > 10) {
                    playerRepPercentage = 90;
                } else if (playerRatingDiff > 0) {
                    playerRepPercentage = 70;
                } else if (playerRatingDiff > -10) {
                    playerRepPercentage = 40;
                } else {
                    playerRepPercentage = 5;
                }
                break;
            case "GK":
                if (playerRatingDiff > 10) {
                    playerRepPercentage = 90;
                } else if (playerRatingDiff > 0) {
                    playerRepPercentage = 60;
                } else if (playerRatingDiff > -4) {
                    playerRepPercentage = 20;
                } else {
                    playerRepPercentage = 2;
                }
                break;
        }
        return (playerRepPercentage * formModifierPercentage) / 100;
    }

    /**
     * Three is the neutral length: 3 gives 100, 5 gives 120 and 1 gives 80. Each step changes the
     * result by 10.
     */
    public static int getNegotiationContractLengthModifier(int currentContractLengthSelected, int contractLength) {
        return ((currentContractLengthSelected - 3) * 10) + 100;
    }

    /**
     * The list holds one entry, so this line is always the one returned.
     */
    public static String getMinContractLengthRejectionDialog(Context context) {
        ArrayList<String> list = new ArrayList<>();
        list.add(context.getString(R.string.negotiation_length_rejection_1));
        return list.get(Utility.rand.nextInt(list.size()));
    }

    public static String getSponsorRejectionDialog(Context context) {
        ArrayList<String> list = new ArrayList<>();
        list.add(context.getString(R.string.negotiation_sponsorship_rejection_1));
        list.add(context.getString(R.string.negotiation_sponsorship_rejection_2));
        list.add(context.getString(R.string.negotiation_sponsorship_rejection_3));
        list.add(context.getString(R.string.negotiation_sponsorship_rejection_4));
        return list.get(Utility.rand.nextInt(list.size()));
    }

    public static String getWagesRejectionDialog(Context context) {
        ArrayList<String> list = new ArrayList<>();
        list.add(context.getString(R.string.negotiation_wage_rejection_1));
        list.add(context.getString(R.string.negotiation_wage_rejection_2));
        list.add(context.getString(R.string.negotiation_wage_rejection_3));
        list.add(context.getString(R.string.negotiation_wage_rejection_4));
        return list.get(Utility.rand.nextInt(list.size()));
    }

    /**
     * The weight works out to (age - 35) × 20. Age 37 gives 40 and age 40 gives 100.
     */
    public static boolean isPlayerGoingToRetire(Player p) {
        return Utility.calculateIsTrue((5 - (40 - p.getAge())) * 20);
    }

    /**
     * Loads one of five happiness icons into the view through Picasso. The bands are strictly
     * above 80, 60, 40 and 20, and everything else gets the very unhappy icon.
     */
    public static void setImageForHappiness(Context context, int happiness, ImageView iv) {
        if(happiness > 80) {
            Picasso.with(context).load(R.drawable.ic_veryhappy).into(iv);
        } else if(happiness > 60) {
            Picasso.with(context).load(R.drawable.ic_happy).into(iv);
        } else if(happiness > 40) {
            Picasso.with(context).load(R.drawable.ic_okhappy).into(iv);
        } else if(happiness > 20) {
            Picasso.with(context).load(R.drawable.ic_unhappy).into(iv);
        } else {
            Picasso.with(context).load(R.drawable.ic_veryunhappy).into(iv);
        }
    }

    /**
     * Returns STAR_PLAYER when the player is more than 15 above the club or has ability 95 or
     * more. Below that, a player with ability 90+ at a club of reputation 90 or less is also a
     * star. Example: reputation 85 and ability 92 give a diff of 7, so STAR_PLAYER; reputation 85
     * and ability 80 give REGULAR.
     */
    public static SquadStatus getNegotiationSquadStatus(Player p, Club c) {
        int ratingDiff = getPlayerClubRatingDiff(p, c);
        SquadStatus status = SquadStatus.STAR_PLAYER;
        if(ratingDiff <= 15 && p.getAbility() < 95) {
            if(c.getReputation() <= 90 && p.getAbility() >= 90) {
                status = SquadStatus.STAR_PLAYER;
            } else if(ratingDiff >= 0) {
                status = SquadStatus.REGULAR;
            } else {
                // Players under 20 who rate below the club become a hot prospect within 15 points
                // and youth otherwise. Older players become a substitute within 10 points and a
                // reserve otherwise.
                if(p.getAge() < 20) {
                    if(ratingDiff > -15) {
                        status = SquadStatus.HOT_PROSPECT;
                    } else {
                        status = SquadStatus.YOUTH;
                    }
                } else {
                    if(ratingDiff > -10) {
                        status = SquadStatus.SUBSTITUTE;
                    } else {
                        status = SquadStatus.RESERVE;
                    }
                }
            }
        }
        return status;
    }
}
