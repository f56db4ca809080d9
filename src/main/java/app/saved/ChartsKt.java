/*
 * Draws a three-part horizontal bar chart in Compose. StatsBar resolves its colours, remembers a
 * StatsCanvasDrawer built from the three values and three colours, and hands that drawer to a
 * Canvas whose modifier comes from ComposeBridge.size(modifier, 240, 8). The drawer calls
 * drawSegment once for each layer it shows. drawSegment draws one straight line across the
 * vertical middle of the draw area, starting from the edge that the layout direction selects.
 * After the restart group ends, StatsBar registers a StatsBarLambda so a restart runs it again
 * with the same arguments.
 */
package app.saved;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;
import compose.bridge.ComposeBridge;
import kotlin.jvm.functions.Function1;

public final class ChartsKt {
    /**
     * The line is strokeWidth thick, and its length is fraction times the draw width. Example with
     * width 200 and fraction 0.25: left-to-right runs from x 0 to x 50, and right-to-left runs
     * from x 150 to x 200.
     */
    public static final void drawSegment(DrawScope drawScope, float fraction, long color, float strokeWidth) {
        float width = ComposeBridge.drawWidth(drawScope);
        float centerY = ComposeBridge.drawHeight(drawScope) / 2;
        boolean ltr = drawScope.getLayoutDirection() == LayoutDirection.Ltr;
        // In right-to-left layouts the segment grows from the right edge
        float endX = (ltr ? fraction : 1.0F) * width;
        ComposeBridge.drawLine(drawScope, color,
                ComposeBridge.offset((ltr ? 0.0F : 1.0F - fraction) * width, centerY),
                ComposeBridge.offset(endX, centerY), strokeWidth);
    }

    /**
     * Theme colours replace the colour arguments unless bit 0 of i is set and composerImpl.getDefaultsInvalid() is
     * false.
     */
    public static final void StatsBar(final long firstValue, final long secondValue, final long thirdValue,
            Modifier modifier, long firstColor, long secondColor, long thirdColor, Composer composer,
            final int i) {
        Composer composerImpl = composer.startRestartGroup(-256439577);
        // Each of the four compared parameters adds one of two bit values, depending on whether
        // the composer reports it changed. The constant 0x92000 is ORed in without any comparison.
        int changed = i | (composerImpl.changed(firstValue) ? 4 : 2) | (composerImpl.changed(secondValue) ? 32 : 16)
                | (composerImpl.changed(thirdValue) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024) | 0x92000;
        // The body is skipped only when the masked flags equal 599186 and the composer is
        // skipping. In that case the Canvas and the drawer remembered last time stay as they were.
        if ((0x92493 & changed) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            int changedWithDefaults;
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                changedWithDefaults = changed & ~0x3fe000;
            } else {
                firstColor = ComposeBridge.primaryColor(composerImpl, 0);
                secondColor = ComposeBridge.storageFreeColor(composerImpl, 0);
                thirdColor = ComposeBridge.storageUsedColor(composerImpl, 0);
                changedWithDefaults = changed & ~0x3fe000;
            }
            composerImpl.endDefaults();
            Modifier barModifier = ComposeBridge.size(modifier, 240, 8);
            composerImpl.startReplaceGroup(384871612);
            // The drawer is rebuilt when any value's flags report a change, or when any of the
            // three resolved colours differs from the last composition. Otherwise the cached
            // drawer is reused, so the Canvas keeps the same onDraw instance.
            boolean invalid = (changedWithDefaults & 0xe) == 4 | (changedWithDefaults & 0x380) == 256
                    | (changedWithDefaults & 0x70) == 32 | composerImpl.changed(secondColor) | composerImpl.changed(firstColor)
                    | composerImpl.changed(thirdColor);
            Object cached = composerImpl.rememberedValue();
            if (invalid || cached == Composer.Companion.getEmpty()) {
                // Arguments go in the drawer's constructor order, so the drawer sees thirdValue as
                // its first value and secondColor as its background. Traced through
                // StatsCanvasDrawer: the whole bar is painted in secondColor. Then firstColor is
                // drawn up to (thirdValue + firstValue) / total if firstValue > 0. Then thirdColor
                // is drawn up to thirdValue / total if thirdValue > 0.
                cached = new StatsCanvasDrawer(thirdValue, firstValue, secondValue, secondColor, firstColor,
                        thirdColor);
                composerImpl.updateRememberedValue(cached);
            }
            Function1 onDraw = (Function1) cached;
            composerImpl.endReplaceGroup();
            CanvasKt.Canvas(barModifier, onDraw, composerImpl, 0);
        }
        // The restart lambda receives the colour variables after defaults ran. When theme colours
        // were applied, a restart therefore passes those resolved colours rather than the caller's
        // originals.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatsBarLambda(firstValue, secondValue, thirdValue, modifier, firstColor, secondColor,
                    thirdColor, i));
        }
    }
}
