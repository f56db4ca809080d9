/*
 * A no-argument callback whose effect depends on kind. Kind 0 calls navigateUp on a NavController
 * receiver; any other kind calls clearFocus(false) on a FocusManager receiver. The receiver's type
 * must match the kind or the cast fails, and both paths return Unit.
 */
package app.navigation;

import androidx.navigation.NavController;
import kotlin.Unit;
import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class NavigateUpOrBackAction extends FunctionReference implements Function0 {
    public final int kind;

    public NavigateUpOrBackAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int i) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((NavController) this.receiver).navigateUp();
                return Unit.INSTANCE;
            default:
                ((FocusManager) this.receiver).clearFocus(false);
                return Unit.INSTANCE;
        }
    }
}
