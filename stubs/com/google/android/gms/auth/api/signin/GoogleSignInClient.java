// Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth, not served). There is no
// sign-in service here: the client reports no sign-in implementation, so the sign-in intent it
// leads to is the "no implementation" one and a sign-in always ends without an account.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public class GoogleSignInClient {
    /** The implementation codes: 1 none, 2 Play services, 3 the AppAuth fallback, 4 a plain intent. */
    public static final int IMPLEMENTATION_NONE = 1;

    private final Context context;
    private final GoogleSignInOptions options;

    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public Context getApplicationContext() {
        return context;
    }

    public GoogleSignInOptions getApiOptions() {
        return options;
    }

    /** Which sign-in implementation the device has: none, without Play services. */
    public int getImplementation() {
        return IMPLEMENTATION_NONE;
    }
}
