/*
 * Reacts to a new playback state by comparing it with the last state held in the MutableState.
 * Only when the state has changed does it clear the saved back stacks of the top-level
 * destinations and navigate to a route chosen by the state's type. After that, on every run
 * whether or not the state changed, it drives the player service. Playing records the player
 * config, binds the service if no connection exists, starts playback and may request a permission.
 * Stopped stops, clears and unbinds, and Idle releases the player controller and dismisses the
 * sheet. It stores the new state last, so the next run compares against it.
 */
package navigation;

import android.content.Context;
import android.content.Intent;

import eu.obvano.mobile.player.PlayerService;

import holder.SelectedPlayerHolder;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.navigation.BottomNavItem;
import app.navigation.NavAction;
import app.navigation.Navigation;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import com.google.accompanist.permissions.MutablePermissionState;
import com.google.accompanist.permissions.PermissionStatus;
import com.google.accompanist.permissions.PermissionsUtilKt;
import timber.log.Timber;
import app.player3.PlayerController;
import player.PlayerConnectionBridge;
import player.PlayerServiceConnectionBridge;
import sheet.PlayerSheetState;
import app.scaffold.ScaffoldViewModel;
import session.PlaybackController;
import app.session.UserSession;

/**
 * Coroutine body that keeps every captured value in a field, so create() can copy them into a
 * fresh instance for each launch.
 */
