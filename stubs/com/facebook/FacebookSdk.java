// Stand-in for the Facebook Android SDK entry point (not served here): there is no SDK to set up,
// so sdkInitialize does nothing.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static void sdkInitialize(Context applicationContext) {
    }
}
