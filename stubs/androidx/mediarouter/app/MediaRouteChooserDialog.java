// Stand-in for androidx.mediarouter.app.MediaRouteChooserDialog (mediarouter is not served here): a
// plain dialog that keeps the route selector it is given; no cast device is ever listed.
package androidx.mediarouter.app;

import android.app.Dialog;
import android.content.Context;

import androidx.mediarouter.media.MediaRouteSelector;

public class MediaRouteChooserDialog extends Dialog {

    private MediaRouteSelector routeSelector;

    public MediaRouteChooserDialog(Context context) {
        super(context);
    }

    /**
     * A null selector is kept here, while mediarouter's dialog throws IllegalArgumentException.
     */
    public void setRouteSelector(MediaRouteSelector selector) {
        this.routeSelector = selector;
    }

    public MediaRouteSelector getRouteSelector() {
        return routeSelector;
    }
}
