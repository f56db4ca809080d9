/*
 * Content lambda for a report card. A row padded 16, with 16 gaps and vertically centered
 * children, holds a centered box and a weighted column. The box stacks a full arc in the
 * free-storage color, an arc sized by model.progress, and the progress as a whole-number percent.
 * The column shows a heading, a line filled with the remaining and total minutes, and a bold
 * caption in the primary color. Each of the three nodes is created or reused and configured before
 * its children, and the two endNode calls at the end close the column, then the row.
 */
package app.saved;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.model.RecordingsReport;
import app.ui3.ArcDrawingKt;
import compose.bridge.ComposeBridge;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StorageUsageContent implements Function2 {
    public final RecordingsReport model;

    public StorageUsageContent(RecordingsReport model) {
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two flag bits are exactly 2 and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            float padding16 = 16;
            Modifier padded = ComposeBridge.padding(companion, padding16, padding16, padding16, padding16);
            // Children are spaced 16 apart and centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeBridge.spacedBy(padding16), Alignment.Companion.getCenterVertically(), composer, 54);
            int compositeKeyNext = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            // One node constructor and, below, one key hash setter are fetched once and reused for
            // the row, the box and the column.
            kotlin.jvm.functions.Function0 construct = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(construct);
            } else {
                composer.useNode();
            }
            PagesScreenKt.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            PagesScreenKt.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 semanticKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered one;
            // the same rule is repeated for each nested node.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyNext)) {
                composer.updateRememberedValue(compositeKeyNext);
                composer.apply(compositeKeyNext, semanticKey);
            }
            PagesScreenKt.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Alignment scopeSelector = Alignment.Companion.getCenter();
            // The box centers its children and does not pass its minimum constraints down to them.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(scopeSelector, false);
            int containerKey = composer.getCompoundKeyHash();
            CompositionLocalMap additionalCheck = composer.getCurrentCompositionLocalMap();
            // The box gets the bare Modifier, so its size comes from its children, the two arcs
            // sized 64.
            Modifier content = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(construct);
            } else {
                composer.useNode();
            }
            PagesScreenKt.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            PagesScreenKt.set(composer, additionalCheck, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), containerKey)) {
                composer.updateRememberedValue(containerKey);
                composer.apply(containerKey, semanticKey);
            }
            PagesScreenKt.set(composer, content, ComposeUiNode.Companion.getSetModifier());
            long releaseWindow = ComposeBridge.storageFreeColor(composer, 0);
            // The first arc is always full (1.0f) in the free-storage color. Because it is emitted
            // first, the progress arc emitted next is drawn over it.
            ArcDrawingKt.ProgressArc(1.0f, 8, 3126, 0, releaseWindow, composer, ComposeBridge.size(companion, 64));
            ArcDrawingKt.ProgressArc(this.model.progress, 8, 3120, 4, 0L, composer, ComposeBridge.size(companion, 64));
            TextStyle style = ComposeBridge.captionStyle(ComposeBridge.titleColor(composer, 0), FontWeight.Companion.getNormal(), composer, 0);
            // Progress is scaled by 100 and formatted with no decimals in the default locale. For
            // example, 0.456 becomes 45.6 and then "46%".
            ComposeBridge.styledText(String.format(Locale.getDefault(), "%.0f", this.model.progress * 100) + "%", style, composer, 0);
            // Closes the box, so the column that follows becomes the row's next child.
            composer.endNode();
            // Weight 1 with fill true gives the column all the row width left after the box and
            // the gap.
            Modifier weighted = rowScope.weight(companion, 1.0f, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int rowPolicy2 = composer.getCompoundKeyHash();
            CompositionLocalMap rowPolicy3 = composer.getCurrentCompositionLocalMap();
            Modifier rowPolicy4 = ComposedModifierKt.materializeModifier(composer, weighted);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(construct);
            } else {
                composer.useNode();
            }
            PagesScreenKt.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            PagesScreenKt.set(composer, rowPolicy3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowPolicy2)) {
                composer.updateRememberedValue(rowPolicy2);
                composer.apply(rowPolicy2, semanticKey);
            }
            PagesScreenKt.set(composer, rowPolicy4, ComposeUiNode.Companion.getSetModifier());
            long yellowColor = ComposeBridge.titleColor(composer, 0);
            FontWeight grayColor = FontWeight.Companion.getMedium();
            TextStyle style1 = ComposeBridge.headingStyle(yellowColor, grayColor, composer, 0);
            ComposeBridge.styledText(StringResources_androidKt.stringResource(2131821534, composer, 0), style1, composer, 0);
            SpacerKt.Spacer(ComposeBridge.height(companion, 4), composer, 0);
            TextStyle labelStyleMedium = ComposeBridge.captionStyle(ComposeBridge.titleColor(composer, 0), grayColor, composer, 0);
            // The resource string receives two format arguments, minutesRemaining first and
            // minutesTotal second.
            ComposeBridge.styledText(StringResources_androidKt.stringResource(2131821535, new Object[]{this.model.minutesRemaining, this.model.minutesTotal}, composer, 0), labelStyleMedium, composer, 0);
            SpacerKt.Spacer(ComposeBridge.height(companion, 8), composer, 0);
            long grayColor2 = ComposeBridge.primaryColor(composer, 0);
            TextStyle captionBold = ComposeBridge.captionStyle(grayColor2, FontWeight.Companion.getBold(), composer, 0);
            ComposeBridge.styledText(StringResources_androidKt.stringResource(2131821487, composer, 0), captionBold, composer, 0);
            // The first endNode closes the column and the second closes the row, mirroring the
            // order in which they were started.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
