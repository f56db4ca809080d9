package ui.home.carousel;

import app.ui3.MediaItemList;

/**
 * Calls Carousels.Carousel with the captured arguments. The flags constructor argument is not
 * stored. Each call passes Z.E0_2.c(24577) instead.
 */
public final class CarouselItemContent
implements kc.p_2 {
    public final MediaItemList state;
    public final float width;
    public final float height;
    public final kc.p_2 onClick;
    public final androidx.compose.ui.e_2 modifier;

    public CarouselItemContent(MediaItemList state, float width, float height, kc.p_2 onClick, androidx.compose.ui.e_2 modifier, int flags) {
        this.state = state;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object k(Object object, Object object2) {
        Z.i_2 composer = (Z.i_2) object;
        int flags = Z.E0_2.c(24577);
        Carousels.Carousel(this.state, this.width, this.height, this.onClick, this.modifier, composer, flags);
        return Xb.y_2.a;
    }
}
