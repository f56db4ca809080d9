package app.di;

import D.u0_2;

import Hd.I_2;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import app.api.ChannelApi;
import app.api.SettingsApi;
import app.config.NamedQualifiers;
import app.database.SettingsStore;
import app.usecase.ChannelRepository;
import app.repository.SettingsRepository;
import app.ui2.ChannelsViewModel;
import app.usecase.BrowseUseCase;
import app.usecase.ChannelListUseCase;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import lc.A_2;

import wc.P_2;

/**
 * Builds one dependency per instance, chosen by kind; k treats the receiver as the scope that
 * supplies every collaborator.
 */
public final class CoreDefinitions implements kc.p_2 {
    public final int kind;

    public CoreDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object receiver, Object parameters) {
        Cd.b_2 scope = (Cd.b_2) receiver;
        // Kinds 0 to 3 pick a definition; every other value, negative ones included, builds the
        // SettingsRepository.
        switch (kind) {
            case 0:
                {
                    ChannelListUseCase channelListUseCase =
                            (ChannelListUseCase) scope.a(null, null, A_2.a(ChannelListUseCase.class));
                    return new BrowseUseCase(channelListUseCase);
                }
            case 1:
                // ChannelApi is created from the I_2 registered under the MAIN_API qualifier, so
                // an unqualified I_2 is never used here.
                return (ChannelApi) ((I_2) scope.a(Ad.b_2.p(NamedQualifiers.MAIN_API), null, A_2.a(I_2.class)))
                        .b(ChannelApi.class);
            case 2:
                {
                    Context context = u0_2.d(scope);
                    ha.a_2 preferences = new ha.a_2();
                    // The file name is a non-empty literal, so the named file opened in private
                    // mode (0) is used rather than the default preferences.
                    if (preferences.a == null) {
                        preferences.a = TextUtils.isEmpty("user_prefs.xml")
                                ? PreferenceManager.getDefaultSharedPreferences(context)
                                : context.getSharedPreferences("user_prefs.xml", 0);
                    }
                    // Loads the stored encryption keys or creates and stores new ones.
                    if (TextUtils.isEmpty("")) {
                        try {
                            String packageName = context.getPackageName();
                            String keyName = ha.a_2.d(
                                    la.a_2.d(ha.a_2.c(context).getBytes(), packageName).toString());
                            // Keys live under a name derived from the context and package name; a
                            // missing entry means none were stored yet, so new ones are made.
                            String storedKeys = preferences.a.getString(keyName, null);
                            if (storedKeys == null) {
                                la.a_2.c();
                                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
                                // A 128-bit AES key for confidentiality, and 32 random bytes (256
                                // bits) as the HmacSHA256 integrity key.
                                keyGenerator.init(128);
                                SecretKey confidentialityKey = keyGenerator.generateKey();
                                la.a_2.c();
                                SecureRandom random = new SecureRandom();
                                byte[] integrityKeyBytes = new byte[32];
                                random.nextBytes(integrityKeyBytes);
                                SecretKeySpec integrityKey = new SecretKeySpec(integrityKeyBytes, "HmacSHA256");
                                la.a_2.c_2 keys = preferences.b = new la.a_2.c_2(confidentialityKey, integrityKey);
                                // commit() writes synchronously and reports failure; a failed
                                // write is only logged, so these keys serve this instance and
                                // fresh ones are generated the next time no entry is found.
                                if (!preferences.a.edit().putString(keyName, keys.toString()).commit()) {
                                    Log.w("ha.a", "Key not committed to prefs");
                                }
                            } else {
                                preferences.b = la.a_2.e(storedKeys);
                            }
                            // A stored entry that yields null keys ends here too, so a bad entry
                            // fails resolution instead of returning preferences without keys.
                            if (preferences.b == null) {
                                throw new GeneralSecurityException("Problem generating Key");
                            }
                        } catch (GeneralSecurityException e) {
                            // Security failures surface as an unchecked IllegalStateException, so
                            // resolving this definition throws rather than returning partly set-up
                            // preferences.
                            throw new IllegalStateException(e);
                        }
                    } else {
                        try {
                            preferences.b = la.a_2.d(ha.a_2.c(context).getBytes(), "");
                        } catch (GeneralSecurityException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                    return preferences;
                }
            case 3:
                {
                    ChannelRepository channelRepository =
                            (ChannelRepository) scope.a(null, null, A_2.a(ChannelRepository.class));
                    return new ChannelsViewModel(channelRepository);
                }
            default:
                {
                    SettingsStore settingsStore = (SettingsStore) scope.a(null, null, A_2.a(SettingsStore.class));
                    SettingsApi settingsApi = (SettingsApi) scope.a(null, null, A_2.a(SettingsApi.class));
                    Dc.c_2 defaultDispatcher = P_2.a;
                    Dc.b_2 ioDispatcher = Dc.b_2.y;
                    return new SettingsRepository(settingsStore, settingsApi, ioDispatcher);
                }
        }
    }
}
