// Stand-in for the Google Play services call result (not served here): anything carrying a Status.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
