/*
 * Three composables draw a storage summary from a DownloadSpaceModel. DownloadSpaceIndicator puts
 * a rounded surface around content built from the model. DownloadSpaceSection lays out a
 * full-width flow row whose content is DownloadSpaceRow, and that row calls FileSizeText once per
 * figure. FileSizeText builds a row layout node by hand and puts a colored dot and a "label: size"
 * caption in it. Each function follows the same restartable pattern: start a group, skip when the
 * inputs are marked unchanged, otherwise emit, then give the restart scope an object holding the
 * same arguments.
 */
package app.saved;

import android.content.Context;
import android.text.format.Formatter;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadComposablesKt {

    /**
     * Wraps the model's content in a surface with 12-unit rounded corners; the caller's modifier
     * goes straight to the surface.
     */
    public static final void DownloadSpaceIndicator(DownloadSpaceModel model, Modifier modifier, Composer parentComposer, int i) {
        Intrinsics.checkNotNullParameter(model, "model");
        Composer composer = parentComposer.startRestartGroup(-1912339643);
        // The group is skipped only when the model reports unchanged, the caller's flags mark the
        // modifier slot unchanged, the force bit is clear and the composer allows skipping.
        // Example: with i = 16 and an unchanged model, (16 | 2) & 19 = 18, so the group is
        // skipped; if the model changed, (16 | 4) & 19 = 16 and the surface is drawn again.
        if (((i | (composer.changed(model) ? 4 : 2)) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // rememberComposableLambda keeps one lambda object under this fixed key across
            // recompositions and swaps in the new SpaceModelContent, so the surface keeps the same
            // content instance.
            ComposeBridge.Surface(modifier, ComposeBridge.roundedCornerShape(12), (Function2) ComposableLambdaKt.rememberComposableLambda(-1690308215, true, new SpaceModelContent(model), composer, 54), composer, 390);
        }
        // A null scope means there is nothing to rerun; otherwise the scope keeps an object
        // holding the same model, modifier and flags, so this function can be called again on its
        // own.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DownloadScreenWrapper(model, modifier, i));
        }
    }

    public static final void DownloadSpaceSection(DownloadSpaceModel model, Modifier modifier, Composer parentComposer, int i) {
        Composer composer = parentComposer.startRestartGroup(-281953880);
        // OR-ing in 48 marks the modifier slot as unchanged, so only the model and the force bit
        // decide: with i = 0 and an unchanged model, (0 | 2 | 48) & 19 = 18 and the group is
        // skipped.
        if (((i | (composer.changed(model) ? 4 : 2) | 48) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The modifier parameter always falls back to the empty modifier here
            modifier = Modifier.Companion;
            // FlowRow spreads the children across the full width with SpaceBetween and wraps them
            // onto a new line when they don't fit.
            ComposeBridge.FlowRow(SizeKt.fillMaxWidth(modifier, 1f), Arrangement.INSTANCE.getSpaceBetween(), (Function3) ComposableLambdaKt.rememberComposableLambda(-801306397, true, new DownloadSpaceRow(model), composer, 54), composer, 432);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DownloadScreenPreviewWrapper(model, modifier, i));
        }
    }

    public static final void FileSizeText(long bytes, long color, String label, Composer parentComposer, int i) {
        Composer composer = parentComposer.startRestartGroup(2139474307);
        // Three argument slots are checked. The mask 147 keeps the force bit and the low bit of
        // each slot, and 146 is the value when all three report unchanged: 2 | 16 | 128 = 146.
        if (((i | (composer.changed(bytes) ? 4 : 2) | (composer.changed(color) ? 32 : 16) | (composer.changed(label) ? 256 : 128)) & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.HorizontalOrVertical spacing = ComposeBridge.spacedBy(4);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The children are placed side by side, 4 units apart and centered vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spacing, verticalAlignment, composer, 54);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The node must be started before its setters run and closed by endNode after both
            // children. On the first composition a new node is created, and later passes reuse the
            // existing one.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            PagesScreenKt.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            PagesScreenKt.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered value, so recompositions that leave it unchanged skip that write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash);
                composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            PagesScreenKt.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // Colored dot in front of the size text
            BoxKt.Box(ComposeBridge.background(ClipKt.clip(ComposeBridge.size(emptyModifier, 8), RoundedCornerShapeKt.getCircleShape()), color, RectangleShapeKt.getRectangleShape()), composer, 0);
            TextStyle textStyle = ComposeBridge.captionStyle(ComposeBridge.labelColor(composer, 0), FontWeight.Companion.getBold(), composer, 0);
            // The size string comes from the platform formatter using the composition's context,
            // so its units and number format follow the device locale. The caption reads as the
            // label, a colon and that size.
            ComposeBridge.styledText(label + ": " + Formatter.formatShortFileSize((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), bytes), textStyle, composer, 0);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart object takes the flags first and the label before the two numbers, an
            // order unlike this method's parameters.
            restartScope.updateScope(new SizeLabelLambda(i, label, bytes, color));
        }
    }
}
