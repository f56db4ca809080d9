package ui.home.carousel;

import common.ForwardingCallback;

import app.ui3.HomeCardModel;
import app.ui3.MediaItemList;

import java.util.List;

import model.Channel;

/**
 * Renders one carousel page: the item at that page index and three callbacks that the composer
 * caches. Each callback is rebuilt only when its own inputs change.
 */
public final class CarouselPagerContent
implements kc.r_2 {
    public final Channel channel;
    public final boolean selected;
    public final K.b_2 pagerState;
    public final MediaItemList state;
    public final PreviewPlayer holder;
    public final kc.l_2<HomeCardModel, Xb.y_2> onItemChange;
    public final kc.p_2<Integer, HomeCardModel, Xb.y_2> onItemClick;
    public final kc.l_2<Long, Xb.y_2> onPageChange;

    public CarouselPagerContent(Channel channel, boolean selected, K.b_2 pagerState, MediaItemList state, PreviewPlayer holder, kc.l_2 onItemChange, kc.p_2 onItemClick, kc.l_2 onPageChange) {
        this.channel = channel;
        this.selected = selected;
        this.pagerState = pagerState;
        this.state = state;
        this.holder = holder;
        this.onItemChange = onItemChange;
        this.onItemClick = onItemClick;
        this.onPageChange = onPageChange;
    }

    @Override
    public final Object j(Object object, Object object2, Object object3, Object object4) {
        K.K_2 pagerScope = (K.K_2) object;
        int page = ((Number) object2).intValue();
        Z.i_2 composer = (Z.i_2) object3;
        int changed = ((Number) object4).intValue();
        lc.l_2.g(pagerScope, "$this$HorizontalPager");
        // A page is current only when this carousel is selected and the pager's p() equals this
        // page.
        boolean isCurrent = this.selected && page == this.pagerState.p();
        MediaItemList state = this.state;
        List<HomeCardModel> items = state.items;
        HomeCardModel item = items.get(page);
        // hasMultiple needs at least two items. The get above throws if page lies outside the
        // list.
        boolean hasMultiple = items.size() > 1;
        composer.M(919029028);
        kc.l_2<HomeCardModel, Xb.y_2> onItemChange = this.onItemChange;
        boolean inputsChanged = composer.L(onItemChange) | composer.m(state);
        // change bits of the page argument from the caller's flags
        int pageFlags = changed & 0x70 ^ 0x30;
        // Page test: for changed = 0, pageFlags is 0x30 (48), which is above 32, so composer.j
        // decides. For changed = 0x10, pageFlags is 32, so j is not called.
        boolean invalid = inputsChanged | (pageFlags > 32 && composer.j(page) || (changed & 0x30) == 32);
        Object remembered = composer.g();
        Z.i_2.a_2.a empty = Z.i_2.a_2.a;
        // The action is rebuilt when any input changed or when this slot holds nothing yet.
        if (invalid || remembered == empty) {
            remembered = new ItemCallbackAction(onItemChange, state, page);
            composer.E(remembered);
        }
        kc.a_2 onItemChanged = (kc.a_2) remembered;
        composer.D();
        composer.M(919031145);
        kc.p_2<Integer, HomeCardModel, Xb.y_2> onItemClick = this.onItemClick;
        // Same page test as above, combined with the click callback and state.
        boolean clickInvalid = composer.L(onItemClick) | (pageFlags > 32 && composer.j(page) || (changed & 0x30) == 32) | composer.m(state);
        Object rememberedClick = composer.g();
        if (clickInvalid || rememberedClick == empty) {
            rememberedClick = new IndexedItemSelectAction(onItemClick, page, state);
            composer.E(rememberedClick);
        }
        kc.a_2 onClick = (kc.a_2) rememberedClick;
        composer.D();
        composer.M(919033620);
        kc.l_2<Long, Xb.y_2> onPageChange = this.onPageChange;
        // Depends only on onPageChange, so switching pages alone never rebuilds this callback.
        boolean pageChangeInvalid = composer.L(onPageChange);
        Object rememberedPageChange = composer.g();
        if (pageChangeInvalid || rememberedPageChange == empty) {
            rememberedPageChange = new ForwardingCallback(onPageChange, 1);
            composer.E(rememberedPageChange);
        }
        kc.l_2 onProgress = (kc.l_2) rememberedPageChange;
        composer.D();
        // Passes 0 as flags and null for the optional argument.
        TopCarouselItems.TopCarouselItem(this.channel, isCurrent, item, hasMultiple, this.holder, onItemChanged, onClick, onProgress, null, composer, 0);
        return Xb.y_2.a;
    }
}
