/*
 * Top-bar slot content that shows TopAppBar with a title read from a fixed string resource,
 * passing the captured callback as its second argument.
 */
package profile.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui3.TopAppBarKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CustomerEditTopBarContent implements Function2 {
    /**
     * Passed unchanged to TopAppBar on every run that is not skipped.
     */
    final /* synthetic */ Function0<Unit> $onBack;

    public CustomerEditTopBarContent(Function0<Unit> function0) {
        this.$onBack = function0;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Skipped only when the low two flag bits equal 2 and composer.getSkipping() holds.
        if (((((Number) p1).intValue() & 3) == 2) && composer.getSkipping()) {
            // Skipping reuses the previous bar, so the title and callback are not read again.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        TopAppBarKt.TopAppBar(StringResources_androidKt.stringResource(2131821578, composer, 0), this.$onBack, composer, 0);

        return Unit.INSTANCE;
    }
}
