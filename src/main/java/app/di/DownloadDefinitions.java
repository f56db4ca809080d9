/*
 * Koin definitions selected by kind: a channel profile use case, a Retrofit device API, the media3
 * DownloadManager and an account view model, with every other kind building the
 * MediaStoreRepository. The download manager resolves the unqualified DatabaseProvider and Cache
 * and the DataSource.Factory named "upstream", the same bindings that the cache definitions use.
 */
package app.di;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

import android.content.SharedPreferences;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.Requirements;

import app.api.DeviceApi;
import app.config.NamedQualifiers;
import app.repository.MediaStoreRepository;
import app.repository.MediaStoreTask;
import app.repository.ProfileRepository;
import app.repository.SubscriptionRepository;
import app.storage.UserStore;
import app.ui.account.AccountViewModel;
import app.usecase.ChannelListUseCase;
import app.usecase.ChannelProfileUseCase;

import java.util.concurrent.Executors;

/**
 * kind selects what invoke builds; any value other than 0 to 3 builds the MediaStoreRepository.
 */
public final class DownloadDefinitions implements Function2 {
    public final int kind;

    public DownloadDefinitions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // Casting before the switch means every kind needs a Scope receiver; parameters is never
        // read.
        Scope scope = (Scope) receiver;
        switch (kind) {
            case 0:
                {
                    ChannelListUseCase channelListUseCase =
                            (ChannelListUseCase) scope.get(Reflection.getOrCreateKotlinClass(ChannelListUseCase.class), null, null);
                    ProfileRepository profileRepository =
                            (ProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null);
                    return new ChannelProfileUseCase(channelListUseCase, profileRepository);
                }
            case 1:
                // The DeviceApi implementation comes from the Retrofit bound under
                // NamedQualifiers.MAIN_API.
                return (DeviceApi) ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named(NamedQualifiers.MAIN_API), null))
                        .create(DeviceApi.class);
            case 2:
                {
                    // The manager keeps download state through the DatabaseProvider, writes into
                    // the shared Cache, fetches through the "upstream" factory and runs download
                    // work on a six-thread pool, with a new pool made on each invoke.
                    DownloadManager downloadManager = new DownloadManager(ModuleExtKt.androidContext(scope), (DatabaseProvider) scope.get(Reflection.getOrCreateKotlinClass(DatabaseProvider.class), null, null),
                            (Cache) scope.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null),
                            (DataSource.Factory) scope.get(Reflection.getOrCreateKotlinClass(DataSource.Factory.class), QualifierKt.named("upstream"), null), Executors.newFixedThreadPool(6));
                    // In media3 Requirements, 2 is NETWORK_UNMETERED and 1 is NETWORK: when
                    // downloads_wifi_only is true, or absent because it defaults to true,
                    // downloads wait for an unmetered network, while false lets any connection run
                    // them.
                    int requirements = ((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null))
                            .getBoolean("downloads_wifi_only", true) ? 2 : 1;
                    // These conditions apply to every download the manager runs, paused and
                    // resumed as the network changes.
                    downloadManager.setRequirements(new Requirements(requirements));
                    // Caps the number of parallel downloads at three.
                    downloadManager.setMaxParallelDownloads(3);
                    return downloadManager;
                }
            case 3:
                {
                    UserStore userRepository = (UserStore) scope.get(Reflection.getOrCreateKotlinClass(UserStore.class), null, null);
                    SubscriptionRepository subscriptionRepository =
                            (SubscriptionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null);
                    return new AccountViewModel(userRepository, subscriptionRepository);
                }
            default:
                {
                    ModuleExtKt.androidContext(scope).getContentResolver();
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    MediaStoreRepository repository = new MediaStoreRepository();
                    LazyKt.lazy(new MediaStoreTask());
                    return repository;
                }
        }
    }
}
