/*
 * Creates and resolves player-related game events that are stored as RandomEvent objects in a
 * Realm. Each instance create method opens its own transaction on the shared Realm, builds the
 * text through a private builder from Android string resources and Phrase templates, fills in a
 * new RandomEvent and commits. The static handlePlayerEvent later applies the outcome of the
 * choice that was made, inside one transaction. For a rejected transfer or loan request it commits
 * part way through, creates a press follow-up event and then reopens the transaction. A caller
 * must not already hold an open transaction on the Realm when it calls a create method.
 */
package processors;

import android.content.Context;
import android.content.res.Resources;

import com.sellatec.R;
import com.squareup.phrase.Phrase;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.UUID;

import model.Agent;
import model.Club;
import model.GameState;
import model.Player;
import model.RandomEvent;
import model.TransferOffer;

import utilities.Utility;
import utilities.player.SquadStatus;

public class RandomEventProcessor {

    /**
     * Holds the body text and the two button labels for an event. The single-choice builders set
     * the bottom label to an empty string.
     */
    private class EventDesc
    {
        private final String Text;
        private final String TopButtonText;
        private final String BottomButtonText;

        public EventDesc(String text, String topButtonText, String bottomButtonText) {
            Text = text;
            TopButtonText = topButtonText;
            BottomButtonText = bottomButtonText;
        }
    }

    /**
     * Every instance create method begins and commits its own transaction on this Realm, so these
     * methods cannot be nested inside another open transaction.
     */
    private final Realm realm;

    public RandomEventProcessor(Realm r)
    {
        realm = r;
    }

    /**
     * Skips players on zero wages. The cost is the full wage plus a random extra of up to a
     * quarter of it. The happiness modifier of 20 is only used by handlePlayerEvent, which
     * subtracts it when the player is refused.
     */
    private void createPlayerBlackmailRandomEvent(Player player, Context context)
    {
        // The return comes before beginTransaction, so a skipped call leaves no transaction open.
        if (player.getWages() == 0) return;
        realm.beginTransaction();
        EventDesc eventDesc = this.getPlayerBlackmailEventDesc(player, context);
        RandomEvent event = realm.createObject(RandomEvent.class);
        event.setId(UUID.randomUUID().toString());
        event.setType("PLAYER_BLACKMAIL");
        event.setText(eventDesc.Text);
        event.setTopButtonText(eventDesc.TopButtonText);
        event.setBottomButtonText(eventDesc.BottomButtonText);
        event.setPlayer(player);
        // For wages 1000 the bound is nextInt(251), so the cost falls in 1000..1250. The +1 keeps
        // the bound positive for wages 1 to 3, where wages / 4 is 0 and the extra is always 0.
        int cost = Utility.rand.nextInt(player.getWages() / 4 + 1) + player.getWages();
        Phrase topText = Phrase.from(context, R.string.event_playerrequest_pay_desc).put("cost", Utility.getIntAsCurrency(cost));
        event.setTopButtonDesc(topText.format().toString());
        Phrase bottomText = Phrase.from(context, R.string.event_playerrequest_deny_desc).put("player_name", player.getName());
        event.setBottomButtonDesc(bottomText.format().toString());
        event.setCost(cost);
        event.setHappinessModifier(20);
        realm.commitTransaction();
    }

    /**
     * Also skipped once the gameweek is past the season length. The cost ranges from three
     * quarters of the wage up to the full wage. On acceptance handlePlayerEvent adds the modifier
     * of 10 to happiness and charges the cost. On refusal it subtracts the modifier.
     */
    private void createPlayerRequestRandomEvent(Player player, GameState gameState, Context context) {
        if (player.getWages() == 0) return;
        if (gameState.getGameweek() > gameState.getSeasonLength()) return;
        realm.beginTransaction();
        EventDesc eventDesc = this.getPlayerRequestEventDesc(context);
        RandomEvent event = realm.createObject(RandomEvent.class);
        event.setId(UUID.randomUUID().toString());
        event.setType("PLAYER_REQUEST");
        event.setText(eventDesc.Text);
        event.setTopButtonText(eventDesc.TopButtonText);
        event.setBottomButtonText(eventDesc.BottomButtonText);
        event.setPlayer(player);
        // The multiplication happens before the division. For wages 1000 the result is 750 +
        // nextInt(251), giving 750..1000. For wages 10 it is 30 / 4 = 7 plus nextInt(3), giving
        // 7..9.
        int cost = Utility.rand.nextInt(player.getWages() / 4 + 1) + player.getWages() * 3 / 4;
        Phrase topText = Phrase.from(context, R.string.event_playerrequest_confirm_desc).put("player_name", player.getName()).put("cost", Utility.getIntAsCurrency(cost));
        event.setTopButtonDesc(topText.format().toString());
        Phrase bottomText = Phrase.from(context, R.string.event_playerrequest_deny_desc).put("player_name", player.getName());
        event.setBottomButtonDesc(bottomText.format().toString());
        event.setCost(cost);
        event.setHappinessModifier(10);
        realm.commitTransaction();
    }

