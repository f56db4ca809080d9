/*
 * Checks GoogleSignInContract around a GoogleSignInClient with default options. createIntent,
 * under Robolectric without a sign-in service, yields the NO_IMPL action. parseResult turns an
 * activity result into a Task: an account extra gives a success with that account; no intent at
 * all gives a failure with the internal-error status. A status extra gives a failure carrying that
 * status.
 */
package ui.animation

import android.app.Activity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Google sign-in contract: the intent it launches and the task it makes of the answer. */
@RunWith(RobolectricTestRunner::class)
class GoogleSignInContractTest {
  private val contract = GoogleSignInContract(
    GoogleSignInClient(RuntimeEnvironment.getApplication(), GoogleSignInOptions())
  )

  @Test
  fun withoutASignInServiceTheIntentAsksForNoImplementation() {
    // The second argument is the contract's input, unused for the intent's action here.
    val intent = contract.createIntent(RuntimeEnvironment.getApplication(), 0)
    assertEquals("com.google.android.gms.auth.NO_IMPL", intent.action)
  }

  @Test
  fun anAccountInTheAnswerIsASuccessAndEverythingElseAFailureWithItsStatus() {
    val account = GoogleSignInAccount("1", "anna@example.com")
    // The account is read from the "googleSignInAccount" extra; the result code does not stop it
    // from counting as a success.
    val signedIn = contract.parseResult(Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
    assertTrue(signedIn.isSuccessful)
    assertEquals("anna@example.com", signedIn.result.email)

    // No intent means no account and no status, so the failure gets the internal-error status.
    val noAnswer = contract.parseResult(Activity.RESULT_CANCELED, null)
    assertFalse(noAnswer.isSuccessful)
    assertEquals(Status.RESULT_INTERNAL_ERROR.statusCode, (noAnswer.exception as ApiException).statusCode)

    val cancelled = contract.parseResult(
      Activity.RESULT_CANCELED, Intent().putExtra("googleSignInStatus", Status.RESULT_CANCELED)
    )
    // Both codes are RESULT_CANCELED, but here the status comes from the "googleSignInStatus"
    // extra, as the contrast with the missing-intent case shows.
    assertEquals(Status.RESULT_CANCELED.statusCode, (cancelled.exception as ApiException).statusCode)
  }
}
