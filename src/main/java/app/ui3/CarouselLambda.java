package app.ui3;

public final class CarouselLambda implements kc.p_2 {
    public final kc.a_2 onClick;
    public final kc.a_2 onLongClick;
    public final String adUnitId;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final h0.a_2 content;
    public final long color;
    public final G.k0_2 shape;
    public final ScrollableSliderState scrollState;

    /**
     * The int i is ignored. The modifier is always Modifier.Companion.
     */
    public CarouselLambda(kc.a_2 onClick, kc.a_2 onLongClick, String adUnitId, androidx.compose.ui.Modifier.Companion modifier, h0.a_2 content, long color, G.k0_2 shape, ScrollableSliderState scrollState, int i) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.adUnitId = adUnitId;
        this.modifier = modifier;
        this.content = content;
        this.color = color;
        this.shape = shape;
        this.scrollState = scrollState;
    }

    @Override
    public final Object k(Object object, Object object2) {
        Z.i_2 composer = (Z.i_2) object;
        ((Integer) object2).getClass();
        // Always passes the fixed flags 24577 (0x6001) instead of any captured mask.
        int updateChangedFlags = Z.E0_2.c(24577);
        G.k0_2 shape = this.shape;
        ScrollableSliderState scroll = this.scrollState;
        RecommendationLayouts.Carousel(this.onClick, this.onLongClick, this.adUnitId, this.modifier, this.content, this.color, shape, scroll, composer, updateChangedFlags);
        return Xb.y_2.a;
    }
}
