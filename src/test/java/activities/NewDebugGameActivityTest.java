/*
 * Drives the debug new-game form from start to finish. It fills in money, knowledge and season
 * length, turns on revealing players and presses Go. It then checks the home screen that starts
 * and what was written to the default Realm.
 */
package activities;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;

import com.sellatec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;
import model.Agent;
import model.Debug;
import model.GameState;
import model.Player;
import model.Representative;
import testsupport.Career;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewDebugGameActivityTest {
    @Test
    public void goBuildsAWorldFromTheEnteredSettings() {
        NewDebugGameActivity debug = Robolectric.setupActivity(NewDebugGameActivity.class);
        ((EditText) debug.findViewById(R.id.editTextMoney)).setText("777");
        ((EditText) debug.findViewById(R.id.editTextKnowledge)).setText("30");
        ((EditText) debug.findViewById(R.id.editTextLength)).setText("40");
        ((Switch) debug.findViewById(R.id.switchRevealPlayers)).setChecked(true);
        // The Go button is reached as the last child of the layout that holds loadStatusText, so
        // adding a view after it in that layout would make this click land on something else.
        ViewGroup form = (ViewGroup) debug.findViewById(R.id.loadStatusText).getParent();
        form.getChildAt(form.getChildCount() - 1).performClick(); // the Go button (android:onClick="Go")

        // Go's settings and generated world are checked only after the home screen intent has been
        // started.
        Intent home = Career.waitForStart(debug, 300);
        assertEquals(HomeScreenActivity.class.getName(), home.getComponent().getClassName());
        Realm realm = Realm.getDefaultInstance();
        Debug settings = realm.where(Debug.class).findFirst();
        assertEquals(30, settings.getKnowledge());
        assertEquals(40, settings.getSeasonLength());
        Agent agent = realm.where(Agent.class).findFirst();
        assertEquals("Football Agent", agent.getName());
        assertEquals(777, agent.getMoney());
        assertEquals(36, realm.where(GameState.class).findFirst().getSeasonLength());
        assertEquals(60, realm.where(Representative.class).findAll().size());
        assertTrue(realm.where(Player.class).findAll().size() > 0);
        // With the reveal switch on, no stored player is left unrevealed.
        assertEquals(0, realm.where(Player.class).equalTo("Revealed", false).findAll().size());
        realm.close();
    }
}
