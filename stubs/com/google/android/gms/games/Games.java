/*
 * Stand-in for Google Play services sign-in and Play Games: a sign-in service, and the Games
 * client is not served here. No account ever signs in, so the app's own fallbacks run.
 */
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

/**
 * Entry points to Play Games.
 */
public final class Games {
    public static final Api API = new Api("Games");
    public static final Scope SCOPE_GAMES = new Scope("https://www.googleapis.com/auth/games");
    public static final Scope SCOPE_GAMES_LITE = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final LeaderboardsApi Leaderboards = new LeaderboardsApi();

    public static LeaderboardsClient getLeaderboardsClient(Activity activity, GoogleSignInAccount account) {
        return new LeaderboardsClient();
    }

    /** Signs the client's account out; no account is ever signed in, so nothing changes. */
    public static void signOut(GoogleApiClient client) {
    }

    /** Leaderboard calls through a connected GoogleApiClient. */
    public static final class LeaderboardsApi {
        private LeaderboardsApi() {
        }

        /** Needs a connected client, which the stand-in never has. */
        public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            if (!client.isConnected()) {
                throw new IllegalStateException("GoogleApiClient is not connected");
            }
        }
    }
}
