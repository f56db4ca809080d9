/*
 * One zero-argument function type that runs one of six unrelated actions, chosen by kind, on a
 * target whose type depends on the kind. The return value also depends on kind: most branches
 * return Unit, kind 2 returns parsed cache-control headers, and the last branch returns a list
 * size. Callers must pair each kind with the matching target type, or the cast in that branch
 * fails.
 */
package app.player;

import app.content.ContentViewModel;
import app.content.LoadContentTask;
import app.devices.DevicesViewModel;
import app.devices.LoadDevicesTask;
import app.devices.ObserveDevicesTask;
import app.navigation.RouteNode;
import app.playback.PlayerState;
import app.routing.NavigateOptions;
import app.state.DevicesState;
import app.ui3.MediaItemList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavHostController;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import okhttp3.CacheControl;

public final class PlayerActionRunner implements Function0 {
    public final int kind;
    public final Object target;

    public PlayerActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 restarts playback from the start: seek to position 0, then play.
                PlayerState playerState = (PlayerState) this.target;
                playerState.player.seekTo(0L);
                playerState.player.play();
                return Unit.INSTANCE;
            case 1:
                DevicesViewModel devicesViewModel = (DevicesViewModel) this.target;
                Job refreshJob = devicesViewModel.refreshJob;
                if (refreshJob != null) {
                    // The earlier refresh is cancelled before a new one starts, so at most one
                    // load job is kept in refreshJob.
                    refreshJob.cancel(null);
                }
                CoroutineScope scope = ViewModelKt.getViewModelScope(devicesViewModel);
                LoadDevicesTask loadTask = new LoadDevicesTask(devicesViewModel, null);
                CoroutineDispatcher dispatcher = devicesViewModel.dispatcher;
                devicesViewModel.refreshJob = BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, loadTask);
                // Polling starts only while the repository state is not Loaded, and any earlier
                // poll job is cancelled first so two observers never run at once.
                if (!(devicesViewModel.repository.state.getValue() instanceof DevicesState.Loaded)) {
                    Job pollJob = devicesViewModel.pollJob;
                    if (pollJob != null) {
                        pollJob.cancel(null);
                    }
                    devicesViewModel.pollJob = BuildersKt.launch(ViewModelKt.getViewModelScope(devicesViewModel), dispatcher, CoroutineStart.DEFAULT,
                            new ObserveDevicesTask(devicesViewModel, null));
                }
                return Unit.INSTANCE;
            case 2:
                CacheControl.Companion companion = CacheControl.Companion;
                // Kind 2 returns the CacheControl parsed from the cached response's headers
                // instead of Unit.
                return companion.parse(((coil.network.CacheResponse) this.target).getResponseHeaders());
            case 3:
                String route = RouteNode.Destination.INSTANCE.route;
                // Kind 3 navigates the controller to the fixed destination route with the given
                // options.
                NavigateOptions options = new NavigateOptions(1);
                ((NavHostController) this.target).navigate(route, options);
                return Unit.INSTANCE;
            case 4:
                ContentViewModel contentViewModel = (ContentViewModel) this.target;
                // Kind 4 cancels any load in progress first, so the old load cannot overwrite the
                // reset state.
                contentViewModel.cancelLoading();
                MutableStateFlow state = contentViewModel.state;
                Object data = ((DevicesState) state.getValue()).getData();
                // The state is reset to an empty state that keeps the current data, then a fresh
                // load is launched.
                state.setValue(new DevicesState.EmptyState<>(data));
                CoroutineScope contentScope = ViewModelKt.getViewModelScope(contentViewModel);
                LoadContentTask loadContentTask = new LoadContentTask(contentViewModel, null);
                BuildersKt.launch(contentScope, contentViewModel.dispatcher, CoroutineStart.DEFAULT, loadContentTask);
                return Unit.INSTANCE;
            default:
                // Any other kind returns the number of items in the target list.
                return ((MediaItemList) this.target).items.size();
        }
    }
}
