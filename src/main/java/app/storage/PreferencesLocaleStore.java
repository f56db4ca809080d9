/*
 * Builds a new list on each call from the stored string, dropping empty parts.
 */
package app.storage;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The preferred languages kept in preferences under "locales" (comma-separated, most preferred
 * first); with none stored, the device's language.
 */
public final class PreferencesLocaleStore implements LocaleStore {
    public final SharedPreferences preferences;

    public PreferencesLocaleStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public List<String> getLocales() {
        List<String> locales = new ArrayList<>();
        String stored = preferences.getString("locales", null);
        if (stored != null) {
            // split drops trailing empty parts and the check below drops inner ones, with no
            // trimming: "de,,en," gives [de, en].
            for (String locale : stored.split(",")) {
                if (!locale.isEmpty()) {
                    locales.add(locale);
                }
            }
        }
        // A missing key, an empty string, or commas alone all end here.
        if (locales.isEmpty()) {
            // getLanguage gives the language code alone, such as "en".
            locales.add(Locale.getDefault().getLanguage());
        }
        return locales;
    }
}
