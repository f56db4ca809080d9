/*
 * Stores the nine arguments of ImageCardLambdas.FullCard so that call can be replayed. invoke
 * passes them back in order, inserting the given Composer just before the two flag values, and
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

public final class FullCardLambda implements Function2 {
    public final ItemModel model;
    public final Function0 onClick;
    public final Function1 onLongClick;
    public final Function0 onAction;
    public final Function1 onActionLongClick;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Changed bits of the original call; invoke ORs in 1 before running them through
     * updateChangedFlags.
     */
    public final int flags;
    /**
     * Sent as the last argument of FullCard, right after the changed flags.
     */
    public final int extraFlags;

    /**
     * Note that enabled comes after modifier here, matching the order FullCard expects.
     */
    public FullCardLambda(ItemModel itemModel, Function0 onClick, Function1 onLongClick, Function0 onAction, Function1 onActionLongClick, Modifier modifier, boolean enabled, int flags, int extraFlags) {
        this.model = itemModel;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onAction = onAction;
        this.onActionLongClick = onActionLongClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer cast on changedArg checks its type only; the value is not used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Forwards flags with bit 1 set through Z.E0_2.c; extraFlags is forwarded unchanged.
        ImageCardLambdas.FullCard(this.model, this.onClick, this.onLongClick, this.onAction, this.onActionLongClick, this.modifier, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
