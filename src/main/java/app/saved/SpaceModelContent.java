package app.saved;

import alignment.Alignments;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedKt;
import androidx.compose.ui.Modifier;
import composables.ComposeUiNodeHelper;
import draw.ClipKt;
import font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.StringResourcesKt;
import app.ui.compose.ColorScheme;
import material.LocalColorScheme;
import material.LocalTypography;
import material.TextComposable;
import material.Typography;
import app.util2.MiscUtils;
import node.LayoutNode;
import runtime.ComposerNodeSlot;
import runtime.CompositionLocalMap;
import shapes.RoundedCorners;
import spacer.SpacerKt;
import app.metrics.AnimatedModifierFactory;
import text.TextStyle;
import theme.ThemeColors;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Card content: a title, a full-width pill-shaped stats bar, then the detail rows for the same
 * model.
 */
public final class SpaceModelContent implements Function2 {
    public final DownloadSpaceModel model;

    public SpaceModelContent(DownloadSpaceModel model) {
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion.EMPTY;
            float padding16 = 16;
            Modifier modifier = PaddingKt.padding(companion, padding16);
            ColumnMeasurePolicy policy = ColumnKt.columnMeasurePolicy(
                    Arrangement.Top, Alignments.Companion.Start, composer, 0);
            int position = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier view = ComposedKt.materializeModifier(composer, modifier);
            // Layout nodes need a UI-node applier. Any other applier stops composition here.
            if (!(composer.getApplier() instanceof ComposerNodeSlot)) {
                ComposeUiNodeHelper.invalidApplier();
                throw null;
            }
            // The column node opened here is closed by the final endNode, after all its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.Companion.Constructor);
            } else {
                composer.useNode();
            }

            MiscUtils.set(composer, policy, LayoutNode.Companion.SetMeasurePolicy);
            MiscUtils.set(composer, compositionLocalMap, LayoutNode.Companion.SetDensity);
            // The key hash is written only for a new node or a changed hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), position)) {
                AnimatedModifierFactory.applyCompositeKeyHash(position, composer, position, LayoutNode.Companion.SetCompositeKeyHash);
            }

            MiscUtils.set(composer, view, LayoutNode.Companion.SetModifier);
            ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.value);
            long titleColor = ThemeColors.titleColor(colorScheme, composer);
            TextStyle body = ((Typography) composer.consume(LocalTypography.value)).headingStyle;
            FontWeight medium = FontWeight.Medium;
            // Copy mask 16777211 clears only bit 2, so only the Medium weight replaces the heading
            // style's value.
            TextStyle style1 = TextStyle.copy(body, 0L, 0L, medium, null, 0L, 0L, null, null, 16777211);
            TextComposable.Text(StringResourcesKt.stringResource(2131821623, composer), null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style1, composer, 0, 0, 65530);
            SpacerKt.Spacer(composer, SizeKt.height(companion, padding16));

            DownloadSpaceModel spaceModel = this.model;
            long downloadsSize = spaceModel.downloadsSize;
            // A 50 percent corner shape rounds both ends fully, which gives the pill.
            Modifier statsModifier = ClipKt.clip(SizeKt.FillWholeMaxWidth, RoundedCorners.percentShape(50));
            // Sizes are passed as downloads, then used, then total.
            StatsBar.render(downloadsSize, spaceModel.usedSize, spaceModel.totalSize, statsModifier, 0L, 0L, 0L, composer, 0);

            SpacerKt.Spacer(composer, SizeKt.height(companion, 4));
            // The details are drawn from the same model, with no modifier and flags 0.
            DownloadComposablesKt.DownloadSpaceDetails(spaceModel, null, composer, 0);
            composer.endNode();
        }

        return Unit.INSTANCE;
    }
}
