package profile.ui;

import app.ui3.TopAppBarKt;

/**
 * Top bar for the customer edit screen. It has a fixed title resource and uses onBack as its
 * navigation action.
 */
public final class CustomerEditTopBarContent implements kc.p_2 {
    final /* synthetic */ kc.a_2<Xb.y_2> $onBack;

    public CustomerEditTopBarContent(kc.a_2<Xb.y_2> function0) {
        this.$onBack = function0;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        Z.i_2 composer = (Z.i_2) p0;
        // Skipped only when the low two flag bits equal 2 and composer.t() holds.
        if (((((Number) p1).intValue() & 3) == 2) && composer.t()) {
            composer.y();
            return Xb.y_2.a;
        }

        TopAppBarKt.TopAppBar(G.T0_2.l(2131821578, composer), this.$onBack, null, null, 0L, null, null, composer, 0, 124);

        return Xb.y_2.a;
    }
}
