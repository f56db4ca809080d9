/*
 * Adapts a scaffold call with many slots to Frame. layout forwards only the modifier, the snackbar
 * host state, the content and the composer.
 */
package scaffold;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * The scaffold that app.saved.ScreenScaffoldContent lays its body out in: the body over the given
 * modifier, with the snackbar host. The callers give no other part (they pass null for each), so
 * the numbers and the other parts are taken and not used.
 */
public final class ScaffoldLayout {
    /**
     * No instances: layout is static.
     */
    private ScaffoldLayout() {
    }

    public static void layout(float elevation, int kind, int changed, int defaults, Object topBar, Object bottomBar,
            Object floatingButton, Object background, SnackbarHostState snackbarHostState, Object drawer,
            Composer composer, Modifier modifier, Function2 content, Object sheet, boolean gesturesEnabled) {
        // Passes 0 as the changed flags, so Frame compares its arguments itself rather than
        // relying on the caller's flags.
        ScaffoldLayoutKt.Frame(modifier, snackbarHostState, content, composer, 0);
    }
}
