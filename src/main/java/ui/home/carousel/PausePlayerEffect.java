package ui.home.carousel;

import android.view.View;

import playback.PlaybackTracker;

/**
 * Pauses the preview player, cancels the tracker's job if one is running, marks the tracker Paused
 * and clears the keep-screen-on flag.
 */
public final class PausePlayerEffect
implements Z.L_2 {
    public final PreviewPlayer holder;
    public final View view;

    public PausePlayerEffect(PreviewPlayer previewPlayer, View view) {
        this.holder = previewPlayer;
        this.view = view;
    }

    @Override
    public final void a() {
        PreviewPlayer previewPlayer = this.holder;
        previewPlayer.previewPlayer.m(false);
        PlaybackTracker tracker = previewPlayer.tracker;
        Kd.a_2.b_2 log = Kd.a_2.a;
        log.a("pause()");
        wc.m0_2 job = tracker.job;
        if (job != null) {
            job.e(null);
        }
        // The tracker state is assigned inside the log call, so the log line always shows the new
        // Paused state.
        log.a("state: %s", tracker.state = PlaybackTracker.State.Paused);
        this.view.setKeepScreenOn(false);
    }
}
