/*
 * Restart callback for RecommendationLayouts.RecommendationRow. It replays the captured ad unit
 * id, modifier, placeholder, color, insets, content and scroll state along with both of the
 * caller's flag values.
 */
package app.ui3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecommendationRowLambda implements Function2 {
    public final String adUnitId;
    public final androidx.compose.ui.Modifier modifier;
    public final ComposableLambda placeholder;
    public final long color;
    public final WindowInsets shape;
    public final ComposableLambda content;
    public final ScrollableSliderState scrollState;
    /**
     * flags holds the caller's changed bits and flags2 the defaults mask.
     */
    public final int flags;
    public final int flags2;

    public RecommendationRowLambda(String adUnitId, androidx.compose.ui.Modifier modifier1, ComposableLambda placeholder1, long color1, WindowInsets shape1, ComposableLambda content1, ScrollableSliderState scrollState1, int i, int i1) {
        this.adUnitId = adUnitId;
        this.modifier = modifier1;
        this.placeholder = placeholder1;
        this.color = color1;
        this.shape = shape1;
        this.content = content1;
        this.scrollState = scrollState1;
        this.flags = i;
        this.flags2 = i1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Bit 1 is ORed in before updateChangedFlags, so the restarted call treats its defaults as
        // already resolved.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ScrollableSliderState scrollState1 = this.scrollState;
        // The defaults mask is passed on unchanged, so omitted arguments keep their defaults on
        // restart.
        int flags2Value = this.flags2;
        RecommendationLayouts.RecommendationRow(this.adUnitId, this.modifier, this.placeholder, this.color, this.shape, this.content, scrollState1, composer, updateChangedFlags, flags2Value);
        return Unit.INSTANCE;
    }
}
