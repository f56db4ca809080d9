package app.ui3;

import java.util.List;

public final class DrawBackgroundLambda implements kc.l_2 {
    public final long color;

    public DrawBackgroundLambda(long color) {
        this.color = color;
    }

    @Override
    public final Object a(Object object) {
        u0.d_2 drawScope = (u0.d_2) object;
        lc.l_2.g(drawScope, "$this$Canvas");
        // The first gradient stop comes from the given color with factor 0.55. The last stop is
        // always the fixed color s0.C_2.g.
        long alpha = s0.C_2.b(this.color, 0.55f);
        s0.C_2 first = new s0.C_2(alpha);
        long lastColor = s0.C_2.g;
        List list = Yb.o_2.l(new s0.C_2[]{first, new s0.C_2(lastColor)});
        s0.b0_2 shader = new s0.b0_2(list);
        O.n0_2.h(drawScope, shader, 0L, 0L, 0.0f, null, 126);
        return Xb.y_2.a;
    }
}
