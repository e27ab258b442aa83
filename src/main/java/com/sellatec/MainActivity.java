package com.sellatec;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import editor.EditorFileListActivity;

import gamestate.HomeScreenActivity;
import gamestate.OptionsActivity;

import io.realm.Realm;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import saves.DatabaseMaintenanceRunnable;
import saves.SavedGamesActivity;

import settings.GameSettings;

import tutorial.TutorialActivity;

import utils.NumberFormatter;

/**
 * Title screen for new, continued and loaded games. It also handles Google sign-in for
 * leaderboards and starts database maintenance at most once.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, AdPrefsDialogFragment.AdPrefsListener {

  public static final int RC_SIGN_IN = 9001;
  public static final int RC_UNUSED = 0;

  private GoogleSignInClient signInClient;
  private GoogleSignInOptions signInOptions;
  private SharedPreferences prefs;
  private GoogleSignInAccount account;

  private boolean maintenanceStarted;
  /**
   * Stops repeated taps from opening the saves screen twice. onResume resets it.
   */
  private boolean gameLoadPending;

  boolean adPromptPending;

  private Button continueButton;
  private Button loadGameButton;
  private Button leaderboardsButton;
  private LinearLayout signInLayout;

  @BindView (R.id.editorButton) ImageView editorButton;

  private boolean signInRequested = false;

  ProgressDialog progressDialog;

  /**
   * Callback from asking user to log in
   */
  @Override
  protected void onActivityResult(int requestCode, int responseCode, Intent intent) {

    // Only a successful result turns auto sign-in on. A failure shows the sign-in button, with a
    // message only if the user pressed it.
    if (requestCode == RC_SIGN_IN) {

      GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);
      if (result.isSuccess()) {

        account = result.getSignInAccount();

        connectApiClient();

      // Set preference for future use
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("com.sellatec.auto_sign_in", true);
      editor.apply();

      }
      else {

        showSignInLayout();

        if (signInRequested) {
          String message = result.getStatus().getStatusMessage();
          // Falls back to a generic string when the status has no message.
          if (message == null || message.isEmpty()) {
            message = getString(R.string.signin_other_error);
          }
          new AlertDialog.Builder(this).setMessage(message)
            .setNeutralButton(android.R.string.ok, null).show();
        }

      }
    }
    else if (responseCode == 10001) {

      // Turning auto sign-in off means the next onStart shows the sign-in button instead of
      // connecting.
      showSignInLayout();

      // Save preference
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("com.sellatec.auto_sign_in", false);
      editor.apply();

    }

  }

  @Override
  public void onClick(View view) {

    switch (view.getId()) {
      case R.id.leaderboardsButton:

        try {

          // With no last account the click does nothing. If the task fails, the sign-in flow
          // starts.
          GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
          if (account != null) {
            j2.a_2.a(this, account).e()
              .addOnSuccessListener(new OnSuccessListener<Intent>() {
                @Override
                public void onSuccess(Intent intent) {
                  startActivityForResult(intent, RC_UNUSED);
                }
              }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                  startSignInIntent();
                }
              });
          }
          break;

        } catch (SecurityException se) {
          // On a SecurityException, leaderboards are hidden and sign-in is offered instead.
          leaderboardsButton.setVisibility(View.INVISIBLE);
          signInLayout.setVisibility(View.VISIBLE);
          return;
        }

    }

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The window feature must be requested before setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.activity_main);

    // Binds only editorButton. The other views are found with findViewById below.
    ButterKnife.bind(this);

    ImageView titleImage = (ImageView) findViewById(R.id.titleText);
    titleImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        return;
      }
    });

    continueButton = (Button) findViewById(R.id.continueGame);
    continueButton.setTypeface(MyApplication.FontHolder.typeface);
    continueButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        openHomeScreen();
      }
    });

    Button newGameButton = (Button) findViewById(R.id.newGame);
    newGameButton.setTypeface(MyApplication.FontHolder.typeface);
    newGameButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        openNewGame();
      }
    });

    loadGameButton = (Button) findViewById(R.id.loadGame);
    loadGameButton.setTypeface(MyApplication.FontHolder.typeface);
    loadGameButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Ignore button-bash
        if (gameLoadPending) {
          return;
        }
        gameLoadPending = true;

        Intent intent = new Intent(getApplicationContext(),
            SavedGamesActivity.class);
        startActivity(intent);
      }
    });

    ImageView optionsButton = (ImageView) findViewById(R.id.newGameOptions);
    optionsButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View view) {
        Intent intent = new Intent(getApplicationContext(),
            OptionsActivity.class);
        startActivity(intent);
      }
    });

    ImageView helpButton = (ImageView) findViewById(R.id.newGameHelp);
    helpButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getApplicationContext(), TutorialActivity.class);
        startActivity(intent);
      }
    });

    editorButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        openEditor();
      }
    });

    leaderboardsButton = (Button) findViewById(R.id.leaderboardsButton);
    leaderboardsButton.setTypeface(MyApplication.FontHolder.typeface);
    leaderboardsButton.setOnClickListener(this);
    // Stays hidden until onConnected shows it.
    leaderboardsButton.setVisibility(View.INVISIBLE);

    SignInButton signInButton = (SignInButton) findViewById(R.id.sign_in_button);
    signInButton.setSize(SignInButton.SIZE_WIDE);
    signInButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        // Marks sign-in as user-started. A failed silent sign-in then opens the sign-in screen and
        // errors are shown.
        signInRequested = true;
        connectApiClient();
      }
    });

    signInLayout = (LinearLayout) findViewById(R.id.sign_in_layout);

    leaderboardsButton.setVisibility(View.INVISIBLE);
    signInLayout.setVisibility(View.INVISIBLE);

    // Create the sign-in client
    signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.q)
      .requestScopes(j2.a_2.a).build();
    signInClient = GoogleSignIn.getClient(this, signInOptions);

    prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

    final ImageView mainLogoImage = (ImageView) findViewById(R.id.mainLogoImage);
    mainLogoImage.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        return false;
      }
    });

    // Reset for each activity instance so runDatabaseMaintenance starts at most once.
    maintenanceStarted = false;
    adPromptPending = false;

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * Callback for permission issue
   * @param requestCode
   * @param permissions
   * @param grantResults
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == 101) {

      // If request is cancelled, the result arrays are empty.
      if (grantResults.length > 0
          && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

        Realm realm = Realm.getDefaultInstance();
        if (realm.J()) {
          try {
            GameSaveRepository.restoreFreeVersionSave(this);
          } catch (IOException ioe) {
            // A failed restore is logged, not shown, and the screen carries on.
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("location", "MainActivity");
            params.put("error", ioe.getMessage());
            ((MyApplication) getApplication()).logEvent("free_version_restore_failed", params);
          }
        }
        realm.close();

        // Re-runs the button-state check from onResume after the restore attempt.
        onResume();

      }

    }
  }

  @Override
  protected void onResume() {

    super.onResume();

    // Re-arms the load button after returning from the saves screen.
    gameLoadPending = false;

    Realm realm = Realm.getDefaultInstance();
    // Continue is disabled under the same realm check that triggers the restore. loadGameButton is
    // only ever enabled here.
    if (realm.J()) {
      continueButton.setEnabled(false);
    }
    else {
      continueButton.setEnabled(true);
      loadGameButton.setEnabled(true);
    }
    realm.close();

  }

  @Override
  protected void onStart() {
    super.onStart();
    // Runs on every start, including returns from other screens. The maintenance inside is
    // guarded.
    checkAutoSignIn();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  private void checkAutoSignIn() {

    if (prefs.getBoolean("com.sellatec.auto_sign_in", false)) {
      connectApiClient();
    }
    else {
      leaderboardsButton.setVisibility(View.INVISIBLE);
      signInLayout.setVisibility(View.VISIBLE);
    }

    Realm realm = Realm.getDefaultInstance();
    // Storage permission is only requested below Android R.
    if (realm.J() && !NumberFormatter.hasStoragePermission(this) && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
      NumberFormatter.requestStoragePermission(this);
    }
    realm.close();

    // Runs whatever the sign-in outcome.
    runDatabaseMaintenance();

  }

  private void connectApiClient() {

    GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
    // If the scopes are already granted, the account is used directly. Otherwise a silent sign-in
    // is tried before any UI.
    if (GoogleSignIn.hasPermissions(account, signInOptions.getScopeArray())) {
      onConnected(account);
    } else {
      Task<GoogleSignInAccount> task = signInClient.silentSignIn();
      task.addOnCompleteListener(this, new OnCompleteListener<GoogleSignInAccount>() {
        @Override
        public void onComplete(Task<GoogleSignInAccount> task) {
          if (task.isSuccessful()) {
            onConnected(task.getResult());
          } else {
            // A failed silent sign-in opens the interactive flow only if the user asked. Otherwise
            // the button is shown.
            if (signInRequested) {
              startSignInIntent();
            } else {
              showSignInLayout();
            }
          }
        }
      });
    }

  }

  private void openHomeScreen() {
    startActivity(HomeScreenActivity.getStartIntent(this));
  }

  private void openNewGame() {
    Intent intent = new Intent(this, NewGameActivity.class);
    startActivity(intent);
  }

  private void openEditor() {
    Intent intent = new Intent(this, EditorFileListActivity.class);
    startActivity(intent);
  }

  private void runDatabaseMaintenance() {

    // Prevents a second maintenance thread when onStart or onAdPrefsCompleted runs again.
    if (maintenanceStarted) {
      return;
    }
    maintenanceStarted = true;

    GameSettings gameSettings;
    // Defaults to true, so maintenance is skipped when the realm check fails or no settings record
    // exists.
    boolean maintenancePerformed = true;
    String realmFilename = "";

    Realm realm = Realm.getDefaultInstance();
    if (!realm.J()) {
      gameSettings = realm.where(GameSettings.class).p();
      if (gameSettings != null) {
        maintenancePerformed = gameSettings.isMaintenancePerformed();
      }
      realmFilename = realm.C().k();
    }
    realm.close();

    if (!maintenancePerformed) {

      // The worker reports through this main-looper handler. A what of -1 opens the dialog, 2
      // carries progress in arg1, and 999 closes it. Other codes are ignored.
      Handler handler = new Handler(Looper.getMainLooper()) {

          @Override
          public void handleMessage(Message message) {

          super.handleMessage(message);

            post(new Runnable() {
            public void run() {
              switch (message.what) {
                case -1:
                  updateMaintenanceDialog(message.what);
                  break;
                case 2:
                  updateMaintenanceDialog(message.arg1);
                  break;
                case 999:
                  updateMaintenanceDialog(message.what);
                  break;
              }
            }
            });

          }

      };

      // Runs off the main thread and is given the application context.
      new Thread(new DatabaseMaintenanceRunnable(realmFilename, MainActivity.this.getApplicationContext(),
          handler)).start();

    }

  }

  private void showSignInLayout() {
    leaderboardsButton.setVisibility(View.INVISIBLE);
    signInLayout.setVisibility(View.VISIBLE);
  }

  private void startSignInIntent() {
    startActivityForResult(signInClient.getSignInIntent(), RC_SIGN_IN);
  }

  /**
   * Handle successful sign in
   * @param account
   */
  public void onConnected(GoogleSignInAccount account) {

    this.account = account;

    leaderboardsButton.setVisibility(View.VISIBLE);
    signInLayout.setVisibility(View.INVISIBLE);

    // Set preference for future use
    SharedPreferences.Editor editor = prefs.edit();
    // Any successful connection, silent or interactive, turns auto sign-in on for the next start.
    editor.putBoolean("com.sellatec.auto_sign_in", true);
    editor.apply();

  }

  public void updateMaintenanceDialog(int value) {

    // -1 must arrive before any progress. Earlier updates are dropped because progressDialog is
    // still null.
    if (value == -1) {
      progressDialog = new ProgressDialog(this);
      progressDialog.setTitle("Database Maintenance");
      progressDialog.setMessage("Performing database maintenance. This could take a few minutes.");
      progressDialog.setIndeterminate(false);
      progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
      progressDialog.setCancelable(false);
      // An empty format hides the count, leaving only the percentage.
      progressDialog.setProgressNumberFormat("");
      progressDialog.show();
    } else if (value == 999) {
      // Complete; close down
      if (progressDialog != null) {
        progressDialog.dismiss();
      }
    } else {
      if (progressDialog != null) {
        progressDialog.setProgress(value);
      }
    }

  }

  @Override
  public void onAdPrefsCompleted() {
    // Repeats the start-up checks once the ad prefs dialog completes.
    adPromptPending = false;
    checkAutoSignIn();
  }

}
