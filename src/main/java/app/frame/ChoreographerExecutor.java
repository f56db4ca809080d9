/*
 * Runs each submitted task on the next frame of the given Choreographer by wrapping it in a
 * RunnableFrameCallback and posting that as a frame callback.
 */
package app.frame;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.choreographer.postFrameCallback(new RunnableFrameCallback(runnable));
    }
}
