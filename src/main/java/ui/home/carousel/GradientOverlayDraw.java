package ui.home.carousel;

/**
 * Draws the content first, then a gradient from s0.C_2.g to color over it, so the gradient always
 * sits on top of the content.
 */
public final class GradientOverlayDraw
implements kc.l_2 {
    public final long color;

    public GradientOverlayDraw(long color) {
        this.color = color;
    }

    @Override
    public final Object a(Object object) {
        u0.b_2 scope = (u0.b_2) object;
        lc.l_2.g(scope, "$this$drawWithContent");
        scope.h1();
        long startColor = s0.C_2.g;
        O.n0_2.h(scope, s0.u_2.a_2.b(Yb.o_2.l(new s0.C_2[]{new s0.C_2(startColor), new s0.C_2(this.color)}), 0.0F, 0.0F, 14), 0L, 0L, 0.0F,
                null, 126);
        return Xb.y_2.a;
    }
}
