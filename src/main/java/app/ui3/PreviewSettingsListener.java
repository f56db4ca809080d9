package app.ui3;

import android.content.SharedPreferences;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import java.util.List;

/**
 * Mirrors player state into PreviewSettings. Only play state and volume are handled; every other
 * callback is intentionally empty.
 */
public final class PreviewSettingsListener implements Player.Listener {
    public final PreviewSettings $settings;

    public PreviewSettingsListener(PreviewSettings previewSettings) {
        this.$settings = previewSettings;
    }

    @Override
    public final void G(Player.b_2 availableCommands) {
    }

    @Override
    public final void H(int playbackState, boolean canAdvance) {
    }

    @Override
    public final void P(t2.v_2 audioAttributes) {
    }

    @Override
    public final void R(t2.d_2 cues) {
    }

    @Override
    public final void S(t2.q_2 mediaItem, int reason) {
    }

    @Override
    public final void T(t2.s_2 playbackParameters) {
    }

    @Override
    public final void V(Player.a_2 value) {
    }

    @Override
    public final void a(t2.G_2 videoSize) {
    }

    @Override
    public final void c0(int playbackState, boolean canAdvance) {
    }

    @Override
    public final void d(t2.t_2 metadata) {
    }

    @Override
    public final void e0(PlaybackException error) {
    }

    @Override
    public final void f0(int oldPositionDiscontinuityReasonType, Player.d_2 oldPosition, Player.d_2 newPosition) {
    }

    @Override
    public final void onSurfaceSizeChanged(int totalNumberOfTracks, int totalNumberOfGroups) {
    }

    @Override
    public final void l0(boolean isPlaying) {
        // Keeps isPlaying in step with the player, including pauses the user did not trigger here.
        this.$settings.isPlaying.setValue(Boolean.valueOf(isPlaying));
    }

    @Override
    public final void v(PlaybackException error) {
    }

    @Override
    public final void A(int repeatMode) {
    }

    @Override
    public final void L(t2.z_2 tracks, int reason) {
    }

    @Override
    public final void K(int state) {
    }

    @Override
    public final void o(boolean isLoading) {
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void F(boolean isPlaying) {
    }

    @Override
    public final void onVolumeChanged(float volume) {
        boolean zB;
        // Any volume at or below zero counts as muted. Every volume change rewrites the
        // preference, so unmuting stores false.
        if (volume <= 0.0F) {
            zB = true;
        } else {
            zB = false;
        }
        PreviewSettings previewSettings = this.$settings;
        previewSettings.isMuted.setValue(Boolean.valueOf(zB));
        SharedPreferences.Editor editorEdit = previewSettings.preferences.edit();
        editorEdit.putBoolean("preview_muted_by_default", zB);
        // apply() writes asynchronously, so a read straight after may still see the old value on
        // disk. The in-memory isMuted value is already updated.
        editorEdit.apply();
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void W(t2.C_2 value) {
    }

    @Override
    public final void Y(int mode) {
    }

    @Override
    public final void d0(t2.D_2 parameters) {
    }

    @Override
    public final void g(v2.b_2 cueGroup) {
    }
}
