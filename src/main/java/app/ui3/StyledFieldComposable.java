package app.ui3;

import Xb.Unit;
import Z.Composer;
import androidx.compose.ui.Modifier;
import kc.Function2;

/**
 * Restart lambda that calls StyledField again with the captured arguments when its scope
 * recomposes.
 */
public final class StyledFieldComposable implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final h0.a_2 label;
    public final long containerColor;
    public final G.k0_2 shape;
    public final h0.a_2 supportingContent;
    public final ScrollableSliderState state;
    public final int changed;
    public final int changed1;

    public StyledFieldComposable(String str, Modifier modifier, h0.a_2 labelContent, long j, G.k0_2 paddingValues, h0.a_2 supporting, ScrollableSliderState scrollableSliderState, int i, int i2) {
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
        h0.a_2 labelContent = this.label;
        long j = this.containerColor;
        G.k0_2 paddingValues = this.shape;
        h0.a_2 supporting = this.supportingContent;
        ScrollableSliderState scrollableSliderState = this.state;
        // Bit 1 is ORed into the stored flags. The skip checks compare against values without bit
        // 1, so a restarted call always recomposes instead of skipping. changed1 is passed on
        // unchanged.
        int c = Z.E0_2.c(this.changed | 1);
        int i = this.changed1;
        StyledFieldKt.StyledField(str, modifier, labelContent, j, paddingValues, supporting, scrollableSliderState, composer, c, i);
        return Unit.a;
    }
}
