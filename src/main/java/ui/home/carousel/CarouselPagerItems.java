/*
 * Renders one pager page as a TopCarouselKt.CarouselCard: the item is read from the list during
 * composition, and a click action that captures that item is remembered in a keyed replace group.
 */
package ui.home.carousel;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;

import app.ui3.HomeCardModel;
import app.ui3.MediaItemList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class CarouselPagerItems
implements Function4 {
    public final MediaItemList state;
    public final Function2<Integer, HomeCardModel, Unit> onItemClick;

    public CarouselPagerItems(MediaItemList state, Function2<? super Integer, ? super HomeCardModel, Unit> onItemClick) {
        this.state = state;
        this.onItemClick = (Function2<Integer, HomeCardModel, Unit>) onItemClick;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        PagerScope pagerScope = (PagerScope) object;
        int page = ((Number) object2).intValue();
        Composer composer = (Composer) object3;
        int changed = ((Number) object4).intValue();
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        // Throws IndexOutOfBoundsException when page is not below items.size().
        HomeCardModel item = this.state.items.get(page);
        composer.startReplaceGroup(1053790116);
        Function2<Integer, HomeCardModel, Unit> onItemClick = this.onItemClick;
        boolean callbackChanged = composer.changed(onItemClick);
        // change bits of the page argument from the caller's flags
        boolean invalid = ((changed & 0x70 ^ 0x30) > 32 && composer.changed(page) || (changed & 0x30) == 32) | callbackChanged | composer.changedInstance(item);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new ItemSelectAction(onItemClick, page, item);
            composer.updateRememberedValue(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composer.endReplaceGroup();
        // Passes 0 as flags, so the card gets no change information from this call.
        TopCarouselKt.CarouselCard(item, onClick, composer, 0);
        return Unit.INSTANCE;
    }
}
