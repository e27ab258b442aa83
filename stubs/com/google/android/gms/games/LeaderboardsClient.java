/*
 * Stand-in for Google Play services sign-in and Play Games: a sign-in service, and the Games
 * client is not served here. No account ever signs in, so the app's own fallbacks run.
 */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

/**
 * Leaderboards of a signed-in account.
 */
public final class LeaderboardsClient {
    LeaderboardsClient() {
    }

    /** The screen of all leaderboards; it fails, as no account is signed in to show them for. */
    public Task<Intent> getAllLeaderboardsIntent() {
        return Task.forException(new IllegalStateException("No account is signed in"));
    }
}
