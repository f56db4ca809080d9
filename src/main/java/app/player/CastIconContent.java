/*
 * Draws the cast button's icon as a composable lambda. On each call it either skips, when Compose
 * reports nothing changed, or picks one of two drawable resources from the connection state's
 * ordinal and paints it in white through the bridge's icon helper.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import compose.bridge.ComposeBridge;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CastIconContent implements Function2 {
    public final CrashController connectionState;

    public CastIconContent(CrashController connectionState) {
        this.connectionState = connectionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low two bits of the changed mask equal 2 when the caller reports no change. Together
        // with a skipping composer, this reuses the previous output instead of redrawing.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int ordinal = this.connectionState.ordinal();
            int icon;
            // The first state has its own icon; the other three share one.
            if (ordinal != 0) {
                // Ordinals above 3 are rejected, so a fifth state without a branch here throws
                // during composition.
                if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                icon = 2131231031;
            } else {
                icon = 2131231032;
            }
            ComposeBridge.playerIcon(PainterResources_androidKt.painterResource(icon, composer, 0), null, null, ComposeBridge.colorWhite(), composer, 3120);
        }
        return Unit.INSTANCE;
    }
}
