package app.saved;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content of one flow row showing three size entries for model: used, downloaded total and free,
 * in that order.
 */
public final class DownloadSpaceRow implements Function3 {

    public final DownloadSpaceModel model;

    public DownloadSpaceRow(DownloadSpaceModel model) {
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        G.Y_2 flowRowScope = (G.Y_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The call order below sets the display order. Each entry takes its color from the
            // current color scheme and its label from a string resource.
            DownloadSpaceModel model = this.model;
            long bytesUsed = model.bytesUsed;
            Z.r1_2 localColorScheme = T.l0_2.a_5;
            DownloadComposablesKt.FileSizeText(bytesUsed, H0.a_2.d((T.k0_2) composer.consume(localColorScheme), composer), G.T0_2.l(2131821624, composer), composer, 0);
            long downloadedColor = ((T.k0_2) composer.consume(localColorScheme)).f();
            String downloadedLabel = G.T0_2.l(2131821338, composer);
            DownloadComposablesKt.FileSizeText(model.bytesDownloadedTotal, downloadedColor, downloadedLabel, composer, 0);
            long freeColor = H0.a_2.g((T.k0_2) composer.consume(localColorScheme), composer);
            String freeLabel = G.T0_2.l(2131821622, composer);
            DownloadComposablesKt.FileSizeText(model.bytesFree, freeColor, freeLabel, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
