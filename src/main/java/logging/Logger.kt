/*
 * Forwards each call straight to Timber with the same message and format arguments. log and d both
 * write at debug level, and e delegates to error, so both reach Timber.e.
 */
package logging

import timber.log.Timber

/** The app's log, written through Timber. */
object Logger {
  fun log(message: String, vararg args: Any?) {
    Timber.d(message, *args)
  }

  fun d(message: String, vararg args: Any?) {
    Timber.d(message, *args)
  }

  fun d(t: Throwable, message: String, vararg args: Any?) {
    Timber.d(t, message, *args)
  }

  fun error(t: Throwable, message: String, vararg args: Any?) {
    Timber.e(t, message, *args)
  }

  fun e(t: Throwable, message: String, vararg args: Any?) = error(t, message, *args)

  fun w(t: Throwable, message: String, vararg args: Any?) {
    Timber.w(t, message, *args)
  }
}
