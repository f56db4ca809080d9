/*
 * Composes a full-width row inside the window insets and placement padding, with its height set
 * from ProgressComposables.barHeight, and runs the colors lambda as the row's content. It builds
 * the row's layout node by hand: it creates or reuses the node, then updates the measure policy,
 * composition locals, key hash and modifier only where the stored value changed. SurfaceContent
 * wraps this in a content-alpha provider.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FillBoxContent extends Lambda implements Function2 {
    public final WindowInsets itemState;
    public final PaddingValues placement;
    public final Function3 colors;

    public FillBoxContent(WindowInsets itemState, PaddingValues placement, Function3 colors) {
        super(2);
        this.itemState = itemState;
        this.placement = placement;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        // Skips when the low two bits of changed equal 2 and the composer allows skipping. For
        // example, changed 2 gives 2 & 3 = 2 and skips, while changed 0 gives 0 and composes.
        if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The modifier chain is built from the outside in: full width first, then the insets
            // padding, then the placement padding, with the bridge's height call applied last.
            Modifier modifierShape = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier modifierMerge = ComposeBridge.height(PaddingKt.padding(WindowInsetsPaddingKt.windowInsetsPadding(
                                    modifierShape,
                                    itemState
                    ),
                    placement
            ), ProgressComposables.barHeight);
            // Children are laid out from the start and centred vertically.
            MeasurePolicy iMeasureC = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 54);
            int iCurrentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifierMerge);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Node creation requires an Applier; otherwise invalidApplier is called and
            // composition stops here.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created while inserting; on recomposition, the existing node at this
            // position is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each property is written to the node only when inserting or when it differs from the
            // remembered value, so a recomposition with nothing changed does no node work. The
            // remembered slots are read in this fixed order, so the four checks must keep it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iMeasureC)) {
                composer.updateRememberedValue(iMeasureC);
                composer.apply(iMeasureC, ComposeUiNode.Companion.getSetMeasurePolicy());
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionLocalMapCurrentCompositionLocalMap)) {
                composer.updateRememberedValue(compositionLocalMapCurrentCompositionLocalMap);
                composer.apply(compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            }
            Function2 compositeKeyBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iCurrentCompositeKeyHash)) {
                composer.updateRememberedValue(iCurrentCompositeKeyHash);
                composer.apply(iCurrentCompositeKeyHash, compositeKeyBlock);
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), modifierC)) {
                composer.updateRememberedValue(modifierC);
                composer.apply(modifierC, ComposeUiNode.Companion.getSetModifier());
            }
            // The content lambda receives the row scope, the composer and 6. endNode then closes
            // the node opened by startReusableNode.
            RowScopeInstance shape = RowScopeInstance.INSTANCE;
            Integer integer = 6;
            this.colors.invoke(shape, composer, integer);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
