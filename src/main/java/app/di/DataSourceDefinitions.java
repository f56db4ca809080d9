/*
 * Koin definitions plus one Compose callback, selected by kind: an error mapper over the PVR
 * playback service, a download item's id, an OkHttpClient, the media SimpleCache, a ColumnsHelper
 * call and a player repository. The two constructors differ in which kinds they can reach.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import app.api.PlayerApi;
import app.repository.PlayerRepository;
import app.repository.PvrPlaybackService;
import app.storage.AppPreferences;
import app.ui3.ColumnsHelper;
import app.ui.downloads.DownloadItem;
import app.usecase.ErrorMapper;

import eu.obvano.core.model.Provider;

import java.io.File;

import okhttp3.OkHttpClient;

import timber.log.Timber;

public final class DataSourceDefinitions implements Function2 {
    public final int kind;

    // The single-argument form always selects case 4.
    public DataSourceDefinitions(int kind) {
        this.kind = 4;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // Each branch casts receiver itself because its type depends on kind: a Scope for the
        // definitions, ignored for the download id, and a Composer for the ColumnsHelper call.
        switch (kind) {
            case 0:
                {
                    Scope scope = (Scope) receiver;
                    return new ErrorMapper((PvrPlaybackService) scope.get(Reflection.getOrCreateKotlinClass(PvrPlaybackService.class), null, null));
                }
            case 1:
                {
                    DownloadItem model = (DownloadItem) parameters;
                    // Ignores the receiver; parameters must be a DownloadItem, otherwise the cast
                    // throws ClassCastException.
                    return model.downloadId;
                }
            case 2:
                {
                    Scope scope = (Scope) receiver;
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    AppPreferences preferences = (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
                    Timber.Forest.d("configureUnsafe(unsafe: %b)", Boolean.FALSE);
                    // Built from an untouched builder, so the client has OkHttp's default timeouts
                    // and settings.
                    return new OkHttpClient(builder);
                }
            case 3:
                {
                    Scope scope = (Scope) receiver;
                    // Stored in a "media" folder under the app cache directory; NoOpCacheEvictor
                    // never removes entries, and media3 refuses a second SimpleCache on the same
                    // folder while one is open.
                    return new SimpleCache(new File(ModuleExtKt.androidContext(scope).getCacheDir(), "media"),
                            new NoOpCacheEvictor(), (DatabaseProvider) scope.get(Reflection.getOrCreateKotlinClass(DatabaseProvider.class), null, null));
                }
            case 4:
                {
                    // The receiver here is a Composer, not a scope.
                    Composer composer = (Composer) receiver;
                    // Calls ColumnsHelper.update with this composer and the changed flags Compose
                    // derives from 1, then returns Unit as the lambda's result.
                    ColumnsHelper.update(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Scope scope = (Scope) receiver;
                    PlayerApi playerApi = (PlayerApi) scope.get(Reflection.getOrCreateKotlinClass(PlayerApi.class), null, null);
                    Provider provider = (Provider) scope.get(Reflection.getOrCreateKotlinClass(Provider.class), null, null);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    // Only the provider's customerId and the IO dispatcher reach the repository.
                    return new PlayerRepository(provider.customerId, playerApi, ioDispatcher);
                }
        }
    }

    /**
     * The marker byte is ignored; this overload only tells the constructors apart, and it is the
     * only one that can select a kind other than 4.
     */
    public DataSourceDefinitions(int kind, byte marker) {
        this.kind = kind;
    }
}
