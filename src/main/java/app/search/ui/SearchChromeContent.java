package app.search.ui;

import T.p1_2;

import app.ui3.CommonSlots;

/**
 * One class serves three contents chosen by variant; $onBack is cast to a click action for
 * variants 0 and 1, and to composable content otherwise.
 */
public final class SearchChromeContent implements kc.p_2 {
    public final int variant;
    public final Xb.c_2 $onBack;

    public SearchChromeContent(Xb.c_2 onBack, int variant) {
        this.variant = variant;
        this.$onBack = onBack;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // Variants 0 and 1 differ only in their icon source, SearchSlots or CommonSlots; any other
        // value invokes $onBack with 0.
        switch (this.variant) {
            case 0: {
                Z.i_2 composer = (Z.i_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.t()) {
                    h0.a_2 icon = SearchSlots.iconContent;
                    p1_2.a((kc.a_2) this.$onBack, null, false, icon, composer, 24576, 14);
                } else {
                    composer.y();
                }
                return Xb.y_2.a;
            }
            case 1: {
                Z.i_2 composer = (Z.i_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.t()) {
                    h0.a_2 icon = CommonSlots.iconContent;
                    p1_2.a((kc.a_2) this.$onBack, null, false, icon, composer, 24576, 14);
                } else {
                    composer.y();
                }
                return Xb.y_2.a;
            }
            default: {
                Z.i_2 composer = (Z.i_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.t()) {
                    Integer num = 0;
                    ((h0.a_2) this.$onBack).k(composer, num);
                } else {
                    composer.y();
                }
                return Xb.y_2.a;
            }
        }
    }
}
