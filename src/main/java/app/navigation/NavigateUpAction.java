/*
 * Adapts NavHostController.navigateUp into a no-argument callback that drops its Boolean result
 * and returns Unit.
 */
package app.navigation;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * Kind is stored, but every value, 0 or otherwise, takes the same path: navigateUp() on the bound receiver.
 */
public final class NavigateUpAction extends AdaptedFunctionReference implements Function0 {
    public final int kind;

    /**
     * Every argument but kind goes to AdaptedFunctionReference; receiver must be a
     * NavHostController, or invoke throws ClassCastException.
     */
    public NavigateUpAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((NavHostController) this.receiver).navigateUp();
                return Unit.INSTANCE;
            default:
                ((NavHostController) this.receiver).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
