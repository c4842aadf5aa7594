// Stand-in for the Play Games sample helper BaseGameActivity (not served here): a plain Activity
// whose subclasses must answer sign-in results; the lifecycle stays Activity's own.
package com.google.example.games.basegameutils;

import android.app.Activity;

public abstract class BaseGameActivity extends Activity {

    public BaseGameActivity() {
    }

    public abstract void onSignInFailed();

    public abstract void onSignInSucceeded();
}
