/*
 * Adapts Google Sign-In to the AndroidX activity-result API. createIntent builds the sign-in
 * intent from the held client, and parseResult turns the returned intent into a Task that holds
 * either the account or an ApiException. The Integer input is unboxed but not otherwise used, so a
 * null input throws NullPointerException. Which intent is built depends on the client's
 * implementation value, and the Task succeeds only when the returned intent carries an account.
 */
package ui.animation;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.SignInIntents;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInContract extends ActivityResultContract<Integer, Task<GoogleSignInAccount>> {
    /**
     * Supplies the application context, implementation value and sign-in options read by
     * createIntent.
     */
    public final GoogleSignInClient host;

    public GoogleSignInContract(GoogleSignInClient host) {
        this.host = host;
    }

    @Override
    public final Intent createIntent(Context context, Integer input) {
        input.intValue();
        GoogleSignInClient client = this.host;
        Context applicationContext = client.getApplicationContext();
        int implementation = client.getImplementation();
        // index is implementation minus one. Index 2 gives the fallback intent with the
        // APPAUTH_SIGN_IN action, index 3 gives the plain sign-in intent, and any other index
        // gives the NO_IMPL action; for example, implementation 3 gives index 2 and the fallback
        // intent.
        int index = implementation - 1;
        // An implementation of 0 throws NullPointerException through throw null before any intent
        // is built.
        if (implementation == 0) {
            throw null;
        }
        Intent signInIntent;
        if (index != 2) {
            if (index != 3) {
                GoogleSignInOptions apiOptions = client.getApiOptions();
                SignInIntents.LOGGER.d("getNoImplementationSignInIntent()", new Object[0]);
                signInIntent = SignInIntents.signInIntent(applicationContext, apiOptions);
                signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
            } else {
                signInIntent = SignInIntents.signInIntent(applicationContext, client.getApiOptions());
            }
        } else {
            GoogleSignInOptions apiOptions = client.getApiOptions();
            SignInIntents.LOGGER.d("getFallbackSignInIntent()", new Object[0]);
            signInIntent = SignInIntents.signInIntent(applicationContext, apiOptions);
            signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        }
        return signInIntent;
    }

    @Override
    public final Task<GoogleSignInAccount> parseResult(int resultCode, Intent intent) {
        Logger logger = SignInIntents.LOGGER;
        GoogleSignInResult result;
        // A null intent, or an intent without an account, yields no account. Its status is the
        // extra when present, else Status.RESULT_INTERNAL_ERROR.
        if (intent == null) {
            result = new GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
        } else {
            Status statusExtra = (Status) intent.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount accountExtra = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
            if (accountExtra == null) {
                result = new GoogleSignInResult(null, statusExtra == null ? Status.RESULT_INTERNAL_ERROR : statusExtra);
            } else {
                // With an account present the status is always Status.RESULT_SUCCESS, and any status extra is
                // ignored.
                result = new GoogleSignInResult(accountExtra, Status.RESULT_SUCCESS);
            }
        }
        // Success needs a success status and a non-null account; since an account is always paired
        // with RESULT_SUCCESS above, a returned account is what decides it.
        Status status = result.getStatus();
        if (status.isSuccess()) {
            GoogleSignInAccount googleSignInAccount = result.getSignInAccount();
            if (googleSignInAccount != null) {
                return Tasks.forResult(googleSignInAccount);
            }
        }
        // Every other outcome becomes a failed Task whose ApiException carries the status, for
        // example RESULT_INTERNAL_ERROR when the intent was null.
        return Tasks.forException(ApiExceptionUtil.fromStatus(status));
    }
}
