/*
 * Two lifecycle callbacks an owner invokes on its own start and stop.
 */
package callbacks

/** Told when its owner starts and stops. */
interface StreamPredicates {
    fun onStart()
    fun onStop()
}