    /**
     * Picks one of fifteen fixed request texts with equal chance and pairs it with the yes and no
     * labels. No player name is filled in here.
     */
    private EventDesc getPlayerRequestEventDesc(Context context) {
        ArrayList<String> possibleEvents = new ArrayList<>();

        Resources res = context.getResources();
        String yesText = res.getString(R.string.yes);
        String noText = res.getString(R.string.no);

        possibleEvents.add(res.getString(R.string.event_player_request_1));
        possibleEvents.add(res.getString(R.string.event_player_request_2));
        possibleEvents.add(res.getString(R.string.event_player_request_3));
        possibleEvents.add(res.getString(R.string.event_player_request_4));
        possibleEvents.add(res.getString(R.string.event_player_request_5));
        possibleEvents.add(res.getString(R.string.event_player_request_6));
        possibleEvents.add(res.getString(R.string.event_player_request_7));
        possibleEvents.add(res.getString(R.string.event_player_request_8));
        possibleEvents.add(res.getString(R.string.event_player_request_9));
        possibleEvents.add(res.getString(R.string.event_player_request_10));
        possibleEvents.add(res.getString(R.string.event_player_request_11));
        possibleEvents.add(res.getString(R.string.event_player_request_12));
        possibleEvents.add(res.getString(R.string.event_player_request_13));
        possibleEvents.add(res.getString(R.string.event_player_request_14));
        possibleEvents.add(res.getString(R.string.event_player_request_15));

        // nextInt(15) returns an index from 0 to 14, so every text in the list can be chosen.
        String eventText = possibleEvents.get(Utility.rand.nextInt(possibleEvents.size()));
        return new EventDesc(eventText, yesText, noText);
    }

    /**
     * Collects resource ids instead of loaded strings, so only the chosen template is read and
     * formatted with the player's name.
     */
    private EventDesc getPlayerBlackmailEventDesc(Player player, Context context) {
        ArrayList<Integer> possibleEvents = new ArrayList<>();

        Resources res = context.getResources();
        String yesText = res.getString(R.string.event_player_blackmail_pay);
        String noText = res.getString(R.string.event_player_blackmail_ignore);

        possibleEvents.add(R.string.event_player_blackmail_1);
        possibleEvents.add(R.string.event_player_blackmail_2);
        possibleEvents.add(R.string.event_player_blackmail_3);
        possibleEvents.add(R.string.event_player_blackmail_4);
        possibleEvents.add(R.string.event_player_blackmail_5);
        possibleEvents.add(R.string.event_player_blackmail_6);
        possibleEvents.add(R.string.event_player_blackmail_7);
        possibleEvents.add(R.string.event_player_blackmail_8);
        possibleEvents.add(R.string.event_player_blackmail_9);
        possibleEvents.add(R.string.event_player_blackmail_10);

        // The chosen value is a string resource id, which Phrase.from takes directly.
        int eventTextIndex = possibleEvents.get(Utility.rand.nextInt(possibleEvents.size()));
        String eventText = Phrase.from(context, eventTextIndex).put("player_name", player.getName()).format().toString();
        return new EventDesc(eventText, yesText, noText);
    }

