/*
 * Composable content lambda that renders TopCarouselKt.Carousel from the list, size, click
 * callback and modifier captured at construction, using the Composer given as the first invoke
 * argument.
 */
package ui.home.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui3.MediaItemList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls Carousels.Carousel with the captured arguments. The flags constructor argument is not
 * stored. Each call passes updateChangedFlags(24577) instead.
 */
public final class CarouselItemContent
implements Function2 {
    public final MediaItemList state;
    public final float width;
    public final float height;
    public final Function2 onClick;
    public final Modifier modifier;

    public CarouselItemContent(MediaItemList state, float width, float height, Function2 onClick, Modifier modifier, int flags) {
        this.state = state;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    /**
     * The second argument, the caller's change flags, is never read, so every recomposition passes
     * the same fixed flags whatever changed.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
        TopCarouselKt.Carousel(this.state, this.width, this.height, this.onClick, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
