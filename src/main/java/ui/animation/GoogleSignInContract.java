package ui.animation;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

public final class GoogleSignInContract extends i.a_2 {
    public final J6.a_2 host;

    public GoogleSignInContract(J6.a_2 host) {
        this.host = host;
    }

    @Override
    public final Intent a(Context context, Object obj) {
        ((Number) obj).intValue();
        J6.a_2 client = this.host;
        Context applicationContext = client.getApplicationContext();
        // c must not return 0, which throws a NullPointerException. Example: 3 gives index 2, the
        // APPAUTH action. 4 gives index 3, a plain intent. Any other value gets the NO_IMPL
        // action.
        int implementation = client.c();
        int index = implementation - 1;
        if (implementation == 0) {
            throw null;
        }
        Intent signInIntent;
        if (index != 2) {
            if (index != 3) {
                GoogleSignInOptions apiOptions = client.getApiOptions();
                K6.m_2.a.a("getNoImplementationSignInIntent()", new Object[0]);
                signInIntent = K6.m_2.a(applicationContext, apiOptions);
                signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
            } else {
                signInIntent = K6.m_2.a(applicationContext, client.getApiOptions());
            }
        } else {
            GoogleSignInOptions apiOptions = client.getApiOptions();
            K6.m_2.a.a("getFallbackSignInIntent()", new Object[0]);
            signInIntent = K6.m_2.a(applicationContext, apiOptions);
            signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        }
        return signInIntent;
    }

    @Override
    public final Object c(int resultCode, Intent intent) {
        Y6.a_2 logger = K6.m_2.a;
        J6.b_2 result;
        // A null intent, or an intent without an account, yields no account. Its status is the
        // extra when present, else Status.C.
        if (intent == null) {
            result = new J6.b_2(null, Status.C);
        } else {
            Status statusExtra = (Status) intent.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount accountExtra = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
            if (accountExtra == null) {
                result = new J6.b_2(null, statusExtra == null ? Status.C : statusExtra);
            } else {
                // With an account present the status is always Status.A, and any status extra is
                // ignored.
                result = new J6.b_2(accountExtra, Status.A);
            }
        }
        Status status = result.w;
        // Success needs H() true and a non-null account. Everything else becomes a failure built
        // from the status.
        if (status.H()) {
            GoogleSignInAccount googleSignInAccount = result.x;
            if (googleSignInAccount != null) {
                return w7.k_2.e(googleSignInAccount);
            }
        }
        return w7.k_2.d(D.u0_2.j(status));
    }
}
