/*
 * Two entry points to TopBarLayout.titleBar. RecommendationRow forwards a full set of bar
 * arguments after Compose's skip check and fills in the modifier default. ShelfPreview passes only
 * a title and a modifier, with no icon, actions or state, an unspecified colour and zero insets.
 * Each registers a restart lambda that keeps its raw arguments.
 */
package app.ui3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import compose.bridge.ComposeBridge;
import kotlin.jvm.internal.Intrinsics;

/** The screens' top bars over ScrollableSection. */
public final class RecommendationLayouts {
    /**
     * The title between the navigation icon and the actions, in a bar that leaves with the list
     * under it (state). Bit 2 of defaults replaces the modifier with Modifier.Companion.
     */
    public static final void RecommendationRow(String title, Modifier modifier, ComposableLambda navigationIcon, long color, WindowInsets windowInsets,
            ComposableLambda actions, ScrollableSliderState state, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        Composer impl = composer.startRestartGroup(1592440377);
        int dirty = changed;
        // Each argument owns a pair of bits in changed: 6, 48, 384, 3072, 24576, 196608 and
        // 1572864. Where the caller left a pair clear, it is set here from a comparison: the upper
        // bit if the value differs, the lower bit if it is the same.
        if ((changed & 6) == 0) {
            dirty |= impl.changed(title) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            // With the modifier defaulted, 48 sets both of its bits. These include the 16 that the
            // skip test looks for, so a default modifier never counts as a change.
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= impl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= impl.changedInstance(navigationIcon) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= impl.changed(color) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= impl.changed(windowInsets) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= impl.changedInstance(actions) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= impl.changed(state) ? 1048576 : 524288;
        }
        // 599186 holds the seven "same" bits. When those are set and the lowest bit is clear,
        // every argument is unchanged and the group is skipped.
        if ((dirty & 599187) == 599186 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            if ((defaults & 2) != 0) {
                modifier = Modifier.Companion;
            }
            TopBarLayout.titleBar(title, modifier, navigationIcon, color, windowInsets, actions, state, impl, 0);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecommendationRowLambda(title, modifier, navigationIcon, color, windowInsets, actions, state, changed, defaults));
        }
    }

    /** The bare title bar: the title alone, with no colour of its own and no insets. */
    public static final void ShelfPreview(String title, Modifier modifier, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(602213717);
        // Unlike RecommendationRow, this calls titleBar on every composition, with no skip check.
        TopBarLayout.titleBar(title, modifier, null, ComposeBridge.unspecifiedColor(), WindowInsetsKt.WindowInsets(0, 0, 0, 0), null, null, impl, 0);
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShelfPreviewLambda(title, modifier, changed));
        }
    }
}
