package app.navigation;

import G.Container;
import Z.Composer;
import Z.ComposerImpl;
import Z.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import compose.ComposeHelpers;
import java.util.List;
import kc.Function1;
import lc.Intrinsics;

public final class NavigationBarKt {
    public static final void NavigationBar(boolean z, List items, RouteNode selectedNavigation, Function1 onItemClick, Modifier modifier, Composer composer, int i10) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(selectedNavigation, "selectedNavigation");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        ComposerImpl q4 = composer.startRestartGroup(1144137268);
        // Each tracked parameter adds one of two bits to the caller's flags, and the higher bit
        // means the composer saw a change.
        int i11 = i10 | (q4.changed(z) ? 4 : 2) | (q4.changedInstance(items) ? 32 : 16) | (q4.changed(selectedNavigation) ? 256 : 128) | (q4.changedInstance(onItemClick) ? 2048 : 1024);
        // The bar content is skipped only when the masked bits show no change and the composer
        // allows skipping.
        if ((i11 & 9363) != 9362 || !q4.getSkipping()) {
            Container.show(modifier, null, ComposeHelpers.rememberComposableLambdaCached(250001546, new NavigationBarContent(z, items, selectedNavigation, onItemClick), q4), q4, 3078, 6);
        } else {
            q4.skipToGroupEnd();
        }
        // When this scope recomposes on its own, the updater replays the call with the original
        // arguments and flags.
        ScopeUpdateScope scope = q4.endRestartGroup();
        if (scope != null) {
            scope.block = new NavigationBarUpdater(z, items, selectedNavigation, onItemClick, modifier, i10);
        }
    }
}
