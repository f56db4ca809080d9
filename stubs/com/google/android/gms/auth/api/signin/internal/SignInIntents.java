// Stand-in for Google Sign-In's internal intent helper (play-services-auth, not served): the intent
// that opens the sign-in hub for the given options, and the library's logger.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.logging.Logger;

public final class SignInIntents {
    public static final Logger LOGGER = new Logger("GoogleSignInCommon", new String[0]);

    private SignInIntents() {
    }

    public static Intent signInIntent(Context context, GoogleSignInOptions options) {
        // The options go unused here, while the library's intent carries them.
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        return intent;
    }
}
