/*
 * Spreads queued prefetch requests over frames, so each runs only in the time left before the next
 * frame is due. schedulePrefetch queues a request and posts run once. run executes requests front
 * first until time runs out or one reports more work, then asks for a frame callback, whose
 * doFrame stores the frame time and posts run again. running follows remember and forget, and
 * scheduled stops duplicate posts.
 */
package app.ui.sheet;

import android.view.Choreographer;
import android.view.Display;
import android.view.View;

import androidx.compose.foundation.lazy.layout.PrefetchRequest;
import androidx.compose.foundation.lazy.layout.PrefetchRequestScope;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.collection.MutableVector;

public final class FrameClock implements PrefetchScheduler, RememberObserver, Runnable, Choreographer.FrameCallback {
    /**
     * Static, so one value serves every instance; 0 means not yet measured, and the first
     * constructor fills it in.
     */
    public static long frameIntervalNanos;
    public final MutableVector<PrefetchRequest> callbacks;
    public final Choreographer choreographer;
    public long lastFrameTime;
    public boolean running;
    public boolean scheduled;
    public final View view;

    public static final class FrameTime implements PrefetchRequestScope {
        public final long nanos;

        public FrameTime(long j) {
            this.nanos = j;
        }

        public final long availableTimeNanos() {
            return Math.max(0L, this.nanos - System.nanoTime());
        }
    }

    public FrameClock(View view) {
        this.view = view;
        this.callbacks = new MutableVector<>(new PrefetchRequest[16], 0);
        this.choreographer = Choreographer.getInstance();
        if (frameIntervalNanos == 0) {
            Display display = view.getDisplay();
            // A rate below 30 Hz, a missing display or edit mode falls back to 60 Hz, giving about
            // 16,666,667 ns; 120 Hz gives about 8.3 ms.
            float refreshRate = (view.isInEditMode() || display == null || !((refreshRate = display.getRefreshRate()) >= 30.0f)) ? 60.0f : refreshRate;
            frameIntervalNanos = (long) (1.0E9f / refreshRate);
        }
    }

    @Override
    public final void schedulePrefetch(PrefetchRequest request) {
        this.callbacks.add(request);
        if (!this.scheduled) {
            this.scheduled = true;
            this.view.post(this);
        }
    }

    @Override
    public final void onAbandoned() {}

    @Override
    public final void onRemembered() {
        this.running = true;
    }

    @Override
    public final void onForgotten() {
        this.running = false;
        // Removing both the posted run and the frame callback stops any further work once
        // forgotten.
        this.view.removeCallbacks(this);
        this.choreographer.removeFrameCallback(this);
    }

    @Override
    public final void doFrame(long j) {
        if (this.running) {
            this.lastFrameTime = j;
            this.view.post(this);
        }
    }

    @Override
    public final void run() {
        MutableVector<PrefetchRequest> pending = this.callbacks;
        // Window visibility 0 is View.VISIBLE. Clearing scheduled lets the next schedulePrefetch
        // post again, and queued requests are kept.
        if (pending.isEmpty() || !this.scheduled || !this.running || this.view.getWindowVisibility() != 0) {
            this.scheduled = false;
            return;
        }
        // The deadline is one interval after the last frame. Before any doFrame, lastFrameTime is
        // 0, so once System.nanoTime() is past that interval no time is available and run defers
        // to a frame callback.
        FrameTime frameTime = new FrameTime(this.lastFrameTime + frameIntervalNanos);
        boolean moreWork = false;
        // run queued requests while frame time remains; a request that still has work stays queued
        while (pending.isNotEmpty() && !moreWork) {
            // execute returning false means the request is done and it is dropped; true, or no
            // time left, keeps it at the front and ends the loop.
            if (frameTime.availableTimeNanos() > 0 && !pending.getContent()[0].execute(frameTime)) {
                pending.removeAt(0);
                continue;
            }
            moreWork = true;
        }
        if (moreWork) {
            this.choreographer.postFrameCallback(this);
        } else {
            this.scheduled = false;
        }
    }

	
}
