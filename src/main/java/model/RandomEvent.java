/*
 * Holds one event record persisted with Realm. It links to a Player and a Club and stores integer
 * cost and modifier values, a success flag, the event text with a label and description for each
 * of two buttons, and an id and type string. Every public getter and setter forwards to the
 * matching realmGet$ or realmSet$ method of the proxy interface instead of touching the field. A
 * Realm proxy that overrides those methods therefore reads and writes the database, while a plain
 * unmanaged instance uses the fields. The class does no validation or computation, so any rules
 * about these values belong to its callers.
 */
package model;

import io.realm.RandomEventRealmProxyInterface;
import io.realm.RealmObject;

public class RandomEvent extends RealmObject implements RandomEventRealmProxyInterface {

    /**
     * Player and Club are Realm links. When the object they point to is deleted from Realm,
     * reading the link on a managed event gives null, so callers should check before use.
     */
    private Player Player;
    private Club Club;
    /**
     * On a new unmanaged instance the numeric fields start at 0 and Success at false. The setters
     * accept any int, including negatives, with no clamping.
     */
    private int Cost;
    private int ReputationModifier;

    private boolean Success;
    private int  HappinessModifier;
    /**
     * Text and the four button strings stay null until set, and no setter checks for null or empty
     * values.
     */
    private String Text;
    private String TopButtonText;
    private String BottomButtonText;

    private String TopButtonDesc;
    private String BottomButtonDesc;

    /**
     * id has no primary key annotation, so nothing in this class stops two events sharing an id;
     * uniqueness depends on the code that assigns it.
     */
    private String id;
    private String Type;


    /**
     * On a managed event, every setter here must run inside a Realm write transaction, because it
     * reaches the database through the proxy override.
     */
    public String getType() {
        return realmGet$Type();
    }

    public void setType(String type) {
        realmSet$Type(type);
    }

    public Player getPlayer() {
        return realmGet$Player();
    }

    public void setPlayer(Player player) {
        realmSet$Player(player);
    }

    public Club getClub() {
        return realmGet$Club();
    }

    public void setClub(Club club) {
        realmSet$Club(club);
    }

    public int getCost() {
        return realmGet$Cost();
    }

    public void setCost(int cost) {
        realmSet$Cost(cost);
    }

    public int getReputationModifier() {
        return realmGet$ReputationModifier();
    }

    public void setReputationModifier(int reputationModifier) {
        realmSet$ReputationModifier(reputationModifier);
    }

    public boolean isSuccess() {
        return realmGet$Success();
    }

    public void setSuccess(boolean success) {
        realmSet$Success(success);
    }

    public int getHappinessModifier() {
        return realmGet$HappinessModifier();
    }

    public void setHappinessModifier(int happinessModifier) {
        realmSet$HappinessModifier(happinessModifier);
    }

    public String getText() {
        return realmGet$Text();
    }

    public void setText(String text) {
        realmSet$Text(text);
    }

    public String getTopButtonText() {
        return realmGet$TopButtonText();
    }

    public void setTopButtonText(String topButtonText) {
        realmSet$TopButtonText(topButtonText);
    }

    public String getBottomButtonText() {
        return realmGet$BottomButtonText();
    }

    public void setBottomButtonText(String bottomButtonText) {
        realmSet$BottomButtonText(bottomButtonText);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getTopButtonDesc() {
        return realmGet$TopButtonDesc();
    }

    public void setTopButtonDesc(String topButtonDesc) {
        realmSet$TopButtonDesc(topButtonDesc);
    }

    public String getBottomButtonDesc() {
        return realmGet$BottomButtonDesc();
    }

    public void setBottomButtonDesc(String bottomButtonDesc) {
        realmSet$BottomButtonDesc(bottomButtonDesc);
    }

    /**
     * Each accessor pair reads or writes the one field with the same name. That field name is also
     * the stored column name, so renaming a field means renaming both accessors and migrating the
     * schema.
     */
    @Override
    public String realmGet$BottomButtonDesc() {
        return BottomButtonDesc;
    }

    @Override
    public String realmGet$BottomButtonText() {
        return BottomButtonText;
    }

    @Override
    public Club realmGet$Club() {
        return Club;
    }

    @Override
    public int realmGet$Cost() {
        return Cost;
    }

    @Override
    public int realmGet$HappinessModifier() {
        return HappinessModifier;
    }

    @Override
    public Player realmGet$Player() {
        return Player;
    }

    @Override
    public int realmGet$ReputationModifier() {
        return ReputationModifier;
    }

    @Override
    public boolean realmGet$Success() {
        return Success;
    }

    @Override
    public String realmGet$Text() {
        return Text;
    }

    @Override
    public String realmGet$TopButtonDesc() {
        return TopButtonDesc;
    }

    @Override
    public String realmGet$TopButtonText() {
        return TopButtonText;
    }

    @Override
    public String realmGet$Type() {
        return Type;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$BottomButtonDesc(String bottomButtonDesc) {
        BottomButtonDesc = bottomButtonDesc;
    }

    @Override
    public void realmSet$BottomButtonText(String bottomButtonText) {
        BottomButtonText = bottomButtonText;
    }

    @Override
    public void realmSet$Club(Club club) {
        Club = club;
    }

    @Override
    public void realmSet$Cost(int cost) {
        Cost = cost;
    }

    @Override
    public void realmSet$HappinessModifier(int happinessModifier) {
        HappinessModifier = happinessModifier;
    }

    @Override
    public void realmSet$Player(Player player) {
        Player = player;
    }

    @Override
    public void realmSet$ReputationModifier(int reputationModifier) {
        ReputationModifier = reputationModifier;
    }

    @Override
    public void realmSet$Success(boolean success) {
        Success = success;
    }

    @Override
    public void realmSet$Text(String text) {
        Text = text;
    }

    @Override
    public void realmSet$TopButtonDesc(String topButtonDesc) {
        TopButtonDesc = topButtonDesc;
    }

    @Override
    public void realmSet$TopButtonText(String topButtonText) {
        TopButtonText = topButtonText;
    }

    @Override
    public void realmSet$Type(String type) {
        Type = type;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }
}
