/*
 * Wraps navigateUp on a bound NavHostController as a Function0; NavGraphContent builds it for both
 * of its screens.
 */
package app.navigation;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * Both kind values call navigateUp() on the bound receiver, so callers passing 0 or 1 get the same
 * behaviour.
 */
public final class NavigateUpCommand extends AdaptedFunctionReference implements Function0 {
    public final int kind;

    /**
     * The first six arguments go to AdaptedFunctionReference; receiver must be a
     * NavHostController, as invoke casts it without a check.
     */
    public NavigateUpCommand(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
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
