/*
 * Draws a single lazy-list item: one MessageText showing a string resource, padded 16 units on the
 * left and right and 0 above and below.
 */
package app.ui2;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import app.ui3.MessageText;

import androidx.compose.ui.Modifier;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyContent implements Function3 {
    /**
     * One shared instance, which holds no state, so every use can go through it.
     */
    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope eVar = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(eVar, "$this$item");
        // The item is skipped only when bit 16 is set, bit 1 is clear and the Composer allows
        // skipping.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MessageText.render(StringResources_androidKt.stringResource(2131821929, composer, 0), ComposeBridge.padding(Modifier.Companion, 16, 0.0f, 16, 0.0f), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
