package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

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

/**
 * Builds one dependency per instance, chosen by kind; invoke treats the receiver as the scope that
 * supplies every collaborator.
 */
public final class CoreDefinitions implements Function2 {
    public final int kind;

    public CoreDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // Kinds 0 to 3 pick a definition; every other value, negative ones included, builds the
        // SettingsRepository.
        switch (kind) {
            case 0:
                {
                    ChannelListUseCase channelListUseCase =
                            (ChannelListUseCase) scope.get(Reflection.getOrCreateKotlinClass(ChannelListUseCase.class), null, null);
                    return new BrowseUseCase(channelListUseCase);
                }
            case 1:
                // ChannelApi is created from the Retrofit registered under the MAIN_API qualifier,
                // so an unqualified Retrofit is never used here.
                return (ChannelApi) ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named(NamedQualifiers.MAIN_API), null))
                        .create(ChannelApi.class);
            case 2:
                {
                    Context context = ModuleExtKt.androidContext(scope);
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
                            (ChannelRepository) scope.get(Reflection.getOrCreateKotlinClass(ChannelRepository.class), null, null);
                    return new ChannelsViewModel(channelRepository);
                }
            default:
                {
                    SettingsStore settingsStore = (SettingsStore) scope.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
                    SettingsApi settingsApi = (SettingsApi) scope.get(Reflection.getOrCreateKotlinClass(SettingsApi.class), null, null);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    return new SettingsRepository(settingsStore, settingsApi, ioDispatcher);
                }
        }
    }
}
