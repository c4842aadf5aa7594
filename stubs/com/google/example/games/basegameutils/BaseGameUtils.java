// Stand-in for the Play Games sample helper BaseGameUtils (not served here): starts a connection
// failure's resolution, or shows the message in an AlertDialog.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.IntentSender;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class BaseGameUtils {

    private BaseGameUtils() {
    }

    /** Starts the failure's resolution for result and returns true; without one (or if it cannot be
     *  started) shows fallbackErrorMessage and returns false. */
    public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client,
                                                   ConnectionResult result, int requestCode,
                                                   String fallbackErrorMessage) {
        if (result.hasResolution()) {
            try {
                result.startResolutionForResult(activity, requestCode);
                return true;
            } catch (IntentSender.SendIntentException e) {
                // falls through to the message
            }
        }
        showAlert(activity, fallbackErrorMessage);
        return false;
    }

    /** Shows the string errorDescription in an AlertDialog. */
    public static void showActivityResultError(Activity activity, int requestCode, int resultCode,
                                               int errorDescription) {
        showAlert(activity, activity.getString(errorDescription));
    }

    private static void showAlert(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNeutralButton(android.R.string.ok, null)
                .create()
                .show();
    }
}
