/*
 * Has a single method, so Kotlin callers can pass a lambda taking the Date.
 */
package app.player3

import java.util.Date

/** Told once when a multicast stream's position leaves the range the session gave. */
fun interface SeekListener {
    fun onRangeExceeded(date: Date)
}
