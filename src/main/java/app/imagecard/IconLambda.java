package app.imagecard;

import T.q1_2;

public final class IconLambda implements kc.p_2 {
    /**
     * It captures no state, so one shared instance serves every call.
     */
    public static final IconLambda instance = new IconLambda();

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        Z.i_2 composer = (Z.i_2) composerArg;
        // The icon is skipped only when the low two bits of changedArg are 2 and composer.t()
        // agrees.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.t()) {
            composer.y();
        } else {
            q1_2.a(P0.d_2.a(2131231246, 0, composer), null, null, s0.C_2.d, composer, 3120, 4);
        }
        return Xb.y_2.a;
    }
}
