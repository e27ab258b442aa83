/*
 * Loads the main nation's divisions and, for each one, a sorted Realm query of its clubs, then
 * serves them to a TablesPresenterListener. The constructor does all loading at once, on a Realm
 * instance this object owns until close. requestDivisionTable and onClubClicked only answer from
 * that cached data.
 */
package tables;

import com.sellatec.MyApplication;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import model.Club;

import nations.Division;

public class TablesPresenter implements Closeable {


    TablesPresenterListener m_Listener;
    ArrayList<Division> m_DivisonList;

    Realm realm;

    /**
     * A Division that is not in the loaded list maps to null results.
     */
    Map<Division, RealmResults<Club>> divClubList;

    public TablesPresenter(TablesPresenterListener listener){
        m_Listener = listener;

        realm = Realm.getDefaultInstance();

        divClubList = new HashMap<>();

        // Order matters: the division list must exist before loadDivisons goes through it, and the
        // listener is told about the divisions while the presenter is still being built.
        loadDivisionList();
        loadDivisons();
    }

    private void loadDivisons(){
        for (Division division : m_DivisonList){

            //Load in club list sorted by points descending, then by name
            RealmResults<Club> clubs = realm.where(Club.class).equalTo("Division", division.toString()).findAllSorted("Points", Sort.DESCENDING, "Name", Sort.ASCENDING);
            // Sorted by points descending and then by name, so each club's index in these results
            // is its league position.
            divClubList.put(division, clubs);
        }
    }

    @Override
    public void close() throws IOException {
        realm.close();
    }

    public void loadDivisionList(){

        m_DivisonList = MyApplication.getMainNation().getDivisions();

        m_Listener.onDivisionListAvailable(m_DivisonList);

    }

    public void onClubClicked(Club club){

        m_Listener.onShowClubInfo(club);

    }

    public void requestDivisionTable(Division division) {

        m_Listener.onDivisonTablesLoaded(division, divClubList.get(division));

    }
}
