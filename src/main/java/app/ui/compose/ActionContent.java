/*
 * Restarts the action composable: it holds the arguments of one ContentComposables.showAction call
 * and, when the runtime invokes it with a Composer, repeats that call with them.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ActionContent extends Lambda implements Function2 {
    public final ActionState state;
    public final Modifier modifier;
    public final compose.Styles colors;
    public final int flags;
    public final int index;

    public ActionContent(ActionState actionState, Modifier modifier, compose.Styles colors, int flags, int index) {
        super(2);
        this.state = actionState;
        this.modifier = modifier;
        this.colors = colors;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // The incoming changed int is read and then ignored. The saved flags, with the lowest bit
        // set, go through updateChangedFlags, so the repeated call uses the flags captured when
        // this object was built.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ContentComposables.showAction(state, modifier, colors, composer, updatedFlags, index);
        return Unit.INSTANCE;
    }
}
