package app.ui.sheet;

import android.view.Choreographer;
import android.view.Display;
import android.view.View;

public final class FrameClock implements w0_2, Z.Q0_2, Runnable, Choreographer.FrameCallback {
    public static long frameIntervalNanos;
    public final b0.a_2<v0_2> callbacks;
    public final Choreographer choreographer;
    public long lastFrameTime;
    public boolean running;
    public boolean scheduled;
    public final View view;

    public static final class FrameTime {
        public final long nanos;

        public FrameTime(long j) {
            this.nanos = j;
        }

        public final long remainingNanos() {
            return Math.max(0L, this.nanos - System.nanoTime());
        }
    }

    public FrameClock(View view) {
        this.view = view;
        this.callbacks = new b0.a_2<>(new v0_2[16]);
        this.choreographer = Choreographer.getInstance();
        // The interval is static and only the first instance sets it. A refresh rate below 30, a
        // missing display or edit mode falls back to 60, giving 16,666,666 ns.
        if (frameIntervalNanos == 0) {
            Display display = view.getDisplay();
            float refreshRate = (view.isInEditMode() || display == null || !((refreshRate = display.getRefreshRate()) >= 30.0f)) ? 60.0f : refreshRate;
            frameIntervalNanos = (long) (1.0E9f / refreshRate);
        }
    }

    @Override
    public final void a(s0_2.a_2 request) {
        this.callbacks.b(request);
        // scheduled keeps repeated requests down to a single posted run.
        if (!this.scheduled) {
            this.scheduled = true;
            this.view.post(this);
        }
    }

    @Override
    public final void b() {}

    @Override
    public final void d() {
        this.running = true;
    }

    @Override
    public final void c() {
        this.running = false;
        this.view.removeCallbacks(this);
        this.choreographer.removeFrameCallback(this);
    }

    @Override
    public final void doFrame(long j) {
        if (this.running) {
            // Choreographer frame times use the System.nanoTime base, so FrameTime can measure
            // against them.
            this.lastFrameTime = j;
            this.view.post(this);
        }
    }

    @Override
    public final void run() {
        b0.a_2<v0_2> pending = this.callbacks;
        // Visibility 0 is View.VISIBLE; any other state drops the pending run.
        if (pending.n() || !this.scheduled || !this.running || this.view.getWindowVisibility() != 0) {
            this.scheduled = false;
            return;
        }
        // Before any frame arrives, lastFrameTime is 0, so the deadline has already passed and the
        // work waits for the next frame callback.
        FrameTime frameTime = new FrameTime(this.lastFrameTime + frameIntervalNanos);
        boolean moreWork = false;
        // run queued requests while frame time remains; a request that still has work stays queued
        while (pending.o() && !moreWork) {
            if (frameTime.remainingNanos() > 0 && !((v0_2) pending.w[0]).a(frameTime)) {
                pending.q(0);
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
