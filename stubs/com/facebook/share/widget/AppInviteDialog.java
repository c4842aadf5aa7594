// Stand-in for the Facebook SDK app-invite dialog (not served here): it can always show, but there
// is no network, so show() keeps the content (readable through getLastShown) and shows nothing.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.share.model.AppInviteContent;

public final class AppInviteDialog {
    private static AppInviteContent lastShown;

    private AppInviteDialog() {
    }

    public static boolean canShow() {
        return true;
    }

    public static void show(Activity activity, AppInviteContent content) {
        lastShown = content;
    }

    /** Read access for tests: the content of the latest show(), or null if none yet. */
    public static AppInviteContent getLastShown() {
        return lastShown;
    }
}
