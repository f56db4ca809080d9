/*
 * Draws one error-coloured text menu item. Its click handler is built from the confirm and dismiss
 * callbacks and kept across recompositions. The handler is rebuilt only when either callback
 * instance changes.
 */
package profile.ui;

import app.search.ui.SearchActionRunner;
import app.ui3.MenuItems;

public final class ConfirmSectionContent implements kotlin.jvm.functions.Function3 {
    final /* synthetic */ kotlin.jvm.functions.Function0<kotlin.Unit> $onConfirm;
    final /* synthetic */ kotlin.jvm.functions.Function0<kotlin.Unit> $onDismiss;

    public ConfirmSectionContent(kotlin.jvm.functions.Function0<kotlin.Unit> p0, kotlin.jvm.functions.Function0<kotlin.Unit> p1) {
        this.$onConfirm = p0;
        this.$onDismiss = p1;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        androidx.compose.foundation.layout.ColumnScope sectionScope = (androidx.compose.foundation.layout.ColumnScope) p0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = ((Number) p2).intValue();
        // Throws if the ColumnScope receiver is null; the scope itself is not used afterwards.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionScope, "$this$SubmenuSection");
        // The body is skipped through y() only when bit 0 of changed is clear, bit 4 is set and
        // composer.getSkipping() holds.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821315, composer, 0);
            // The colour is read from the current LocalColors, so the item follows whichever
            // Colors the surrounding theme provides.
            long color = ((androidx.compose.material.Colors) composer.consume(androidx.compose.material.ColorsKt.getLocalColors())).getError();
            composer.startReplaceGroup(1818029270);
            // The non-short-circuit | runs both changed() calls, so both callbacks are recorded
            // for comparison on the next pass.
            boolean changed$iv = composer.changed(this.$onConfirm) | composer.changed(this.$onDismiss);
            Object value$iv = composer.rememberedValue();
            // The Empty sentinel means nothing is remembered yet, as on the first composition, so
            // a handler is built then too.
            if (changed$iv || value$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                value$iv = new SearchActionRunner(3, this.$onConfirm, this.$onDismiss);
                composer.updateRememberedValue(value$iv);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) value$iv;
            // Closes the replace group opened above; start and end must stay paired or the
            // composer's group structure breaks.
            composer.endReplaceGroup();
            // The four nulls leave textItem's optional slots between the click handler and the
            // colour at their defaults.
            MenuItems.textItem(label, onClick, null, null, null, null, color, composer, 0, 60);
        }
        return kotlin.Unit.INSTANCE;
    }
}
