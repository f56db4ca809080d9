package app.player;

import T.W3_2;
import T.f4_2;
import T.g4_2;

import java.util.concurrent.TimeUnit;

/**
 * Content for an AnimatedContent over a Boolean. True shows the remaining seconds in a formatted
 * string, and false shows a fixed string.
 */
public final class CountdownLabel implements kc.r_2 {
    public final Z.k0_2 countdownState;

    @Override
    public final Object j(final Object p1, final Object p2, final Object p3, final Object p4) {
        final z.o_2 scope = (z.o_2) p1;
        final boolean b = (Boolean) p2;
        final Z.i_2 composer = (Z.i_2) p3;
        ((Number) p4).intValue();
        lc.l_2.g(scope, "$this$AnimatedContent");
        if (b) {
            composer.M(401086570);
            final T0.F_2 textStyle = ((f4_2) composer.e(g4_2.b)).f;
            // toSeconds truncates milliseconds to whole seconds, so 4999 ms is shown as 4 seconds
            // and 999 ms as 0.
            final String string = G.T0_2.m(2131821450, new Object[] { TimeUnit.MILLISECONDS.toSeconds(this.countdownState.b()) }, composer);
            W3_2.b(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
            composer.D();
        }
        else {
            composer.M(401454850);
            final T0.F_2 textStyle2 = ((f4_2) composer.e(g4_2.b)).f;
            final String string2 = G.T0_2.l(2131821676, composer);
            W3_2.b(string2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65534);
            composer.D();
        }
        return Xb.y_2.a;
    }

    public CountdownLabel(final Z.k0_2 countdownState) {
        this.countdownState = countdownState;
    }
}
