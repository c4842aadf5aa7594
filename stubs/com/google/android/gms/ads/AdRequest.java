// Stand-in for a Google Mobile Ads request (not served here): no ad is ever requested, so the
// builder accepts the network extras and builds an empty request.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {

    public static final class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }

    private AdRequest() {
    }
}
