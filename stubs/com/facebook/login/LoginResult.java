// Stand-in for the Facebook SDK login result (not served here): carries nothing; the project only
// receives it in FacebookCallback.onSuccess.
package com.facebook.login;

public final class LoginResult {
}
