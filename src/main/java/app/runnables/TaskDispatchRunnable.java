/*
 * Runs one of three jobs, chosen by kind: it passes an AudioSink value to a dispatcher's b.f call,
 * applies a fragment operation's final state to its view, or queues an app event and either
 * schedules or starts a flush. The event path adds the event to the pending list for its key under
 * the store's lock, then flushes at once if the count is above the threshold; otherwise it
 * schedules a flush 15 seconds later. CrashGuard wraps the event path so that its failures do not
 * leave run.
 */
package app.runnables;

import android.view.View;

import androidx.media3.exoplayer.audio.AudioSink;

import java.util.concurrent.TimeUnit;

import appevents.AccessTokenAppKey;
import appevents.EventQueue;
import appevents.EventsLogger;
import appevents.FlushCause;
import appevents.FlushMode;
import appevents.LoggedEvent;
import appevents.PendingEvents;
import eventstore.EventStore;
import mediautil.TimeConversions;
import runtime.Intrinsics;
import safety.CrashGuard;

public final class TaskDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskDispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Kind 0 is the dispatcher call, kind 1 the fragment operation, and any other value the
        // event queue.
        switch (this.kind) {
            case 0:
                androidx.media3.exoplayer.audio.a_2.a_3 dispatcher = (androidx.media3.exoplayer.audio.a_2.a_3) this.target;
                dispatcher.getClass();
                int sdkInt = TimeConversions.SDK_INT;
                dispatcher.b.f((AudioSink.a_2) this.argument);
                return;
            case 1:
                androidx.fragment.app.h_2 controller = (androidx.fragment.app.h_2) this.target;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                androidx.fragment.app.h_2.b_2 operation = (androidx.fragment.app.h_2.a_2) this.argument;
                // The state is applied only while controller.b still contains the operation;
                // otherwise nothing happens.
                if (controller.b.contains(operation)) {
                    androidx.fragment.app.h_2.b_2.b_3 finalState = operation.a;
                    View view = operation.c.b0;
                    Intrinsics.checkNotNullExpressionValue(view, "operation.fragment.mView");
                    finalState.a(view);
                    return;
                }
                return;
            default:
                Object key = this.target;
                Object event = this.argument;
                if (!CrashGuard.isCrashing(EventQueue.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(key, "$accessTokenAppId");
                        EventStore store = EventQueue.eventStore;
                        // Lookup and add happen under the store's lock; if the key has no pending
                        // list, the event is not added.
                        synchronized (store) {
                            PendingEvents pendingEvents = store.getPendingEvents((AccessTokenAppKey) key);
                            if (pendingEvents != null) {
                                pendingEvents.add((LoggedEvent) event);
                            }
                        }
                        // With EXPLICIT_ONLY mode, or with a count at or below flushThreshold, the
                        // event waits for a scheduled flush; a count one above the threshold
                        // starts a flush at once with the EVENT_THRESHOLD cause.
                        if (EventsLogger.Companion.getFlushMode() == FlushMode.EXPLICIT_ONLY || EventQueue.eventStore.getEventCount() <= EventQueue.flushThreshold) {
                            // An existing scheduled flush is reused, so repeated events within the
                            // 15 seconds do not stack further flushes.
                            if (EventQueue.scheduledFlush == null) {
                                EventQueue.scheduledFlush = EventQueue.executor.schedule(EventQueue.flushTask, 15, TimeUnit.SECONDS);
                                return;
                            }
                            return;
                        }
                        EventQueue.flush(FlushCause.EVENT_THRESHOLD);
                        return;
                    } catch (Throwable throwable) {
                        // Any Throwable in the event path goes to CrashGuard instead of escaping
                        // run.
                        CrashGuard.handleThrowable(EventQueue.class, throwable);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
