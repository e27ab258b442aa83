/*
 * Stand-in for Google Play services sign-in and Play Games: a sign-in service, and the Games
 * client is not served here. No account ever signs in, so the app's own fallbacks run.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

/**
 * Reads the result the sign-in screen returned.
 */
public final class GoogleSignInApi {

    public GoogleSignInApi() {
    }

    /**
     * The screen returns no account, only the reason as a status message. A null Intent (a
     * cancelled screen) gives a status without a message.
     */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String message = data == null ? null
                : data.getStringExtra(SignInStandInActivity.EXTRA_STATUS_MESSAGE);
        return new GoogleSignInResult(null, new Status(message));
    }
}
