package app.detail;

import Za.PopupState;
import com.google.android.gms.internal.measurement.Y1_2;

public final class TooltipOffsetProvider implements kc.l_2 {
    public final float gap;
    public final PopupState state;

    public TooltipOffsetProvider(float gap, PopupState state) {
        this.gap = gap;
        this.state = state;
    }

    @Override
    public final Object a(Object obj) {
        f1.b_2 offset = (f1.b_2) obj;
        lc.l_2.g(offset, "$this$offset");
        // x is minus half of N0(gap), minus state.pos.i(), and y stays 0. For example, N0 giving
        // 16 and pos 10 gives x = -18.
        long position = Y1_2.b(-offset.N0(gap) / 2 - state.pos.i(), 0);
        return new f1.h_2(position);
    }
}