    /**
     * Needs a sponsor and a player who is not a free agent, because the text and event use the
     * player's club. The cost is the sponsor value. handlePlayerEvent credits it to the agent on
     * acceptance, so here the cost is income, not a charge.
     */
    private void createSponsorRequestEvent(Player player, Context context) {
        if(player.getSponsor() == null || player.isFreeAgent()) return;
        realm.beginTransaction();
        EventDesc eventDesc = this.getSponsorRequestDesc(player, context);
        RandomEvent event = realm.createObject(RandomEvent.class);
        event.setId(UUID.randomUUID().toString());
        event.setType("SPONSOR_REQUEST");
        event.setText(eventDesc.Text);
        event.setTopButtonText(eventDesc.TopButtonText);
        event.setBottomButtonText(eventDesc.BottomButtonText);
        event.setPlayer(player);
        // The club is stored so handlePlayerEvent can change its relationship. Acceptance lowers
        // it by the modifier of 20. Refusal raises it by 20 / 2 = 10.
        event.setClub(player.getClub());
        int cost = player.getSponsorValue();
        Phrase topText = Phrase.from(context, R.string.event_sponsorrequest_confirm_desc).put("cost", Utility.getIntAsCurrency(cost))
                .put("club_name", player.getClub().getName());
        event.setTopButtonDesc(topText.format().toString());
        Phrase bottomText = Phrase.from(context, R.string.event_sponsorrequest_reject_desc).put("club_name", player.getClub().getName());
        event.setBottomButtonDesc(bottomText.format().toString());
        event.setCost(cost);
        event.setHappinessModifier(20);
        realm.commitTransaction();
    }

    private EventDesc getSponsorRequestDesc(Player player, Context context){
        Resources res = context.getResources();
        String yesText = res.getString(R.string.yes);
        String noText = res.getString(R.string.no);
        String eventText = Phrase.from(context, R.string.event_sponsorrequest_desc).put("player_name", player.getName()).format().toString();
        return new EventDesc(eventText, yesText, noText);
    }

    /**
     * Returns the base press success value for a transfer request, chosen by squad status. Any
     * status not matched keeps the default of 15. createTransferListRequestEvent scales this value
     * by the club relationship.
     */
    public static int getGoToPressTransferChance(Player player){
        int notReportedChance = 15;
        switch (SquadStatus.String2SquadStatus(player.getSquadStatus())) {
            case YOUTH:
                notReportedChance = 33;
                break;
            case HOT_PROSPECT:
                notReportedChance = 25;
                break;
            case RESERVE:
                // A reserve in form above 80 gets 28, and otherwise gets 45. So a reserve in
                // poorer form gets the higher value.
                notReportedChance = player.getForm() > 80 ? 28 : 45;
                break;
            case SUBSTITUTE:
                notReportedChance = player.getForm() > 70 ? 27 : 29;
                break;
            case REGULAR:
                notReportedChance = 24;
                break;
            case STAR_PLAYER:
                notReportedChance = 10;
                break;
        }
        return notReportedChance;
    }

    /**
     * Loan version of the press value. HOT_PROSPECT and REGULAR break without assigning, so they
     * keep the default of 14, like any status that is not matched.
     */
    public static int getGoToPressLoanChance(Player player){
        int notReportedChance = 14;
        switch (SquadStatus.String2SquadStatus(player.getSquadStatus())) {
            case YOUTH:
                notReportedChance = 24;
                break;
            case HOT_PROSPECT:
                break;
            case RESERVE:
                notReportedChance = player.getForm() > 80 ? 18 : 28;
                break;
            case SUBSTITUTE:
                notReportedChance = player.getForm() > 70 ? 15 : 20;
                break;
            case REGULAR:
                break;
            case STAR_PLAYER:
                notReportedChance = 6;
                break;
        }
        return notReportedChance;
    }

    /**
     * Decides at creation time whether the club agrees to transfer-list the player, using one
     * Utility.calculateIsTrue draw with an argument that depends on status. Star players are never
     * listed. Reserves and substitutes are only considered at form 80 or below, and regulars at 70
     * or below. Otherwise they stay false.
     */
    public static boolean getTransferListDecision(Player player){
        boolean doList = false;
        switch (SquadStatus.String2SquadStatus(player.getSquadStatus())) {
            case YOUTH:
                doList = Utility.calculateIsTrue(8);
                break;
            case HOT_PROSPECT:
                doList = Utility.calculateIsTrue(2);
                break;
            case RESERVE:
                if(player.getForm() <= 80) doList = Utility.calculateIsTrue(35);
                break;
            case SUBSTITUTE:
                if(player.getForm() <= 80) doList = Utility.calculateIsTrue(25);
                break;
            case REGULAR:
                if(player.getForm() <= 70) doList = Utility.calculateIsTrue(15);
                break;
            case STAR_PLAYER:
                break;
            // Only statuses outside the six named cases reach this draw with argument 10.
            default:
                doList = Utility.calculateIsTrue(10);
                break;
        }
        return doList;
    }

