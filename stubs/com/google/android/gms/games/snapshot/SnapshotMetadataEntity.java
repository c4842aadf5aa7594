// Stand-in for the concrete Google Play Games saved-game metadata (not served here): a name and a
// timestamp, with a working CREATOR so it survives an Intent extra.
package com.google.android.gms.games.snapshot;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps only a unique name and a modification time, written to and read from a Parcel in that
 * order, unlike the Play Games class, which also carries description and cover image.
 */
public final class SnapshotMetadataEntity implements SnapshotMetadata {
    public static final Parcelable.Creator<SnapshotMetadataEntity> CREATOR =
            new Parcelable.Creator<SnapshotMetadataEntity>() {
                @Override
                public SnapshotMetadataEntity createFromParcel(Parcel in) {
                    return new SnapshotMetadataEntity(in.readString(), in.readLong());
                }

                @Override
                public SnapshotMetadataEntity[] newArray(int size) {
                    return new SnapshotMetadataEntity[size];
                }
            };

    private final String uniqueName;
    private final long lastModifiedTimestamp;

    public SnapshotMetadataEntity(String uniqueName, long lastModifiedTimestamp) {
        this.uniqueName = uniqueName;
        this.lastModifiedTimestamp = lastModifiedTimestamp;
    }

    @Override
    public String getUniqueName() {
        return uniqueName;
    }

    @Override
    public long getLastModifiedTimestamp() {
        return lastModifiedTimestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uniqueName);
        dest.writeLong(lastModifiedTimestamp);
    }
}
