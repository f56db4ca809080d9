package app.ui3;

/**
 * Restart lambda that calls AdBanner again with the captured ad unit id and modifier. The
 * constructor's int argument is not stored.
 */
public final class AdBannerLambda implements kc.p_2 {
    public final String adUnitId;
    public final androidx.compose.ui.Modifier modifier;

    public AdBannerLambda(String adUnitId, androidx.compose.ui.Modifier modifier, int i) {
        this.adUnitId = adUnitId;
        this.modifier = modifier;
    }

    @Override
    public final Object k(Object object, Object object2) {
        Z.i_2 composer = (Z.i_2) object;
        ((Integer) object2).getClass();
        // The captured flags are ignored, so the flags passed on are always derived from the
        // constant 1.
        int updateChangedFlags = Z.E0_2.c(1);
        RecommendationContent.AdBanner(this.adUnitId, this.modifier, composer, updateChangedFlags);
        return Xb.y_2.a;
    }
}
