// Stand-in for androidx.mediarouter.app.MediaRouteControllerDialog (mediarouter is not served
// here): a plain dialog for the connected cast route.
package androidx.mediarouter.app;

import android.app.Dialog;
import android.content.Context;

public class MediaRouteControllerDialog extends Dialog {

    public MediaRouteControllerDialog(Context context) {
        super(context);
    }
}
