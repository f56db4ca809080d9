/*
 * Composes the navigation bar as a restartable Compose group. It first records which of its four
 * tracked parameters changed, then either lays out the bar in BoxWithConstraints through
 * ResponsiveNavContent or skips the body. A NavigationBarUpdater is registered so that Compose can
 * re-run the function with the same arguments when it recomposes.
 */
package app.navigation;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationBarKt {
    public static final void NavigationBar(boolean z, List items, RouteNode selectedNavigation, Function1 onItemClick, Modifier modifier, Composer composer, int i10) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(selectedNavigation, "selectedNavigation");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Composer q4 = composer.startRestartGroup(1144137268);
        // Each tracked parameter adds one of two bit values, depending on whether the composer saw
        // it change, and these are ORed into the incoming flags.
        int i11 = i10 | (q4.changed(z) ? 4 : 2) | (q4.changedInstance(items) ? 32 : 16) | (q4.changed(selectedNavigation) ? 256 : 128) | (q4.changedInstance(onItemClick) ? 2048 : 1024);
        // The body is skipped only when this flag check finds nothing to redo and the composer is
        // in skipping mode.
        if ((i11 & 9363) != 9362 || !q4.getSkipping()) {
            BoxWithConstraintsKt.BoxWithConstraints(modifier, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(250001546, true, new ResponsiveNavContent(z, items, selectedNavigation, onItemClick), q4, 54), q4, 3078, 6);
        } else {
            q4.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed, and in that case no
        // updater is registered.
        ScopeUpdateScope scope = q4.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NavigationBarUpdater(z, items, selectedNavigation, onItemClick, modifier, i10));
        }
    }
}
