/*
 * Function reference whose invoke casts the receiver held by FunctionReference according to the
 * variant. The Compose screens remember it as a stable back callback built from a NavController.
 */
package app.navigation;

import androidx.compose.ui.focus.FocusManager;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

/**
 * Bound no-argument reference. Variant 0 calls navigateUp on a NavController. Any other value
 * clears focus on a FocusManager instead.
 */
public final class NavigateUpAction4 extends FunctionReference implements Function0 {
    /**
     * Decides which type invoke casts the receiver to, so it has to match the receiver passed to
     * the constructor.
     */
    public final int variant;

    public NavigateUpAction4(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((NavController) this.receiver).navigateUp();
                return Unit.INSTANCE;
            // With force=false, a focused element that refuses to give up focus keeps it.
            default:
                ((FocusManager) this.receiver).clearFocus(false);
                return Unit.INSTANCE;
        }
    }
}
