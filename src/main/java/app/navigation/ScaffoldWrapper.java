/*
 * Outermost of three nested composable bodies. It draws a rectangle Surface and puts a
 * ScaffoldContent inside it; ScaffoldContent puts a ScreenContainerContent in a BackgroundBox, and
 * that shows UriScreen. The uri and both callbacks pass unchanged down this chain.
 */
package app.navigation;

import android.net.Uri;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldWrapper implements Function2 {
    public final Uri uri;
    public final Function1<String, Unit> onSuccess;
    public final Function1<String, Unit> onFailure;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // When the flags are 2 and the composer is skipping, the earlier output is kept and
        // nothing new is built.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The color is read from the composition on every pass and passed as the surface's
            // color.
            long containerColor = ((Colors) composer.consume(ColorsKt.getLocalColors())).getBackground();
            ScaffoldContent content = new ScaffoldContent(uri, onSuccess, onFailure);
            // The Surface receives Modifier.Companion, the rectangle shape, the background color,
            // a zero float and the remembered ScaffoldContent lambda.
            ComposeBridge.Surface(Modifier.Companion, RectangleShapeKt.getRectangleShape(), containerColor, 0.0F, (Function2) ComposableLambdaKt.rememberComposableLambda(1562949539, true, content, composer, 54), composer, 0);
        }
        return Unit.INSTANCE;
    }

    public ScaffoldWrapper(Uri uri, Function1<? super String, Unit> onSuccess, Function1<? super String, Unit> onFailure) {
        this.uri = uri;
        // The unchecked cast holds because a function that accepts any supertype of String also
        // accepts a String.
        this.onSuccess = (Function1<String, Unit>) onSuccess;
        this.onFailure = (Function1<String, Unit>) onFailure;
    }
}
