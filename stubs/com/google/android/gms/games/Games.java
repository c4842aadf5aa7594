// Stand-in for the Google Play Games entry point (not served here): API/scope tokens, sign-out, and
// the in-memory Achievements and Snapshots stand-ins.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.snapshot.Snapshots;

public final class Games {
    public static final Api API = new Api();
    public static final Scope SCOPE_GAMES = new Scope();
    public static final Achievements Achievements = new Achievements();
    public static final Snapshots Snapshots = new Snapshots();

    private Games() {
    }

    /** Nothing to sign out of: the stand-in account stays available; the caller disconnects. */
    public static void signOut(GoogleApiClient client) {
    }
}
