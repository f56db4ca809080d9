/*
 * Invoked with a Composer and an int; the int is read and dropped, and the constructor's int is
 * never stored.
 */
package app.saved;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * Restart block that calls DownloadSpaceSection again with the captured model and modifier.
 */
public final class DownloadScreenPreviewWrapper implements Function2 {
    public final DownloadSpaceModel model;
    public final Modifier modifier;

    public DownloadScreenPreviewWrapper(DownloadSpaceModel model, Modifier modifier, int i) {
        this.model = model;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // A fixed value of 1 goes through updateChangedFlags instead of the caller's flags, so
        // model and modifier are the only state carried into the rerun.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        DownloadComposablesKt.DownloadSpaceSection(this.model, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
