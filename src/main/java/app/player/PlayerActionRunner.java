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

/**
 * One action type selected by kind, where target's type must match the kind. A mismatch throws
 * ClassCastException.
 */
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
                PlayerState playerState = (PlayerState) this.target;
                playerState.player.O(0L);
                playerState.player.w();
                return Unit.INSTANCE;
            case 1:
                DevicesViewModel devicesViewModel = (DevicesViewModel) this.target;
                wc.m0_2 refreshJob = devicesViewModel.refreshJob;
                // Only the newest job is kept in refreshJob, and an earlier one gets e(null)
                // before it is replaced.
                if (refreshJob != null) {
                    refreshJob.e(null);
                }
                l2.a_2 scope = androidx.lifecycle.U_2.a(devicesViewModel);
                LoadDevicesTask loadTask = new LoadDevicesTask(devicesViewModel, null);
                wc.w_2 dispatcher = devicesViewModel.dispatcher;
                devicesViewModel.refreshJob = Ad.b_2.m(scope, dispatcher, null, loadTask, 2);
                // Polling is restarted only while the repository state is not Loaded. Otherwise
                // the existing pollJob is left alone.
                if (!(devicesViewModel.repository.state.getValue() instanceof DevicesState.Loaded)) {
                    wc.m0_2 pollJob = devicesViewModel.pollJob;
                    if (pollJob != null) {
                        pollJob.e(null);
                    }
                    devicesViewModel.pollJob = Ad.b_2.m(androidx.lifecycle.U_2.a(devicesViewModel), dispatcher, null,
                            new ObserveDevicesTask(devicesViewModel, null), 2);
                }
                return Unit.INSTANCE;
            case 2:
                Hc.c_2 companion = Hc.c_2.n;
                return Hc.c_2.b_2.a(((J4.a_2) this.target).f);
            case 3:
                String route = RouteNode.Destination.INSTANCE.route;
                NavigateOptions options = new NavigateOptions(1);
                ((O3.P_2) this.target).s(route, options);
                return Unit.INSTANCE;
            case 4:
                ContentViewModel contentViewModel = (ContentViewModel) this.target;
                // cancelLoading runs before the state change and the new load.
                contentViewModel.cancelLoading();
                zc.d0_2 state = contentViewModel.state;
                Object data = ((DevicesState) state.getValue()).getData();
                // The state becomes EmptyState while keeping the current data, and only then does
                // the new load start.
                state.j(null, new DevicesState.EmptyState<>(data));
                l2.a_2 contentScope = androidx.lifecycle.U_2.a(contentViewModel);
                LoadContentTask loadContentTask = new LoadContentTask(contentViewModel, null);
                Ad.b_2.m(contentScope, contentViewModel.dispatcher, null, loadContentTask, 2);
                return Unit.INSTANCE;
            default:
                // The default kind returns the item count rather than Unit.
                return ((MediaItemList) this.target).items.size();
        }
    }
}
