/*
 * Keeps a Compose state in step with the library_large_cards preference: on each change to that
 * key it stores the new boolean, and changes to other keys are ignored.
 */
package ui.animation;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

public final class LargeCardsPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final MutableState largeCards;

    public LargeCardsPreferenceListener(MutableState largeCards) {
        this.largeCards = largeCards;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (Intrinsics.areEqual(key, "library_large_cards")) {
            // If the preference is absent when read, the stored value is true.
            this.largeCards.setValue(Boolean.valueOf(prefs.getBoolean("library_large_cards", true)));
        }
    }
}
