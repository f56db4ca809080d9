/*
 * Draws an app bar as a restartable Compose call. progressBar opens a restart group, builds the
 * bar's content lambda from SurfaceContent around the slots, insets and padding, and hands it to a
 * rectangular Surface with the given colours and elevation. When the group ends with a scope, the
 * call is registered again as a ProgressContent holding every argument. A recomposition of this
 * bar then repeats the same call.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import compose.bridge.ComposeBridge;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The app bar that ProgressContent restarts: a surface in the bar's colours and elevation whose
 * content (SurfaceContent) lays the bar's slots out in one row of the bar's height (FillBoxContent).
 */
public final class ProgressComposables {
    /** The bar's height, 56 dp. */
    public static final float barHeight = 56.0F;

    private ProgressComposables() {
    }

    public static void progressBar(float elevation, int changed, long backgroundColor, long contentColor, PaddingValues contentPadding, WindowInsets windowInsets,
            Composer composer, Modifier modifier, Object slots) {
        // Kotlin hands its content in as an Object: its function-type casts would take a composable lambda for a Function2.
        Function3 content = (Function3) slots;
        Composer restartGroup = composer.startRestartGroup(-1156290312);
        // The content lambda is remembered in this group, so recompositions reuse one
        // SurfaceContent instead of building a new one each time.
        Function2 surfaceContent = (Function2) ComposableLambdaKt.rememberComposableLambda(-1893435442, true, new SurfaceContent(windowInsets, contentPadding, content), restartGroup, 54);
        ComposeBridge.Surface(modifier, RectangleShapeKt.getRectangleShape(), backgroundColor, contentColor, elevation, surfaceContent, restartGroup, 0);
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressContent(elevation, changed, backgroundColor, contentColor, contentPadding, windowInsets, modifier, content));
        }
    }
}
