package app.navigation;

import media.MediaItem;
import app.cards.NowPlayingCallbacks;

/**
 * Kind 0 needs an O3.P_2 target and a Navigation root. Any other kind needs a MediaItem target and
 * a NowPlayingCallbacks root.
 */
public final class RootNavAction implements kc.a_2 {
    public final int kind;
    public final Object target;
    public final Object root;

    public RootNavAction(int kind, Object target, Object root) {
        this.kind = kind;
        this.target = target;
        this.root = root;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                O3.P_2 navController = (O3.P_2) this.target;
                lc.l_2.g(navController, "<this>");
                Navigation nav = (Navigation) this.root;
                lc.l_2.g(nav, "root");
                O3.k_2.t(navController, Routes.RootRoute.INSTANCE.createRoute(nav), null, 6);
                return Xb.y_2.a;
            default:
                MediaItem item = (MediaItem) this.target;
                // A null item does nothing, so select is never called with null.
                if (item != null) {
                    ((NowPlayingCallbacks) this.root).select(item);
                }
                return Xb.y_2.a;
        }
    }
}
