package app.dialog;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The confirmation dialog's buttons slot (DialogButtons); the flags given are the caller's, not needed. */
public final class DialogButtonsContent implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> confirm;
    public final Function0<Unit> dismiss;

    public DialogButtonsContent(Function0<Unit> confirm, Function0<Unit> dismiss, int changed) {
        this.confirm = confirm;
        this.dismiss = dismiss;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Skipped when nothing changed and the composer may skip.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DialogButtonsKt.DialogButtons(confirm, dismiss, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
