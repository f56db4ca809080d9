/*
 * Records thread context elements and their values in two parallel arrays of fixed size n, filled
 * in call order.
 */
package app.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** The thread context elements of [context] that prepareThreadContext updated, each beside its previous value. */
class ThreadState(n: Int, @JvmField val context: CoroutineContext) {
    @JvmField
    val values = arrayOfNulls<Any>(n)

    @JvmField
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    private var i = 0

    @Suppress("UNCHECKED_CAST")
    fun append(element: ThreadContextElement<*>, value: Any?) {
        // Both arrays share index i, so values[k] belongs to elements[k]. The arrays never grow,
        // so a call after n appends throws.
        values[i] = value
        elements[i++] = element as ThreadContextElement<Any?>
    }
}
