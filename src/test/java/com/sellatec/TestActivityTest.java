/*
 * Presses the test screen's league-reputation button with System.out captured, then checks the
 * status text, the printed averages and the Realm the screen used. The captured output is parsed
 * as one bracketed, comma-separated list.
 */
package com.sellatec;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import io.realm.Realm;
import model.Club;
import nations.Division;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    @Test
    public void leagueReputationRunPrintsThirtyAveragesAndSaysDone() {
        TestActivity test = Robolectric.setupActivity(TestActivity.class);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush sends each print to the buffer at once. The finally block restores the real
        // stream even if the click throws.
        System.setOut(new PrintStream(printed, true));
        try {
            test.findViewById(R.id.testactivity_leaguereputation_button).performClick();
        } finally {
            System.setOut(out);
        }

        assertEquals("Done", ((TextView) test.findViewById(R.id.testactivity_status_text)).getText().toString());
        // Brackets are stripped and the text is split on comma plus space, so "[1.0, 2.0]" yields
        // two entries. Thirty entries are expected.
        String[] averages = printed.toString().trim().replaceAll("[\\[\\]]", "").split(", ");
        assertEquals(30, averages.length);
        // With no points played every club is at the average, so reputations only rise or stay.
        assertTrue(Double.parseDouble(averages[29]) > Double.parseDouble(averages[0]));

        Realm realm = Realm.getDefaultInstance();
        // The default Realm is expected to be a file named tests.realm that holds premiership
        // clubs.
        assertTrue(realm.getPath().endsWith("tests.realm"));
        assertTrue(realm.where(Club.class).equalTo("Division", Division.PREMIERSHIP.toString()).findAll().size() > 0);
        realm.close();
    }
}
