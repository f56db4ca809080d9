package app.ui3;

public final class ImageContent implements kc.p_2 {
    public final x0.b_2 painter;

    public ImageContent(x0.b_2 painter) {
        this.painter = painter;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.t()) {
            androidx.compose.ui.e_2 imageModifier = androidx.compose.foundation.layout.i_2.l(androidx.compose.ui.e_2.a_2.w, 200);
            // The tint is looked up from the f() scheme color on every pass, never cached.
            long tint = ((T.k0_2) composer.e(T.l0_2.a_5)).f();
            T.q1_2.a(this.painter, null, imageModifier, tint, composer, 48, 0);
        } else {
            composer.y();
        }
        return Xb.y_2.a;
    }
}
