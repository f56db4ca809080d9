/*
 * Keeps the currently running Job in an atomic slot alongside a mutex, and runs a block inside a
 * fresh coroutine scope through EventWriter, which receives this holder and the block.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicJobHolder {
    public final AtomicReference<JobRef> currentState = new AtomicReference<>(null);
    public final Mutex scope = MutexKt.Mutex(false);

    public static Object runWithInput(AtomicJobHolder holder, Function1 block, Continuation continuation) {
        // getClass throws NullPointerException for a null holder before any scope is created.
        holder.getClass();
        return CoroutineScopeKt.coroutineScope(new EventWriter(holder, block, null), continuation);
    }

    public static final class JobRef {
        public final Job job;

        public JobRef(Job job) {
            this.job = job;
        }
    }
}
