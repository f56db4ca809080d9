/*
 * Renders one page of a horizontal pager: it looks up the item for the page, decides whether the
 * page is the current one, and calls TopCarouselKt.TopCarouselItem with three callbacks. Each
 * callback is remembered in its own replace group with a fixed key, and the three groups run in
 * the same order every time, so each rememberedValue read returns the slot written for that
 * callback. A callback is rebuilt only when one of its inputs changed or nothing was stored yet.
 */
package ui.home.carousel;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui3.HomeCardModel;
import app.ui3.MediaItemList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.model.Channel;

public final class CarouselPagerContent
implements Function4 {
    public final Channel channel;
    /**
     * Combined with the pager's current page; when false, no page of this carousel counts as
     * current.
     */
    public final boolean selected;
    public final PagerState pagerState;
    public final MediaItemList state;
    public final PreviewPlayer holder;
    public final Function1<HomeCardModel, Unit> onItemChange;
    public final Function2<Integer, HomeCardModel, Unit> onItemClick;
    public final Function1<Long, Unit> onPageChange;

    public CarouselPagerContent(Channel channel, boolean selected, PagerState pagerState, MediaItemList state, PreviewPlayer holder, Function1 onItemChange, Function2 onItemClick, Function1 onPageChange) {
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
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        // Arguments arrive in HorizontalPager's order: PagerScope receiver, page index, Composer,
        // then the caller's change flags.
        PagerScope pagerScope = (PagerScope) object;
        int page = ((Number) object2).intValue();
        Composer composer = (Composer) object3;
        int changed = ((Number) object4).intValue();
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        // A page is current only when this carousel is selected and the pager's current page equals this
        // page.
        boolean isCurrent = this.selected && page == this.pagerState.getCurrentPage();
        MediaItemList state = this.state;
        List<HomeCardModel> items = state.items;
        // get throws IndexOutOfBoundsException when page is not below items.size(), so the pager's
        // page count must not exceed the list size.
        HomeCardModel item = items.get(page);
        boolean hasMultiple = items.size() > 1;
        composer.startReplaceGroup(919029028);
        Function1<HomeCardModel, Unit> onItemChange = this.onItemChange;
        // The non-short-circuit | runs both checks on every composition, keeping the composer's
        // stored comparisons in the same order. In the page test below, (changed & 0x30) == 32
        // forces a rebuild without asking the composer: for changed = 0x20, pageFlags is 0x10, so
        // changed(page) is skipped, yet invalid becomes true.
        boolean inputsChanged = composer.changed(onItemChange) | composer.changedInstance(state);
        // change bits of the page argument from the caller's flags
        int pageFlags = changed & 0x70 ^ 0x30;
        // Page test: for changed = 0, pageFlags is 0x30 (48), which is above 32, so composer.changed
        // decides. For changed = 0x10, pageFlags is 32, so changed(page) is not called.
        boolean invalid = inputsChanged | (pageFlags > 32 && composer.changed(page) || (changed & 0x30) == 32);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // On first composition rememberedValue returns the Empty marker, so an action is always
        // built then.
        if (invalid || remembered == empty) {
            remembered = new ItemCallbackAction(onItemChange, state, page);
            composer.updateRememberedValue(remembered);
        }
        Function0 onItemChanged = (Function0) remembered;
        composer.endReplaceGroup();
        composer.startReplaceGroup(919031145);
        Function2<Integer, HomeCardModel, Unit> onItemClick = this.onItemClick;
        // Same page test as above, so the click action is rebuilt for the same page changes as the
        // change action.
        boolean clickInvalid = composer.changed(onItemClick) | (pageFlags > 32 && composer.changed(page) || (changed & 0x30) == 32) | composer.changedInstance(state);
        Object rememberedClick = composer.rememberedValue();
        if (clickInvalid || rememberedClick == empty) {
            rememberedClick = new IndexedItemSelectAction(onItemClick, page, state);
            composer.updateRememberedValue(rememberedClick);
        }
        Function0 onClick = (Function0) rememberedClick;
        composer.endReplaceGroup();
        composer.startReplaceGroup(919033620);
        Function1<Long, Unit> onPageChange = this.onPageChange;
        boolean pageChangeInvalid = composer.changed(onPageChange);
        Object rememberedPageChange = composer.rememberedValue();
        if (pageChangeInvalid || rememberedPageChange == empty) {
            // The callback itself is stored, not a wrapper, so onProgress is onPageChange as of
            // the last time it changed.
            rememberedPageChange = onPageChange;
            composer.updateRememberedValue(rememberedPageChange);
        }
        Function1 onProgress = (Function1) rememberedPageChange;
        composer.endReplaceGroup();
        // Passes 0 as flags and the plain modifier.
        TopCarouselKt.TopCarouselItem(this.channel, isCurrent, item, hasMultiple, this.holder, onItemChanged, onClick, onProgress, Modifier.Companion, composer, 0);
        return Unit.INSTANCE;
    }
}
