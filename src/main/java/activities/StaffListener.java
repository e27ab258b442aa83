/*
 * Callbacks staff fragments send to their host for adverts, releases and hires.
 */
package activities;

import model.Representative;

public interface StaffListener
{
    void onPostJobAdvert();
    void onRelease(String repId);
    void onStaffHired(Representative rep,int wages);
}
