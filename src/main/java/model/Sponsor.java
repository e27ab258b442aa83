/*
 * Stores one sponsor in Realm as three strings: id, Level and Name. Its public accessors forward
 * to the realmGet$/realmSet$ proxy methods.
 */
package model;

import io.realm.RealmObject;
import io.realm.SponsorRealmProxyInterface;

public class Sponsor extends RealmObject implements SponsorRealmProxyInterface {

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    private String id;

    public String getLevel() {
        return realmGet$Level();
    }

    public void setLevel(String level) {
        realmSet$Level(level);
    }

    /**
     * Level is a string rather than a number, so callers must handle any ordering or comparison of
     * levels. It stays null until set.
     */
    private String Level;

    public String getName() {
        return realmGet$Name();
    }

    public void setName(String name) {
        realmSet$Name(name);
    }

    private String Name;

    @Override
    public String realmGet$Level() {
        return Level;
    }

    @Override
    public String realmGet$Name() {
        return Name;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$Level(String level) {
        Level = level;
    }

    @Override
    public void realmSet$Name(String name) {
        Name = name;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }
}
