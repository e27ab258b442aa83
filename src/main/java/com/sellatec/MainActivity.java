/*
 * Runs the title screen: buttons open the home screen, a new game, the load-game dialog, options
 * and the tutorial. The leaderboards button and the sign-in layout trade visibility according to
 * Google Play Games sign-in. Sign-in goes through connectApiClient, which uses a cached account
 * that already holds the games scope. Otherwise it tries a silent sign-in, and falls back to the
 * interactive sign-in activity, whose result arrives in onActivityResult, only when the user
 * tapped the sign-in button. A successful sign-in stores an auto-sign-in preference, which onStart
 * reads each time to decide whether to reconnect.
 */
package com.sellatec;

import activities.HomeScreenActivity;
import activities.NewGameActivity;
import activities.OptionsActivity;
import activities.TutorialActivity;

import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import fragments.LoadGameDialogFragment;

import io.realm.Realm;

/**
 * Title screen for new, continued and loaded games. It also handles Google sign-in for
 * leaderboards.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener,
    SavedGameViewAdapter.SavedGameListListener {

  /**
   * Request code that onActivityResult matches to pick out results of the interactive sign-in.
   */
  public static final int RC_SIGN_IN = 9001;
  /**
   * Request code used when starting the leaderboards screen; no branch in onActivityResult tests
   * for it.
   */
  public static final int RC_UNUSED = 0;

  private GoogleSignInClient signInClient;
  private GoogleSignInOptions signInOptions;
  private SharedPreferences prefs;
  private GoogleSignInAccount account;

  /**
   * Stops repeated taps from opening the load-game dialog twice. onResume and the dialog's closing
   * reset it.
   */
  private boolean gameLoadPending;

  private Button continueButton;
  private Button loadGameButton;
  private Button leaderboardsButton;
  private LinearLayout signInLayout;

  /**
   * Set by the sign-in button and cleared when that attempt ends. It decides whether a failed
   * silent sign-in moves on to the interactive flow, and whether a failure dialog is shown.
   */
  private boolean signInRequested = false;

  /**
   * Callback from asking user to log in
   */
  @Override
  protected void onActivityResult(int requestCode, int responseCode, Intent intent) {

    if (requestCode == RC_SIGN_IN) {

      // On success the account is stored and connectApiClient runs again, checking the last
      // signed-in account against the games scope once more.
      GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);
      if (result.isSuccess()) {

        account = result.getSignInAccount();
        signInRequested = false;

        connectApiClient();

      // Set preference for future use
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("com.sellatec.auto_sign_in", true);
      editor.apply();

      }
      else {

        showSignInLayout();

        // The error dialog appears only for a sign-in the user started. When the status message is
        // null or empty, a generic string is shown instead.
        if (signInRequested) {
          String message = result.getStatus().getStatusMessage();
          if (message == null || message.isEmpty()) {
            message = getString(R.string.signin_other_error);
          }
          new AlertDialog.Builder(this).setMessage(message)
            .setNeutralButton(android.R.string.ok, null).show();
        }
        signInRequested = false;

      }
    }
    else if (responseCode == 10001) {

      // For any request other than RC_SIGN_IN that returns response code 10001, the sign-in layout
      // comes back and auto sign-in is switched off. The next onStart then shows the button
      // instead of reconnecting.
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

          // With no last signed-in account the tap does nothing. A failure to fetch the
          // leaderboards intent sends the user through the interactive sign-in.
          GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
          if (account != null) {
            Games.getLeaderboardsClient(this, account).getAllLeaderboardsIntent()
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
          // A SecurityException from the games client hides the leaderboards button and offers
          // sign-in again.
          leaderboardsButton.setVisibility(View.INVISIBLE);
          signInLayout.setVisibility(View.VISIBLE);
          return;
        }

    }

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // requestWindowFeature has to come before setContentView, so the title bar is removed first.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.activity_main);

    ImageView titleImage = (ImageView) findViewById(R.id.titleText);
    titleImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        return;
      }
    });

    continueButton = (Button) findViewById(R.id.continueGame);
    continueButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
    continueButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        openHomeScreen();
      }
    });

    Button newGameButton = (Button) findViewById(R.id.newGame);
    newGameButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
    newGameButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        openNewGame();
      }
    });

    loadGameButton = (Button) findViewById(R.id.loadGame);
    loadGameButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
    loadGameButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Ignore button-bash
        if (gameLoadPending) {
          return;
        }
        // Set before the dialog is shown, so a second tap arriving before it appears returns
        // early.
        gameLoadPending = true;

        // On the back stack, so the dialog's closing is seen by the listener below.
        new LoadGameDialogFragment().show(
            getFragmentManager().beginTransaction().addToBackStack(null), "load_game");
      }
    });
    // Any back stack entry counts as pending. Example: showing the dialog adds one entry, the
    // count is 1 and pending is true; dismissing it pops the entry, the count is 0 and the button
    // works again.
    getFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
      @Override
      public void onBackStackChanged() {
        gameLoadPending = getFragmentManager().getBackStackEntryCount() > 0;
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

    leaderboardsButton = (Button) findViewById(R.id.leaderboardsButton);
    leaderboardsButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
    leaderboardsButton.setOnClickListener(this);
    leaderboardsButton.setVisibility(View.INVISIBLE);

    SignInButton signInButton = (SignInButton) findViewById(R.id.sign_in_button);
    signInButton.setSize(SignInButton.SIZE_WIDE);
    signInButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        // Marks the attempt as started by the user before connecting, so a failed silent sign-in
        // opens the interactive sign-in instead of only showing the layout.
        signInRequested = true;
        connectApiClient();
      }
    });

    signInLayout = (LinearLayout) findViewById(R.id.sign_in_layout);

    // Both sign-in views start hidden; checkAutoSignIn in onStart, or a sign-in result, makes one
    // of them visible.
    leaderboardsButton.setVisibility(View.INVISIBLE);
    signInLayout.setVisibility(View.INVISIBLE);

    // Create the sign-in client
    signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
      .requestScopes(Games.SCOPE_GAMES_LITE).build();
    // The options ask for the games-lite scope, which connectApiClient later checks against the
    // cached account.
    signInClient = GoogleSignIn.getClient(this, signInOptions);

    // prefs must be set here, because onStart reads it through checkAutoSignIn right after
    // onCreate.
    prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

    final ImageView mainLogoImage = (ImageView) findViewById(R.id.mainLogoImage);
    // Returning false leaves the long press unconsumed.
    mainLogoImage.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        return false;
      }
    });

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onResume() {

    super.onResume();

    // Re-arms the load button after returning from another screen.
    gameLoadPending = false;

    // A Realm instance is opened only for the emptiness check and closed before the method
    // returns.
    Realm realm = Realm.getDefaultInstance();
    // Continue is disabled while the current save is empty. loadGameButton is only ever enabled
    // here.
    if (realm.isEmpty()) {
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
    // Runs on every start, including returns from other screens.
    checkAutoSignIn();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  private void checkAutoSignIn() {

    // The flag defaults to false, so until a sign-in succeeds the screen shows the sign-in layout
    // and does not reconnect.
    if (prefs.getBoolean("com.sellatec.auto_sign_in", false)) {
      connectApiClient();
    }
    else {
      leaderboardsButton.setVisibility(View.INVISIBLE);
      signInLayout.setVisibility(View.VISIBLE);
    }

  }

  private void connectApiClient() {

    GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
    // A cached account that already holds the games scope skips the silent sign-in. The silent
    // sign-in's listener is tied to this activity, so it is removed when the activity stops.
    if (GoogleSignIn.hasPermissions(account, signInOptions.getScopeArray())) {
      onConnected(account);
    } else {
      Task<GoogleSignInAccount> task = signInClient.silentSignIn();
      task.addOnCompleteListener(this, new OnCompleteListener<GoogleSignInAccount>() {
        @Override
        public void onComplete(Task<GoogleSignInAccount> task) {
          // A failed silent sign-in moves on to the interactive sign-in only when signInRequested
          // is set; otherwise it just shows the sign-in button.
          if (task.isSuccessful()) {
            onConnected(task.getResult());
          } else {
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
    startActivity(new Intent(this, HomeScreenActivity.class));
  }

  private void openNewGame() {
    Intent intent = new Intent(this, NewGameActivity.class);
    startActivity(intent);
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

    // Stores the account and clears the request flag, then shows leaderboards and hides the
    // sign-in layout. The saved preference makes later onStart calls reconnect automatically.
    this.account = account;
    signInRequested = false;

    leaderboardsButton.setVisibility(View.VISIBLE);
    signInLayout.setVisibility(View.INVISIBLE);

    // Set preference for future use
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean("com.sellatec.auto_sign_in", true);
    editor.apply();

  }

  @Override
  public void onSavedGameLoad(SavedGame savedGame) {
    // The save is handed to MyApplication before the home screen is started.
    MyApplication.newRealmLoaded(this, savedGame);
    openHomeScreen();
  }

  @Override
  public void onSavedGameDelete(SavedGame savedGame) {
    MyApplication.savedGameDeleted(this, savedGame);
  }

  /**
   * Finds the open load dialog by the "load_game" tag it was shown with, and asks it to reload its
   * list.
   */
  @Override
  public void onSavedGameDeleted() {
    ((LoadGameDialogFragment) getFragmentManager().findFragmentByTag("load_game")).reloadGames();
  }

}
