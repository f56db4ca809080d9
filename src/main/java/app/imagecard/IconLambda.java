package app.imagecard;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    /**
     * It captures no state, so one shared instance serves every call.
     */
    public static final IconLambda instance = new IconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The icon is skipped only when the low two bits of changedArg are 2 and composer.getSkipping()
        // agrees.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            T.q1_2.a(P0.d_2.a(2131231246, 0, composer), null, null, s0.C_2.d, composer, 3120, 4);
        }
        return Unit.INSTANCE;
    }
}
