// Stand-in for Google Sign-In's GoogleSignInOptions (play-services-auth, not served): the options
// a sign-in client is built with; no sign-in service here.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
}
