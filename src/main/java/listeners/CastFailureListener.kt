/*
 * Receives a Play services task failure and only logs it at error level, with its stack trace.
 */
package listeners

import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

/**
 * Logs a failed Cast context start; the app goes on without Cast.
 */
class CastFailureListener : OnFailureListener {
    override fun onFailure(exception: Exception) {
        Timber.e(exception, "Failed to get the Cast context")
    }
}
