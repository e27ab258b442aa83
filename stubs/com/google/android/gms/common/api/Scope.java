/*
 * Stand-in for Google Play services sign-in and Play Games: a sign-in service, and the Games
 * client is not served here. No account ever signs in, so the app's own fallbacks run.
 */
package com.google.android.gms.common.api;

/**
 * A permission an account can grant, named by its address.
 */
public final class Scope {
    private final String uri;

    public Scope(String uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && ((Scope) other).uri.equals(uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return uri;
    }
}
