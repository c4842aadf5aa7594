// Stand-in for Google Play Games saved-game metadata (not served here): the name and modification
// time of a snapshot; Parcelable so it can travel in the picker's result Intent.
package com.google.android.gms.games.snapshot;

import android.os.Parcelable;

public interface SnapshotMetadata extends Parcelable {
    String getUniqueName();

    long getLastModifiedTimestamp();
}
