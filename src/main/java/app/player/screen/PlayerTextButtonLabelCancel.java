package app.player.screen;

import layout.ButtonScope;
import layout.StringResources;

import material.TextKt;

import runtime.Composer;

import base.Unit;
import functions.Function3;
import internal.Intrinsics;

/**
 * Shared, stateless label content for a TextButton, of the same form as the OK label but with its
 * own string resource.
 */
public final class PlayerTextButtonLabelCancel implements Function3 {

    public static final PlayerTextButtonLabelCancel INSTANCE = new PlayerTextButtonLabelCancel();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonScope buttonScope = (ButtonScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // The text is skipped only when changed & 17 gives 16 and the composer is skipping.
        // Otherwise it is emitted.
        if ((changed & 17) != 16 || !composer.skipping()) {
            TextKt.Text(StringResources.stringResource(2131821467, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
