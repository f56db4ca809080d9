package ui.home.carousel;

import app.ui3.HomeCardModel;
import app.ui3.MediaItemList;

/**
 * Renders one pager page as a CarouselCard and caches its click action in the composer.
 */
public final class CarouselPagerItems
implements kc.r_2 {
    public final MediaItemList state;
    public final kc.p_2<Integer, HomeCardModel, Xb.y_2> onItemClick;

    public CarouselPagerItems(MediaItemList state, kc.p_2<? super Integer, ? super HomeCardModel, Xb.y_2> onItemClick) {
        this.state = state;
        this.onItemClick = (kc.p_2<Integer, HomeCardModel, Xb.y_2>) onItemClick;
    }

    @Override
    public final Object j(Object object, Object object2, Object object3, Object object4) {
        K.K_2 pagerScope = (K.K_2) object;
        int page = ((Number) object2).intValue();
        Z.i_2 composer = (Z.i_2) object3;
        int changed = ((Number) object4).intValue();
        lc.l_2.g(pagerScope, "$this$HorizontalPager");
        HomeCardModel item = this.state.items.get(page);
        composer.M(1053790116);
        kc.p_2<Integer, HomeCardModel, Xb.y_2> onItemClick = this.onItemClick;
        boolean callbackChanged = composer.L(onItemClick);
        // change bits of the page argument from the caller's flags
        boolean invalid = ((changed & 0x70 ^ 0x30) > 32 && composer.j(page) || (changed & 0x30) == 32) | callbackChanged | composer.m(item);
        Object remembered = composer.g();
        if (invalid || remembered == Z.i_2.a_2.a) {
            remembered = new ItemSelectAction(onItemClick, page, item);
            composer.E(remembered);
        }
        kc.a_2 onClick = (kc.a_2) remembered;
        composer.D();
        Carousels.CarouselCard(0, composer, item, null, onClick);
        return Xb.y_2.a;
    }
}
