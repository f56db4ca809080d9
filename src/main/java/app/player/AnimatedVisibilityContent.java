package app.player;

import T.p1_2;

/**
 * Content for an AnimatedContent over a Boolean. True shows a cancel button tied to the countdown,
 * and false shows an icon button that calls onClick.
 */
public final class AnimatedVisibilityContent implements kc.r_2 {
    public final kc.a_2<Xb.y_2> onClick;
    public final NextItemTimer countdownTimer;
    public final Z.m0_2<Boolean> visibleState;

    @Override
    public final Object j(final Object p1, final Object p2, final Object p3, final Object p4) {
        final z.o_2 scope = (z.o_2) p1;
        final boolean b = (Boolean) p2;
        final Z.i_2 composer = (Z.i_2) p3;
        ((Number) p4).intValue();
        lc.l_2.g(scope, "$this$AnimatedContent");
        if (b) {
            composer.M(402005193);
            composer.M(-402672006);
            Object rememberedValue;
            // The cancel lambda is built only when nothing is remembered yet. Later passes reuse
            // it, still holding the timer and state it was first given.
            if ((rememberedValue = composer.g()) == Z.i_2.a_2.a) {
                rememberedValue = new PlayerCallbackLambda(0, this.countdownTimer, this.visibleState);
                composer.E(rememberedValue);
            }
            final kc.a_2 onCancel = (kc.a_2) rememberedValue;
            composer.D();
            T.j0_2.b(onCancel, null, false, null, null, null, ComposableSingletons.lambda5, composer, 805306374, 510);
            composer.D();
        }
        else {
            composer.M(402499085);
            final h0.a_2 icon = ComposableSingletons.lambda4;
            p1_2.a(this.onClick, null, false, icon, composer, 24576, 14);
            composer.D();
        }
        return Xb.y_2.a;
    }

    public AnimatedVisibilityContent(final kc.a_2<Xb.y_2> onClick, final NextItemTimer countdownTimer, final Z.m0_2<Boolean> visibleState) {
        this.onClick = onClick;
        this.countdownTimer = countdownTimer;
        this.visibleState = visibleState;
    }
}
