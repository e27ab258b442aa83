/*
 * Stand-in for Google Play services sign-in and Play Games: a sign-in service, and the Games
 * client is not served here. No account ever signs in, so the app's own fallbacks run.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A plain button that asks the user to sign in; the wide size says with what.
 */
public class SignInButton extends Button {
    public static final int SIZE_WIDE = 1;

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Sign in");
    }

    public void setSize(int size) {
        setText(size == SIZE_WIDE ? "Sign in with Google" : "Sign in");
    }
}
