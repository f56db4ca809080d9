package app.login;

import app.ui3.ScrollFractionState;
import components.SearchTextFieldKt;

public final class SearchFieldContent implements kc.p_2 {
    public final B.F0_2 $state;
    public final kc.a_2<Xb.y_2> $onClear;

    public SearchFieldContent(B.F0_2 state, kc.a_2<Xb.y_2> onClear) {
        this.$state = state;
        this.$onClear = onClear;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        Z.i_2 composerImpl = (Z.i_2) composer;
        // Skips only when the low two bits of changed equal 2 and t() is true.
        if ((((Number) changed).intValue() & 3) == 2 && composerImpl.t()) {
            composerImpl.y();
        } else {
            ScrollFractionState scrollState = SearchTextFieldKt.rememberScrollFractionState(this.$state, composerImpl);
            // The text argument is always empty; only onClear and the scroll state vary.
            SearchTextFieldKt.SearchTextField("", this.$onClear, null, null, 0L, null, scrollState, composerImpl, 6, 60);
        }
        return Xb.y_2.a;
    }
}
