/*
 * No-argument action with three modes chosen by kind, each reading its two targets as different
 * types. Kind 0 navigates to the PlayerLabel route for a RouteNode.Item. Kind 1 navigates to the
 * ItemLabel route for a RouteNode.Forgot. Any other kind stops the ProfileIdCache in target0 and
 * records the stop time.
 */
package app.navigation;

import androidx.compose.runtime.MutableLongState;
import androidx.navigation.NavController;
import app.session.ProfileIdCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerStopAction implements Function0 {
    public final int kind;
    public final Object target0;
    public final Object target1;

    public PlayerStopAction(int kind, Object target0, Object target1) {
        this.kind = kind;
        this.target0 = target0;
        this.target1 = target1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String route = RouteLabels.PlayerLabel.INSTANCE.routeFor((RouteNode.Item) this.target1);
                ((NavController) this.target0).navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 1: {
                RouteNode.Forgot option = (RouteNode.Forgot) this.target1;
                String route = RouteLabels.ItemLabel.INSTANCE.routeFor(option);
                ((NavController) this.target0).navigate(route, null, null);
                return Unit.INSTANCE;
            }
            default: {
                ProfileIdCache playerState = (ProfileIdCache) this.target0;
                playerState.stop();
                // Wall-clock milliseconds since the epoch are written to the MutableLongState
                // after stop returns, so readers of that state see the time of the last stop.
                long currentTimeMillis = System.currentTimeMillis();
                ((MutableLongState) this.target1).setLongValue(currentTimeMillis);
                return Unit.INSTANCE;
            }
        }
    }
}
