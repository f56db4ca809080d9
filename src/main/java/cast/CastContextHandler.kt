/*
 * A callback that casts its result to the Cast context and logs it with its variant number.
 */
package cast

import com.google.android.gms.cast.framework.CastContext
import timber.log.Timber

/**
 * Receives the shared Cast context once it is ready. [variant] tells the handlers apart; each one
 * logs the context it got.
 */
class CastContextHandler(val variant: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Any other result, null included, fails at this cast.
        val castContext = result as CastContext
        Timber.d("Cast context ready (%d): %s", variant, castContext)
    }
}
