/*
 * Stores one representative in Realm. It holds a name, three image strings, ability and wage
 * integers, a hired flag with a count of weeks hired, and an id. Each public getter and setter
 * calls the matching realmGet$ or realmSet$ proxy method, so managed instances go to the database
 * and unmanaged ones use these fields directly. Nothing here ties Hired to WeeksHired, so callers
 * keep the two consistent.
 */
package model;

import io.realm.RealmObject;
import io.realm.RepresentativeRealmProxyInterface;

// This class contains all the information required to display a rep on screen.
public class Representative extends RealmObject implements RepresentativeRealmProxyInterface {

    private String Name;
    /**
     * The three image fields hold strings only. This class never loads or checks them, and each is
     * null until set.
     */
    private String HairImage;
    private String BodyImage;
    private String FeaturesImage;
    private int Ability;
    private int Wages;
    /**
     * Hired and WeeksHired are set independently. setHired(false) leaves WeeksHired unchanged, so
     * code that ends a hire has to reset the count itself.
     */
    private boolean Hired;
    private int WeeksHired;

    /**
     * id is a plain string with no primary key annotation, so uniqueness depends on the code that
     * assigns it.
     */
    private String id;

    public int getAbility() {
        return realmGet$Ability();
    }

    public void setAbility(int ability) {
        realmSet$Ability(ability);
    }

    public String getBodyImage() {
        return realmGet$BodyImage();
    }

    public void setBodyImage(String bodyImage) {
        realmSet$BodyImage(bodyImage);
    }

    public String getFeaturesImage() {
        return realmGet$FeaturesImage();
    }

    public void setFeaturesImage(String featuresImage) {
        realmSet$FeaturesImage(featuresImage);
    }

    public String getHairImage() {
        return realmGet$HairImage();
    }

    public void setHairImage(String hairImage) {
        realmSet$HairImage(hairImage);
    }

    public boolean isHired() {
        return realmGet$Hired();
    }

    public void setHired(boolean hired) {
        realmSet$Hired(hired);
    }

    public String getName() {
        return realmGet$Name();
    }

    public void setName(String name) {
        realmSet$Name(name);
    }

    public int getWages() {
        return realmGet$Wages();
    }

    public void setWages(int wages) {
        realmSet$Wages(wages);
    }

    public int getWeeksHired() {
        return realmGet$WeeksHired();
    }

    public void setWeeksHired(int weeksHired) {
        realmSet$WeeksHired(weeksHired);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * These overrides are the only place each field is read or written. The field names are the
     * stored column names, so renaming a field means renaming its accessor pair and migrating the
     * schema.
     */
    @Override
    public int realmGet$Ability() {
        return Ability;
    }

    @Override
    public String realmGet$BodyImage() {
        return BodyImage;
    }

    @Override
    public String realmGet$FeaturesImage() {
        return FeaturesImage;
    }

    @Override
    public String realmGet$HairImage() {
        return HairImage;
    }

    @Override
    public boolean realmGet$Hired() {
        return Hired;
    }

    @Override
    public String realmGet$Name() {
        return Name;
    }

    @Override
    public int realmGet$Wages() {
        return Wages;
    }

    @Override
    public int realmGet$WeeksHired() {
        return WeeksHired;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$Ability(int ability) {
        Ability = ability;
    }

    @Override
    public void realmSet$BodyImage(String bodyImage) {
        BodyImage = bodyImage;
    }

    @Override
    public void realmSet$FeaturesImage(String featuresImage) {
        FeaturesImage = featuresImage;
    }

    @Override
    public void realmSet$HairImage(String hairImage) {
        HairImage = hairImage;
    }

    @Override
    public void realmSet$Hired(boolean hired) {
        Hired = hired;
    }

    @Override
    public void realmSet$Name(String name) {
        Name = name;
    }

    @Override
    public void realmSet$Wages(int wages) {
        Wages = wages;
    }

    @Override
    public void realmSet$WeeksHired(int weeksHired) {
        WeeksHired = weeksHired;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }
}
