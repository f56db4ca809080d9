/*
 * Content lambda for the clear slot's AnimatedContent in FilterBar: the target state says whether
 * a filter is active. When it is true, the lambda shows the clear button with 4 of start padding.
 * When it is false, it shows an empty spacer 48 high and 16 wide, so the row keeps some width with
 * no button.
 */
package app.filter;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import compose.bridge.ComposeBridge;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ClearButtonTransition implements Function4 {
    public final Function0<Unit> onClick;

    public ClearButtonTransition(Function0<Unit> function0) {
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object receiver, Object visible, Object composer, Object $dirty) {
        AnimatedContentScope scope = (AnimatedContentScope) receiver;
        boolean z = ((Boolean) visible).booleanValue();
        androidx.compose.runtime.Composer c = (Composer) composer;
        ((Number) $dirty).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        Modifier.Companion companion = Modifier.Companion;
        // Each branch opens its own replaceable group with a distinct key, so the composer keeps
        // the button's slots and the spacer's slots apart when the state flips.
        if (z) {
            c.startReplaceableGroup(99572171);
            // Changed flags 48 mark the modifier as fixed and leave onClick's bits at zero, so
            // showClearButton compares onClick itself; flags 0 says the modifier is supplied.
            ClearButton.showClearButton(48, 0, c, ComposeBridge.padding(companion, 4, 0.0f, 0.0f, 0.0f), onClick);
            c.endReplaceableGroup();
        } else {
            c.startReplaceableGroup(99754575);
            SpacerKt.Spacer(ComposeBridge.width(ComposeBridge.height(companion, 48), 16), c, 0);
            c.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
