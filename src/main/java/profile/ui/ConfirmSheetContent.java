/*
 * Sheet body that puts a single SectionRow on screen, whose content is ConfirmSectionContent
 * wrapping the same confirm and dismiss callbacks.
 */
package profile.ui;

import app.ui3.SectionsKt;

public final class ConfirmSheetContent implements kotlin.jvm.functions.Function3 {
    final /* synthetic */ kotlin.jvm.functions.Function0<kotlin.Unit> $onConfirm;
    final /* synthetic */ kotlin.jvm.functions.Function0<kotlin.Unit> $onDismiss;

    public ConfirmSheetContent(kotlin.jvm.functions.Function0<kotlin.Unit> p0, kotlin.jvm.functions.Function0<kotlin.Unit> p1) {
        this.$onConfirm = p0;
        this.$onDismiss = p1;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        androidx.compose.foundation.layout.ColumnScope sectionScope = (androidx.compose.foundation.layout.ColumnScope) p0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = ((Number) p2).intValue();
        // Throws if the ColumnScope receiver is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionScope, "$this$Sheet");
        // Skip only when bit 0 of changed is clear, bit 4 is set and composer.getSkipping() holds.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // rememberComposableLambda keeps one lambda instance at this position and swaps in the
            // freshly built ConfirmSectionContent. The row therefore always calls the current
            // callbacks without being rebuilt.
            SectionsKt.SectionRow(null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1355537142, true, new ConfirmSectionContent(this.$onConfirm, this.$onDismiss), composer, 0), composer, 3072, 7);
        }
        return kotlin.Unit.INSTANCE;
    }
}
