// Stand-in for the contents of a Google Play Games saved game (not served here): a byte buffer.
// Contents never written (a name never saved) have no bytes: readFully() gives null.
package com.google.android.gms.games.snapshot;

import java.io.IOException;

public final class SnapshotContents {
    /** Owned copy; read directly by Snapshots.commitAndClose. */
    byte[] bytes;

    SnapshotContents(byte[] bytes) {
        this.bytes = bytes == null ? null : bytes.clone();
    }

    public boolean writeBytes(byte[] content) {
        bytes = content.clone();
        return true;
    }

    public byte[] readFully() throws IOException {
        return bytes == null ? null : bytes.clone();
    }
}
