/*
 * Click action that opens a media-route dialog chosen by the ordinal of its kind value.
 */
package app.player;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteChooserDialog;
import androidx.mediarouter.app.MediaRouteControllerDialog;
import androidx.mediarouter.media.MediaRouteSelector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediaRouteAction implements Function0 {
    /**
     * Only this value's ordinal is used; ordinals 0 to 3 are handled and any other throws.
     */
    public final CrashController kind;
    public final Context context;
    public final MediaRouteSelector selector;

    public MediaRouteAction(CrashController kind, Context context, MediaRouteSelector selector) {
        this.kind = kind;
        this.context = context;
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.kind.ordinal()) {
            // Ordinals 0 and 1 both open the route controller dialog.
            case 0:
            case 1:
                new MediaRouteControllerDialog(this.context).show();
                break;
            case 2:
                MediaRouteSelector routeSelector = this.selector;
                // With a null selector, ordinal 2 does nothing at all rather than show an
                // unfiltered chooser.
                if (routeSelector != null) {
                    MediaRouteChooserDialog dialog = new MediaRouteChooserDialog(this.context);
                    dialog.setRouteSelector(routeSelector);
                    dialog.show();
                    break;
                }
                break;
            case 3:
                // Ordinal 3 is a deliberate no-op that still returns Unit.
                break;
            default:
                // Any ordinal beyond 3 reaches here and throws.
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
