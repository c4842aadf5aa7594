// Stand-in for the Google Drive API of Play services (not served here): only the API and scope
// tokens the project adds to its GoogleApiClient.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class Drive {
    public static final Api API = new Api();
    public static final Scope SCOPE_APPFOLDER = new Scope();

    private Drive() {
    }
}
