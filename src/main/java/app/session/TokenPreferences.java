/*
 * Stores the token, its set version and the profile id in the given SharedPreferences, keeping an
 * in-memory copy of each that the getters return. The constructor loads them once. When the main
 * preferences hold no token, it looks under "token" in the PreferencesProvider store and then
 * under "key_token" in the fallback store. The first token found is moved into the main
 * preferences and removed from its source. Setters update the field and write through with apply.
 */
package app.session;

import android.content.SharedPreferences;

import app.workers.FallbackPreferencesProvider;
import app.workers.PreferencesProvider;

import timber.log.Timber;

public final class TokenPreferences implements TokenStorage {

    public final SharedPreferences preferences;
    public final FallbackPreferencesProvider fallbackProvider;
    public String token;
    public String tokenSetVersion;
    public Long profileId;

    public TokenPreferences(SharedPreferences preferences, PreferencesProvider preferencesProvider,
                            FallbackPreferencesProvider fallbackProvider) {
        this.preferences = preferences;
        this.fallbackProvider = fallbackProvider;

        long profileIdLong = preferences.getLong("profile_id", 0L);
        // Stored as a primitive long with 0 as the missing default, so 0 or below reads as no
        // profile; setProfileId(0L) comes back as null after a restart.
        this.profileId = profileIdLong <= 0L ? null : profileIdLong;

        String token = preferences.getString("token", null);

        // Old stores are tried only while no token has been found, so a token already in the main
        // preferences leaves them untouched.
        if (token == null) {
            SharedPreferences obsoletePreferences = null;
            try {
                obsoletePreferences = preferencesProvider.get();
            } catch (Throwable x) {
                x.printStackTrace();
            }

            if (obsoletePreferences != null) {
                token = obsoletePreferences.getString("token", null);
                if (token != null) {
                    obsoletePreferences.edit().remove("token").apply();
                    preferences.edit().putString("token", token).apply();
                }
            }
        }

        if (token == null) {
            SharedPreferences fallbackPreferences = null;

            try {
                fallbackPreferences = fallbackProvider.get();
            } catch (Throwable x) {
                x.printStackTrace();
            }

            if (fallbackPreferences != null) {
                // The fallback store uses the key "key_token", but the token moves to the same
                // "token" key as the others.
                token = fallbackPreferences.getString("key_token", null);
                if (token != null) {
                    fallbackPreferences.edit().remove("key_token").apply();
                    preferences.edit().putString("token", token).apply();
                }
            }
        }

        this.token = token;
        // Migration writes no version, so a moved-in token has one only if "token_set_version" was
        // already stored; otherwise a versionChecked SessionImpl discards it.
        this.tokenSetVersion = preferences.getString("token_set_version", null);
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
        // Logs "<hidden>" in place of a real token, so the log shows only whether one is set.
        Timber.d("token changed: %s", token != null ? "<hidden>" : null);
        // putString with null removes the key, so setToken(null) deletes the stored token.
        preferences.edit().putString("token", token).apply();
    }

    @Override
    public String getTokenSetVersion() {
        return tokenSetVersion;
    }

    @Override
    public void setTokenSetVersion(String version) {
        this.tokenSetVersion = version;
        Timber.d("tokenSetVersion changed: %s", version);
        preferences.edit().putString("token_set_version", version).apply();
    }

    @Override
    public Long getProfileId() {
        return profileId;
    }

    @Override
    public void setProfileId(Long profileId) {
        this.profileId = profileId;
        Timber.d("profileId changed: %s", profileId);
        if (profileId != null) {
            preferences.edit().putLong("profile_id", profileId).apply();
        } else {
            preferences.edit().remove("profile_id")
                    .apply();
        }
    }

}
