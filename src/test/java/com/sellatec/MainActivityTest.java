package com.sellatec;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import activities.NewGameActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void freshInstallOffersOnlyANewGame() {
        MainActivity title = Robolectric.setupActivity(MainActivity.class);
        assertFalse(((Button) title.findViewById(R.id.continueGame)).isEnabled());

        title.findViewById(R.id.newGame).performClick();
        Intent next = shadowOf(title).getNextStartedActivity();
        assertEquals(NewGameActivity.class.getName(), next.getComponent().getClassName());
    }
}