    /**
     * Loan counterpart. Regulars and star players are never loan-listed. Reserves are only
     * considered at form 80 or below, and substitutes at 70 or below.
     */
    public static boolean getLoanListDecision(Player player){
        boolean doList = false;
        switch(SquadStatus.String2SquadStatus(player.getSquadStatus())){
            case YOUTH:
                doList = Utility.calculateIsTrue(40);
                break;
            case HOT_PROSPECT:
                doList = Utility.calculateIsTrue(35);
                break;
            case RESERVE:
                if(player.getForm() <= 80) doList = Utility.calculateIsTrue(30);
                break;
            case SUBSTITUTE:
                if(player.getForm() <= 70) doList = Utility.calculateIsTrue(15);
                break;
            case REGULAR:
                break;
            case STAR_PLAYER:
                break;
            default:
                doList = Utility.calculateIsTrue(10);
                break;
        }
        return doList;
    }

    /**
     * An agreed listing gets only the OK label, with an empty second label. A refused listing gets
     * a second button to go to the press, which handlePlayerEvent treats as not accepted.
     */
    private EventDesc getTransferRequestDesc(boolean listed, Player player, Context context){
        Resources res = context.getResources();
        String yesText = res.getString(R.string.ok);
        String noText;
        String eventText;

        if(listed){
            noText = "";
            eventText = Phrase.from(context, R.string.event_transfer_request_accepted).put("player_name", player.getName()).format().toString();
        }else{
            noText = res.getString(R.string.go_to_press);
            eventText = Phrase.from(context, R.string.event_transfer_request_rejected).put("player_name", player.getName()).format().toString();
        }

        return new EventDesc(eventText, yesText, noText);
    }

    /**
     * Same split as the transfer version, but with the loan request texts.
     */
    private EventDesc getLoanRequestDesc(boolean listed, Player player, Context context){
        Resources res = context.getResources();
        String yesText = res.getString(R.string.ok);
        String noText;
        String eventText;

        if(listed){
            noText = "";
            eventText = Phrase.from(context, R.string.event_loan_request_accepted).put("player_name", player.getName()).format().toString();
        }else{
            noText = res.getString(R.string.go_to_press);
            eventText = Phrase.from(context, R.string.event_loan_request_rejected).put("player_name", player.getName()).format().toString();
        }

        return new EventDesc(eventText, yesText, noText);
    }

    /**
     * Fixed text with a single OK label and an empty second label.
     */
    private EventDesc getPlayerLeavesDesc(Context context){
        Resources res = context.getResources();
        String yesText = res.getString(R.string.ok);
        String noText = "";
        String eventText = res.getString(R.string.event_player_firing_agent);

        return new EventDesc(eventText, yesText, noText);
    }


