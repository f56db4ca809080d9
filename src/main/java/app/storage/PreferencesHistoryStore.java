/*
 * Each channel has its own key, so a later add for that channel overwrites the earlier moment.
 */
package app.storage;

import android.content.SharedPreferences;

/** Keeps, per channel, the moment playback last started from, under "history_<channel id>". */
public final class PreferencesHistoryStore implements HistoryStore {
    public final SharedPreferences preferences;

    public PreferencesHistoryStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void add(long channelId, long position) {
        // apply writes in the background; channel 42 uses the key history_42.
        preferences.edit().putLong("history_" + channelId, position).apply();
    }
}
