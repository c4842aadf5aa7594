// Stand-in for the Facebook SDK login manager (not served here): the stand-in login only happens
// through LoginButton, so a callback registered here is never called.
package com.facebook.login;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
    }
}
