/*
 * Disposal hook that cancels the heartbeater's current job when the effect leaves the composition;
 * with no job set, dispose does nothing.
 */
package ui.home.carousel;

import androidx.compose.runtime.DisposableEffectResult;

import app.player3.Heartbeater;

import kotlinx.coroutines.Job;

public final class JobCancelEffect
implements DisposableEffectResult {
    public final Heartbeater holder;

    public JobCancelEffect(Heartbeater heartbeater) {
        this.holder = heartbeater;
    }

    @Override
    public final void dispose() {
        Job job = this.holder.job;
        if (job != null) {
            job.cancel(null);
        }
    }
}
