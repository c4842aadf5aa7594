// Stand-in for the Google Mobile Ads listener (not served here): no ad is ever shown, so
// onAdClosed() is never called by the stand-ins.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