@DebugMetadata(c = "eu.obvano.mobile.ui.AppScreenKt$AppScreen$8$1", f = "AppScreen.kt", l = {}, m = "invokeSuspend")
public final class AppScreenEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The state to act on, compared with the value held in $state$delegate.
    public final PlaybackState $state;
    // Navigation controller whose back stacks are cleared and which receives the newly chosen
    // route.
    public final NavHostController $viewModel;
    public final Context $context;
    // Supplies the filter given to MatchRoutes.match when picking the destination for a Playing
    // state.
    public final UserSession $routes;
    // Receives the Playing state's player config before the service is bound.
    public final SelectedPlayerHolder<PlayerConfig> $selectedPlayer;
    // Holds the context and a nullable connection field; a non-null connection marks the service
    // as already bound.
    public final PlayerServiceConnectionBridge $playerConnection;
    public final PlaybackController $playbackController;
    public final MutablePermissionState $permissions;
    // May be null; only the Idle branch reads it, and it skips the release when it is null.
    public final PlayerService $playerService;
    public final ScaffoldViewModel $miniPlayerState;
    // Last state this effect acted on, read first for the comparison and overwritten at the very
    // end.
    public final MutableState<PlaybackState> $state$delegate;

    public AppScreenEffect(PlaybackState $state, NavHostController $viewModel, Context $context, UserSession $routes, SelectedPlayerHolder $selectedPlayer, PlayerServiceConnectionBridge $playerConnection, PlaybackController $playbackController, MutablePermissionState $permissions, PlayerService $playerService, ScaffoldViewModel $miniPlayerState, MutableState $state$delegate, Continuation continuation) {
        super(2, continuation);
        this.$state = $state;
        this.$viewModel = $viewModel;
        this.$context = $context;
        this.$routes = $routes;
        this.$selectedPlayer = $selectedPlayer;
        this.$playerConnection = $playerConnection;
        this.$playbackController = $playbackController;
        this.$permissions = $permissions;
        this.$playerService = $playerService;
        this.$miniPlayerState = $miniPlayerState;
        this.$state$delegate = $state$delegate;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invocation builds a new instance through create and runs its body with Unit as the
        // resumed result.
        return ((AppScreenEffect) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // Copies all eleven captured values, so the new instance behaves like this one but runs
        // under the new continuation.
        return new AppScreenEffect(this.$state, this.$viewModel, this.$context, this.$routes, this.$selectedPlayer, this.$playerConnection, this.$playbackController, this.$permissions, this.$playerService, this.$miniPlayerState, this.$state$delegate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any navigation or service side effect happens.
        ResultKt.throwOnFailure($result);
        MutableState<PlaybackState> stateDelegate = this.$state$delegate;
        PlaybackState previousState = stateDelegate.getValue();
        PlaybackState state = this.$state;
        // An equal state, for example the same Playing value arriving again, skips navigation and
        // goes straight to the service handling below.
        if (!Intrinsics.areEqual(state, previousState)) {
            // Clear the saved back stacks of all top-level destinations before switching
            Iterator it$iv = ((Iterable) CollectionsKt.listOf(new Navigation[]{Navigation.Home.INSTANCE, Navigation.Channels.INSTANCE, Navigation.Recordings.INSTANCE, Navigation.Settings.INSTANCE,
                    Navigation.Library.INSTANCE})).iterator();
            NavHostController navController;
            // navController is set before the exit check, so it still holds the controller after
            // the loop ends, and the navigate call below relies on that.
            while (true) {
                boolean hasNext = it$iv.hasNext();
                navController = this.$viewModel;
                if (!hasNext) {
                    break;
                }
                navController.clearBackStack(((Navigation) it$iv.next()).route);
            }
            String route;
            if (state instanceof PlaybackState.Error) {
                // The message is resolved against the context and appended to the route; for
                // example, a message "Timeout" gives "error?message=Timeout".
                String message = ((PlaybackState.Error) state).message.resolve(this.$context);
                route = "error?message=".concat(message);
            } else if (state instanceof PlaybackState.Playing) {
                // Uses the first BottomNavItem that matches the destination under the session
                // filter; Kotlin's first() throws NoSuchElementException if nothing matches.
                route = ((BottomNavItem) CollectionsKt.first(MatchRoutes.match(((PlaybackState.Playing) state).destination, this.$routes.getFilter()))).route.route;
            } else if (state instanceof PlaybackState.Stopped) {
                route = Navigation.Stopped.INSTANCE.route;
            } else if (state instanceof PlaybackState.Paused) {
                route = Navigation.Paused.INSTANCE.route;
            } else {
                if (!(state instanceof PlaybackState.Idle)) {
                    // Reached only for a PlaybackState that is none of the five handled types.
                    throw new NoWhenBranchMatchedException();
                }
                route = Navigation.Idle.INSTANCE.route;
            }
            navController.navigate(route, new NavAction(navController, 1));
        }
        // Everything from here runs on every invocation, whether or not the state changed.
        boolean playing = state instanceof PlaybackState.Playing;
        PlayerServiceConnectionBridge playerConnection = this.$playerConnection;
        Unit launched = null;
        Context context = playerConnection.context;
        PlaybackController playbackController = this.$playbackController;
        if (playing) {
            PlayerConfig player = ((PlaybackState.Playing) state).player;
            this.$selectedPlayer.value = player;
            // An existing connection counts as already bound: it only logs a warning, and playback
            // is still started below.
            if (playerConnection.connection != null) {
                Timber.Forest.w("player service seems already bound", new Object[0]);
            } else {
                // The bridge is stored before binding, so a repeated Playing run sees it and does
                // not bind a second time.
                PlayerConnectionBridge connection = playerConnection.connection = new PlayerConnectionBridge(playerConnection);
                context.bindService(new Intent(context, PlayerService.class), connection, 1);
            }
            playbackController.start();
            MutablePermissionState permissions = this.$permissions;
            PermissionStatus status = permissions.getStatus();
            // The permission is requested only when it is not granted and no rationale is due;
            // when a rationale should be shown, nothing is requested here.
            if (!status.equals(PermissionStatus.Granted.INSTANCE) && !PermissionsUtilKt.getShouldShowRationale(permissions.getStatus())) {
                ActivityResultLauncher<String> launcher = permissions.getLauncher$permissions_release();
                if (launcher != null) {
                    launcher.launch(permissions.getPermission());
                    launched = Unit.INSTANCE;
                }
                // launched stays null only when there was no launcher, so a missing launcher
                // becomes an IllegalStateException.
                if (launched == null) {
                    throw new IllegalStateException("ActivityResultLauncher cannot be null");
                }
            }
        } else if (state instanceof PlaybackState.Stopped) {
            // Playback is stopped and then cleared before the service is unbound.
            playbackController.stop();
            playbackController.clear();
            PlayerConnectionBridge connection = playerConnection.connection;
            // The field is cleared before unbinding so that a later Playing run binds again; with
            // no connection, unbinding is skipped.
            if (connection != null) {
                playerConnection.connection = null;
                context.unbindService(connection);
            }
        } else if (Intrinsics.areEqual(state, PlaybackState.Idle.INSTANCE)) {
            PlayerService playerService = this.$playerService;
            // Without a service there is nothing to release, but a service whose playerController
            // was never set throws UninitializedPropertyAccessException.
            if (playerService != null) {
                PlayerController playerController = playerService.playerController;
                if (playerController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerController");
                    throw null;
                }
                playerController.release();
            }
            ScaffoldViewModel miniPlayerState = this.$miniPlayerState;
            PlayerSheetState dismissed = PlayerSheetState.Dismissed;
            miniPlayerState.getSheetState().setValue(dismissed);
        }
        // Stored after all side effects. Paused and Error states therefore only navigate and then
        // update this baseline.
        stateDelegate.setValue(state);
        return Unit.INSTANCE;
    }
}
