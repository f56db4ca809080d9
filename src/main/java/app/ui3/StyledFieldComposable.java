/*
 * Restart block that stores the text, modifier, label content, container color, window insets,
 * supporting content, slider state and both flag words. It calls
 * RecommendationLayouts.RecommendationRow again with them when its scope re-runs.
 */
package app.ui3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls StyledField (RecommendationLayouts.RecommendationRow) again with the captured arguments when its scope
 * recomposes.
 */
public final class StyledFieldComposable implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final ComposableLambda label;
    public final long containerColor;
    /**
     * Holds a WindowInsets value that goes to RecommendationRow as its fifth argument.
     */
    public final WindowInsets shape;
    public final ComposableLambda supportingContent;
    /**
     * The slider state object itself is stored, so the re-run sees whatever values it holds at
     * that moment.
     */
    public final ScrollableSliderState state;
    public final int changed;
    public final int changed1;

    public StyledFieldComposable(String str, Modifier modifier, ComposableLambda labelContent, long j, WindowInsets paddingValues, ComposableLambda supporting, ScrollableSliderState scrollableSliderState, int i, int i2) {
        this.text = str;
        this.modifier = modifier;
        this.label = labelContent;
        this.containerColor = j;
        this.shape = paddingValues;
        this.supportingContent = supporting;
        this.state = scrollableSliderState;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        String str = this.text;
        Modifier modifier = this.modifier;
        ComposableLambda labelContent = this.label;
        long j = this.containerColor;
        WindowInsets paddingValues = this.shape;
        ComposableLambda supporting = this.supportingContent;
        ScrollableSliderState scrollableSliderState = this.state;
        // OR-ing bit 0 into the stored flags marks this call as a forced restart; the second flag
        // word goes through unchanged.
        int c = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i = this.changed1;
        RecommendationLayouts.RecommendationRow(str, modifier, labelContent, j, paddingValues, supporting, scrollableSliderState, composer, c, i);
        return Unit.INSTANCE;
    }
}
