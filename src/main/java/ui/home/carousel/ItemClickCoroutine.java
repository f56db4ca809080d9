package ui.home.carousel;

/**
 * Suspend body that calls onClick once each time it is launched. m builds a fresh instance per
 * continuation, so no state carries over between runs.
 */
@dc.e_2(c="eu.obvano.mobile.ui.home.TopCarouselKt$TopCarouselItem$2$2$1", f="TopCarousel.kt", l={}, m="invokeSuspend")
public final class ItemClickCoroutine
extends dc.i_2
implements kc.p_2 {
    public final kc.a_2<Xb.y_2> onClick;

    public ItemClickCoroutine(kc.a_2<Xb.y_2> onClick, bc.d_2<? super ItemClickCoroutine> continuation) {
        super(2, (bc.d_2) continuation);
        this.onClick = onClick;
    }

    @Override
    public final Object k(Object object, Object object2) {
        wc.A_2 scope = (wc.A_2) object;
        return ((ItemClickCoroutine) this.m((bc.d_2) object2, scope)).r(Xb.y_2.a);
    }

    @Override
    public final bc.d_2 m(bc.d_2 continuation, Object object) {
        return new ItemClickCoroutine(this.onClick, continuation);
    }

    @Override
    public final Object r(Object object) {
        Xb.l_2.b(object);
        this.onClick.c();
        return Xb.y_2.a;
    }
}
