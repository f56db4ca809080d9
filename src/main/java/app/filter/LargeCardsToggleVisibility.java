/*
 * Content lambda for the large-cards toggle's AnimatedVisibility in FilterBar; it passes the
 * current largeCards value and the click callback to TrackLabels.show. The values are fixed at
 * construction, so FilterBar supplies a fresh instance when they change.
 */
package app.filter;

import app.imagecard.TrackLabels;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LargeCardsToggleVisibility implements Function3 {
    public final boolean largeCards;
    public final Function0<Unit> onLargeCardsClick;

    /**
     * The constructor takes the callback first and the flag second, the order FilterBar uses when
     * it builds this lambda.
     */
    public LargeCardsToggleVisibility(Function0<Unit> function0, boolean z) {
        this.largeCards = z;
        this.onLargeCardsClick = function0;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object $dirty) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
        Composer c = (Composer) composer;
        ((Number) $dirty).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        boolean z = largeCards;
        TrackLabels.show(0, c, null, onLargeCardsClick, z);
        return Unit.INSTANCE;
    }
}
