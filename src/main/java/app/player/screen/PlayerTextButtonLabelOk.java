package app.player.screen;

import layout.ButtonScope;
import layout.StringResources;

import material.TextKt;

import runtime.Composer;

import base.Unit;
import functions.Function3;
import internal.Intrinsics;

/**
 * Shared, stateless label content for a TextButton. The single INSTANCE is reused for every
 * button.
 */
public final class PlayerTextButtonLabelOk implements Function3 {

    public static final PlayerTextButtonLabelOk INSTANCE = new PlayerTextButtonLabelOk();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonScope buttonScope = (ButtonScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // The text is emitted unless the changed mask marks the scope as unchanged (changed & 17
        // == 16) and the composer allows skipping.
        if ((changed & 17) != 16 || !composer.skipping()) {
            TextKt.Text(StringResources.stringResource(2131821648, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
