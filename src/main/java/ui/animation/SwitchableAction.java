package ui.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchableAction implements Function0 {

    public final int variant;

    public SwitchableAction(int i) {
        this.variant = i;
    }

    @Override // Function0
    public final Object invoke() {
        // Both branches return Unit.INSTANCE, so variant never changes the result.
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
