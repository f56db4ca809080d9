package app.navigation;

import Bc.CoreUtils;
import Xb.Unit;
import Z.EqualityPolicies;
import kc.Function0;

/**
 * Kind 0 creates a new mutable state starting at false, compared structurally. Any other kind
 * returns Unit.
 */
public final class FalseStateProvider implements Function0 {
    public final int value;

    public FalseStateProvider(int i10) {
        this.value = i10;
    }

    @Override
    public final Object invoke() {
        switch (this.value) {
            case 0:
                return CoreUtils.mutableStateOf(Boolean.FALSE, EqualityPolicies.STRUCTURAL);
            default:
                return Unit.INSTANCE;
        }
    }
}
