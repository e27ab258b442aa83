/*
 * Callbacks a TablesPresenter uses to send its view the division list, a division's sorted clubs
 * and requests to show club details.
 */
package tables;

import io.realm.RealmResults;

import java.util.ArrayList;

import model.Club;

import nations.Division;

public interface TablesPresenterListener {

    void onDivisionListAvailable(ArrayList<Division> divisionList);

    void onDivisonTablesLoaded(Division division, RealmResults<Club> clubRealmResults);

    void onShowClubInfo(Club club);
}
