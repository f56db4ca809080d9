package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A zero-argument bound function. this.w must be a q0.j_2, and each call passes false.
 */
public final class ClearFocusFunction extends lc.a_2 implements Function0 {
    public ClearFocusFunction(int i, Object obj, Class cls, String str, String str2, int i4) {
        super(i, obj, cls, str, str2, i4);
    }

    @Override
    public final Object invoke() {
        ((q0.j_2) this.w).p(false);
        return Unit.INSTANCE;
    }
}
