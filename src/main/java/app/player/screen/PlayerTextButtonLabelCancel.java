/*
 * Shared TextButton content lambda that shows one string resource through ComposeBridge.playerText
 * inside the button's RowScope.
 */
package app.player.screen;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerTextButtonLabelCancel implements Function3 {

    public static final PlayerTextButtonLabelCancel INSTANCE = new PlayerTextButtonLabelCancel();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope buttonScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        // The third argument is the changed-bits mask for this call.
        int changed = ((Number) obj3).intValue();
        // The RowScope receiver must be non-null, although the label does not use it.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // Drawing is skipped only when the mask ANDed with 17 equals 16 and the composer is
        // skipping; every other case draws the label.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            ComposeBridge.playerText(StringResources_androidKt.stringResource(2131821467, composer, 0), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
