/*
 * Implements the oldest-file lookup by always answering null, so every reader of that file finds
 * nothing to move. The scope is kept in a public field.
 */
package app.workers;

import android.content.SharedPreferences;

import org.koin.core.scope.Scope;

/**
 * The oldest preferences file that ClientInfoImpl takes the installation id from, looked up in
 * [scope]: no older files are in this build, so there is none.
 */
public final class TokenProvider implements FallbackPreferencesProvider {
    public final Scope scope;

    public TokenProvider(Scope scope) {
        this.scope = scope;
    }

    @Override
    public SharedPreferences get() {
        return null;
    }
}
