/*
 * Declares accessor pairs for a region: its Name, its compDesc text, an int cost, a double
 * Knowledge value and one linked Representative held in AssignedRep.
 */
package io.realm;

import model.Representative;

public interface RegionRealmProxyInterface {
    public Representative realmGet$AssignedRep();
    public double realmGet$Knowledge();
    public String realmGet$Name();
    public String realmGet$compDesc();
    public int realmGet$cost();
    public void realmSet$AssignedRep(Representative value);
    public void realmSet$Knowledge(double value);
    public void realmSet$Name(String value);
    public void realmSet$compDesc(String value);
    public void realmSet$cost(int value);
}
