/*
 * Stand-in for Google Play services sign-in and Play Games: a sign-in service, and the Games
 * client is not served here. No account ever signs in, so the app's own fallbacks run.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

/**
 * Signs an account in for the scopes of its options.
 */
public final class GoogleSignInClient {
    private final Activity activity;

    GoogleSignInClient(Activity activity) {
        this.activity = activity;
    }

    /** Signing in without asking the user fails: no account is signed in on the device. */
    public Task<GoogleSignInAccount> silentSignIn() {
        return Task.forException(new IllegalStateException("No account is signed in"));
    }

    /** Opens the sign-in screen, which comes back with a failed result and its reason. */
    public Intent getSignInIntent() {
        return new Intent(activity, SignInStandInActivity.class);
    }
}
