/*
 * Disposal hook that stops the preview when its effect leaves the composition.
 */
package ui.home.carousel;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;

import app.player3.Heartbeater;

import kotlinx.coroutines.Job;

import timber.log.Timber;

/**
 * Pauses the preview player, cancels the heartbeater's job if one is running and clears the
 * keep-screen-on flag.
 */
public final class PausePlayerEffect
implements DisposableEffectResult {
    public final PreviewPlayer holder;
    public final View view;

    public PausePlayerEffect(PreviewPlayer previewPlayer, View view) {
        this.holder = previewPlayer;
        this.view = view;
    }

    @Override
    public final void dispose() {
        PreviewPlayer previewPlayer = this.holder;
        // Clears play-when-ready instead of releasing the player, so the same player can be
        // started again later.
        previewPlayer.getPreviewPlayer().setPlayWhenReady(false);
        Heartbeater tracker = previewPlayer.getHeartbeater();
        Timber.Forest log = Timber.Forest;
        log.d("pause()");
        Job job = tracker.job;
        // With no running job, only the pause and the screen flag take effect.
        if (job != null) {
            job.cancel(null);
        }
        // Runs whether or not a job existed, so the screen may turn off once the preview pauses.
        this.view.setKeepScreenOn(false);
    }
}
