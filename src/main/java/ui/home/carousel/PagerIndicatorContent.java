package ui.home.carousel;

/**
 * Calls Carousels.CarouselIndicator for pagerState. The flags constructor argument is ignored in
 * favour of Z.E0_2.c(1).
 */
public final class PagerIndicatorContent
implements kc.p_2 {
    public final K.b_2 pagerState;

    public PagerIndicatorContent(K.b_2 pagerState, int flags) {
        this.pagerState = pagerState;
    }

    @Override
    public final Object k(Object object, Object object2) {
        Z.i_2 composer = (Z.i_2) object;
        int flags = Z.E0_2.c(1);
        Carousels.CarouselIndicator(this.pagerState, composer, flags);
        return Xb.y_2.a;
    }
}
