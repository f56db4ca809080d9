/*
 * Keeps the arguments of ItemComposablesKt.CardTitle so a recomposition can call it again with the
 * supplied Composer and return Unit.INSTANCE.
 */
package app.imagecard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleLambda implements Function2 {
    public final boolean enabled;
    public final ItemModel model;
    public final Modifier modifier;

    /**
     * enabled receives CardTitle's selected value; changed is not kept, and the replay always
     * sends updateChangedFlags(1).
     */
    public TitleLambda(boolean enabled, ItemModel itemModel, Modifier modifier, int changed) {
        this.enabled = enabled;
        this.model = itemModel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer cast on changedArg only checks its type; its value is not used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        ItemComposablesKt.CardTitle(this.enabled, this.model, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
