package testsupport;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.sellatec.R;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import activities.NewGameActivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts a new career through the new-game screen, as a player does, and follows the screens it opens. */
public final class Career {
    private Career() {
    }

    /** Types the name, picks the nation (spinner position), taps Go and waits for the generation to finish. */
    public static Intent create(String name, int nationPosition) {
        NewGameActivity newGame = Robolectric.setupActivity(NewGameActivity.class);
        ((EditText) newGame.findViewById(R.id.newgame_entername_edit)).setText(name);
        ((Spinner) newGame.findViewById(R.id.newgame_selectcountry_spinner)).setSelection(nationPosition);
        newGame.findViewById(R.id.newgame_go_button).performClick();
        return waitForStart(newGame, 300);
    }

    /** Runs the main looper until the activity starts another one (background work included). */
    public static Intent waitForStart(Activity activity, int seconds) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, seconds,
                "nothing started within " + seconds + " s");
        return next[0];
    }

    /** Runs the main looper, while background work goes on, until the condition holds; fails after the given seconds. */
    public static void waitUntil(BooleanSupplier condition, int seconds, String failure) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue(failure, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Builds and shows the activity an intent names. */
    public static <T extends Activity> T open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
