/*
 * Tests the title screen: which buttons a fresh install enables, how the first launch registers
 * its save, the load-game dialog with its list of older saves, loading and deleting a save, and
 * the sign-in failure path. Careers are made with Career.create, and the most recent one becomes
 * the current save, which is why tests read currentSave between creates. Load-dialog checks go
 * through openLoadDialog and waitForList. These idle until the dialog has read the saves and shows
 * its list, instead of expecting the list to be filled during the click.
 */
package com.sellatec;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import activities.HomeScreenActivity;
import activities.NewGameActivity;
import activities.OptionsActivity;
import activities.TutorialActivity;
import fragments.LoadGameDialogFragment;
import io.realm.Realm;
import model.Agent;
import nations.Nation;
import testsupport.Career;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void freshInstallOffersOnlyANewGame() {
        MainActivity title = Robolectric.setupActivity(MainActivity.class);
        // With no career yet, continue and load start disabled, and new game is the only way in.
        assertFalse(((Button) title.findViewById(R.id.continueGame)).isEnabled());
        assertFalse(title.findViewById(R.id.loadGame).isEnabled());

        title.findViewById(R.id.newGame).performClick();
        Intent next = shadowOf(title).getNextStartedActivity();
        assertEquals(NewGameActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void firstLaunchRegistersAnEmptySaveAsTheDefault() {
        // Even before any career exists, a default save file is on disk and its name is in the
        // games-list preference, yet getSavedGameList counts zero saves.
        String save = currentSave();
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), save).exists());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("com.sellatec.gameslist", "").contains(save));
        assertEquals(0, MyApplication.getSavedGameList(RuntimeEnvironment.getApplication()).size());
    }

    @Test
    public void loadCanBeOpenedAgainAfterTheDialogIsClosed() {
        Career.create("Alice", 0);
        MainActivity title = Robolectric.setupActivity(MainActivity.class);
        openLoadDialog(title);
        ((LoadGameDialogFragment) title.getFragmentManager().findFragmentByTag("load_game")).getDialog().cancel(); // back
        // Idling lets the cancel remove the fragment, so the tag lookup returns null. The second
        // openLoadDialog then shows the dialog can be opened again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, title.getFragmentManager().findFragmentByTag("load_game"));

        openLoadDialog(title);
    }

    @Test
    public void afterANewGameTheTitleOpensEveryScreen() {
        Career.create("Alice", 0);
        MainActivity title = Robolectric.setupActivity(MainActivity.class);
        assertTrue(title.findViewById(R.id.continueGame).isEnabled());
        assertTrue(title.findViewById(R.id.loadGame).isEnabled());

        // startedBy clicks a button and returns the class its queued intent names. Nothing
        // actually starts, so all four checks share one title screen.
        assertEquals(HomeScreenActivity.class.getName(), startedBy(title, R.id.continueGame));
        assertEquals(NewGameActivity.class.getName(), startedBy(title, R.id.newGame));
        assertEquals(OptionsActivity.class.getName(), startedBy(title, R.id.newGameOptions));
        assertEquals(TutorialActivity.class.getName(), startedBy(title, R.id.newGameHelp));
    }

    @Test
    public void loadingAnOlderSaveMakesItTheCurrentGame() {
        Career.create("Alice", 2);
        String aliceSave = currentSave();
        // Bob's career is created last, so it becomes the current save, and Alice's is the one
        // older save listed.
        Career.create("Bob", 0);
        MainActivity title = Robolectric.setupActivity(MainActivity.class);

        ListView rows = openLoadDialog(title);
        // The list holds only saves other than the current one. The current save is shown in the
        // dialog's header instead, with its delete image hidden and its load button gone.
        assertEquals(1, rows.getAdapter().getCount());
        View row = row(rows);
        assertEquals("Name: " + aliceSave, text(row, R.id.savedgame_filename_textview));
        // The money, clients and date texts are joined with separators, so one assertion checks
        // the whole row summary.
        assertEquals("Money: £10k | 0 clients | Week 1, 16/17", text(row, R.id.savedgame_money_textview) + " | "
                + text(row, R.id.savedgame_players_textview) + " | " + text(row, R.id.savedgame_gamedate_textview));
        View header = title.getFragmentManager().findFragmentByTag("load_game").getView();
        assertEquals("Name: " + currentSave(), text(header, R.id.savedgame_filename_textview));
        assertEquals(View.INVISIBLE, header.findViewById(R.id.savedgame_delete_image).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.savedgame_load_button).getVisibility());
        row.findViewById(R.id.savedgame_load_button).performClick();

        assertEquals(HomeScreenActivity.class.getName(),
                shadowOf(title).getNextStartedActivity().getComponent().getClassName());
        // Loading makes Alice's save the default, so the agent read from the default Realm is
        // Alice, and the main nation is the one her save holds.
        assertEquals(aliceSave, currentSave());
        assertEquals(Nation.GERMANY, MyApplication.getMainNation());
        Realm realm = Realm.getDefaultInstance();
        assertEquals("Alice", realm.where(Agent.class).findFirst().getName());
        realm.close();
    }

    @Test
    public void deletingASaveAsksFirstThenRemovesItsFile() {
        Career.create("Alice", 0);
        File aliceFile = new File(RuntimeEnvironment.getApplication().getFilesDir(), currentSave());
        Career.create("Bob", 0);
        MainActivity title = Robolectric.setupActivity(MainActivity.class);
        ListView rows = openLoadDialog(title);

        // The first delete is declined with the negative button, so the file must still exist. The
        // second delete is confirmed with the positive button.
        row(rows).findViewById(R.id.savedgame_delete_image).performClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(aliceFile.exists());

        row(rows).findViewById(R.id.savedgame_delete_image).performClick();
        ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After confirming, the dialog reloads its list, so waitForList waits again before the
        // rows are counted.
        rows = waitForList(title);
        assertEquals(0, rows.getAdapter().getCount());
        assertFalse(aliceFile.exists());
        // One save is still listed after the deletion.
        assertEquals(1, MyApplication.getSavedGameList(title).size());
    }

    @Test
    public void signInFallsBackToTheFailureMessage() {
        MainActivity title = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // On start the leaderboards button stays hidden and the sign-in layout shows.
        assertEquals(View.INVISIBLE, title.findViewById(R.id.leaderboardsButton).getVisibility());
        assertEquals(View.VISIBLE, title.findViewById(R.id.sign_in_layout).getVisibility());

        title.findViewById(R.id.sign_in_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sign-in intent was started for a result. The test builds the activity it names, lets
        // that activity set its result, and hands the result back to the title screen with
        // receiveResult, as the platform would on return.
        Intent signIn = shadowOf(title).getNextStartedActivityForResult().intent;
        Activity screen = Robolectric.buildActivity(
                com.google.android.gms.auth.api.signin.SignInStandInActivity.class, signIn).setup().get();
        shadowOf(title).receiveResult(signIn, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        // The failed result is expected to show this message, keep the leaderboards button hidden
        // and leave auto sign-in off in preferences.
        assertEquals("No Google account can be signed in on this device.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(View.INVISIBLE, title.findViewById(R.id.leaderboardsButton).getVisibility());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(title)
                .getBoolean("com.sellatec.auto_sign_in", false));
    }

    private static String startedBy(Activity activity, int button) {
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String currentSave() {
        return MyApplication.getDefaultSavedGame(RuntimeEnvironment.getApplication());
    }

    private static ListView openLoadDialog(MainActivity title) {
        title.findViewById(R.id.loadGame).performClick();
        return waitForList(title);
    }

    /** Idles until the load dialog has read the saves and shows its list. */
    private static ListView waitForList(MainActivity title) {
        // A one-element array lets the lambda keep the fragment it found, because a lambda cannot
        // assign a local variable.
        LoadGameDialogFragment[] dialog = new LoadGameDialogFragment[1];
        // Waiting ends when the fragment and its view exist, no other dialog is still showing, and
        // the games layout is visible. The wait is given 30 and a message to fail with.
        Career.waitUntil(() -> {
            dialog[0] = (LoadGameDialogFragment) title.getFragmentManager().findFragmentByTag("load_game");
            Dialog progress = ShadowDialog.getLatestDialog();
            // getLatestDialog can return the load dialog itself; that case counts as ready, not as
            // a progress dialog still in the way.
            return dialog[0] != null && dialog[0].getView() != null && (progress == null || !progress.isShowing()
                    || progress == dialog[0].getDialog())
                    && dialog[0].getView().findViewById(R.id.loadgame_games_layout).getVisibility() == View.VISIBLE;
        }, 30, "the saved games were not shown");
        return (ListView) dialog[0].getView().findViewById(R.id.loadgame_savedgames_list);
    }

    private static String text(View parent, int id) {
        return ((android.widget.TextView) parent.findViewById(id)).getText().toString();
    }

    private static View row(ListView rows) {
        // Uses the laid-out first child when there is one, so clicks reach a row that is really in
        // the list. Otherwise it builds a detached row from the adapter.
        return rows.getChildCount() > 0 ? rows.getChildAt(0) : rows.getAdapter().getView(0, null, rows);
    }
}
