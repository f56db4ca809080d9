/*
 * Wraps one of three no-argument actions, chosen by kind, and casts target to whatever that kind
 * expects. Kind 0 navigates a NavController to the forgot-password-changed route and returns Unit.
 * Kind 1 builds a PlayerControlsAdapter around a PlayerControlsState. Any other kind creates a
 * Compose mutable state that holds a Destination. A target of the wrong type for its kind throws
 * ClassCastException.
 */
package app.navigation;

import androidx.navigation.NavController;
import app.player3.PlayerControlsAdapter;
import app.player3.PlayerControlsState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui.nav.Destination;

public final class ActionThunk implements Function0 {
    public final int kind;
    public final Object target;

    public ActionThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String path = Route.ForgotPasswordChangedRoute.INSTANCE.path;
                ((NavController) this.target).navigate(path, null, null);
                return Unit.INSTANCE;
            }
            case 1:
                return new PlayerControlsAdapter((PlayerControlsState) this.target);
            default:
                return SnapshotStateKt.mutableStateOf((Destination) this.target, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
