/*
 * Backs SettingsStore with one SharedPreferences: getAll copies out the string entries, and putAll
 * writes a batch back through a single editor.
 */
package app.database;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/** The customer's middleware settings kept as strings in their own preferences file. */
public final class PreferencesSettingsStore implements SettingsStore {
    public final SharedPreferences preferences;

    public PreferencesSettingsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Map<String, String> getAll() {
        // A fresh map is built on each call, so changing the returned map does not touch the
        // preferences.
        Map<String, String> settings = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            // Entries of other types, such as ints or booleans in the same file, are skipped
            // rather than converted.
            if (entry.getValue() instanceof String) {
                settings.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return settings;
    }

    @Override
    public void putAll(Map<String, String> settings) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, String> entry : settings.entrySet()) {
            // Keys already stored are overwritten, and stored keys absent from settings are left
            // as they are. An empty map writes nothing.
            editor.putString(entry.getKey(), entry.getValue());
        }
        // apply updates the in-memory values at once, writes to disk asynchronously and reports no
        // result.
        editor.apply();
    }
}
