/*
 * One-off results of the devices jobs; only failures are modelled, each holding its exception.
 */
package app.devices

/** One-off outcome of a devices job, sent to the screen as an effect. */
sealed class LoadResult {
    data class Failure(val exception: Throwable) : LoadResult()
}
