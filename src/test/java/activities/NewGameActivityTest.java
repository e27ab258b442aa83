/*
 * Creates a career named Klaus with nation choice 2. It checks that this starts the home screen,
 * that the home screen's banner shows that name, and that Germany becomes the application's main
 * nation.
 */
package activities;

import android.content.Intent;
import android.widget.TextView;

import com.sellatec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Career;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NewGameActivityTest {
    @Test
    public void newCareerInGermanyOpensTheHomeScreen() {
        Intent home = Career.create("Klaus", 2);
        assertEquals(HomeScreenActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Klaus", ((TextView) Career.open(home).findViewById(R.id.banner_name_text)).getText().toString());
        assertEquals(nations.Nation.GERMANY, com.sellatec.MyApplication.getMainNation());
    }
}
