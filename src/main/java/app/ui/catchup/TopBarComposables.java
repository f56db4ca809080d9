/*
 * Holds one shared composable, TopBarIcon, which is built once when the class loads from the
 * TopBarIconContent singleton. Drawing it shows the filled ArrowBack icon with no content
 * description.
 */
package app.ui.catchup;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopBarComposables {

    public static final ComposableLambdaImpl TopBarIcon;

    static {
        TopBarIconContent topBarIconContent = TopBarIconContent.INSTANCE;
        TopBarIcon = new ComposableLambdaImpl(525762457, false, topBarIconContent);
    }

    public static final class TopBarIconContent implements Function2 {
        public static final TopBarIconContent INSTANCE = new TopBarIconContent();

        @Override // Function2
        public final Object invoke(Object composerObj, Object changed) {
            Composer composer = (Composer) composerObj;
            // Skips drawing only when the low two flag bits equal 2 and the composer allows
            // skipping; for example, 2 can skip, while 0 or 3 draw.
            if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ComposeBridge.Icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), null, composer, 48);
            }
            return Unit.INSTANCE;
        }
    }
}
