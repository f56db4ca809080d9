/*
 * Restart callback that calls HomeComposables.RowSection with the captured ad unit id, click
 * action, modifier, content, color, window insets and scroll state. The captured fields are passed
 * in RowSection's argument order. The last argument is fixed at 0.
 */
package app.ui3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda for Carousel, the same bar as HomeComposables.RowSection (onLongClick is only kept). */
public final class CarouselLambda implements Function2 {
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final String adUnitId;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final ComposableLambda content;
    public final long color;
    public final WindowInsets shape;
    public final ScrollableSliderState scrollState;

    public CarouselLambda(Function0 onClick, Function0 onLongClick, String adUnitId, androidx.compose.ui.Modifier.Companion modifier, ComposableLambda content, long color, WindowInsets shape, ScrollableSliderState scrollState, int i) {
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
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // A fixed flags value goes through updateChangedFlags, not anything recorded from the
        // caller.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
        WindowInsets shape = this.shape;
        ScrollableSliderState scroll = this.scrollState;
        // shape is a WindowInsets value and lands in RowSection's insets position.
        HomeComposables.RowSection(this.adUnitId, this.onClick, this.modifier, this.content, this.color, shape, scroll, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
