/*
 * Saves and restores the thread-local state of the ThreadContextElements in a coroutine context.
 * updateThreadContext only folds the context with countAll, which yields 0, the single element
 * itself, or a count of two or more. prepareThreadContext turns that result into a marker, a
 * ThreadState filled by findOne, or one element's saved value. restoreThreadContext must later
 * receive exactly that return value, with the same context.
 */
@file:JvmName("ThreadContext")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE")

package app.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol

// Marker state for a context without any thread context elements
@JvmField
val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

// Counts the thread context elements; a single one is returned itself instead of a count
@JvmField
val countAll: Function2<Any?, CoroutineContext.Element, Any?> = q@{ countOrElement, element ->
    if (element !is ThreadContextElement<*>) return@q countOrElement
    // The fold starts at 0, so the first element replaces 0 with itself; at the second element,
    // as? Int fails and gives 1, so the count becomes 2, then 3, and so on.
    val count = countOrElement as? Int ?: 1
    if (count == 0) element else count + 1
}

@JvmField
val findOne: Function2<ThreadState, CoroutineContext.Element, ThreadState> = q@{ state, element ->
    if (element !is ThreadContextElement<*>) return@q state
    // Applies the element to the current thread and records it with the value it returned, which
    // restoreThreadContext later hands back.
    state.append(element, element.updateThreadContext(state.context))
    state
}

fun updateThreadContext(context: CoroutineContext): Any =
    context.fold(0, countAll)!!

fun prepareThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    val state = oldState ?: updateThreadContext(context)
    return when {
        state === 0 -> NO_THREAD_ELEMENTS
        state is Int -> context.fold(ThreadState(state, context), findOne)
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === NO_THREAD_ELEMENTS -> return
        oldState is ThreadState -> {
            // Restore in the reverse order of the updates
            for (i in oldState.elements.indices.reversed()) {
                oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
            }
        }
        else -> (context.fold(null, threadContextElementTraverseHelper) as ThreadContextElement<Any?>)
            .restoreThreadContext(context, oldState)
    }
}

/**
 * Keeps the last ThreadContextElement met in the fold, which is the element to restore when
 * prepare returned a single element's value.
 */
@JvmField
val threadContextElementTraverseHelper: Function2<CoroutineContext.Element?, CoroutineContext.Element, CoroutineContext.Element?> = q@{ ancestor, element ->
    if (element is ThreadContextElement<*>) element else ancestor
}
