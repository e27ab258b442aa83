/*
 * Stand-in for Google Play services sign-in and Play Games: a sign-in service, and the Games
 * client is not served here. No account ever signs in, so the app's own fallbacks run.
 */
package com.google.android.gms.auth.api.signin;

/**
 * A signed-in account. None ever signs in here, so there are no instances.
 */
public final class GoogleSignInAccount {
}
