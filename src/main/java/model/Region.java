/*
 * Persists one region in Realm: a name, a double-valued Knowledge figure, a text description, an
 * integer cost and an optional link to the Representative assigned to it. Public accessors pass
 * through the realmGet$/realmSet$ proxy methods, so managed instances read and write the database
 * while unmanaged ones use the fields.
 */
package model;

import io.realm.RealmObject;
import io.realm.RegionRealmProxyInterface;

public class Region extends RealmObject implements RegionRealmProxyInterface {
    private String Name;
    /**
     * Knowledge is a double, and its setter enforces no range.
     */
    private double Knowledge;
    /**
     * AssignedRep is null until a rep is set. It reads as null again if that Representative is
     * deleted from Realm, so callers must check it.
     */
    private Representative AssignedRep;

    private String compDesc;

    /**
     * cost starts at 0 on a new unmanaged instance and accepts any int, including negatives.
     */
    private int cost;

    public String getCompDesc() {
        return realmGet$compDesc();
    }

    public void setCompDesc(String compDesc) {
        realmSet$compDesc(compDesc);
    }

    public int getCost() {
        return realmGet$cost();
    }

    public void setCost(int cost) {
        realmSet$cost(cost);
    }

    public String getName() {
        return realmGet$Name();
    }

    public void setName(String name) {
        realmSet$Name(name);
    }

    public double getKnowledge() {
        return realmGet$Knowledge();
    }

    public void setKnowledge(double knowledge) {
        realmSet$Knowledge(knowledge);
    }

    public Representative getAssignedRep() {
        return realmGet$AssignedRep();
    }

    public void setAssignedRep(Representative assignedRep) {
        realmSet$AssignedRep(assignedRep);
    }

    @Override
    public Representative realmGet$AssignedRep() {
        return AssignedRep;
    }

    @Override
    public double realmGet$Knowledge() {
        return Knowledge;
    }

    @Override
    public String realmGet$Name() {
        return Name;
    }

    @Override
    public String realmGet$compDesc() {
        return compDesc;
    }

    @Override
    public int realmGet$cost() {
        return cost;
    }

    @Override
    public void realmSet$AssignedRep(Representative assignedRep) {
        AssignedRep = assignedRep;
    }

    @Override
    public void realmSet$Knowledge(double knowledge) {
        Knowledge = knowledge;
    }

    @Override
    public void realmSet$Name(String name) {
        Name = name;
    }

    @Override
    public void realmSet$compDesc(String compDesc) {
        this.compDesc = compDesc;
    }

    @Override
    public void realmSet$cost(int cost) {
        this.cost = cost;
    }
}
