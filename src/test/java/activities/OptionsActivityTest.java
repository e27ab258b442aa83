/*
 * Exercises the options screen under Robolectric. The currency and language spinners write shared
 * preferences that later screens read, and the auto-save button restores a Realm backup. The
 * acknowledgements dialog, the version text and back handling are also checked. Spinner changes
 * and clicks post work to the main looper, so each one is followed by draining it before
 * asserting. Tests that need saved game data first create a career through Career.
 */
package activities;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.sellatec.MainActivity;
import com.sellatec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import io.realm.Realm;
import model.Agent;
import testsupport.Career;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OptionsActivityTest {

    /**
     * Sets the screen up and drains the main looper, so work posted during creation has run before
     * a test reads or changes any view.
     */
    private static OptionsActivity openOptions() {
        OptionsActivity options = Robolectric.setupActivity(OptionsActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return options;
    }

    @Test
    public void dollarsShowMoneyConvertedOnTheBanner() {
        Intent home = Career.create("Alice", 0);
        OptionsActivity options = openOptions();
        ((Spinner) options.findViewById(R.id.options_selectcurrency_spinner)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("USD", PreferenceManager.getDefaultSharedPreferences(options)
                .getString("com.sellatec.currency", ""));

        HomeScreenActivity screen = Career.open(home);
        shadowOf(Looper.getMainLooper()).idle();
        // A fresh career's 10,000 money, the amount the backup test reads back, is shown converted
        // as $15,000 once USD is chosen.
        assertEquals("$15,000", ((TextView) screen.findViewById(R.id.banner_totalmoney_text)).getText().toString());
    }

    @Test
    public void aNewLanguageRebuildsTheScreenInItAndTheTitleFollows() {
        // Kept as a controller so that every later lookup goes through controller.get() rather
        // than a view captured before the language change.
        ActivityController<OptionsActivity> controller = Robolectric.buildActivity(OptionsActivity.class).setup();
        assertEquals("Acknowledgements", acknowledgementsLabel(controller));
        pickLanguage(controller, 1);
        assertEquals("Danksagungen", acknowledgementsLabel(controller));
        assertEquals("GERMAN", PreferenceManager.getDefaultSharedPreferences(controller.get())
                .getString("com.sellatec.language", ""));
        // A title screen started after the change also comes up in German, so the choice carries
        // beyond the options screen.
        assertEquals("Neues Spiel", ((Button) Robolectric.setupActivity(MainActivity.class)
                .findViewById(R.id.newGame)).getText().toString());

        pickLanguage(controller, 2);
        assertEquals("Agradecimientos", acknowledgementsLabel(controller));
    }

    private static void pickLanguage(ActivityController<OptionsActivity> controller, int position) {
        ((Spinner) controller.get().findViewById(R.id.options_select_language_spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String acknowledgementsLabel(ActivityController<OptionsActivity> controller) {
        return ((Button) controller.get().findViewById(R.id.options_ackowledgements)).getText().toString();
    }

    @Test
    public void theAutomaticBackupReplacesTheOpenSave() throws Exception {
        Career.create("Alice", 0);
        Realm realm = Realm.getDefaultInstance();
        File backup = new File(RuntimeEnvironment.getApplication().getFilesDir(), "realm_backup");
        // The copy is written before the money is changed to 5, so a working restore shows the
        // original amount again.
        realm.writeCopyTo(backup);
        realm.beginTransaction();
        realm.where(Agent.class).findFirst().setMoney(5);
        realm.commitTransaction();
        realm.close();

        ActivityController<OptionsActivity> controller = Robolectric.buildActivity(OptionsActivity.class).setup();
        Button load = (Button) controller.get().findViewById(R.id.options_loadsave);
        assertTrue(load.isEnabled());
        // Unlike on a fresh install, the backup file written above leaves the button enabled and
        // showing the auto-save label.
        assertTrue(load.getText().toString().startsWith("Load auto save\n20"));
        load.performClick();
        assertEquals("Auto save loaded", ShadowToast.getTextOfLatestToast());

        // The loaded save is in use at once, while this screen still holds its Realm.
        realm = Realm.getDefaultInstance();
        // The money reads 10,000 again, not the 5 written after the copy, so the backup's state
        // replaced the edit.
        assertEquals(10000, realm.where(Agent.class).findFirst().getMoney());
        realm.close();
        controller.pause().stop().destroy();
    }

    @Test
    public void freshInstallOptionsOfferNoBackupOrSignOut() {
        OptionsActivity options = openOptions();
        assertFalse(options.findViewById(R.id.options_loadsave).isEnabled());
        assertEquals(View.INVISIBLE, options.findViewById(R.id.options_signout).getVisibility());
    }

    @Test
    public void acknowledgementsOpenInADialog() {
        OptionsActivity options = openOptions();
        options.findViewById(R.id.options_ackowledgements).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked up by the acknowledgements tag the click registers it under, and
        // its message is read from the latest AlertDialog.
        DialogFragment shown = (DialogFragment) options.getFragmentManager().findFragmentByTag("acknowledgements");
        assertTrue(shown.getDialog().isShowing());
        assertTrue(shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .startsWith("Made with these open-source libraries"));
    }

    @Test
    public void showsTheVersionAndBackReturnsToTheTitle() {
        OptionsActivity options = openOptions();
        assertEquals("Version 1.0", ((TextView) options.findViewById(R.id.options_version_text)).getText().toString());
        // Back explicitly starts MainActivity as well as finishing the options screen.
        options.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(options).getNextStartedActivity().getComponent().getClassName());
        assertTrue(options.isFinishing());
    }
}
