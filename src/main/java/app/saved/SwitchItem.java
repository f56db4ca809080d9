package app.saved;

import app.ui.ModelOption;

/**
 * List item made of a spacer followed by a SwitchRow bound to $checked$delegate.
 */
public final class SwitchItem implements kc.q_2 {
    public final ModelOption $item;
    public final Z.m0_2<Boolean> $checked$delegate;

    public SwitchItem(ModelOption $item, Z.m0_2<Boolean> $checked$delegate) {
        this.$item = $item;
        this.$checked$delegate = $checked$delegate;
    }

    @Override
    public final Object h(Object p0, Object p1, Object p2) {
        H.e_2 $this$item = (H.e_2) p0;
        Z.i_2 composer = (Z.i_2) p1;
        int $changed = ((Number) p2).intValue();
        lc.l_2.g($this$item, "$this$item");
        int $dirty = $changed;
        // $this$item is compared only when the caller left its two low bits at 0.
        if (($changed & 6) == 0) {
            $dirty |= composer.L($this$item) ? 4 : 2;
        }
        // Masked with 0x13, the value 18 means bit 0 is clear and bits 1 and 4 are set.
        if (($dirty & 0x13) == 18 && composer.t()) {
            composer.y();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.w;
            float padding = 16;
            B.C0_2.a(composer, androidx.compose.foundation.layout.i_2.e(companion, padding));
            Z.m0_2<Boolean> checkedState = this.$checked$delegate;
            boolean checked = checkedState.getValue().booleanValue();
            androidx.compose.ui.e_2 modifier = E2.r_2.b($this$item,
                    androidx.compose.foundation.layout.g_2.h(companion, padding, 0.0F, 2));
            String label = this.$item.label;
            // A null label is shown as an empty string.
            if (label == null) {
                label = "";
            }
            composer.M(1468570271);
            Object cached = composer.g();
            // The change handler is created once and cached, so it keeps writing to the state
            // captured on the first pass.
            if (cached == Z.i_2.a_2.a) {
                cached = new ToggleBooleanAction(checkedState, 0);
                composer.E(cached);
            }
            kc.l_2 onCheckedChange = (kc.l_2) cached;
            composer.D();
            SwitchRowKt.SwitchRow(checked, label, onCheckedChange, modifier, composer, 384);
        }
        return Xb.y_2.a;
    }
}
