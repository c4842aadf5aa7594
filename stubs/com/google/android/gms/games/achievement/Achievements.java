// Stand-in for Google Play Games achievements (not served here): unlocks and steps are
// kept in memory (static, for the whole process) so a run can see what the game unlocked.
package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Achievements {
    private static final Set<String> unlocked = new HashSet<>();
    private static final Map<String, Integer> steps = new HashMap<>();

    public void unlock(GoogleApiClient client, String id) {
        unlocked.add(id);
    }

    /** At least numSteps: a smaller value leaves the steps as they are. */
    public void setSteps(GoogleApiClient client, String id, int numSteps) {
        steps.put(id, Math.max(getSteps(id), numSteps));
    }

    /** Only builds the Intent: the achievements screen belongs to the Play Games app. */
    public Intent getAchievementsIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
    }

    /** Read access for tests: whether unlock(...) was called with this id. */
    public boolean isUnlocked(String id) {
        return unlocked.contains(id);
    }

    /** Read access for tests: the steps set for this id. */
    public int getSteps(String id) {
        Integer n = steps.get(id);
        return n == null ? 0 : n;
    }
}
