package app.imagecard;

import T.q1_2;

public final class TintedIconLambda implements kc.p_2 {
    /**
     * It captures no state, so one shared instance serves every call.
     */
    public static final TintedIconLambda instance = new TintedIconLambda();

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        Z.i_2 composer = (Z.i_2) composerArg;
        // The icon is skipped only when the low two bits of changedArg are 2 and composer.t()
        // agrees.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.t()) {
            composer.y();
        } else {
            q1_2.b(W.f_2.a(), null, null, 0L, composer, 48, 12);
        }
        return Xb.y_2.a;
    }
}
