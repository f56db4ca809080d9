/*
 * A one-method source of the older SharedPreferences handle that the token and installation-hash
 * moves read from.
 */
package app.workers;

import android.content.SharedPreferences;

/**
 * Opens an older preferences file that TokenPreferences moves the token out of and ClientInfoImpl
 * the installation hash ("hash"); null when there is none.
 */
public interface PreferencesProvider {
    SharedPreferences get();
}
