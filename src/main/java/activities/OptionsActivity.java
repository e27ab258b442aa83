/*
 * Options screen for currency, language, restoring the automatic Realm backup, signing out of
 * Google Play Games, and showing the acknowledgements and version. onCreate binds the views with
 * ButterKnife, wires each control, opens the default Realm and starts a Games API client
 * connection. The sign-out button stays hidden until onConnected. Spinner changes are written at
 * once through MyApplication: a language change recreates the activity, and a currency change sets
 * languageChanged so that a back press restarts MainActivity. The Realm and the API client opened
 * here are released in onDestroy.
 */
package activities;

import adapters.CurrencySelectAdapter;
import adapters.LanguageSelectAdapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellatec.MainActivity;
import com.sellatec.MyApplication;
import com.sellatec.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.squareup.phrase.Phrase;

import fragments.AcknowledgementsDialogFragment;

import io.realm.Realm;
import io.realm.exceptions.RealmMigrationNeededException;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import nations.Currency;
import nations.Language;

import timber.log.Timber;

import views.FontTextView;

public class OptionsActivity extends Activity implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    @BindView(R.id.options_selectcurrency_spinner)
    Spinner currencySpinner;
    @BindView(R.id.options_select_language_spinner)
    Spinner languageSpinner;
    @BindView(R.id.options_loadsave)
    Button optionsLoadsave;
    @BindView(R.id.options_signout)
    Button signOutButton;
    @BindView(R.id.options_ackowledgements)
    Button ackowledgementButton;
    @BindView(R.id.options_version_text)
    FontTextView versionText;

    // Google play stuff
    private GoogleApiClient mGoogleApiClient;
    /**
     * Stays null when opening the default Realm throws a migration exception in onCreate.
     */
    private Realm realm;
    /**
     * Automatic backup in the app's files directory; its length and modification time drive the
     * load button's state and label.
     */
    private File backupFile;
    private SharedPreferences sharedPref;
    /**
     * Set only by the currency listener and reset to false in every onCreate, including the one
     * run after a language recreate; read only by onBackPressed.
     */
    boolean languageChanged;


    @Override
    public void onBackPressed() {
        // This activity is finished here, so it does not stay in the task below MainActivity.
        if (languageChanged) {
            // NO_HISTORY keeps the new MainActivity out of the history stack once the user leaves
            // it.
            Intent homeIntent = new Intent(OptionsActivity.this, MainActivity.class);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(homeIntent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Only a successful connection reveals sign-out; suspension and failure below leave the
        // button hidden, as onCreate set it.
        signOutButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //Remove notification bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_options);
        ButterKnife.bind(this);

        languageChanged = false;

        backupFile = new File(getFilesDir(), "realm_backup"); // path of the automatic backup

        optionsLoadsave.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);


        final ArrayList<Currency> currencies = new ArrayList<>();

        Collections.addAll(currencies, Currency.values());

        CurrencySelectAdapter currenciesAdapter = new CurrencySelectAdapter(currencies);

        currencySpinner.setAdapter(currenciesAdapter);
        // Selection uses the stored currency's index in Currency.values(), so the adapter must
        // list currencies in that same order.
        currencySpinner.setSelection(currencies.indexOf(MyApplication.m_Currency));

        currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the new currency immediately; the flag makes the next back press restart
                // MainActivity.
                MyApplication.setCurrency(getApplicationContext(), currencies.get(position));
                languageChanged = true;
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        final ArrayList<Language> languages = new ArrayList<>();

        Collections.addAll(languages, Language.values());

        final Language currentLanguage = MyApplication.getCurrentLanguage(getApplicationContext());

        LanguageSelectAdapter languagesAdapter = new LanguageSelectAdapter(languages);

        languageSpinner.setAdapter(languagesAdapter);
        languageSpinner.setSelection(languages.indexOf(currentLanguage));


        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // currentLanguage is fixed for this instance, so selecting the already active
                // language (including the initial selection) does nothing. Any other choice is
                // stored and triggers recreate(); the new onCreate then reads the updated
                // language, so no loop follows.
                Language previouslySelectedLanguage = languages.get(i);
                if (previouslySelectedLanguage != currentLanguage) {
                    MyApplication.setLanguage(getApplicationContext(), languages.get(i));
                    recreate();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        try {
            // If this throws, realm stays null and the load button is disabled, which also skips
            // the timestamp label below.
            realm = Realm.getDefaultInstance();
        } catch (RealmMigrationNeededException r) {

            // in this case there's some problem with the schema

            // disable the loading of the back up
            optionsLoadsave.setEnabled(false);

            // reset its text
            optionsLoadsave.setText(R.string.load_auto_save);
        }


        // File.length() is 0 both for an empty file and for a missing one, so either case disables
        // loading.
        if (backupFile.length() == 0) {
            optionsLoadsave.setEnabled(false);
        } else if (optionsLoadsave.isEnabled())  {

            // Reached only when the backup has content and the Realm opened; the label becomes the
            // load text plus a second line with the backup's modification time.
            Date lastModifiedTime = new Date(backupFile.lastModified());

            String d = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(lastModifiedTime);

            SpannableStringBuilder style = new SpannableStringBuilder(getString(R.string.load_auto_save));

            SpannableString sText;

            // The leading newline puts the timestamp on its own line, and the 0.6 span shrinks
            // that whole line to 60% of the button's text size.
            sText = new SpannableString("\n" + d);
            sText.setSpan(new RelativeSizeSpan(0.6f), 0, sText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            style.append(sText);

            optionsLoadsave.setText(style);
        }

        // Code for manually loading of backup file
        optionsLoadsave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closes the Realm, moves the backup over its file and opens the loaded save,
                // then writes a fresh copy of it back to the backup path.
                realm.close();
                // renameTo moves the file rather than copying it, so no backup exists at
                // backupFile until writeCopyTo below succeeds.
                backupFile.renameTo(new File(realm.getPath()));
                realm = Realm.getDefaultInstance();
                Toast.makeText(getApplicationContext(), R.string.successfully_loaded_autosave, Toast.LENGTH_SHORT).show();

                try {
                    // delete old one and save new
                    backupFile.delete();
                    // Rebuilds the backup from the data just loaded so it can be loaded again
                    // later; an IOException is only printed, leaving no backup file.
                    realm.writeCopyTo(backupFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        signOutButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        signOutButton.setVisibility(View.INVISIBLE);

        signOutButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Timber.d("Signing out");
                // Uses the client built further down in onCreate; the button is visible only after
                // that client has connected.
                Games.signOut(mGoogleApiClient);

                SharedPreferences.Editor editor = sharedPref.edit();
                // Stores false under the auto sign-in key in the default shared preferences.
                editor.putBoolean("com.sellatec.auto_sign_in", false);
                editor.apply();

                Toast.makeText(getApplicationContext(), R.string.successfully_signedout, Toast.LENGTH_SHORT).show();
                signOutButton.setVisibility(View.INVISIBLE);
            }

        });

        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Games.API)
                .addScope(Games.SCOPE_GAMES)
                .build();
        mGoogleApiClient.connect();
        // Assigned after the sign-out listener is set, which works because that listener reads
        // sharedPref only when clicked.
        sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        //ACKnowledgements code
        ackowledgementButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        ackowledgementButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AcknowledgementsDialogFragment newFragment = new AcknowledgementsDialogFragment();
                newFragment.show(getFragmentManager(), "acknowledgements");
            }
        });

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

            // Phrase fills the version_num placeholder of the string resource with the package's
            // versionName and sets the result on versionText; a failed package lookup leaves the
            // text empty.
            Phrase.from(getApplicationContext(), R.string.version_num).put("version_num", pInfo.versionName).into(versionText);
        } catch (PackageManager.NameNotFoundException e) {
            versionText.setText("");
        }

    }

    @Override
    protected void onDestroy() {
        // realm stays null when the migration failed
        if (realm != null) {
            realm.close();
        }
        // The Games client is always built in onCreate, so unlike realm it needs no null check.
        mGoogleApiClient.disconnect();
        super.onDestroy();
    }

}
