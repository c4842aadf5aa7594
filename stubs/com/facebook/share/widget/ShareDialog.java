// Stand-in for the Facebook SDK share dialog (not served here): there is no network to share to,
// so show() keeps the content (readable through getLastShown) and shows nothing.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.share.model.ShareOpenGraphContent;

public final class ShareDialog {

    public enum Mode {
        WEB
    }

    private static ShareOpenGraphContent lastShown;

    public ShareDialog(Activity activity) {
    }

    public void show(ShareOpenGraphContent content, Mode mode) {
        lastShown = content;
    }

    /** Read access for tests: the content of the latest show(), or null if none yet. */
    public static ShareOpenGraphContent getLastShown() {
        return lastShown;
    }
}
