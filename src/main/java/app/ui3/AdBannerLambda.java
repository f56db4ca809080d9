/*
 * Restart callback for RecommendationContent.AdBanner. invoke casts its first argument to the
 * Composer and calls AdBanner again with the captured ad unit id and modifier. It passes
 * updateChangedFlags(1) as the flags.
 */
package app.ui3;

public final class AdBannerLambda implements kotlin.jvm.functions.Function2 {
    public final String adUnitId;
    public final androidx.compose.ui.Modifier modifier;

    public AdBannerLambda(String adUnitId, androidx.compose.ui.Modifier modifier, int i) {
        this.adUnitId = adUnitId;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).getClass();
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        RecommendationContent.AdBanner(this.adUnitId, this.modifier, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
