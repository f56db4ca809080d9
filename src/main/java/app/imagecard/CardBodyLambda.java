/*
 * Keeps the six arguments of ImageCardLambdas.CardBody so that call can be repeated on a later
 * recomposition. invoke replays them in their original order with the Composer it is given, and
 * returns Unit.INSTANCE.
 */
package app.imagecard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardBodyLambda implements Function2 {
    public final boolean enabled;
    /**
     * Passed through unchanged to CardBody, with no copy or null check.
     */
    public final ItemModel model;
    public final Function1 onItemClick;
    public final Function0 onAction;
    public final Function1 onActionLongClick;
    public final Modifier modifier;

    /**
     * changed is accepted but not stored; the restart below always passes RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public CardBodyLambda(boolean enabled, ItemModel itemModel, Function1 onItemClick, Function0 onAction, Function1 onActionLongClick, Modifier modifier, int changed) {
        this.enabled = enabled;
        this.model = itemModel;
        this.onItemClick = onItemClick;
        this.onAction = onAction;
        this.onActionLongClick = onActionLongClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer cast on the changed argument only validates its type; the value itself is
        // discarded.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Because no per-parameter bits are passed, the replayed CardBody has to ask the composer
        // about each argument itself.
        ImageCardLambdas.CardBody(this.enabled, this.model, this.onItemClick, this.onAction, this.onActionLongClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
