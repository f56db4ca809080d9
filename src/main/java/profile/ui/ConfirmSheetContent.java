package profile.ui;

import app.ui3.SectionsKt;

/**
 * Sheet body that puts ConfirmSectionContent in a single SectionRow. Both callbacks are passed
 * through unchanged.
 */
public final class ConfirmSheetContent implements kc.q_2 {
    final /* synthetic */ kc.a_2<Xb.y_2> $onConfirm;
    final /* synthetic */ kc.a_2<Xb.y_2> $onDismiss;

    public ConfirmSheetContent(kc.a_2<Xb.y_2> p0, kc.a_2<Xb.y_2> p1) {
        this.$onConfirm = p0;
        this.$onDismiss = p1;
    }

    @Override
    public final Object h(Object p0, Object p1, Object p2) {
        G.u_2 sectionScope = (G.u_2) p0;
        Z.i_2 composer = (Z.i_2) p1;
        int changed = ((Number) p2).intValue();
        lc.l_2.g(sectionScope, "$this$Sheet");
        // Skip only when bit 0 of changed is clear, bit 4 is set and composer.t() holds.
        if ((changed & 17) == 16 && composer.t()) {
            composer.y();
        } else {
            SectionsKt.SectionRow(null, null, null, h0.b_2.c(1355537142, new ConfirmSectionContent(this.$onConfirm, this.$onDismiss), composer), composer, 3072, 7);
        }
        return Xb.y_2.a;
    }
}