    /**
     * Applies the chosen outcome to the player, agent and clubs, based on the event type. It
     * returns without a transaction if the event was already deleted from the Realm or has no
     * player. All branches share the transaction that is committed at the end.
     */
    public static void handlePlayerEvent(Realm realm, RandomEvent event, boolean accepted, Context context){
        if(!event.isValid()) return;
        Player player = event.getPlayer();
        if(player == null) return;
        realm.beginTransaction();
        switch (event.getType()){
            case "PLAYER_REQUEST": {
                // Uses the first Agent in the Realm as the account that pays or receives the cost.
                Agent agent = realm.where(Agent.class).findFirst();
                if (accepted) {
                    // Acceptance raises happiness, passed through Utility.restrictRange, and
                    // charges the agent. Refusal lowers happiness by the same modifier.
                    player.setHappiness(Utility.restrictRange(player.getHappiness() + event.getHappinessModifier()));
                    agent.setMoney(agent.getMoney() - event.getCost());
                } else {
                    player.setHappiness(player.getHappiness() - event.getHappinessModifier());
                }
                break;
            }
            case "PLAYER_BLACKMAIL": {
                Agent agent = realm.where(Agent.class).findFirst();
                if (accepted)
                {
                    // Paying only deducts the cost and leaves happiness unchanged. Refusing lowers
                    // happiness by the 20 set at creation.
                    agent.setMoney(agent.getMoney() - event.getCost());
                } else {
                    player.setHappiness(player.getHappiness() - event.getHappinessModifier());
                }
                break;
            }
            case "SPONSOR_REQUEST": {
                Agent agent = realm.where(Agent.class).findFirst();
                if (accepted)
                {
                    // The sponsor value is added to the agent's money, while the club relationship
                    // drops by 20. Refusing instead raises the relationship by 10.
                    agent.setMoney(agent.getMoney() + event.getCost());
                    if(event.getClub() != null) event.getClub().setRelationship(Utility.restrictRange(event.getClub().getRelationship() - event.getHappinessModifier()));
                } else {
                    if(event.getClub() != null) event.getClub().setRelationship(Utility.restrictRange(event.getClub().getRelationship() + event.getHappinessModifier() / 2));
                }
                break;
            }
            case "TRANSFER_REQUEST":
                // success holds the club's decision drawn at creation. The relationship changes by
                // +5 or -10 whether or not the event is accepted.
                if(event.isSuccess()){
                    player.setTransferListed(true);
                    player.getClub().setRelationship(Utility.restrictRange(player.getClub().getRelationship() + 5));
                }
                else player.getClub().setRelationship(Utility.restrictRange(player.getClub().getRelationship() - 10));

                // Going to the press: the relationship change above is saved by the early commit.
                // The stored chance is passed on to roll the follow-up event. After reopening, the
                // relationship drops by a further 40.
                if(!accepted) {
                    realm.commitTransaction(); // Close this transaction, otherwise there is a transaction within a transaction.
                    RandomEventProcessor p = new RandomEventProcessor(realm);
                    p.createGoToPressForTransferRequestEvent(player, event.getHappinessModifier(), context);
                    realm.beginTransaction();
                    player.getClub().setRelationship(Utility.restrictRange(player.getClub().getRelationship() - 40));
                }else{
                    // The request flag is cleared only here. On the press path it stays set until
                    // GO_TO_PRESS_TRANSFER is handled.
                    player.setTransferListRequested(false);
                }
                break;
            case "GO_TO_PRESS_TRANSFER":
                // The outcome was already rolled when the press event was created. This only
                // applies it and clears the pending request either way.
                if(event.isSuccess()) player.setTransferListed(true);
                player.setTransferListRequested(false);
                break;
            case "LOAN_REQUEST":
                // Same flow as TRANSFER_REQUEST, but a refused loan listing costs 5 relationship
                // instead of 10.
                if(event.isSuccess()) {
                    player.setLoanListed(true);
                    player.getClub().setRelationship(Utility.restrictRange(player.getClub().getRelationship() + 5));
                }
                else player.getClub().setRelationship(Utility.restrictRange(player.getClub().getRelationship() - 5));

                if(!accepted){
                    realm.commitTransaction(); // Close this transaction, otherwise there is a transaction within a transaction.
                    RandomEventProcessor p = new RandomEventProcessor(realm);
                    p.createGoToPressForLoanRequestEvent(player, event.getHappinessModifier(), context);
                    realm.beginTransaction();
                    player.getClub().setRelationship(Utility.restrictRange(player.getClub().getRelationship() - 40));
                }
                else player.setLoanListRequested(false);
                break;
            case "GO_TO_PRESS_LOAN":
                // Applies the loan press outcome rolled at creation and clears the loan request
                // flag either way.
                if(event.isSuccess()) player.setLoanListed(true);
                player.setLoanListRequested(false);
                break;

            case "PLAYER_LEAVES":
                if(player != null) {
                    // Delete this player's events before deleting the player, because the query
                    // matches on the player's id. The list includes the event being handled, so it
                    // is invalid afterwards. A repeat call returns early at the isValid check.
                    RealmResults<RandomEvent> randomEventList = realm.where(RandomEvent.class).equalTo("Player.id", player.getId()).findAll();
                    randomEventList.deleteAllFromRealm();
                    player.deleteFromRealm();
                }
                break;
            case "TRANSFER_RUMOUR":
            {
                // event.getClub() is the club behind the rumour, set by createTransferRumourEvent.
                // The player's own club is read from the player.
                Club newClub = event.getClub();
                if(player != null && newClub != null) {
                    if(accepted){
                        // Acceptance moves 5 relationship points toward the rumoured club and away
                        // from the current club.
                        newClub.setRelationship(Utility.restrictRange(newClub.getRelationship() + 5));
                        player.getClub().setRelationship(Utility.restrictRange(player.getClub().getRelationship() - 5));
                    }else{
                        // The offers are copied into a plain list first. Deleting a Realm object
                        // also removes it from every RealmList that holds it, which would change
                        // player.getOffers() during the loop.
                        ArrayList<TransferOffer> offers = new ArrayList<>();
                        offers.addAll(player.getOffers());
                        for (TransferOffer o : offers){
                            // Offers are matched by club name, so every offer from a club with the
                            // same name is removed.
                            if(o.getClub().getName().equals(newClub.getName())) o.deleteFromRealm();
                        }
                        newClub.setRelationship(Utility.restrictRange(newClub.getRelationship() - 5));
                        player.getClub().setRelationship(Utility.restrictRange(player.getClub().getRelationship() + 5));
                    }
                }
                break;
            }
            // On a successful renewal, adds a new offer from the club returned by
            // getPlayersRealClub, unless an offer from a club with that name already exists. The
            // renew-request flag is cleared in every case.
            case "RENEWAL_REQUEST": {
                if(event.getPlayer() != null){
                    if(event.isSuccess()){
                        RealmList<TransferOffer> offers = player.getOffers();
                        boolean offerExists = false;
                        Club oldClub = ClubProcessor.getPlayersRealClub(player);
                        for(TransferOffer offer : offers) if(offer.getClub().getName().equals(oldClub.getName())){
                            offerExists = true;
                            break;
                        }
                        if(!offerExists){
                            String oldId = UUID.randomUUID().toString();
                            TransferOffer offer = realm.createObject(TransferOffer.class);
                            offer.setId(oldId);
                            offer.setLoan(false);
                            offer.setValue(-2);
                            // nextInt(3) gives an expiry of 0, 1 or 2.
                            offer.setExpires(Utility.rand.nextInt(3));
                            // Integer division: a relationship of 47 gives 47 / 10 + 1 = 5
                            // retries.
                            offer.setRetries(oldClub.getRelationship() / 10 + 1);
                            offer.setClub(oldClub);
                            offer.setInitialWage(ClubProcessor.getRenewalWages(player));
                            offer.setThresholdPercentage(10);
                            // The agent fee is based on one tenth of the player's value, as
                            // computed by PlayerProcessor.
                            offer.setInitialFee(AgentProcessor.getAgentFeeValue(oldClub, PlayerProcessor.getPlayerValue(player) / 10));

                            // Inserted at index 0, so the renewal offer comes first in the
                            // player's offer list.
                            player.getOffers().add(0, offer); // Add the offer
                            player.setRenewRequested(false);
                        }
                    }
                    player.setRenewRequested(false);
                }
                break;
            }
            default:
                break;
        }
        // Commits every branch, including the deletions made by PLAYER_LEAVES.
        realm.commitTransaction();
    }

