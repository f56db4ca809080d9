package profile.ui;

import app.search.ui.SearchActionRunner;
import app.ui3.ActionButtonKt;

/**
 * Section body that draws one action button. Its click runs a SearchActionRunner built with 3 and
 * both callbacks.
 */
public final class ConfirmSectionContent implements kc.q_2 {
    final /* synthetic */ kc.a_2<Xb.y_2> $onConfirm;
    final /* synthetic */ kc.a_2<Xb.y_2> $onDismiss;

    public ConfirmSectionContent(kc.a_2<Xb.y_2> p0, kc.a_2<Xb.y_2> p1) {
        this.$onConfirm = p0;
        this.$onDismiss = p1;
    }

    @Override
    public final Object h(Object p0, Object p1, Object p2) {
        G.u_2 sectionScope = (G.u_2) p0;
        Z.i_2 composer = (Z.i_2) p1;
        int changed = ((Number) p2).intValue();
        lc.l_2.g(sectionScope, "$this$SubmenuSection");
        // The body is skipped through y() only when bit 0 of changed is clear, bit 4 is set and
        // composer.t() holds.
        if ((changed & 17) == 16 && composer.t()) {
            composer.y();
        } else {
            String label = G.T0_2.l(2131821315, composer);
            long color = ((T.k0_2) composer.e(T.l0_2.a_5)).b();
            composer.M(1818029270);
            // The click handler is cached in the slot and rebuilt only when either callback
            // changes or the slot is still empty. The button keeps the same handler across passes.
            boolean changed$iv = composer.L(this.$onConfirm) | composer.L(this.$onDismiss);
            Object value$iv = composer.g();
            if (changed$iv || value$iv == Z.i_2.a_2.a) {
                value$iv = new SearchActionRunner(3, this.$onConfirm, this.$onDismiss);
                composer.E(value$iv);
            }
            kc.a_2 onClick = (kc.a_2) value$iv;
            composer.D();
            ActionButtonKt.ActionButton(label, onClick, null, null, null, null, color, composer, 0, 60);
        }
        return Xb.y_2.a;
    }
}
