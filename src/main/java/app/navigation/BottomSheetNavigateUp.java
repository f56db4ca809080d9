package app.navigation;

import app.navlink.NavController;
import base.Unit;
import functions.Function0;
import intrinsics.FunctionReference;

public final class BottomSheetNavigateUp extends FunctionReference implements Function0 {
    public BottomSheetNavigateUp(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * Calls navigateUp on the bound controller, drops its Boolean result and always returns Unit.
     */
    @Override
    public final Object invoke() {
        ((NavController) this.receiver).navigateUp();
        return Unit.INSTANCE;
    }
}
