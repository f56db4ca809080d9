package app.core;

import coroutines.Continuation;
import functions.Function1;
import jobs.Job;
import jobs.ScopeBuilders;
import sync.Mutex;
import sync.MutexFactory;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicJobHolder {
    /**
     * Holds the reference to the running job, or null when there is none.
     */
    public final AtomicReference<JobRef> currentState = new AtomicReference<>(null);
    public final Mutex scope = MutexFactory.create();

    public static Object runWithInput(AtomicJobHolder holder, Function1 block, Continuation continuation) {
        // This fails fast with a NullPointerException if holder is null.
        holder.getClass();
        return ScopeBuilders.coroutineScope(new EventWriter(holder, block, null), continuation);
    }

    public static final class JobRef {
        public final Job job;

        public JobRef(Job job) {
            this.job = job;
        }
    }
}
