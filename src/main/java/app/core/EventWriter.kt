/*
 * Serialises blocks through a holder, so each new one cancels its predecessor and no two run at
 * once.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

/**
 * The body of [AtomicJobHolder.runWithInput], run in its own coroutine scope: the scope's job
 * becomes the holder's current one and cancels the job that ran before it, then [block] runs under
 * the holder's mutex; the holder forgets the job once it ends.
 */
class EventWriter(
    private val holder: AtomicJobHolder,
    private val block: Function1<Continuation<Any?>, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { write(scope) }
        @Suppress("UNCHECKED_CAST")
        return (body as Function1<Continuation<Any?>, Any?>).invoke(continuation)
    }

    private suspend fun write(scope: CoroutineScope): Any? {
        // The scope's context must carry a Job, or this throws.
        val ref = AtomicJobHolder.JobRef(scope.coroutineContext[Job]!!)
        // getAndSet swaps atomically, so each writer cancels exactly the job it replaced. The
        // cancel comes before waiting for the lock, so a superseded block stops instead of
        // queueing.
        holder.currentState.getAndSet(ref)?.job?.cancel()
        // holder.scope is used as a Mutex: the block starts only after the previous holder
        // releases it.
        return holder.scope.withLock {
            try {
                @Suppress("UNCHECKED_CAST")
                (block as suspend () -> Any?).invoke()
            } finally {
                // Clears the slot only if it still holds this job's ref, so a newer job registered
                // meanwhile is kept.
                holder.currentState.compareAndSet(ref, null)
            }
        }
    }
}
