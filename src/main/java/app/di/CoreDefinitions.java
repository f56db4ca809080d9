package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;


import app.api.ChannelApi;
import app.api.SettingsApi;
import app.config.NamedQualifiers;
import app.database.SettingsStore;
import app.repository.SettingsRepository;
import app.ui2.ChannelsViewModel;
import app.usecase.BrowseUseCase;
import app.usecase.ChannelListUseCase;

import app.data.ChannelStore;
import app.usecase.ChannelRepository2;
import app.usecase.FavoritesRepository;
import app.usecase.FilterRepository;
import app.usecase.LocalStore;

import com.securepreferences.SecurePreferences;

import java.time.Clock;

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
                // The app's preferences, encrypted (keys and values) in the "user_prefs.xml" file
                // with keys generated and stored there on first use, as no password is given.
                return new SecurePreferences(ModuleExtKt.androidContext(scope), "", "user_prefs.xml");
            case 3:
                {
                    // The channel list's view model over the live-TV use cases, as app.ui2 builds it.
                    return new ChannelsViewModel(
                            (LocalStore) scope.get(Reflection.getOrCreateKotlinClass(LocalStore.class), null, null),
                            (ChannelStore) scope.get(Reflection.getOrCreateKotlinClass(ChannelStore.class), null, null),
                            (Clock) scope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null),
                            (FilterRepository) scope.get(Reflection.getOrCreateKotlinClass(FilterRepository.class), null, null),
                            (ChannelRepository2) scope.get(Reflection.getOrCreateKotlinClass(ChannelRepository2.class), null, null),
                            (FavoritesRepository) scope.get(Reflection.getOrCreateKotlinClass(FavoritesRepository.class), null, null));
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
