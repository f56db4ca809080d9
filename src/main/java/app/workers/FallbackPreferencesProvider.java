/*
 * A one-method source of a SharedPreferences handle that token and installation-id moves read
 * before moving values.
 */
package app.workers;

import android.content.SharedPreferences;

/**
 * Opens the oldest preferences file that TokenPreferences moves the token ("key_token") out of and
 * ClientInfoImpl the installation id ("installation_uuid"); null when there is none.
 */
public interface FallbackPreferencesProvider {
    SharedPreferences get();
}
