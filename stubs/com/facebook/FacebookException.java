// Stand-in for the Facebook SDK error type (not served here): handed to FacebookCallback.onError,
// which the stand-ins never call.
package com.facebook;

public class FacebookException extends RuntimeException {
    private static final long serialVersionUID = 1L;
}
