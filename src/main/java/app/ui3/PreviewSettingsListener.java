package app.ui3;

import android.content.SharedPreferences;

import androidx.media3.common.Player;

/**
 * Mirrors player state into PreviewSettings. Only play state and volume are handled; every other
 * callback keeps Player.Listener's empty default.
 */
public final class PreviewSettingsListener implements Player.Listener {
    public final PreviewSettings $settings;

    public PreviewSettingsListener(PreviewSettings previewSettings) {
        this.$settings = previewSettings;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        // Keeps isPlaying in step with the player, including pauses the user did not trigger here.
        this.$settings.isPlaying.setValue(Boolean.valueOf(isPlaying));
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

}
