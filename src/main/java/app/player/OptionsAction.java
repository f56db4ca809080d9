/*
 * No-argument action with two behaviours. Kind 0 sends the player options value to a one-argument
 * callback, and any other kind hides a dialog by setting its visible state to false.
 */
package app.player;

import app.dialog.DialogState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OptionsAction implements Function0 {
    public final int kind;
    public final Object target;

    public OptionsAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PlayerScreenOptions options = PlayerScreenOptions.PlayerOptions;
                ((Function1) this.target).invoke(options);
                return Unit.INSTANCE;
            default:
                ((DialogState) this.target).visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
