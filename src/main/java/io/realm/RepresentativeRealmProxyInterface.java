/*
 * Declares realmGet$ and realmSet$ pairs for a representative: a String id, a name, three image
 * names, an int Ability and Wages, a Hired flag and a WeeksHired count. Region links to a
 * representative through AssignedRep.
 */
package io.realm;

public interface RepresentativeRealmProxyInterface {
    public int realmGet$Ability();
    public String realmGet$BodyImage();
    public String realmGet$FeaturesImage();
    public String realmGet$HairImage();
    public boolean realmGet$Hired();
    public String realmGet$Name();
    public int realmGet$Wages();
    public int realmGet$WeeksHired();
    public String realmGet$id();
    public void realmSet$Ability(int value);
    public void realmSet$BodyImage(String value);
    public void realmSet$FeaturesImage(String value);
    public void realmSet$HairImage(String value);
    public void realmSet$Hired(boolean value);
    public void realmSet$Name(String value);
    public void realmSet$Wages(int value);
    public void realmSet$WeeksHired(int value);
    public void realmSet$id(String value);
}