    /**
     * Rolls 0..99. Values 0..39 (40%) try a player request, 40..79 (40%) try blackmail, and 80..99
     * (20%) try a sponsor request. Each of these can return early on its own checks, so a call may
     * create no event.
     */
    public void createEvent(Player player, GameState gameState, Context context){
        int i = Utility.rand.nextInt(100);
        if (i < 40) {
            createPlayerRequestRandomEvent(player, gameState, context);
        }
        else if(i < 80){
            createPlayerBlackmailRandomEvent(player, context);
        }
        else{
            createSponsorRequestEvent(player, context);
        }
    }

    /**
     * The outcome is rolled now with the accomplishment chance carried over from the LOAN_REQUEST
     * event and stored as success. handlePlayerEvent applies it later. The event has only an OK
     * label and empty button descriptions.
     */
    public void createGoToPressForLoanRequestEvent(Player player, int accomplishmentChance, Context context){
        realm.beginTransaction();
        boolean accomplished = Utility.calculateIsTrue(accomplishmentChance);
        EventDesc eventDesc = this.getGoToPressLoanDesc(accomplished, player, context);

        RandomEvent event = realm.createObject(RandomEvent.class);
        event.setId(UUID.randomUUID().toString());
        event.setType("GO_TO_PRESS_LOAN");
        event.setText(eventDesc.Text);
        event.setTopButtonText(eventDesc.TopButtonText);
        event.setBottomButtonText(eventDesc.BottomButtonText);
        event.setPlayer(player);
        event.setClub(player.getClub());
        event.setSuccess(accomplished);
        event.setTopButtonDesc("");
        event.setBottomButtonDesc("");

        realm.commitTransaction();
    }

    /**
     * Chooses the accepted or rejected loan press text from the outcome that was already rolled.
     */
    private EventDesc getGoToPressLoanDesc(boolean listed, Player player, Context context){
        Resources res = context.getResources();
        String yesText = res.getString(R.string.ok);
        String noText = "";
        String eventText;

        if(listed){
            eventText = Phrase.from(context, R.string.event_gotopress_loan_accepted).put("player_name", player.getName()).format().toString();
        }else{
            eventText = Phrase.from(context, R.string.event_gotopress_loan_rejected).put("player_name", player.getName()).format().toString();
        }

        return new EventDesc(eventText, yesText, noText);
    }

