/*
 * Composable body that places a ScreenContainerContent inside BackgroundBox, passing on the uri
 * and both string callbacks it holds.
 */
package app.navigation;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui3.BackgroundBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
    public final Uri uri;
    public final Function1<String, Unit> onSuccess;
    public final Function1<String, Unit> onFailure;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The body is skipped when the low two flag bits equal 2 and the composer allows skipping;
        // for flags 6, 6 & 3 = 2, so it is skipped.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScreenContainerContent content = new ScreenContainerContent(uri, onSuccess, onFailure);
            // The content is wrapped with rememberComposableLambda under a fixed key before
            // BackgroundBox receives it.
            BackgroundBoxKt.BackgroundBox(null, null, 0L, null, ComposableLambdaKt.rememberComposableLambda(868438132, true, content, composer, 54), composer, 24576, 15);
        }
        return Unit.INSTANCE;
    }

    public ScaffoldContent(Uri uri, Function1<? super String, Unit> onSuccess, Function1<? super String, Unit> onFailure) {
        this.uri = uri;
        // The unchecked cast holds because a function that accepts any supertype of String also
        // accepts a String.
        this.onSuccess = (Function1<String, Unit>) onSuccess;
        this.onFailure = (Function1<String, Unit>) onFailure;
    }
}
