package app.detail;

public final class CanvasTrianglePainter implements kc.l_2 {
    public final long color;

    public CanvasTrianglePainter(long color) {
        this.color = color;
    }

    @Override
    public final Object a(Object obj) {
        u0.d_2 Canvas = (u0.d_2) obj;
        lc.l_2.g(Canvas, "$this$Canvas");
        s0.l_2 path = s0.n_2.a();
        // Three points: (e/2, 0), (e, c) and (0, c). For example, e = 100 and c = 40 give (50,0),
        // (100,40), (0,40).
        path.j(r0.f_2.e(Canvas.u()) / 2.0f, 0.0f);
        path.m(r0.f_2.e(Canvas.u()), r0.f_2.c(Canvas.u()));
        path.m(0.0f, r0.f_2.c(Canvas.u()));
        O.n0_2.g(Canvas, path, this.color);
        return Xb.y_2.a;
    }
}
