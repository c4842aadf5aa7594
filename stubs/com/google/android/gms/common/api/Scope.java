// Stand-in for a Google Play services OAuth scope (not served here): only marks a scope added to
// GoogleApiClient.Builder.
package com.google.android.gms.common.api;

public final class Scope {
}
