/*
 * Composable body, run inside a BoxScope, that shows UriScreen for the held uri with the two
 * string callbacks. It also passes a handler object that is created once and then kept in its
 * composition slot.
 */
package app.navigation;

import android.net.Uri;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import app.common.CommonActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContainerContent implements Function3 {
    public final Uri uri;
    public final Function1<String, Unit> onSuccess;
    public final Function1<String, Unit> onFailure;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        BoxScope scope = (BoxScope) p1;
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        // The scope must be non-null, though the body never reads it.
        Intrinsics.checkNotNullParameter(scope, "$this$ScreenContainer");
        // Bits 0 and 4 of the flags are tested: 16 with a skipping composer skips the body, while
        // 17 or 0 runs it.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(2147392572);
            Object remembered = composer.rememberedValue();
            // There is no change key, so only the empty sentinel triggers creation and the same
            // CommonActions handler is reused across recompositions.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new CommonActions(2);
                composer.updateRememberedValue(remembered);
            }
            Function1 handler = (Function1) remembered;
            composer.endReplaceGroup();
            // UriScreen receives the remembered handler first, then the uri and the success and
            // failure callbacks in that order.
            UriScreenKt.UriScreen(handler, this.uri, this.onSuccess, this.onFailure, null, null, null, 0L, null, composer, 6);
        }
        return Unit.INSTANCE;
    }

    public ScreenContainerContent(Uri uri, Function1<? super String, Unit> onSuccess, Function1<? super String, Unit> onFailure) {
        this.uri = uri;
        this.onSuccess = (Function1<String, Unit>) onSuccess;
        this.onFailure = (Function1<String, Unit>) onFailure;
    }
}
