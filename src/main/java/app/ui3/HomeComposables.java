package app.ui3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

/** The collapsing top bar's container, which the top bars (RecommendationLayouts) fill. */
public final class HomeComposables {
    /**
     * The content on color, below the window insets, moved up by the state's offset as the list
     * under it scrolls (TopBarLayout's section); the bar's height becomes the state's raw offset.
     */
    public static final void ScrollableSection(Modifier modifier, long color, WindowInsets windowInsets, ScrollableSliderState state, ComposableLambda content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer impl = composer.startRestartGroup(-1048402566);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= impl.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= impl.changed(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= impl.changed(windowInsets) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= impl.changed(state) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= impl.changedInstance(content) ? 16384 : 8192;
        }
        if ((dirty & 9363) == 9362 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            TopBarLayout.section(modifier, color, windowInsets, state, content, impl, 0);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LayoutLambda(modifier, color, windowInsets, state, content, changed));
        }
    }
}
