/*
 * Composable progress bar that clamps progress to 0..1, exposes it through progress semantics and
 * draws it on a Canvas via a remembered ProgressBarDrawLambda. drawRoundedProgressBar turns a
 * fraction into a horizontal stroke across the canvas middle, anchored at the leading edge for the
 * layout direction. A ProgressBarComposable is registered to re-run the function with the same
 * arguments.
 */
package app.ui3;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ProgressSemanticsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;
import compose.bridge.ComposeBridge;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

// Progress bar with rounded ends
public final class ProgressBarKt {
    public static final void ProgressBar(float f, Modifier modifier, long j, long j2, Composer composer, int i) {
        Composer impl = composer.startRestartGroup(1217522628);
        // Each argument's change state is asked for directly and ORed over the caller's bits. 8192
        // marks a fifth slot as same so that the mask 9363 (bit 0 plus five slot low bits) can
        // equal 9362.
        int i2 = i | (impl.changed(f) ? 4 : 2) | (impl.changed(modifier) ? 32 : 16) | (impl.changed(j) ? 256 : 128) | (impl.changed(j2) ? 2048 : 1024) | 8192;
        if ((i2 & 9363) == 9362 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startDefaults();
            if ((i & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            }
            // Clears the fifth slot (bits 13 to 15) once the skip decision has been made.
            int i3 = i2 & ~0xe000;
            impl.endDefaults();
            // Progress is clamped to [0, 1]
            float clamped = RangesKt.coerceIn(f, 0.0f, 1.0f);
            // The semantics range is 0..1 with 0 steps, and the layout height is set to
            // progressStrokeWidth.
            Modifier modifier2 = ComposeBridge.height(ProgressSemanticsKt.progressSemantics(modifier, clamped, RangesKt.rangeTo(0.0f, 1.0f), 0), ComposeBridge.progressStrokeWidth());
            impl.startReplaceGroup(-1810770354);
            boolean z = ((i3 & 0x1c00 ^ 0xc00) > 2048 && impl.changed(j2) || (i3 & 0xc00) == 2048) | impl.changed(0) | impl.changed(clamped)
                    | ((i3 & 0x380 ^ 0x180) > 256 && impl.changed(j) || (i3 & 0x180) == 256);
            Object next = impl.rememberedValue();
            if (z || next == Composer.Companion.getEmpty()) {
                // The draw lambda receives j2 as its track color and j as its progress color, so
                // the full-width bar is painted in j2 and the filled part in j.
                ProgressBarDrawLambda drawLambda = new ProgressBarDrawLambda(clamped, j2, j);
                impl.updateRememberedValue(drawLambda);
                next = drawLambda;
            }
            Function1 drawBlock = (Function1) next;
            impl.endReplaceGroup();
            CanvasKt.Canvas(modifier2, drawBlock, impl, 0);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressBarComposable(f, modifier, j, j2, i));
        }
    }

    public static final void drawRoundedProgressBar(DrawScope drawScope, float f, long j, float height) {
        float width = ComposeBridge.drawWidth(drawScope);
        float canvasHeight = ComposeBridge.drawHeight(drawScope);
        float two = 2;
        float centerY = canvasHeight / two;
        int ltr;
        if (drawScope.getLayoutDirection() == LayoutDirection.Ltr) {
            ltr = 1;
        } else {
            ltr = 0;
        }
        // For example, with width 200 and fraction 0.25, left-to-right gives 0 to 50 and
        // right-to-left gives 150 to 200, so the filled part always starts at the leading edge.
        float left = (ltr != 0 ? 0.0f : 1.0f - f) * width;
        float right = (ltr != 0 ? f : 1.0f) * width;
        // The stroke cap is Butt (0), so this clamped path is never taken here.
        int strokeCap = 0;
        if (strokeCap != 0 && !(canvasHeight > width)) {
            // Keep the line ends inside the canvas by half the stroke width
            float radius = height / two;
            ClosedFloatingPointRange<Float> range = RangesKt.rangeTo(radius, width - radius);
            float clampedLeft = RangesKt.coerceIn(Float.valueOf(left), range).floatValue();
            float clampedRight = RangesKt.coerceIn(Float.valueOf(right), range).floatValue();
            if (Math.abs(f - 0.0f) > 0.0f) {
                ComposeBridge.drawLine(drawScope, j, ComposeBridge.offset(clampedLeft, centerY), ComposeBridge.offset(clampedRight, centerY), height);
            }
        } else {
            // The stroke runs along the vertical centre with the passed height as its width, so a
            // height equal to the canvas height fills it top to bottom.
            ComposeBridge.drawLine(drawScope, j, ComposeBridge.offset(left, centerY), ComposeBridge.offset(right, centerY), height);
        }
    }
}
