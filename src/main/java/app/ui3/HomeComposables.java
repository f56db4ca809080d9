/*
 * Wraps TopBarLayout's three bar composables in restart groups. Each entry point starts a group,
 * draws through TopBarLayout with 0 as its flags, then registers a lambda that replays the call
 * with the original arguments. Only ScrollableSection checks which arguments changed and can skip
 * its body; RowSection and ScrollableSlider draw every time they are called.
 */
package app.ui3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** The collapsing top bar's container, which the top bars (RecommendationLayouts) fill. */
public final class HomeComposables {
    /**
     * The content on color, below the window insets, moved up by the state's offset as the list
     * under it scrolls (TopBarLayout's section); the bar's height becomes the state's raw offset.
     */
    public static final void ScrollableSection(Modifier modifier, long color, WindowInsets windowInsets, ScrollableSliderState state, ComposableLambda content, Composer composer, int changed) {
        // A null windowInsets or content throws a NullPointerException here, before any group is
        // started.
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer impl = composer.startRestartGroup(-1048402566);
        // Each parameter owns a three-bit slot. Where the caller left a slot unset, the composer's
        // comparison marks it as changed (4, 32, 256, 2048, 16384) or as the same (2, 16, 128,
        // 1024, 8192).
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
        // Example: with all five arguments the same and bit 0 clear, dirty is 2+16+128+1024+8192 =
        // 9362, which passes the mask and skips the body. One changed slot, or bit 0 set, fails
        // the test and the section redraws.
        if ((dirty & 9363) == 9362 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            TopBarLayout.section(modifier, color, windowInsets, state, content, impl, 0);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The lambda stores changed as it was received, not dirty, so a restart compares the
            // arguments afresh.
            scope.updateScope(new LayoutLambda(modifier, color, windowInsets, state, content, changed));
        }
    }

    /** A section's title bar: the text, a back arrow that calls onClick, then the content as its actions. */
    public static final void RowSection(String text, Function0 onClick, Modifier modifier, ComposableLambda content, long color, WindowInsets windowInsets,
            ScrollableSliderState state, Composer composer, int changed, int defaults) {
        Composer impl = composer.startRestartGroup(-2052371005);
        // There is no dirty check here, so the bar is drawn on every call.
        TopBarLayout.backTitleBar(text, onClick, modifier, color, windowInsets, content, state, impl, 0);
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowSectionLambda(text, onClick, modifier, content, color, windowInsets, state, changed, defaults));
        }
    }

    /** A bar of three slots on color below the window insets: the leading one, the middle one filling the width, then the last. */
    public static final void ScrollableSlider(Modifier modifier, ComposableLambda leading, long color, WindowInsets windowInsets, ComposableLambda middle,
            ScrollableSliderState state, ComposableLambda last, Composer composer, int changed, int defaults) {
        Composer impl = composer.startRestartGroup(-1389544283);
        TopBarLayout.slotBar(modifier, leading, color, windowInsets, middle, state, last, impl, 0);
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScrollableSliderLambda(modifier, leading, color, windowInsets, middle, state, last, changed, defaults));
        }
    }
}