    /**
     * Transfer counterpart of the loan press event. It is called from handlePlayerEvent after that
     * method has committed its own transaction.
     */
    public void createGoToPressForTransferRequestEvent(Player player, int accomplishmentChance, Context context){
        realm.beginTransaction();
        boolean accomplished = Utility.calculateIsTrue(accomplishmentChance);
        EventDesc eventDesc = this.getGoToPressTransferDesc(accomplished, player, context);

        RandomEvent event = realm.createObject(RandomEvent.class);
        event.setId(UUID.randomUUID().toString());
        event.setType("GO_TO_PRESS_TRANSFER");
        event.setText(eventDesc.Text);
        event.setTopButtonText(eventDesc.TopButtonText);
        event.setBottomButtonText(eventDesc.BottomButtonText);
        event.setPlayer(player);
        event.setClub(player.getClub());
        event.setSuccess(accomplished);
        event.setTopButtonDesc("");
        event.setBottomButtonDesc("");

        realm.commitTransaction();
    }

    /**
     * Chooses the accepted or rejected transfer press text from the outcome that was already
     * rolled.
     */
    private EventDesc getGoToPressTransferDesc(boolean listed, Player player, Context context){
        Resources res = context.getResources();
        String yesText = res.getString(R.string.ok);
        String noText = "";
        String eventText;

        if(listed){
            eventText = Phrase.from(context, R.string.event_gotopress_transfer_accepted).put("player_name", player.getName()).format().toString();
        }else{
            eventText = Phrase.from(context, R.string.event_gotopress_transfer_rejected).put("player_name", player.getName()).format().toString();
        }

        return new EventDesc(eventText, yesText, noText);
    }

    /**
     * Skips zero-wage players. It works out the press chance, draws the club's listing decision,
     * and stores both on the event. The decision goes in success. The chance goes in the happiness
     * modifier and is shown in the bottom button description.
     */
    public void createTransferListRequestEvent(Player player, Context context){
        if(player.getWages() == 0) return;
        realm.beginTransaction();

        int notReportedChance = getGoToPressTransferChance(player);
        // Base value times (relationship + 1) / 100, using integer maths. A substitute in form 75
        // gets base 27. With relationship 59 that is 27 * 60 / 100 = 16.
        int accomplishmentChance = notReportedChance * (player.getClub().getRelationship() + 1) / 100;
        // A low relationship can round down to 0, for example 15 * 1 / 100. In that case a random
        // value from 1 to 5 is used instead.
        if(accomplishmentChance < 1) accomplishmentChance = Utility.rand.nextInt(5) + 1;
        boolean listed = getTransferListDecision(player);
        EventDesc eventDesc = this.getTransferRequestDesc(listed, player, context);

        RandomEvent event = realm.createObject(RandomEvent.class);
        event.setId(UUID.randomUUID().toString());
        event.setType("TRANSFER_REQUEST");
        event.setText(eventDesc.Text);
        event.setTopButtonText(eventDesc.TopButtonText);
        event.setBottomButtonText(eventDesc.BottomButtonText);
        event.setPlayer(player);
        event.setClub(player.getClub());
        event.setSuccess(listed);
        // The happiness modifier field is reused to carry the press chance. handlePlayerEvent
        // passes it on to createGoToPressForTransferRequestEvent.
        event.setHappinessModifier(accomplishmentChance);
        event.setTopButtonDesc("");
        Phrase bottomText = Phrase.from(context, R.string.go_to_press_desc).put("success_chance", Integer.toString(accomplishmentChance)).put("club_name", player.getClub().getName());
        event.setBottomButtonDesc(bottomText.format().toString());

        realm.commitTransaction();
    }

