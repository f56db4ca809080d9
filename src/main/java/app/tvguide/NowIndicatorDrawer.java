package app.tvguide;

import O.n0_2;
import T.k0_2;
import app.model.Program;
import app.theme.Dimensions;
import java.util.Date;
import n4.Q_2;
import r0.f_2;
import s0.C_2;
import u0.d_2;

public final class NowIndicatorDrawer implements kc.l_2 {
    public final k0_2 colors;
    public final Date now;
    public final Program state;

    public NowIndicatorDrawer(Program state, Date now, k0_2 colors) {
        this.state = state;
        this.now = now;
        this.colors = colors;
    }

    @Override
    public final Object a(Object p0) {
        d_2 $this$drawBehind = (d_2) p0;
        lc.l_2.g($this$drawBehind, "$this$drawBehind");
        Program state = this.state;
        Date st = state.start;
        Date now_ = this.now;
        // Start is inclusive and end exclusive, so at exactly the end time the program no longer
        // counts as running.
        boolean inside = st.compareTo(now_) <= 0 && now_.compareTo(state.end) < 0;
        k0_2 colors = this.colors;
        Program obj = state;
        n0_2.i($this$drawBehind, inside ? Q_2.h(C_2.b(C_2.b, 0.6f), colors.f()) : colors.g(), 0L, 0L, 0.0f, 126);
        if (inside) {
            // Fraction of the program's duration already elapsed
            float fraction = (float) (now_.getTime() - obj.start.getTime()) / (float) (obj.end.getTime() - obj.start.getTime());
            float lineY = $this$drawBehind.N0(Dimensions.defaults.nowIndicatorOffset);
            long size = $this$drawBehind.u();
            // The sum of f_2.e(size) and the offset is scaled by fraction. For example, 200 + 8 at
            // 0.25 gives 52.
            float lineX = (f_2.e($this$drawBehind.u()) + lineY) * fraction;
            n0_2.i($this$drawBehind, colors.f(), 0L, f_2.a(lineX, 0.0f, 2, size), 0.0f, 122);
        }
        return Xb.y_2.a;
    }
}
