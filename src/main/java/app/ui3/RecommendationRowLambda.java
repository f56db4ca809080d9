package app.ui3;

/**
 * Restart lambda for RecommendationRow. The changed mask gets bit 1 added, and the second mask is
 * passed through unchanged.
 */
public final class RecommendationRowLambda implements kc.p_2 {
    public final String adUnitId;
    public final androidx.compose.ui.Modifier modifier;
    public final h0.a_2 placeholder;
    public final long color;
    public final G.H0_2 shape;
    public final h0.a_2 content;
    public final ScrollableSliderState scrollState;
    public final int flags;
    public final int flags2;

    public RecommendationRowLambda(String adUnitId, androidx.compose.ui.Modifier modifier1, h0.a_2 placeholder1, long color1, G.H0_2 shape1, h0.a_2 content1, ScrollableSliderState scrollState1, int i, int i1) {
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
    public final Object k(Object object, Object object2) {
        Z.i_2 composer = (Z.i_2) object;
        ((Integer) object2).getClass();
        // Only the first mask is adjusted. flags2 reaches RecommendationRow exactly as captured.
        int updateChangedFlags = Z.E0_2.c(this.flags | 1);
        ScrollableSliderState scrollState1 = this.scrollState;
        int flags2Value = this.flags2;
        RecommendationLayouts.RecommendationRow(this.adUnitId, this.modifier, this.placeholder, this.color, this.shape, this.content, scrollState1, composer, updateChangedFlags, flags2Value);
        return Xb.y_2.a;
    }
}
