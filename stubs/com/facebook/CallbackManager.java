// Stand-in for the Facebook SDK activity-result router (not served here): the stand-in login does
// not go through an activity, so no request code is its own and onActivityResult returns false.
package com.facebook;

import android.content.Intent;

public final class CallbackManager {

    public static final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    private CallbackManager() {
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
