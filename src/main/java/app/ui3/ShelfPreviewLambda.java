/*
 * Restart callback that calls RecommendationLayouts.ShelfPreview again with the captured ad unit
 * id and modifier. It passes the fixed value 49 through updateChangedFlags instead of the
 * constructor's int.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShelfPreviewLambda implements Function2 {
    public final String adUnitId;
    public final androidx.compose.ui.Modifier modifier;

    public ShelfPreviewLambda(String adUnitId, androidx.compose.ui.Modifier modifier, int i) {
        this.adUnitId = adUnitId;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        RecommendationLayouts.ShelfPreview(this.adUnitId, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
