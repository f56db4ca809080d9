/*
 * Draws a surface in a fixed packed color whose shape is the theme's medium shape with only the
 * bottom-start corner kept, and the shared icon lambda as its content; it skips when its modifier
 * is unchanged and registers ButtonRowLambda for restarts.
 */
package app.ui3;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.ShapesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import compose.bridge.ComposeBridge;

import kotlin.jvm.functions.Function2;

public final class SheetButtonComposables {
    public static final void ButtonRow(Modifier modifier, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-2030522558);
        // The modifier slot gets 4 when changed(modifier) returns true and 2 otherwise; the caller's
        // bits are OR-ed in.
        int dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        // Skipping needs bit 0 clear and bit 1 set, that is the modifier reading unchanged, while
        // the composer is skipping.
        if ((dirty & 3) != 2 || !restartComposer.getSkipping()) {
            long color = 0xFFCB0811L << 32;
            CornerBasedShape shape = ((Shapes) restartComposer.consume(ShapesKt.getLocalShapes())).getMedium();
            // copy takes top-start, top-end, bottom-end and bottom-start, so three corners become
            // 0 and bottom-start keeps the theme's size.
            ComposeBridge.Surface(modifier, shape.copy(CornerSizeKt.CornerSize(0.0f), CornerSizeKt.CornerSize(0.0f), CornerSizeKt.CornerSize(0.0f), shape.getBottomStart()), color, 2, (Function2) IconStyles.iconLambda, restartComposer, (dirty & 14) | 0x1b0180);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonRowLambda(modifier, changed));
        }
    }
}