    /**
     * Loan counterpart of createTransferListRequestEvent. It uses getGoToPressLoanChance and
     * getLoanListDecision with the same scaling and the same 1..5 fallback.
     */
    public void createLoanListRequestEvent(Player player, Context context){
        if(player.getWages() == 0) return;
        realm.beginTransaction();

        int notReportedChance = getGoToPressLoanChance(player);
        int accomplishmentChance = notReportedChance * (player.getClub().getRelationship() + 1) / 100;
        if(accomplishmentChance < 1) accomplishmentChance = Utility.rand.nextInt(5) + 1;
        boolean listed = getLoanListDecision(player);
        EventDesc eventDesc = this.getLoanRequestDesc(listed, player, context);

        RandomEvent event = realm.createObject(RandomEvent.class);
        event.setId(UUID.randomUUID().toString());
        event.setType("LOAN_REQUEST");
        event.setText(eventDesc.Text);
        event.setTopButtonText(eventDesc.TopButtonText);
        event.setBottomButtonText(eventDesc.BottomButtonText);
        event.setPlayer(player);
        event.setClub(player.getClub());
        event.setSuccess(listed);
        event.setHappinessModifier(accomplishmentChance);
        event.setTopButtonDesc("");
        Phrase bottomText = Phrase.from(context, R.string.go_to_press_desc).put("success_chance", Integer.toString(accomplishmentChance)).put("club_name", player.getClub().getName());
        event.setBottomButtonDesc(bottomText.format().toString());

        realm.commitTransaction();
    }

    /**
     * Creates a single-choice event with no club. When handlePlayerEvent handles it, the player
     * and all of that player's events are deleted.
     */
    public void createPlayerLeavesEvent(Player player, Context context){
        realm.beginTransaction();
        EventDesc eventDesc = this.getPlayerLeavesDesc(context);

        RandomEvent event = realm.createObject(RandomEvent.class);
        event.setId(UUID.randomUUID().toString());
        event.setType("PLAYER_LEAVES");
        event.setText(eventDesc.Text);
        event.setTopButtonText(eventDesc.TopButtonText);
        event.setBottomButtonText(eventDesc.BottomButtonText);
        event.setPlayer(player);
        event.setTopButtonDesc("");
        event.setBottomButtonDesc("");

        realm.commitTransaction();
    }

    /**
     * club is the interested club and is stored on the event. The top description names both that
     * club and the player's current club, so the player must belong to a club.
     */
    public void createTransferRumourEvent(Player player, Club club, Context context){
        realm.beginTransaction();
        EventDesc eventDesc = this.getTransferRumourEvent(club, player, context);

        RandomEvent event = realm.createObject(RandomEvent.class);
        event.setId(UUID.randomUUID().toString());
        event.setType("TRANSFER_RUMOUR");
        event.setText(eventDesc.Text);
        event.setTopButtonText(eventDesc.TopButtonText);
        Phrase topText = Phrase.from(context, R.string.event_transferrumour_confirm_desc).put("offer_club_name", club.getName())
                .put("player_club_name", player.getClub().getName());
        event.setTopButtonDesc(topText.format().toString());
        event.setBottomButtonText(eventDesc.BottomButtonText);
        Phrase bottomText = Phrase.from(context, R.string.event_transferrumour_deny_desc)
                .put("offer_club_name", club.getName());
        event.setBottomButtonDesc(bottomText.format().toString());
        event.setPlayer(player);
        event.setClub(club);

        realm.commitTransaction();
    }

    /**
     * Fills the rumour text with the interested club's name and the player's name, using yes and
     * no labels.
     */
    private EventDesc getTransferRumourEvent(Club club, Player player, Context context){
        Resources res = context.getResources();
        String yesText = res.getString(R.string.yes);
        String noText = res.getString(R.string.no);
        String eventText = Phrase.from(context, R.string.event_transferrumour).put("club_name", club.getName())
                .put("player_name", player.getName()).format().toString();
        return new EventDesc(eventText, yesText, noText);
    }

    /**
     * The club's renewal decision is made now, inside the open transaction, using the first
     * GameState in the Realm. Its reason becomes the text and willRenew becomes success. The event
     * has only an OK label. handlePlayerEvent creates the renewal offer from the stored success
     * value.
     */
    public void createRequestRenewalEvent(Player player, Context context) {
        realm.beginTransaction();
        RandomEvent event = realm.createObject(RandomEvent.class);
        event.setId(UUID.randomUUID().toString());
        event.setType("RENEWAL_REQUEST");
        ClubProcessor.Renewal renewal = ClubProcessor.getClubRenewalDecision(player, realm.where(GameState.class).findFirst(), context);
        event.setText(renewal.Reason);
        event.setTopButtonText(context.getString(R.string.ok));
        event.setBottomButtonText("");
        event.setTopButtonDesc("");
        event.setBottomButtonDesc("");
        event.setClub(ClubProcessor.getPlayersRealClub(player));
        event.setPlayer(player);
        event.setSuccess(renewal.willRenew);
        realm.commitTransaction();
    }
}
