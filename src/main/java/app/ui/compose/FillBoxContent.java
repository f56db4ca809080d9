package app.ui.compose;

import androidx.compose.ui.ComposedModifierKt;

import align.AlignmentSet;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.ui.Modifier;
import core.Unit;
import foundation.Alignment;
import foundation.BoxKt;
import foundation.ItemState;
import foundation.ItemStateModifier;
import foundation.Measure;
import foundation.Placement;
import foundation.ProfileState;
import foundation.Shape;
import functions.Function2;
import groups.KeyedGroups;
import internal.Intrinsics;
import internal.Lambda;
import layout.CompositeKeyBlock;
import layout.NodeFactory;
import layout.UiNode;
import contextmenu.ContextMenuUtils;
import modifiers.KeySingle;
import nodes.NodeUpdates;
import runtime.Applier;
import runtime.Composer;
import runtime.CompositionLocalMap;

/**
 * Composable body that emits one layout node for the item and composes the styles content as its
 * children, between startReusableNode and endNode.
 */
public final class FillBoxContent extends Lambda implements Function2 {
    public final ItemState itemState;
    public final Placement placement;
    public final compose.Styles colors;

    public FillBoxContent(ItemState itemState, Placement placement, compose.Styles colors) {
        this.itemState = itemState;
        this.placement = placement;
        this.colors = colors;
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        // The low two bits equal 2 when no argument changed; only then, and only if the composer
        // allows it, is the whole group skipped.
        if ((((Number)changed).intValue() & 3) == 2 && composer.canSkip()) {
            composer.skipToGroupEnd();
        } else {
            FillElement modifierShape = i_2.a;
            KeySingle<ItemState> singleKey = ProfileState.defaultKey;
            // The modifier chain is built inside out, so reordering these calls changes which
            // modifier wraps which.
            Modifier modifierMerge = i_2.e(g_2.e(androidx.compose.ui.c_2.a(
                                    modifierShape,
                                    new ItemStateModifier(itemState)
                    ),
                    placement
            ), ProgressComposables.barHeight);
            Measure iMeasureC = BoxKt.measurePolicy(Alignment.start, AlignmentSet.Presets.centerVertically, composer, 54);
            int iCurrentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifierMerge);
            NodeFactory factory = UiNode.Companion.constructor;
            // If the applier check fails and the helper call returns, throw null still ends the
            // method with a NullPointerException.
            if (!(composer.getApplier() instanceof Applier)) {
                ContextMenuUtils.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.updateIfChanged(composer, iMeasureC, UiNode.Companion.setMeasurePolicy);
            NodeUpdates.updateIfChanged(composer, compositionLocalMapCurrentCompositionLocalMap, UiNode.Companion.setLocalMap);
            CompositeKeyBlock compositeKeyBlock = UiNode.Companion.setKeyHash;
            // The key hash is written only on insert or when it differs from the remembered value.
            if (composer.inserting() || !Intrinsics.areEqual(composer.rememberedValue(), iCurrentCompositeKeyHash)) {
                KeyedGroups.emitKeyedGroup(iCurrentCompositeKeyHash, composer, iCurrentCompositeKeyHash, compositeKeyBlock);
            }
            NodeUpdates.updateIfChanged(composer, modifierC, UiNode.Companion.setModifier);
            Shape shape = Shape.Default;
            Integer integer = 6;
            this.colors.apply(shape, composer, integer);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
