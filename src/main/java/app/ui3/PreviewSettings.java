/*
 * Holds the preview player's mute and playing flags as Compose state, together with the
 * SharedPreferences the mute choice is saved to.
 */
package app.ui3;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewSettings {
    public final SharedPreferences preferences;

    public final MutableState<Boolean> isMuted;

    public final MutableState<Boolean> isPlaying;

    public PreviewSettings(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
        // Both flags start false. With structural equality, writing an equal value does not
        // recompose readers.
        Boolean bool = Boolean.FALSE;
        this.isMuted = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.isPlaying = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
    }
}
