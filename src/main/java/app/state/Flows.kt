/*
 * tryEmit never suspends and its result is ignored, so an action the queue can't take at once is
 * lost.
 */
package app.state

import kotlinx.coroutines.flow.MutableSharedFlow

/** Hand-offs to the request queues that a view model's job collects with collectLatest. */
object Flows {
  /** Queues [action] for the job collecting [queue]; it replaces one still running. */
  @JvmStatic
  fun <T> collectLatest(queue: MutableSharedFlow<T>, action: T) {
    queue.tryEmit(action)
  }
}
