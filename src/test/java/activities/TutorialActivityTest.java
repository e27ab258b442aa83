/*
 * Checks the tutorial's slide flow: four pages, a hidden skip button, next moving one page per
 * click up to the last page, and done finishing the activity.
 */
package activities;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sellatec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {
    @Test
    public void pagesThroughFourSlidesWithoutSkipAndDoneCloses() {
        TutorialActivity tutorial = Robolectric.setupActivity(TutorialActivity.class);
        assertEquals(4, tutorial.getPager().getAdapter().getCount());
        assertEquals(View.INVISIBLE, tutorial.findViewById(R.id.skip).getVisibility());
        assertEquals("Players", ((TextView) tutorial.getSlides().get(0).getView()
                .findViewById(R.id.tutorial_title)).getText().toString());

        // Three clicks on next go from page 0 to page 3, the last of the four. The looper is idled
        // after each click so every page change settles before the next one.
        for (int i = 0; i < 3; i++) {
            tutorial.findViewById(R.id.next).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, tutorial.getPager().getCurrentItem());
        assertEquals("Scouting", ((TextView) tutorial.getSlides().get(3).getView()
                .findViewById(R.id.tutorial_title)).getText().toString());
        // isFinishing is checked right after the click with no idle, so done must request
        // finishing during the click itself.
        tutorial.findViewById(R.id.done).performClick();
        assertTrue(tutorial.isFinishing());
    }
}
