/*
 * Every subclass maps its own field onto value, so callers can read value or getData without
 * matching the subtype. LoadingState is a single object typed Nothing, so it fits a DevicesState
 * of any T.
 */
package app.state

/**
 * State of a screen's data while it loads: nothing yet, a reload keeping the previous value, the
 * loaded value, or a failure keeping the previous value. [value] is whatever data the state holds.
 */
sealed class DevicesState<out T> {
    abstract val value: T?

    /** The data the state holds: its [value]. */
    fun getData(): T? = value

    /** Nothing loaded yet. */
    object LoadingState : DevicesState<Nothing>() {
        override val value: Nothing? get() = null
    }

    /** A load in progress that keeps the previous value available. */
    data class EmptyState<out T>(val existingState: T? = null) : DevicesState<T>() {
        override val value: T? get() = existingState
    }

    /** The loaded data. */
    data class Loaded<out T>(@JvmField val data: T) : DevicesState<T>() {
        /**
         * Only Loaded's value is non-nullable; the other states may give null.
         */
        override val value: T get() = data
    }

    /** A failed load, with its cause and the previous value if any. */
    data class ErrorState<out T>(val existingState: T? = null, val exception: Throwable) : DevicesState<T>() {
        override val value: T? get() = existingState
    }
}
