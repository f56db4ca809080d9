/*
 * Shared TextButton content lambda that shows a string resource, different from the cancel
 * label's, through ComposeBridge.playerText.
 */
package app.player.screen;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerTextButtonLabelOk implements Function3 {

    public static final PlayerTextButtonLabelOk INSTANCE = new PlayerTextButtonLabelOk();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope buttonScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // A null RowScope fails here before anything is composed, even though the scope is never
        // used afterwards.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // The same 17/16 mask test as the other button label: the label is skipped only when
        // unchanged and the composer allows skipping.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            ComposeBridge.playerText(StringResources_androidKt.stringResource(2131821648, composer, 0), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
