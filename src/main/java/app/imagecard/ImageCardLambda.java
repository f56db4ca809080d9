/*
 * Holds the image card's arguments so Compose can redraw the card later by calling invoke with a
 * new composer.
 */
package app.imagecard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda for ItemComposablesKt.ImageCard: the captured arguments, the force bit added. */
public final class ImageCardLambda implements Function2 {
    public final ItemModel model;
    public final Modifier modifier;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ImageCardLambda(ItemModel model, Modifier modifier, boolean selected, Function0 onClick, int changed, int defaults) {
        this.model = model;
        this.modifier = modifier;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The changed flags passed in are ignored: the stored flags are used with bit 1 set, the force
     * bit, so the card is drawn again rather than skipped. The defaults mask is passed on
     * unchanged.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ItemComposablesKt.ImageCard(this.model, this.modifier, this.selected, this.onClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
