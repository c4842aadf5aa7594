// Stand-in for a Google Play services API token (not served here): only marks an API added to
// GoogleApiClient.Builder.
package com.google.android.gms.common.api;

public final class Api {
}
