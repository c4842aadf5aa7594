// Stand-in for the Facebook SDK access-token tracker (not served here): the current token never
// changes, so onCurrentAccessTokenChanged is never called.
package com.facebook;

public abstract class AccessTokenTracker {

    public AccessTokenTracker() {
    }

    /** Nothing is registered here, so there is nothing to release. */
    public void stopTracking() {
    }

    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken,
                                                        AccessToken currentAccessToken);
}
