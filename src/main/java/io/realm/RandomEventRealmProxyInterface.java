/*
 * Declares realmGet$ and realmSet$ pairs for an event: the texts for the event body and two
 * buttons, a Type, a numeric Cost, HappinessModifier and ReputationModifier, a Success flag, and
 * links to one Club and one Player.
 */
package io.realm;

import model.Club;
import model.Player;

public interface RandomEventRealmProxyInterface {
    public String realmGet$BottomButtonDesc();
    public String realmGet$BottomButtonText();
    public Club realmGet$Club();
    public int realmGet$Cost();
    public int realmGet$HappinessModifier();
    /**
     * Player and Club are separate links, so according to these declarations an event may carry
     * either one, both, or neither.
     */
    public Player realmGet$Player();
    public int realmGet$ReputationModifier();
    public boolean realmGet$Success();
    public String realmGet$Text();
    public String realmGet$TopButtonDesc();
    public String realmGet$TopButtonText();
    public String realmGet$Type();
    public String realmGet$id();
    public void realmSet$BottomButtonDesc(String value);
    public void realmSet$BottomButtonText(String value);
    public void realmSet$Club(Club value);
    public void realmSet$Cost(int value);
    public void realmSet$HappinessModifier(int value);
    public void realmSet$Player(Player value);
    public void realmSet$ReputationModifier(int value);
    public void realmSet$Success(boolean value);
    public void realmSet$Text(String value);
    public void realmSet$TopButtonDesc(String value);
    public void realmSet$TopButtonText(String value);
    public void realmSet$Type(String value);
    public void realmSet$id(String value);
}
