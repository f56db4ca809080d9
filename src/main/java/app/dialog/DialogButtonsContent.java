/*
 * Composes the log-out dialog's buttons as a single section row whose content is
 * SubmenuSectionContent over the two callbacks, or skips when Compose allows it.
 */
package app.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.account.SubmenuSectionContent;
import app.ui3.SectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The log-out confirmation's buttons slot: one section holding the first commit's
 * SubmenuSectionContent (Log out in the error colour: [confirm], then [dismiss]), as the profile's
 * confirmation holds ConfirmSectionContent; the flags given are the caller's, not needed.
 */
public final class DialogButtonsContent implements Function2<Composer, Integer, Unit> {
    /**
     * Passed to SubmenuSectionContent on every composition that is not skipped.
     */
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
            // The row drawn before stays as it was.
            composer.skipToGroupEnd();
        } else {
            // rememberComposableLambda keeps one lambda instance at this key across recompositions
            // and updates it with the new content, so new callbacks reach the section without a
            // new slot.
            SectionsKt.SectionRow(null, null, null, ComposableLambdaKt.rememberComposableLambda(-946057600, true,
                    new SubmenuSectionContent(confirm, dismiss), composer, 0), composer, 3072, 7);
        }
        // Unit satisfies Function2's return type.
        return Unit.INSTANCE;
    }
}
