/*
 * Turns navigateUp on a NavHostController into a Function0 that returns Unit.
 */
package app.navigation;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * Calls navigateUp() on the bound receiver and ignores its result.
 */
public final class NavigateUpAdapter extends AdaptedFunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        ((NavHostController) this.receiver).navigateUp();
        return Unit.INSTANCE;
    }

    /**
     * receiver is cast to NavHostController only on invoke, so a wrong type fails then, not here.
     */
    public NavigateUpAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
