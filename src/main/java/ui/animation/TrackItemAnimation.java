/*
 * Composable that wraps one lazy-grid item in a Box and chooses the item's modifier from the drag
 * state in AnimationHolder. The item at draggedIndex gets z-index 1 with a remembered
 * GraphicsLayerBlock. The item at releasedIndex gets z-index 1 with a remembered LayoutStateBlock,
 * and all other items get animateItem springs. The content lambda is told whether this item is the
 * dragged one. Change flags let Compose skip the body when the inputs are unchanged, and the
 * restart scope re-runs it with the same arguments.
 */
package ui.animation;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.player.GraphicsLayerBlock;
import app.player.LayoutStateBlock;

import androidx.compose.ui.ZIndexElement;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.animation.AnimationHolder;
import compose.bridge.ComposeBridge;

public final class TrackItemAnimation {
    // Draws the dragged or released item above the others; every other item animates into place.
    public static final void animatedTrackItem(LazyGridItemScope itemScope, AnimationHolder labels, int index, Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(itemScope, "<this>");
        Composer restartGroup = composer.startRestartGroup(1302469088);
        int dirty;
        // Each parameter has a three-bit slot in the flags. A slot the caller left at 0 is filled
        // by asking the composer, with value 4 if the argument changed and 2 if not, shifted into
        // that slot.
        if ((changed & 6) == 0) {
            dirty = (restartGroup.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartGroup.changedInstance(labels) ? 32 : 16;
        }
        // The modifier's slot (0xc00) is filled without any comparison.
        int dirtyFlags = ((changed & 0x180) == 0 ? dirty | (restartGroup.changed(index) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirtyFlags |= restartGroup.changedInstance(content) ? 16384 : 8192;
        }
        Modifier usedModifier;
        // Skipping needs bit 0 clear and no slot reporting a change. For example, all unchanged
        // gives 2 + 16 + 128 + 1024 + 8192 = 9362.
        if ((dirtyFlags & 0x2493) == 9362 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
            // On a skipped pass the incoming modifier is kept for the restart lambda.
            usedModifier = modifier;
        } else {
            usedModifier = Modifier.Companion;
            Integer draggingIndex = (Integer) labels.draggedIndex.getValue();
            boolean isDragged;
            // A null draggedIndex means no drag is active, so no item counts as dragged.
            if (draggingIndex == null || index != draggingIndex.intValue()) {
                isDragged = false;
            } else {
                isDragged = true;
            }
            // The sentinel for a remembered slot that has not been written yet.
            Object empty = Composer.Companion.getEmpty();
            Modifier itemModifier;
            if (isDragged) {
                restartGroup.startReplaceGroup(2004631258);
                ZIndexElement element = new ZIndexElement(1.0F);
                restartGroup.startReplaceGroup(-350974308);
                boolean labelsChanged = restartGroup.changedInstance(labels);
                Object block = restartGroup.rememberedValue();
                // The block is rebuilt only when the labels instance changes or the slot is empty;
                // otherwise the same lambda is reused.
                if (labelsChanged || block == empty) {
                    block = new GraphicsLayerBlock(labels, 1);
                    restartGroup.updateRememberedValue(block);
                }
                Function1 layerBlock = (Function1) block;
                restartGroup.endReplaceGroup();
                itemModifier = GraphicsLayerModifierKt.graphicsLayer(element, layerBlock);
                restartGroup.endReplaceGroup();
            } else {
                Integer releasedIndex = (Integer) labels.releasedIndex.getValue();
                // Only reached when the item is not dragged, so an index equal to both
                // draggedIndex and releasedIndex is treated as dragged.
                if (releasedIndex == null || index != releasedIndex.intValue()) {
                    // Each of the three branches has its own replace group key, so switching
                    // branches replaces that group's slots.
                    restartGroup.startReplaceGroup(2005146323);
                    restartGroup.endReplaceGroup();
                    // Items that are neither dragged nor released get placement animations, all
                    // built with 400f (the damping ratio is the default, 1).
                    SpringSpec enterSpec = AnimationSpecKt.spring(1.0F, 400.0F, null);
                    Object thresholds = IntOffset.Companion;
                    // The placement spring treats a remaining distance of 1 pixel on each axis as
                    // finished.
                    long threshold = IntOffsetKt.IntOffset(1, 1);
                    itemModifier = itemScope.animateItem(Modifier.Companion, enterSpec, AnimationSpecKt.spring(1.0F, 400.0F, (IntOffset) ComposeBridge.boxIntOffset(threshold)), AnimationSpecKt.spring(1.0F, 400.0F, null));
                } else {
                    restartGroup.startReplaceGroup(2004913358);
                    ZIndexElement element = new ZIndexElement(1.0F);
                    restartGroup.startReplaceGroup(-350965208);
                    boolean labelsChanged = restartGroup.changedInstance(labels);
                    Object block = restartGroup.rememberedValue();
                    if (labelsChanged || block == empty) {
                        block = new LayoutStateBlock(labels, 3);
                        restartGroup.updateRememberedValue(block);
                    }
                    Function1 layerBlock = (Function1) block;
                    restartGroup.endReplaceGroup();
                    itemModifier = GraphicsLayerModifierKt.graphicsLayer(element, layerBlock);
                    restartGroup.endReplaceGroup();
                }
            }
            // Top-start alignment, with the Box's minimum constraints passed on to its content.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
            int keyHash = restartGroup.getCompoundKeyHash();
            CompositionLocalMap locals = restartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartGroup, itemModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The layout node is created on the first composition and reused afterwards.
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(constructor);
            } else {
                restartGroup.useNode();
            }
            // Each node property is reapplied only when it differs from the remembered value, or
            // on first insertion.
            if (restartGroup.getInserting() || !Intrinsics.areEqual(restartGroup.rememberedValue(), measurePolicy)) {
                restartGroup.updateRememberedValue(measurePolicy);
                restartGroup.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            }
            if (restartGroup.getInserting() || !Intrinsics.areEqual(restartGroup.rememberedValue(), locals)) {
                restartGroup.updateRememberedValue(locals);
                restartGroup.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            }
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (restartGroup.getInserting() || !Intrinsics.areEqual(restartGroup.rememberedValue(), keyHash)) {
                restartGroup.updateRememberedValue(Integer.valueOf(keyHash));
                restartGroup.apply(Integer.valueOf(keyHash), keyHashSetter);
            }
            if (restartGroup.getInserting() || !Intrinsics.areEqual(restartGroup.rememberedValue(), materialized)) {
                restartGroup.updateRememberedValue(materialized);
                restartGroup.apply(materialized, ComposeUiNode.Companion.getSetModifier());
            }
            // Shifting by 9 and masking with 0x70 moves the content slot (bits 13–15) down to bits
            // 4–6 of the lambda's flags.
            content.invoke(Boolean.valueOf(isDragged), restartGroup, dirtyFlags >> 9 & 0x70);
            restartGroup.endNode();
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        // A non-null scope means Compose may re-run this function alone; the restart lambda
        // replays the original arguments and changed flags.
        if (scope != null) {
            scope.updateScope(new TrackItemAnimationRestart(itemScope, labels, index, usedModifier, content, changed));
        }
    }
}
