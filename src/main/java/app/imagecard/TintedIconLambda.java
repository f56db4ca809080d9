package app.imagecard;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TintedIconLambda implements Function2 {
    /**
     * It captures no state, so one shared instance serves every call.
     */
    public static final TintedIconLambda instance = new TintedIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The icon is skipped only when the low two bits of changedArg are 2 and composer.getSkipping()
        // agrees.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            T.q1_2.b(W.f_2.a(), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
