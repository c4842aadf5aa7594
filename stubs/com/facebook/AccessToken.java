// Stand-in for the Facebook SDK access token (not served here): the project only reads the current
// token, which stays null (the stand-in login needs none).
package com.facebook;

public final class AccessToken {
    private AccessToken() {
    }

    public static AccessToken getCurrentAccessToken() {
        return null;
    }
}
