/*
 * Composes the player screen for a bound player service, together with its helper panels. show
 * builds everything from the service: a listener-backed screen state, states fed by the service's
 * flows, the video surface, and the loading, error and locked views. While the controls are
 * visible it also adds the brightness panel, the seek bar and the action row. ChatPanel,
 * Fullscreen, NextItemCountdown, TrackOptions, castConnection and StatusLine each own their
 * remembered state and effects, keyed so they restart when their inputs change. A null service
 * shows only a spinner. The controls' visibility flag is shared between taps on the video and the
 * hide timer.
 */
package app.player.screen

import android.app.Activity
import android.content.pm.ActivityInfo
import android.provider.Settings
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.mutableLongStateOf
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.createGraph
import app.draft.DraftScreenKt
import app.api.authorized
import app.api.mwBody
import app.player.AnimatedVisibilityContent
import app.player.CountdownLabel
import app.player.CountdownTimerEffect
import app.player.NextItemTimer
import app.recommendation.RecommendationApi
import app.storage.SessionStore
import app.state.DevicesState
import eu.obvano.core.model.Recommendation
import kotlin.coroutines.cancellation.CancellationException
import org.koin.compose.getKoin
import timber.log.Timber
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import app.data.VendorCache
import app.model.ContentType
import app.navigation.RouteNode
import app.player.ActionButtonKt
import app.player.GraphicsLayerBlock
import app.thumbnail.SeekThumbnail
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import app.player.BrightnessManager
import app.player.PlayerControlsOverlay
import app.player.PlayerControls as ControlsContent
import app.player.BrightnessPanel
import app.player.CastPlaceholderKt
import app.player.CrashController
import app.player.CaptionTrackAction
import app.player.OptionsAction
import app.player.PlayerScreenOptions
import app.player.QualityAction
import app.player.TrackCategory
import app.player.TrackKindAction
import app.dialog.DialogState
import app.player3.ExoPlayerTrack
import app.model.TrackType
import app.player.EffectOrDeepLinkLambda
import app.player.ProviderLogoComposable
import app.player3.PlaybackItem
import app.player3.ExoPlayerWrapper
import app.player.PlayerSurfaceKt
import app.video.VideoScale
import app.player.FindAllDownloadInfoCallable
import app.ui3.ProgressState
import app.util4.CustomerSource
import app.util4.PlaybackState
import eu.obvano.core.common.exceptions.MwException
import eu.obvano.core.model.LockedAssetPlaceholder
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import eu.obvano.mobile.R
import eu.obvano.mobile.player.PlayerService
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import player.PlayerState
import playback.ControlsState
import tvguide.getErrorMessage
import ui.StatusHandler
import ui.animation.OrientationTracker

/**
 * The player screen over the service that plays: the video, the play and pause button and the
 * controls that the timer hides while playing (brightness, mute, the first commit's time readout,
 * fullscreen button and seek bar, sharing the position through [onShare], a channel's link to the
 * TV guide, the live chat's button while the stream has a chat room), the loading and "unavailable" states, the chat, and
 * the status line (the customer's id or the operator's message pushed to the app).
 *
 * The parameters are in the order that PlayerScreenContent (the restart lambda) repeats them.
 * [onNavigate] opens a route (the channel's guide). [onOpen] opens an item by id and type (the
 * scaffold's PlayerScreenContent fills it with the first commit's OpenItemAction). The locked
 * placeholder (a channel outside the subscription) hands a tap on it on only when it names where a
 * tap leads (an id), which no placeholder here does; the other callbacks are taken by parts that
 * are not in the build yet.
 */
