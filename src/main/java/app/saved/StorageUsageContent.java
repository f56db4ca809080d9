package app.saved;

import alignment.Alignments;
import alignment.BiasAlignment;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedKt;
import androidx.compose.ui.Modifier;
import composables.ComposeUiNodeHelper;
import font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.RowScope;
import layout.StringResourcesKt;
import app.ui.compose.ColorScheme;
import material.LocalColorScheme;
import material.LocalTypography;
import material.TextComposable;
import material.Typography;
import math.ExtraStrings;
import measure.MeasurePolicy;
import app.util2.MiscUtils;
import app.model.RecordingsReport;
import node.ComposeUiNode;
import node.LayoutNode;
import runtime.ComposerNodeSlot;
import runtime.CompositionLocalMap;
import spacer.SpacerKt;
import app.metrics.AnimatedModifierFactory;
import text.TextStyle;
import theme.ThemeColors;
import app.ui3.ArcDrawingKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Button content: a row holding a 64-sized circular gauge with its percentage, then a weighted
 * column with the title, a minutes line and a caption.
 */
public final class StorageUsageContent implements Function2 {
    public final RecordingsReport model;

    public StorageUsageContent(RecordingsReport model) {
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low bits equal to 2 mean unchanged input. Combined with a skipping composer, the old
        // output is kept.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion.EMPTY;
            float padding16 = 16;
            Modifier padded = PaddingKt.padding(companion, padding16);
            // Children are spaced 16 apart and centred vertically, inside 16 of outer padding.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(padding16), Alignments.Companion.CenterVertically, composer, 54);
            int compositeKeyNext = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedKt.materializeModifier(composer, padded);
            ComposeUiNode.Constructor construct = LayoutNode.Companion.Constructor;
            // Layout nodes can only go into a UI-node applier. Any other applier stops composition
            // here.
            if (!(composer.getApplier() instanceof ComposerNodeSlot)) {
                ComposeUiNodeHelper.invalidApplier();
                throw null;
            }
            // Three nodes are opened in this body (row, box, column). The endNode calls must close
            // them in reverse order: box, column, row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(construct);
            } else {
                composer.useNode();
            }
            MiscUtils.set(composer, rowPolicy, LayoutNode.Companion.SetMeasurePolicy);
            MiscUtils.set(composer, localMap, LayoutNode.Companion.SetDensity);
            LayoutNode.Companion.CompositeKeyHashSetter semanticKey = LayoutNode.Companion.SetCompositeKeyHash;
            // The key hash is written only for a new node or a changed hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyNext)) {
                AnimatedModifierFactory.applyCompositeKeyHash(compositeKeyNext, composer, compositeKeyNext, semanticKey);
            }
            MiscUtils.set(composer, materialized, LayoutNode.Companion.SetModifier);
            // The row scope is needed later to give the text column its weight.
            RowScope rowScope = RowScope.INSTANCE;
            BiasAlignment scopeSelector = Alignments.Companion.Center;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(scopeSelector, false);
            int containerKey = composer.getCompoundKeyHash();
            CompositionLocalMap additionalCheck = composer.getCurrentCompositionLocalMap();
            Modifier content = ComposedKt.materializeModifier(composer, companion);
            if (!(composer.getApplier() instanceof ComposerNodeSlot)) {
                ComposeUiNodeHelper.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(construct);
            } else {
                composer.useNode();
            }
            MiscUtils.set(composer, measurePolicy, LayoutNode.Companion.SetMeasurePolicy);
            MiscUtils.set(composer, additionalCheck, LayoutNode.Companion.SetDensity);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), containerKey)) {
                AnimatedModifierFactory.applyCompositeKeyHash(containerKey, composer, containerKey, semanticKey);
            }
            MiscUtils.set(composer, content, LayoutNode.Companion.SetModifier);
            long releaseWindow = ThemeColors.trackColor((ColorScheme) composer.consume(LocalColorScheme.value), composer);
            // The full 1.0 arc in the track colour is drawn first, so the progress arc drawn next
            // sits on top of it.
            ArcDrawingKt.ProgressArc(1.0f, 8, 3126, 0, releaseWindow, composer, SizeKt.size(companion, 64));
            // progress is multiplied by 100 for the label, so it is expected as a fraction; 0.25
            // becomes 25 before formatting and the "%" suffix.
            ArcDrawingKt.ProgressArc(this.model.progress, 8, 3120, 4, 0L, composer, SizeKt.size(companion, 64));
            // Copy mask 16777211 clears only bit 2, so only the font weight replaces the caption
            // style's value.
            TextStyle style = TextStyle.copy(((Typography) composer.consume(LocalTypography.value)).captionStyle, 0L, 0L, FontWeight.Normal, null, 0L, 0L, null, null, 16777211);
            TextComposable.Text(ExtraStrings.format(this.model.progress * 100) + "%", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
            // Closes the box, so the gauge and its percentage text are centred together.
            composer.endNode();
            // A weight of 1 with fill true gives the column all the row width left over after the
            // gauge and the spacing.
            Modifier weighted = rowScope.weight(companion, 1.0f, true);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.Companion.Start, composer, 0);
            int rowPolicy2 = composer.getCompoundKeyHash();
            CompositionLocalMap rowPolicy3 = composer.getCurrentCompositionLocalMap();
            Modifier rowPolicy4 = ComposedKt.materializeModifier(composer, weighted);
            if (!(composer.getApplier() instanceof ComposerNodeSlot)) {
                ComposeUiNodeHelper.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(construct);
            } else {
                composer.useNode();
            }
            MiscUtils.set(composer, columnPolicy, LayoutNode.Companion.SetMeasurePolicy);
            MiscUtils.set(composer, rowPolicy3, LayoutNode.Companion.SetDensity);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowPolicy2)) {
                AnimatedModifierFactory.applyCompositeKeyHash(rowPolicy2, composer, rowPolicy2, semanticKey);
            }
            MiscUtils.set(composer, rowPolicy4, LayoutNode.Companion.SetModifier);
            long yellowColor = ThemeColors.titleColor((ColorScheme) composer.consume(LocalColorScheme.value), composer);
            TextStyle startupStyle = ((Typography) composer.consume(LocalTypography.value)).headingStyle;
            FontWeight grayColor = FontWeight.Medium;
            TextStyle style1 = TextStyle.copy(startupStyle, 0L, 0L, grayColor, null, 0L, 0L, null, null, 16777211);
            TextComposable.Text(StringResourcesKt.stringResource(2131821534, composer), null, yellowColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style1, composer, 0, 0, 65530);
            SpacerKt.Spacer(composer, SizeKt.height(companion, 4));
            TextStyle labelStyle = ((Typography) composer.consume(LocalTypography.value)).subtitleStyle;
            TextStyle labelStyleMedium = TextStyle.copy(labelStyle, 0L, 0L, grayColor, null, 0L, 0L, null, null, 16777211);
            // The format arguments are passed as minutesRemaining, then minutesTotal.
            TextComposable.Text(StringResourcesKt.formattedStringResource(2131821535, new Object[]{this.model.minutesRemaining, this.model.minutesTotal}, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyleMedium, composer, 0, 0, 65534);
            SpacerKt.Spacer(composer, SizeKt.height(companion, 8));
            long grayColor2 = ((ColorScheme) composer.consume(LocalColorScheme.value)).getAccentColor();
            TextStyle captionStyle = ((Typography) composer.consume(LocalTypography.value)).captionStyle;
            TextStyle captionBold = TextStyle.copy(captionStyle, 0L, 0L, FontWeight.Bold, null, 0L, 0L, null, null, 16777211);
            TextComposable.Text(StringResourcesKt.stringResource(2131821487, composer), null, grayColor2, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, captionBold, composer, 0, 0, 65530);
            // Closes the column, and the next call closes the row.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
