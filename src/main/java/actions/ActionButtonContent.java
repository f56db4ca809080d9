/*
 * Composes an image-message screen's action slot. Each call either skips the group, when Compose
 * reports no change, or draws the action button through ComposeBridge with the stored action.
 */
package actions;

import androidx.compose.runtime.Composer;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The action slot of an image-message screen: one button that runs the action.
 */
public final class ActionButtonContent implements Function2 {
    public final Function0 action;

    public ActionButtonContent(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipping needs both a changed mask whose low two bits equal 2 and a composer that allows
        // skipping. A mask of 2 can skip, while a mask of 3 (3 & 3 = 3) or 0 always composes.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeBridge.actionButton(this.action, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
