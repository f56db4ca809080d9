package app.navigation;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * this.w must be a NavHostController. The boolean from navigateUp is discarded and Unit is
 * returned.
 */
public final class NavigateUpAction2 extends lc.a_2 implements Function0 {
    @Override
    public final Object invoke() {
        ((NavHostController) this.w).navigateUp();
        return Unit.INSTANCE;
    }

    public NavigateUpAction2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
