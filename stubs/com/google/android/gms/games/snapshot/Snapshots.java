// Stand-in for Google Play Games saved games (not served here): an in-process store of bytes keyed
// by snapshot name; open() copies out, commitAndClose() copies in, results are ready at once.
package com.google.android.gms.games.snapshot;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.GamesStatusCodes;

import java.util.HashMap;
import java.util.Map;

public final class Snapshots {
    public static final String EXTRA_SNAPSHOT_METADATA = "com.google.android.gms.games.SNAPSHOT_METADATA";
    public static final String EXTRA_SNAPSHOT_NEW = "com.google.android.gms.games.SNAPSHOT_NEW";

    public interface OpenSnapshotResult extends Result {
        Snapshot getSnapshot();

        Snapshot getConflictingSnapshot();

        String getConflictId();
    }

    /** Saved bytes and commit time per snapshot name, shared by the whole process. */
    private static final Map<String, byte[]> storedBytes = new HashMap<>();
    private static final Map<String, Long> storedTimes = new HashMap<>();

    /** Only builds the Intent: the picker belongs to the Play Games app; its answer comes back
     *  through onActivityResult with EXTRA_SNAPSHOT_NEW or EXTRA_SNAPSHOT_METADATA. */
    public Intent getSelectSnapshotIntent(GoogleApiClient client, String title, boolean allowAddButton,
                                          boolean allowDelete, int maxSnapshots) {
        return new Intent("com.google.android.gms.games.SELECT_SNAPSHOT");
    }

    /** STATUS_OK with a copy of the stored bytes; a name never saved gives a snapshot with no bytes. */
    public PendingResult<OpenSnapshotResult> open(GoogleApiClient client, String name, boolean createIfNotFound) {
        Snapshot snapshot;
        synchronized (storedBytes) {
            Long time = storedTimes.get(name);
            snapshot = new Snapshot(new SnapshotMetadataEntity(name, time == null ? 0L : time),
                    new SnapshotContents(storedBytes.get(name)));
        }
        return new PendingResult<OpenSnapshotResult>(new OpenResult(snapshot));
    }

    public PendingResult<OpenSnapshotResult> open(GoogleApiClient client, SnapshotMetadata metadata) {
        return open(client, metadata.getUniqueName(), true);
    }

    /** The stand-in store never reports a conflict; the chosen snapshot is kept as it is. */
    public PendingResult<OpenSnapshotResult> resolveConflict(GoogleApiClient client, String conflictId,
                                                             Snapshot snapshot) {
        return new PendingResult<OpenSnapshotResult>(new OpenResult(snapshot));
    }

    /** Stores the snapshot's bytes under its name at once. */
    public void commitAndClose(GoogleApiClient client, Snapshot snapshot, SnapshotMetadataChange change) {
        byte[] bytes = snapshot.getSnapshotContents().bytes;
        String name = snapshot.getMetadata().getUniqueName();
        synchronized (storedBytes) {
            storedBytes.put(name, bytes);
            storedTimes.put(name, System.currentTimeMillis());
        }
    }

    /** Closes a snapshot without saving: the store keeps nothing open, so nothing changes. */
    public void discardAndClose(GoogleApiClient client, Snapshot snapshot) {
    }

    private static final class OpenResult implements OpenSnapshotResult {
        private final Snapshot snapshot;

        OpenResult(Snapshot snapshot) {
            this.snapshot = snapshot;
        }

        @Override
        public Status getStatus() {
            return new Status(GamesStatusCodes.STATUS_OK);
        }

        @Override
        public Snapshot getSnapshot() {
            return snapshot;
        }

        @Override
        public Snapshot getConflictingSnapshot() {
            return null;
        }

        @Override
        public String getConflictId() {
            return null;
        }
    }
}
