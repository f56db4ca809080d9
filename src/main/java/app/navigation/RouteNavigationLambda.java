/*
 * One-argument callback with two modes chosen at construction. Mode 0 takes a login string and
 * navigates the NavController target to the second forgot-password step, with that login as a
 * query value. Any other mode is a DisposableEffect body over a PlayerListenerHolder target.
 */
package app.navigation;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.navigation.NavController;

import app.player.screen.PlayerDisposable;
import app.player.screen.PlayerListenerHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RouteNavigationLambda implements Function1 {
    public final int mode;
    public final Object target;

    public RouteNavigationLambda(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.target;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                Route.ForgotPasswordStep2Route.INSTANCE.getClass();
                // The login is appended as given: "a@b" yields
                // "login/forgotPasswordStep2?login=a@b".
                String str2 = "login/forgotPasswordStep2?login=".concat(str);
                ((NavController) obj2).navigate(str2, null, null);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                PlayerListenerHolder playerListenerHolder = (PlayerListenerHolder) obj2;
                // Adds the holder's listener to its player when the effect starts, then
                // returns a PlayerDisposable over the same holder.
                playerListenerHolder.player.addListener(playerListenerHolder.listener);
                // DisposableEffect calls the returned object's dispose when the effect leaves
                // composition or restarts.
                return new PlayerDisposable(playerListenerHolder);
        }
    }
}
