/*
 * Draws the circular progress indicators on a Canvas. Each entry point fills omitted parameters
 * from the defaults mask and turns the dp stroke width into a pixel Stroke using the current
 * density. It then adds progress semantics and a fixed size, and hands a drawer object to Canvas.
 * Last, it registers a restart lambda that holds the original arguments and the mask. drawArc is
 * the shared helper that keeps the stroke inside the canvas.
 */
package app.ui3;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ProgressSemanticsKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import compose.bridge.ComposeBridge;
import kotlin.ranges.RangesKt;

/**
 * The round progress indicators: ArcProgress, an arc from the top sweeping the progress's share of
 * the circle (ArcProgressDrawer), and IndeterminateArcProgress, a spinning arc (CrashController).
 * Both are ARC_SIZE across unless the modifier sizes them; color and stroke width default to the
 * theme's primary color and the indicators' stroke width. Bit n of defaults marks parameter n
 * (ArcProgress: progress, modifier, color, strokeWidth; IndeterminateArcProgress: modifier, color,
 * strokeWidth) as omitted.
 */
public final class ArcDrawingKt {
    /** The indicator's diameter in dp. */
    public static final float ARC_SIZE = 40.0f;

    private ArcDrawingKt() {
    }

    /**
     * Progress goes to the drawer and the semantics as given; mask value 1, for progress, is never
     * read because progress has no default.
     */
    public static final void ArcProgress(float progress, float strokeWidth, int changed, int defaults, long color, Composer composer, Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(-1551240543);
        Modifier actualModifier = (defaults & 2) != 0 ? Modifier.Companion : modifier;
        long actualColor = (defaults & 4) != 0 ? ((Colors) restartComposer.consume(ColorsKt.getLocalColors())).getPrimary() : color;
        float actualWidth = (defaults & 8) != 0 ? ComposeBridge.progressStrokeWidth() : strokeWidth;
        Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        // Width is in dp and the Stroke is in pixels: for example, 4 dp at density 2.5 gives a 10
        // px stroke.
        Stroke stroke = ComposeBridge.stroke(density.getDensity() * actualWidth, false);
        // The semantics report progress within 0..1 with 0 steps, that is, as a continuous value;
        // the fixed size is applied after the caller's modifier.
        Modifier canvasModifier = ComposeBridge.size(ProgressSemanticsKt.progressSemantics(actualModifier, progress, RangesKt.rangeTo(0.0f, 1.0f), 0), ARC_SIZE);
        CanvasKt.Canvas(canvasModifier, new ArcProgressDrawer(progress, actualColor, stroke), restartComposer, 0);
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the raw color, strokeWidth, modifier and mask, not the
            // resolved values, so a restart reads the theme color and density again.
            scope.updateScope(new ArcSliderContent(progress, strokeWidth, changed, defaults, color, modifier));
        }
    }

    /** The same indicator under the name the storage report calls. */
    public static final void ProgressArc(float progress, float strokeWidth, int changed, int defaults, long color, Composer composer, Modifier modifier) {
        ArcProgress(progress, strokeWidth, changed, defaults, color, composer, modifier);
    }

    public static final void IndeterminateArcProgress(Modifier modifier, long color, float strokeWidth, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(1011342519);
        // Here the mask is shifted down one place: 1 is the modifier, 2 the color and 4 the width.
        // The home screen's mask of 6 keeps its modifier and takes the default color and width.
        Modifier actualModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        long actualColor = (defaults & 2) != 0 ? ((Colors) restartComposer.consume(ColorsKt.getLocalColors())).getPrimary() : color;
        float actualWidth = (defaults & 4) != 0 ? ComposeBridge.progressStrokeWidth() : strokeWidth;
        Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        Stroke stroke = ComposeBridge.stroke(density.getDensity() * actualWidth, true);
        // The drawer is built by a composable call inside this restart group and takes both the dp
        // width and the pixel stroke.
        CrashController drawer = IndeterminateArcKt.indeterminateArcDrawer(actualWidth, actualColor, stroke, restartComposer, 0);
        CanvasKt.Canvas(ComposeBridge.size(ProgressSemanticsKt.progressSemantics(actualModifier), ARC_SIZE), drawer, restartComposer, 0);
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ArcIndicatorContent(modifier, color, strokeWidth, changed, defaults));
        }
    }

    /**
     * Draws an arc inside the canvas, inset by half the stroke width so the stroke stays within it:
     * angles in degrees, clockwise from 3 o'clock.
     */
    public static final void drawArc(DrawScope drawScope, float startAngle, float sweep, long color, Stroke stroke) {
        // Example: an 11 px stroke on a 110 px wide canvas gives an inset of 5.5 and a diameter of
        // 99, so the stroke's outer edge meets the border. The diameter follows only the canvas
        // width.
        float inset = stroke.getWidth() / 2;
        float diameter = ComposeBridge.drawWidth(drawScope) - 2 * inset;
        ComposeBridge.drawArc(drawScope, color, startAngle, sweep, inset, diameter, stroke);
    }
}
