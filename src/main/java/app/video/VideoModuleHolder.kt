/*
 * A Koin module of player singletons. Each is built on its first get, and each get() inside
 * resolves another definition by its type, optionally by name.
 */
package app.video

import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.exoplayer.offline.DownloadManager
import app.di.CacheDefinitions
import app.di.DownloadDefinitions
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.di.MediaDefinitions
import app.offline.DownloadTracker
import eu.obvano.core.database.AppDatabase
import app.player2.BitrateController
import app.player3.BitrateLimiter
import app.player3.DrmSessionProvider
import app.recommendation.EventHandler
import app.recommendation.SessionStore
import app.token.TokenProvider
import app.workers.MultiLambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.module.dsl.onClose
import org.koin.core.module.dsl.withOptions
import org.koin.core.qualifier.named
import org.koin.dsl.module
import playback.QueueHeartbeater
import session.PlayerSessionHandler

/**
 * The player service's parts (eu.obvano.mobile.player.PlayerService), which the worker module
 * (app.workers.WorkerModuleHolder) includes: the bitrate cap over the player settings and the
 * network (released when Koin closes), the downloads in media3's index, the media data sources,
 * the track selector, the heartbeater and session handler, and a DRM session per media item.
 */
object VideoModuleHolder {
    @JvmField
    val module = module {
        // The limiter is registered by interface, so asking for BitrateLimiter returns a
        // BitrateController. onClose hands that instance to MultiLambda(0) when Koin closes it.
        single<BitrateLimiter> { BitrateController(get(), get()) } withOptions {
            @Suppress("UNCHECKED_CAST")
            onClose(MultiLambda(0) as (BitrateLimiter?) -> Unit)
        }
        // The download manager and the DAO are wrapped in lazy, so they are resolved only when the
        // tracker first uses them, not while this single is being built. The index is created
        // right away over the standalone database provider.
        single { DownloadTracker(DefaultDownloadIndex(get<StandaloneDatabaseProvider>()), lazy { get<DownloadManager>() }, lazy { get<AppDatabase>().downloadInfoDao() }) }
        // The player's source: app.di's CacheDefinitions (kind 2), the downloads' cache read first
        // (a download plays from the device), over "upstream": app.di's MediaDefinitions (kind 2),
        // OkHttp behind media3's default source, which the downloads also fetch through.
        @Suppress("UNCHECKED_CAST")
        single(definition = CacheDefinitions(2) as Definition<DataSource.Factory>)
        // Both factories share the DataSource.Factory type. A plain get() returns the unnamed,
        // cache-reading one, and only named("upstream") reaches this one.
        @Suppress("UNCHECKED_CAST")
        single(named("upstream"), definition = MediaDefinitions(2) as Definition<DataSource.Factory>)
        // The downloads' cache: app.di's DataSourceDefinitions (kind 3).
        // app.di's DownloadDefinitions (kind 2): media3's DownloadManager over that cache, on Wi-Fi
        // unless downloads_wifi_only is off, three at a time.
        @Suppress("UNCHECKED_CAST")
        single(definition = DownloadDefinitions(2) as Definition<DownloadManager>)
        // androidContext() requires that the Koin application was given a context at start;
        // otherwise resolving this single fails.
        single { DefaultTrackSelector(androidContext()) }
        single { QueueHeartbeater() }
        single { PlayerSessionHandler() }
        // Licences through the middleware's Widevine lookup (app.di's ViewModelDefinitions, kind
        // 1); the session store and event handler have no members.
        single<DrmSessionManagerProvider> {
            // Each object expression creates a fresh anonymous instance that only has the
            // interfaces' defaults. TokenProvider takes its own dependency from get().
            DrmSessionProvider(get(), object : SessionStore {}, TokenProvider(get()), object : EventHandler {})
        }
    }
}