object PlayerScreen {
    /**
     * States keyed on playerService or player are recreated when that instance changes, so a new
     * service starts from its flows' current values rather than from the old screen's.
     */
    @JvmStatic
    @Composable
    fun show(
        brightnessManager: BrightnessManager,
        playerService: PlayerService?,
        controls: ControlsState,
        onBack: () -> Unit,
        onOpen: (Long, ContentType) -> Unit,
        onSecondaryClick: (Any?, Any?) -> Unit,
        onSwipe: (Any?) -> Unit,
        onNavigate: (String) -> Unit,
        onRetry: (Any?, Any?) -> Unit,
        onProgress: (Any?) -> Unit,
        onShare: (String) -> Unit,
        onChapter: (Any?) -> Unit,
        onQuality: (Any?) -> Unit,
        onEpisode: (Any?) -> Unit,
        modifier: Modifier,
        isLandscape: Boolean,
        customerSource: CustomerSource,
        vendorCache: VendorCache,
    ) {
        // Needed below for the error text, whose message is resolved through the context.
        val context = LocalContext.current
        Box(modifier.fillMaxSize().background(Color.Black).testTag("player_screen")) {
            // Leaving the player gives up the brightness that its panel set (the first commit's BrightnessResetCallback).
            DisposableEffect(brightnessManager) { BrightnessResetCallback(brightnessManager) }
            // The brightness reset is registered before this early return, so it runs even when
            // the screen leaves before the service is bound.
            if (playerService == null) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
                // Returning from the Box lambda skips all player content; once the service
                // arrives, recomposition passes this branch.
                return@Box
            }
            val player = playerService.playerAdapter
            // Remembered per player, so a different player adapter gets a new screen state with
            // its own listener.
            val state = remember(player) { PlayerScreenState(player) }
            DisposableEffect(state) {
                player.addListener(state.listener)
                // Seeds the playing flag from the player at registration, so the button is right
                // before the listener's first callback.
                state.playing.value = player.isPlaying()
                // Returned as the effect's result, so it is what runs when the state changes or
                // the screen leaves.
                DisposeAction(player, state.listener)
            }
            // What plays, as the service's flows give it (the first commit's PlayerStateCollector):
            // where playback stands (shared by Share), the item asked for, and the overlay's state.
            val playerState = remember(playerService) { mutableStateOf<PlayerState>(PlayerState.Duration(null)) }
            // Starts from the flow's current value, so the first frame already shows the
            // controller's item instead of waiting for the collector.
            val controllerState = remember(playerService) { mutableStateOf(playerService.playerController.controllerStateFlow.value) }
            // Seeded the same way; the collector launched below receives all three states.
            val overlayState = remember(playerService) { mutableStateOf(playerService.playbackStateFlow.value) }
            // Keyed on the service, so the collection is cancelled and restarted for a new
            // service.
            LaunchedEffect(playerService) { PlayerStateCollector(playerService, playerState, controllerState, overlayState).invoke(this) }
            // Read once per composition; the when below and the ready check both branch on this
            // snapshot.
            val playback = overlayState.value
            // The loaded stream is unavailable without an address, or behind the parental PIN
            // (the first commit's StreamAvailabilityUpdater).
            val stream by playerService.playerController.streamFlow.collectAsState()
            // Starts true, so nothing shows as unavailable before the updater has looked at a
            // stream.
            val available = remember(playerService) { mutableStateOf(true) }
            // Reruns for each new stream value, including null.
            LaunchedEffect(stream) { StreamAvailabilityUpdater(stream, available).invoke() }
            // The live chat of what plays: its button shows while the stream has a room, a tap
            // toggles the chat flag, and a stream that opens its chat by itself sets it as it starts.
            val chatRoom = rememberUpdatedState(stream?.chatRoomName)
            val chat = remember(playerService) { mutableStateOf(false) }
            // Auto-open needs both a room and the stream's flag. Every new stream resets the flag,
            // so a chat left open on one stream closes when a next stream without auto-open loads.
            LaunchedEffect(stream) { chat.value = chatRoom.value != null && stream?.chatAutoOpen == true }
            // Remembered per flag state, so the same toggle lambda reaches both control rows
            // across recompositions.
            val toggleChat = remember(chat) { { chat.value = !chat.value } }
            // What the service has loaded plays once it is ready (PlayPauseCoroutine, not paused).
            val ready = playback == PlaybackState.Ready
            // Keyed on ready, so it runs once each time the state becomes Ready and not on every
            // recomposition; a false value does nothing.
            LaunchedEffect(ready) { if (ready) PlayPauseCoroutine(null, player, controls.handler, null).invoke(this, null) }
            // The controls timer: while playing, the controls hide 4 s after they show.
            val playing = state.playing.value
            val visible = controls.visible.value
            LaunchedEffect(playing, visible) {
                // Any pending hide is dropped first. Pausing 3 s into the 4000 ms wait cancels the
                // hide, and playing again with the controls shown starts a new full 4000 ms.
                controls.handler.removeMessages(1)
                if (playing && visible) controls.handler.sendEmptyMessageDelayed(1, 4000L)
            }

            // The video keeps its own shape: the first commit's AdapterListenerDelegate
            // (EffectOrDeepLinkLambda kind 0) follows the video size that the player (local or cast
            // adapter) reports until the screen leaves (ReleaseAction takes it off and clears the surface).
            val aspectRatio = remember(player) { mutableFloatStateOf(16f / 9f) }
            // Until a size is reported, the remembered 16:9 ratio applies: a box 1080 px wide is
            // 607.5 px tall.
            DisposableEffect(player) { EffectOrDeepLinkLambda(0, player, aspectRatio).invoke(this) as DisposableEffectResult }
            // A tap on the video flips the shared visibility flag, which also restarts or stops
            // the hide timer above.
            Box(Modifier.align(Alignment.Center).aspectRatio(aspectRatio.floatValue).testTag("player_video").clickable { controls.visible.value = !controls.visible.value }) {
                PlayerSurfaceKt.PlayerSurface(player, VideoScale.Fit, Modifier, currentComposer, 0)
            }
            // While a Cast session plays it, the first commit's cast placeholder covers the video:
            // the channel's logo on its backdrop.
            val item = controllerState.value
            // Both id and type must be set; if either is null, castItem stays null and the
            // placeholder stays hidden.
            val castItem = item.id?.let { id -> item.type?.let { PlaybackItem(id, it) } }
            if (player.isCasting() && castItem != null) {
                // Drawn after the video box in the same parent Box, so it covers the surface.
                ProviderLogoComposable.ProviderLogo(castItem, Modifier.fillMaxSize().testTag("player_cast_placeholder"), null, currentComposer, 0)
            }
            // A state that is neither Loading nor Error shows the unavailable text only when a
            // stream is loaded and the updater has marked it unavailable.
            when (val current = playback) {
                is PlaybackState.Loading -> CircularProgressIndicator(Modifier.align(Alignment.Center).testTag("player_loading"))
                // A channel outside the customer's subscription shows the locked placeholder (its text
                // the middleware's refusal); any other failure its message.
                is PlaybackState.Error -> if (current.cause is MwException.ChannelUnauthorized) {
                    // White content color for the placeholder's text and icons on the black
                    // background.
                    CompositionLocalProvider(LocalContentColor provides Color.White) {
                        LockedAssetPlaceholderView.showPlaceholder(LockedAssetPlaceholder(null, null, null, null, LockedAssetPlaceholder.Type.Text),
                            Modifier.align(Alignment.Center).testTag("player_locked"), { _: String, _: String? -> }, currentComposer, 0)
                    }
                } else Text(
                    current.cause.getErrorMessage(context, true) ?: stringResource(R.string.mw_error_channel_stream_unavailable),
                    Modifier.align(Alignment.Center).padding(24.dp).testTag("player_unavailable"),
                    color = Color.White,
                )
                else -> if (stream != null && !available.value) Text(
                    stringResource(R.string.mw_error_channel_stream_unavailable),
                    Modifier.align(Alignment.Center).padding(24.dp).testTag("player_unavailable"),
                    color = Color.White,
                )
            }
            // Drawn after the state views, so it sits above them at the top center.
            StatusLine(customerSource, Modifier.align(Alignment.TopCenter))
            // Receives the ended flag from the screen state; the countdown itself checks whether
            // the item is VOD.
            NextItemCountdown(playerService, state.ended.value, Modifier.align(Alignment.TopEnd).padding(16.dp))
            // The volume follows the player's mute.
            val volume = remember(player) { mutableFloatStateOf(if (player.isMuted()) 0f else 1f) }
            // Keyed on player, so mute changes of the current adapter update volume, which picks
            // the mute icon below.
            DisposableEffect(player) { DisposableListenerEffect(player, volume).invoke(this) as DisposableEffectResult }
            val fullscreen = controls.fullscreen.value
            // Called on every composition, so its effects see the current fullscreen flag and
            // orientation.
            Fullscreen(fullscreen, isLandscape)
            // Remembered without keys, so the dialog's open state survives a player change.
            val options = remember { DialogState() }
            if (options.visible.value) TrackOptions(player, options, Modifier.align(Alignment.Center))
            // Everything in this block leaves composition when the controls hide, so the seek
            // polling and the cast listener stop with it.
            if (visible) {
                // The brightness of the screen, while the controls show.
                BrightnessPanel.content(brightnessManager, remember { ProgressState() }, Modifier.align(Alignment.CenterStart).padding(8.dp).testTag("player_brightness"), currentComposer, 0)
                // The first commit's controls: the time readout, the fullscreen button and the seek bar.
                val seekState = remember(player) { app.playback.PlayerState(player) }
                // Polls every 500 ms while the controls are visible, so 60 s of visible controls
                // gives about 120 updates. The loop ends by cancellation when the block leaves
                // composition.
                LaunchedEffect(seekState) {
                    while (true) {
                        seekState.update()
                        delay(500L)
                    }
                }
                Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(8.dp)) {
                    // While the seek bar is dragged, the place it is dragged to shows its thumbnail
                    // above the bar, and the buttons below fade (the first commit's GraphicsLayerBlock kind 0).
                    val seekPositionState = ControlsContent.rememberSeekPositionState(currentComposer)
                    // Non-null only while the bar reports a preview position; the thumbnail needs
                    // both this and the stream's thumbnails.
                    val seekPreview = seekPositionState.position.value as Long?
                    val thumbnails = stream?.thumbnails
                    if (seekPreview != null && thumbnails != null) {
                        SeekThumbnail(thumbnails, seekPreview, Modifier.align(Alignment.CenterHorizontally).size(160.dp, 96.dp).testTag("player_seek_thumbnail"))
                    }
                    // Both control rows get the same toggleChat and write the same fullscreen
                    // flag, so a change made in either row shows in the other.
                    ControlsContent.content(chatRoom.value != null, false, fullscreen, seekState, toggleChat, { controls.fullscreen.value = true }, Modifier.fillMaxWidth(),
                        seekPositionState, currentComposer, 0)
                    @Suppress("UNCHECKED_CAST")
                    val fade = GraphicsLayerBlock(seekPositionState, 0) as GraphicsLayerScope.() -> Unit
                    Row(Modifier.fillMaxWidth().graphicsLayer(fade), verticalAlignment = Alignment.CenterVertically) {
                        TextButton(onClick = onBack) { Text(stringResource(R.string.player_back), color = Color.White) }
                        FindAllDownloadInfoCallable.PlayerControlsOverlay(state, Modifier.testTag("player_play_pause"), currentComposer, 0)
                        // The click flips mute on the player; the icon changes only when the
                        // listener effect updates volume.
                        val muted = volume.floatValue == 0f
                        // Mute and unmute have their own art (the first commit's ToggleButton's is play and pause), in its size.
                        androidx.compose.material3.IconButton({ if (muted) player.unmute() else player.mute() }, Modifier.size(36.dp).testTag("player_mute")) {
                            androidx.compose.material3.Icon(painterResource(if (muted) R.drawable.ic_player_unmute else R.drawable.ic_player_mute), null, tint = Color.White)
                        }
                        // The first commit's overlay row: in fullscreen, where the controls hide their fullscreen
                        // button, the way out of it; the player's options (the track kinds, then a kind's tracks to pick).
                        val optionsTarget = remember(options) { { shown: Any? -> if (shown == PlayerScreenOptions.PlayerOptions) options.visible.value = true } }
                        // The options action opens the dialog only when it gets PlayerOptions and
                        // ignores any other value. Seek requests from this row go straight to
                        // player.seekTo.
                        PlayerControlsOverlay.content(playing, false, fullscreen, player.isLive(), chatRoom.value != null, toggleChat, { controls.fullscreen.value = false },
                            OptionsAction(optionsTarget, 0) as () -> Unit, { position: Long -> player.seekTo(position) }, Modifier, currentComposer, 0)
                        // Sharing the place in what plays (ShareTextFetcher: the operator's portal at that time).
                        val scope = rememberCoroutineScope()
                        ActionButtonKt.ActionButton(0, 0, currentComposer, Modifier.testTag("player_share"), stringResource(R.string.player_share), {
                            // Launched in the row's composition scope, so the fetch is cancelled
                            // if the controls hide before it finishes.
                            scope.launch { ShareTextFetcher(vendorCache, onShare, playerState).invoke() }
                        }, painterResource(R.drawable.ic_player_text_button_small))
                        // A channel links to its programmes in the TV guide.
                        val channelId = item.id
                        val type = item.type
                        // Only TV and Channel items with an id get the guide button. The id
                        // travels as a query argument: channel 42 gives the guide route plus
                        // ?channel_id=42.
                        if (channelId != null && (type == ContentType.TV || type == ContentType.Channel)) {
                            ActionButtonKt.ActionButton(0, 0, currentComposer, Modifier.testTag("player_guide"), stringResource(R.string.nav_tv_guide), {
                                onNavigate(RouteNode.NavigationRoute.INSTANCE.route + "?channel_id=" + channelId)
                            }, painterResource(R.drawable.ic_nav_tv_guide))
                        }
                        // The first commit's cast button: the route chooser, or the controller while a session plays.
                        Box(Modifier.testTag("player_cast")) { CastPlaceholderKt.CastButton(castConnection(), Modifier, currentComposer, 0) }
                    }
                }
            }
            // Composed outside the visibility block, so an open chat stays when the controls hide.
            ChatPanel(chat, chatRoom, Modifier.align(Alignment.BottomCenter).fillMaxWidth())
        }
    }

    /**
     * The player's own nav controller: the first commit's ChatPanelCoroutine moves it to `chat`
     * while the chat flag is set (once its graph is in) and back when it is cleared; the `chat`
     * route is the first commit's DraftRoute over the room's view model (from Koin), in the lower
     * half of the screen, whose close (or Back) clears the flag.
     */
    @Composable
    private fun ChatPanel(chat: MutableState<Boolean>, room: State<String?>, modifier: Modifier) {
        // A separate nav controller and host, so the chat route never touches the app's own back
        // stack.
        val navController = rememberNavController()
        // Built once per controller, with start destination none, an empty route that keeps the
        // panel blank.
        val graph = remember(navController) {
            navController.createGraph("none") {
                composable("none") {}
                composable("chat") {
                    // Back closes the chat as its close button does: the flag is cleared.
                    BackHandler { chat.value = false }
                    // With no room, the chat route draws nothing even while the flag is set.
                    room.value?.let { DraftScreenKt.DraftRoute(it, { chat.value = false }, Modifier.fillMaxHeight(0.5f), null, currentComposer, 0, 8) }
                }
            }
        }
        // Null until the host has set its graph, which tells the coroutine that it cannot navigate
        // yet.
        val entry = remember(navController) { mutableStateOf<NavBackStackEntry?>(null) }
        LaunchedEffect(navController) { navController.currentBackStackEntryFlow.collect { entry.value = it } }
        // Restarts when the flag changes or when the first entry appears, so a flag set before the
        // graph was ready is applied once it is ready.
        LaunchedEffect(chat.value, entry.value == null) { ChatPanelCoroutine(navController, chat, entry, null).invoke(this, null) }
        NavHost(navController, graph, modifier)
    }

    /**
     * Fullscreen asks for landscape and hides the system bars once the screen is landscape; the
     * orientation tracker then follows the device while auto-rotate is on. Out of fullscreen, and
     * when the player leaves, the activity is asked for portrait again (OrientationSyncCoroutine).
     */
    @Composable
    private fun Fullscreen(fullscreen: Boolean, isLandscape: Boolean) {
        // The Activity cast is required; a context that is not an Activity throws here.
        val activity = LocalContext.current as Activity
        // Starts as portrait; remembered per activity, so its orientation survives recompositions.
        val tracker = remember(activity) { OrientationTracker(activity, OrientationTracker.Orientation.Portrait) }
        val autoRotate = remember(activity) {
            // Read once when remembered; a missing setting counts as off (default 0).
            mutableStateOf(Settings.System.getInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1)
        }
        val insets = remember(activity) { WindowCompat.getInsetsController(activity.window, activity.window.decorView) }
        // Turning fullscreen on first marks the tracker landscape and unsynced, then requests
        // sensor landscape, and only then starts the sync coroutine, which sees that state.
        LaunchedEffect(fullscreen) {
            if (fullscreen) {
                tracker.orientation = OrientationTracker.Orientation.Landscape
                tracker.synced = false
                // Sensor landscape allows both landscape directions, following the device.
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
            // Runs for both values of fullscreen; each change cancels the previous run.
            OrientationSyncCoroutine(fullscreen, tracker, autoRotate, null).invoke(this, null)
        }
        // Reruns on each change of fullscreen or orientation, so the bars react only once the
        // rotation to landscape has happened.
        LaunchedEffect(fullscreen, isLandscape) { ControlsVisibilityCoroutine(true, fullscreen, isLandscape, insets, null).invoke(this, null) }
        // Calls invokeSuspend synchronously because onDispose cannot suspend; the false argument
        // takes the path for leaving fullscreen.
        DisposableEffect(tracker) { onDispose { OrientationSyncCoroutine(false, tracker, autoRotate, null).invokeSuspend(Unit) } }
        // The system bars hide in landscape fullscreen and show again when it ends or the player leaves
        // (the first commit's PlayerLifecycleEffect and its ReleaseCallback).
        DisposableEffect(fullscreen, isLandscape) { PlayerLifecycleEffect(fullscreen, isLandscape, insets).invoke(this) as DisposableEffectResult }
    }

    /**
     * The next-item countdown (the first commit's NextPlaybackItems parts): once a VOD item has
     * ended, the middleware's next items load (getNextPlaybackItems); CountdownTimerEffect then
     * shows the countdown (CountdownLabel) and starts the timer (NextItemTimer), which plays the
     * first of them at its end; its cancel button stops the timer and hides it. Anything else (no
     * next item, another item playing) hides it and stops the timer.
     */
    @Composable
    private fun NextItemCountdown(playerService: PlayerService, ended: Boolean, modifier: Modifier) {
        val koin = getKoin()
        val controller = playerService.playerController
        val nextItems = remember { mutableStateOf<DevicesState<List<Recommendation>>>(DevicesState.LoadingState) }
        // Shared with the timer and the label; the label and the actions switch content when it
        // drops to 0.
        val remaining = remember { mutableLongStateOf(NEXT_ITEM_COUNTDOWN_MS) }
        val visible = remember { mutableStateOf(false) }
        // Plays the first loaded item as VOD; with nothing loaded it does nothing.
        val playNext = remember(controller) { { nextItems.value.value?.firstOrNull()?.let { controller.play(it.itemId, ContentType.VOD) }; Unit } }
        // One timer per controller, so the cancel on dispose always reaches the timer the effect
        // started.
        val timer = remember(controller) { NextItemTimer(NEXT_ITEM_COUNTDOWN_MS, remaining, playNext) }
        val id = controller.channelId
        val type = controller.contentType
        // Restarts when the ended flag or the item id changes, which cancels any request still
        // running.
        LaunchedEffect(ended, id) {
            // Reset first, so the countdown effect sees the loading state for every new item.
            nextItems.value = DevicesState.LoadingState
            // Only an ended VOD item with an id fetches anything; type is read at composition and
            // is not a key.
            if (!ended || type != ContentType.VOD || id == null) return@LaunchedEffect
            val items = try {
                // Runs the request through the session store's authorized wrapper, with the id and
                // type VOD as the body.
                koin.get<SessionStore>().authorized { koin.get<RecommendationApi>().getNextPlaybackItems(mwBody("id" to id, "type" to "VOD")) }
            } catch (e: CancellationException) {
                // Rethrown so that a restarted effect stops here instead of treating the
                // cancellation as a failed request.
                throw e
            } catch (e: Exception) {
                Timber.d(e, "no next items after %s", id)
                // Any other failure is logged and treated like an empty result.
                emptyList()
            }
            // The countdown is refilled to the full 10 s before any items are published.
            remaining.longValue = NEXT_ITEM_COUNTDOWN_MS
            // An empty list leaves the state at loading, so no countdown shows.
            if (items.isNotEmpty()) nextItems.value = DevicesState.Loaded(items)
        }
        // Keyed on the items state, so each new load or reset restarts the effect.
        LaunchedEffect(nextItems.value) { CountdownTimerEffect(timer, nextItems, visible, null).invoke(this, null) }
        // Stops a running timer when the screen leaves, so it cannot play the next item after
        // that.
        DisposableEffect(timer) { onDispose { timer.cancel() } }
        @Suppress("UNCHECKED_CAST")
        val label = remember(remaining) { CountdownLabel(remaining) as @Composable AnimatedContentScope.(Boolean) -> Unit }
        // Beside it, the first commit's cancel button (it stops the timer and hides the countdown),
        // and once the time is up a button that plays the next item.
        @Suppress("UNCHECKED_CAST")
        val actions = remember(timer) { AnimatedVisibilityContent(playNext, timer, visible) as @Composable AnimatedContentScope.(Boolean) -> Unit }
        AnimatedVisibility(visible.value, modifier.testTag("player_next_countdown")) {
            CompositionLocalProvider(LocalContentColor provides Color.White) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Both slots switch on the same condition: true while time remains, false once
                    // it has run out.
                    AnimatedContent(remaining.longValue > 0, content = label)
                    AnimatedContent(remaining.longValue > 0, content = actions)
                }
            }
        }
    }

    /**
     * Countdown length in ms: 10 s.
     */
    private const val NEXT_ITEM_COUNTDOWN_MS = 10_000L

    /**
     * The player's options while [options] shows: first the track kinds (the first commit's
     * TrackKindAction, CaptionTrackAction and QualityAction pick one), then the player's tracks of
     * that kind; a track picked, or Automatic (the player's own choice; no subtitles), goes to the
     * player and closes them, as Cancel does (OptionsAction kind 1).
     */
    @Composable
    private fun TrackOptions(player: app.player3.PlayerControls, options: DialogState, modifier: Modifier) {
        // Null shows the list of kinds; a picked TrackCategory shows that kind's tracks.
        val category = remember { mutableStateOf<Any?>(null) }
        val pick = remember { { picked: Any? -> category.value = picked } }
        // Closing hides the dialog, which removes TrackOptions from composition, so category
        // starts at null the next time the dialog opens.
        val close = remember(options) { OptionsAction(options, 1) as () -> Unit }
        val context = LocalContext.current
        // A track picked goes to the player, and to the middleware as the user's choice (TrackSelectionWorker).
        val select = { type: TrackType, track: ExoPlayerTrack? ->
            player.selectTrack(type, track)
            eu.obvano.core.analytics.TrackSelectionWorker.enqueue(context, type, track?.language, player.getStream())
            close()
        }
        Column(modifier.background(Color.Black.copy(alpha = 0.8f)).padding(16.dp).testTag("player_track_options")) {
            // Maps the picked kind to a player track type; Bitrate maps to video, and anything
            // else maps to null, which shows the list of kinds.
            val type = when (category.value) {
                TrackCategory.Audio -> TrackType.Audio
                TrackCategory.Captions -> TrackType.Text
                TrackCategory.Bitrate -> TrackType.Video
                else -> null
            }
            if (type == null) {
                TextButton(onClick = TrackKindAction(0, pick) as () -> Unit) { Text(stringResource(R.string.player_audio), color = Color.White) }
                TextButton(onClick = CaptionTrackAction(0, pick) as () -> Unit) { Text(stringResource(R.string.player_subtitle_text), color = Color.White) }
                TextButton(onClick = QualityAction(pick, 0) as () -> Unit) { Text(stringResource(R.string.player_quality), color = Color.White) }
            } else {
                // Any type other than Audio and Text reads the video tracks.
                val tracks: List<ExoPlayerTrack> = when (type) {
                    TrackType.Audio -> player.getAudioTracks()
                    TrackType.Text -> player.getTextTracks()
                    else -> player.getVideoTracks()
                }
                // Automatic sends a null track, so the worker gets a null language.
                TextButton(onClick = { select(type, null) }) { Text(stringResource(R.string.player_track_auto), color = Color.White) }
                tracks.forEachIndexed { index, track ->
                    TextButton(onClick = { select(type, track) }, modifier = Modifier.testTag("player_track:$index")) {
                        // The label falls back from the track's label to its language to its
                        // 1-based position, so a third track with neither reads 3; the selected
                        // track gets a check mark.
                        Text((if (track.selected) "✓ " else "") + (track.label ?: track.language ?: (index + 1).toString()), color = Color.White)
                    }
                }
            }
            TextButton(onClick = close) { Text(stringResource(R.string.player_dialog_cancel), color = Color.White) }
        }
    }

    /**
     * The cast button's state from the shared Cast context: Unavailable without one, Connected while
     * its session manager holds a connected session, Connecting while one starts, else NotConnected.
     */
    @Composable
    private fun castConnection(): CrashController {
        // Without a shared Cast context the button is Unavailable, and no state or listener is
        // remembered.
        val sessions = CastContext.getSharedInstance()?.sessionManager ?: return CrashController.Unavailable
        val state = remember(sessions) {
            // Seeded from the current session, so an already connected session shows as Connected
            // before any callback arrives.
            mutableStateOf(if (sessions.currentCastSession?.isConnected == true) CrashController.Connected else CrashController.NotConnected)
        }
        DisposableEffect(sessions) {
            val listener = object : SessionManagerListener<CastSession> {
                override fun onSessionStarting(session: CastSession) { state.value = CrashController.Connecting }
                override fun onSessionStarted(session: CastSession, sessionId: String) { state.value = CrashController.Connected }
                override fun onSessionStartFailed(session: CastSession, error: Int) { state.value = CrashController.NotConnected }
                // Ending keeps the current state until Ended arrives.
                override fun onSessionEnding(session: CastSession) {}
                override fun onSessionEnded(session: CastSession, error: Int) { state.value = CrashController.NotConnected }
                override fun onSessionResuming(session: CastSession, sessionId: String) { state.value = CrashController.Connecting }
                override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) { state.value = CrashController.Connected }
                override fun onSessionResumeFailed(session: CastSession, error: Int) { state.value = CrashController.NotConnected }
                override fun onSessionSuspended(session: CastSession, reason: Int) { state.value = CrashController.NotConnected }
            }
            // Listens only to Cast sessions; the same listener object is removed on dispose.
            sessions.addSessionManagerListener(listener, CastSession::class.java)
            onDispose { sessions.removeSessionManagerListener(listener, CastSession::class.java) }
        }
        return state.value
    }

    /** The status line over the video; the status handler clears it when its duration ends. */
    @Composable
    private fun StatusLine(customerSource: CustomerSource, modifier: Modifier) {
        // Null hides the line; both the handler and the collector are given this state.
        val text = remember { mutableStateOf<String?>(null) }
        val handler = remember { StatusHandler(text) }
        // Keyed on the source, so a new customer source restarts the collection.
        LaunchedEffect(customerSource) { VideoStatusCollector(customerSource, handler, text).invoke() }
        // Drops the handler's pending message 2 when the line leaves composition.
        DisposableEffect(handler) { onDispose { handler.removeMessages(2) } }
        text.value?.let {
            Column(modifier.padding(16.dp)) { Text(it, color = Color.White, modifier = Modifier.testTag("player_status")) }
        }
    }
}
