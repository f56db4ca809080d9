/*
 * The Composer argument and an int are passed in; the int is read and dropped, and the
 * constructor's int is not kept either.
 */
package app.saved;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * Restart block that calls DownloadSpaceIndicator again with the captured model and modifier when its
 * scope recomposes.
 */
public final class DownloadScreenWrapper implements Function2 {
    public final DownloadSpaceModel model;
    public final Modifier modifier;

    public DownloadScreenWrapper(DownloadSpaceModel model, Modifier modifier, int i) {
        this.model = model;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Fixed flags 49 go through updateChangedFlags here, while the DownloadSpaceSection
        // restart block uses 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        DownloadComposablesKt.DownloadSpaceIndicator(this.model, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
