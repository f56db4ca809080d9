package app.workers;

import android.content.SharedPreferences;

/** Opens the oldest preferences file (token under "key_token") that TokenPreferences moves the token out of; null when there is none. */
public interface FallbackPreferencesProvider {
    SharedPreferences get();
}
