/*
 * Acts as a no-argument callback with two uses, picked by kind. One navigates the controller to
 * the root route of a Navigation. The other hands a media item to NowPlayingCallbacks.select.
 */
package app.navigation;

import androidx.navigation.NavHostController;
import media.MediaItem;
import app.cards.NowPlayingCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 needs a NavHostController target and a Navigation root. Any other kind needs a MediaItem target and
 * a NowPlayingCallbacks root.
 */
public final class RootNavAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object root;

    public RootNavAction(int kind, Object target, Object root) {
        this.kind = kind;
        this.target = target;
        this.root = root;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NavHostController navController = (NavHostController) this.target;
                // Each check throws, naming the parameter, if the field is null, before any
                // navigation happens.
                Intrinsics.checkNotNullParameter(navController, "<this>");
                Navigation nav = (Navigation) this.root;
                Intrinsics.checkNotNullParameter(nav, "root");
                navController.navigate(Routes.RootRoute.INSTANCE.createRoute(nav), null, null);
                return Unit.INSTANCE;
            default:
                MediaItem item = (MediaItem) this.target;
                // A null item makes the callback do nothing; select runs only for a present item.
                if (item != null) {
                    ((NowPlayingCallbacks) this.root).select(item);
                }
                return Unit.INSTANCE;
        }
    }
}
