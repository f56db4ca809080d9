/*
 * Composable body that calls the shared AccessoryLambdas.hostContent lambda with the captured
 * AccessoryScope as its first argument.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PopupHostContentLambda implements Function2 {
    public final AccessoryScope $content;

    public PopupHostContentLambda(AccessoryScope scope) {
        this.$content = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed flags equal 2 and the composer may skip, the
        // previous output is kept and hostContent is not called.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambda composableLambda = AccessoryLambdas.hostContent;
            composableLambda.invoke(this.$content, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
