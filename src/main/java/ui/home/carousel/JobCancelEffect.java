package ui.home.carousel;

/**
 * Cancels the heartbeater's job if there is one. Does nothing when job is null.
 */
public final class JobCancelEffect
implements Z.L_2 {
    public final Heartbeater holder;

    public JobCancelEffect(Heartbeater heartbeater) {
        this.holder = heartbeater;
    }

    @Override
    public final void a() {
        wc.m0_2 job = this.holder.job;
        if (job != null) {
            job.e(null);
        }
    }
}
