package app.navigation;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * Bound reference to NavController.navigateUp. The Boolean result is dropped and Unit is returned,
 * so the receiver must be a NavController for every kind.
 * Every variant calls navigateUp() on the receiver, so the variant value doesn't change what an invocation
 * does.
 */
public final class NavigateUpReference extends AdaptedFunctionReference implements Function0 {
    public final int variant;

    /**
     * The receiver must be a NavController, or the cast in invoke fails.
     */
    public NavigateUpReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((NavController) this.receiver).navigateUp();
                return Unit.INSTANCE;
            case 1:
                ((NavController) this.receiver).navigateUp();
                return Unit.INSTANCE;
            default:
                ((NavController) this.receiver).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
