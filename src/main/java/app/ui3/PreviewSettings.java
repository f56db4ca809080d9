package app.ui3;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Preview playback flags shared with the player listener, which writes the mute preference back
 * through this object.
 */
public final class PreviewSettings {
    public final SharedPreferences preferences;

    public final Z.t0_2 isMuted;

    public final Z.t0_2 isPlaying;

    public PreviewSettings(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
        // Both flags start as false; the stored mute preference is not read here.
        Boolean bool = Boolean.FALSE;
        Z.t1_2 policy = Z.t1_2.b;
        this.isMuted = Bc.t_2.w(bool, policy);
        this.isPlaying = Bc.t_2.w(bool, policy);
    }
}
