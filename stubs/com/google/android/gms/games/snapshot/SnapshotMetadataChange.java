// Stand-in for a Google Play Games saved-game metadata update (not served here): the stand-in store
// keeps only bytes, so cover image and description are accepted and dropped.
package com.google.android.gms.games.snapshot;

import android.graphics.Bitmap;

public final class SnapshotMetadataChange {

    public static final class Builder {
        public Builder setCoverImage(Bitmap coverImage) {
            return this;
        }

        public Builder setDescription(String description) {
            return this;
        }

        public SnapshotMetadataChange build() {
            return new SnapshotMetadataChange();
        }
    }

    private SnapshotMetadataChange() {
    }
}
