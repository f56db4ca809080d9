package app.ui3;

public final class ShelfPreviewLambda implements kc.p_2 {
    public final String adUnitId;
    public final androidx.compose.ui.Modifier modifier;

    public ShelfPreviewLambda(String adUnitId, androidx.compose.ui.Modifier modifier, int i) {
        this.adUnitId = adUnitId;
        this.modifier = modifier;
    }

    @Override
    public final Object k(Object object, Object object2) {
        Z.i_2 composer = (Z.i_2) object;
        ((Integer) object2).getClass();
        // Always passes the fixed flags 49. The captured int is never stored.
        int updateChangedFlags = Z.E0_2.c(49);
        RecommendationLayouts.ShelfPreview(this.adUnitId, this.modifier, composer, updateChangedFlags);
        return Xb.y_2.a;
    }
}
