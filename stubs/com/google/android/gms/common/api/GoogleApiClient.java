/*
 * Stand-in for Google Play services sign-in and Play Games: a sign-in service, and the Games
 * client is not served here. No account ever signs in, so the app's own fallbacks run.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * A connection to the services for the signed-in account. No account is ever signed in, so
 * connecting always fails: the failure listeners are told on the main thread and the client
 * stays unconnected.
 */
public final class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private final List<OnConnectionFailedListener> failedListeners;
    private final List<Api> apis;
    private final List<Scope> scopes;

    private GoogleApiClient(Builder builder) {
        failedListeners = builder.failedListeners;
        apis = builder.apis;
        scopes = builder.scopes;
    }

    public void connect() {
        final ConnectionResult result = new ConnectionResult("No account is signed in to use "
                + apis + " with " + scopes);
        Handler main = new Handler(Looper.getMainLooper());
        for (final OnConnectionFailedListener listener : failedListeners) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onConnectionFailed(result);
                }
            });
        }
    }

    /** Always false: the client never connects, so onConnected is never called on callbacks. */
    public boolean isConnected() {
        return false;
    }

    public void disconnect() {
        // Never connected, so there is nothing to close.
    }

    public static final class Builder {
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();
        private final List<Api> apis = new ArrayList<>();
        private final List<Scope> scopes = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks listener) {
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
            return this;
        }

        public Builder addApi(Api api) {
            apis.add(api);
            return this;
        }

        public Builder addScope(Scope scope) {
            scopes.add(scope);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }
}
