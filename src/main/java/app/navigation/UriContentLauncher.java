/*
 * Composable function object that calls UriContent with the uri and the two callbacks it holds.
 */
package app.navigation;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.content.UriContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UriContentLauncher implements Function2 {
    public final Uri uri;
    public final Function1 onSuccess;
    public final Function1 onFailure;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The flags passed on come from the constant 1 through updateChangedFlags, not from the
        // incoming p2, so every call reports the same flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        UriContentKt.UriContent(this.uri, this.onSuccess, this.onFailure, composer, changed);
        return Unit.INSTANCE;
    }

    public UriContentLauncher(Uri uri, Function1 onSuccess, Function1 onFailure, int changed) {
        this.uri = uri;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }
}
