package ui.animation;

import Z.m0_2;

import android.content.SharedPreferences;

public final class LargeCardsPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final m0_2 largeCards;

    public LargeCardsPreferenceListener(m0_2 largeCards) {
        this.largeCards = largeCards;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Other keys are ignored. If the key is missing after a change, the value reads as true.
        if (lc.l_2.b(key, "library_large_cards")) {
            this.largeCards.setValue(Boolean.valueOf(prefs.getBoolean("library_large_cards", true)));
        }
    }
}
