/*
 * Composable content lambda that draws the pager indicator for the captured PagerState, using the
 * Composer passed as the first argument.
 */
package ui.home.carousel;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls Carousels.CarouselIndicator for pagerState. The flags constructor argument is ignored in
 * favour of updateChangedFlags(1).
 */
public final class PagerIndicatorContent
implements Function2 {
    public final PagerState pagerState;

    public PagerIndicatorContent(PagerState pagerState, int flags) {
        this.pagerState = pagerState;
    }

    /**
     * The second argument, the caller's change flags, is not read.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        TopCarouselKt.CarouselIndicator(this.pagerState, composer, flags);
        return Unit.INSTANCE;
    }
}
