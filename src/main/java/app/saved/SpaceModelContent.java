/*
 * Content lambda that lays out a column padded 16 on every side holding: a heading from a string
 * resource, a 16 spacer, a full-width bar with fully rounded ends built from the model's byte
 * counts, a 4 spacer, then DownloadSpaceSection for the same model. The column node is created on
 * first composition and reused afterwards. Its measure policy, locals, key hash and modifier are
 * set before any child is emitted, and endNode closes it after the last child.
 */
package app.saved;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SpaceModelContent implements Function2 {
    public final DownloadSpaceModel model;

    public SpaceModelContent(DownloadSpaceModel model) {
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two flag bits are exactly 2 and the composer allows skipping;
        // otherwise the whole column is emitted again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            float padding16 = 16;
            Modifier modifier = ComposeBridge.padding(companion, padding16, padding16, padding16, padding16);
            // Children stack from the top and align to the start edge.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // Key hash and locals are captured before the node is started, then written to it
            // after creation or reuse.
            int position = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier view = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            PagesScreenKt.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            PagesScreenKt.set(composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // The key hash setter runs only on insert or when the remembered hash differs.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), position)) {
                composer.updateRememberedValue(position);
                composer.apply(position, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }

            PagesScreenKt.set(composer, view, ComposeUiNode.Companion.getSetModifier());
            long titleColor = ComposeBridge.titleColor(composer, 0);
            FontWeight medium = FontWeight.Companion.getMedium();
            TextStyle style1 = ComposeBridge.headingStyle(titleColor, medium, composer, 0);
            ComposeBridge.styledText(StringResources_androidKt.stringResource(2131821623, composer, 0), style1, composer, 0);
            SpacerKt.Spacer(ComposeBridge.height(companion, padding16), composer, 0);

            DownloadSpaceModel spaceModel = this.model;
            long downloadsSize = spaceModel.bytesDownloadedTotal;
            // RoundedCornerShape(50) is a percent of the size, so both ends of the full-width bar
            // are half-circles.
            Modifier statsModifier = ClipKt.clip(SizeKt.fillMaxWidth(companion, 1f), RoundedCornerShapeKt.RoundedCornerShape(50));
            // Sizes are passed as downloads, then free, then used: the bar shows used, downloads,
            // then free, from the start edge.
            ChartsKt.StatsBar(downloadsSize, spaceModel.bytesFree, spaceModel.bytesUsed, statsModifier, 0L, 0L, 0L, composer, 0);

            SpacerKt.Spacer(ComposeBridge.height(companion, 4), composer, 0);
            // The section gets a null modifier and flags 0, and reads the same model as the bar
            // above it.
            DownloadComposablesKt.DownloadSpaceSection(spaceModel, null, composer, 0);
            // Closes the column; it must pair with the startReusableNode call above.
            composer.endNode();
        }

        return Unit.INSTANCE;
    }
}
