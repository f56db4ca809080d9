/*
 * Content block for the flow row in DownloadSpaceSection. It draws three FileSizeText entries from
 * one DownloadSpaceModel: used bytes, then total downloaded bytes, then free bytes, each with its
 * own theme color and string resource. This order differs from the model's constructor order.
 */
package app.saved;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadSpaceRow implements Function3 {

    public final DownloadSpaceModel model;

    public DownloadSpaceRow(DownloadSpaceModel model) {
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowRowScope flowRowScope = (FlowRowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        // The block is skipped only when bit 16 is set, the force bit 1 is clear and the composer
        // allows skipping; flags 17 always redraw.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DownloadSpaceModel model = this.model;
            long bytesUsed = model.bytesUsed;
            // Each FileSizeText gets flags 0, so it decides on its own whether its bytes, color or
            // label changed.
            DownloadComposablesKt.FileSizeText(bytesUsed, ComposeBridge.storageUsedColor(composer, 0), StringResources_androidKt.stringResource(2131821624, composer, 0), composer, 0);
            long downloadedColor = ComposeBridge.primaryColor(composer, 0);
            // This label uses the same string id as the third filter tab title in
            // FilterTabsContent.
            String downloadedLabel = StringResources_androidKt.stringResource(2131821338, composer, 0);
            DownloadComposablesKt.FileSizeText(model.bytesDownloadedTotal, downloadedColor, downloadedLabel, composer, 0);
            long freeColor = ComposeBridge.storageFreeColor(composer, 0);
            String freeLabel = StringResources_androidKt.stringResource(2131821622, composer, 0);
            DownloadComposablesKt.FileSizeText(model.bytesFree, freeColor, freeLabel, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
