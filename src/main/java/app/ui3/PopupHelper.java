package app.ui3;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import alignment.Alignment;
import app.core.AnimationSpec;
import app.core.AnimationSpecs;
import app.core.StateSlot;
import app.core.Transition;
import app.core.TransitionKt;
import app.core.TwoWayConverter;
import app.core.VectorConverters;
import compose.ComposableLambda;
import compose.ComposableLambdas;
import density.Density;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import intrinsics.Intrinsics;
import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ColumnScopeImpl;
import layout.PaddingValues;
import measure.MeasurePolicy;
import node.Updater;
import nodeutil.NodeHelpers;
import platform.CompositionLocals;
import popup.PopupProperties;
import popup.Popups;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.ScopeUpdateScope;
import runtime.SnapshotState;
import scroll.ScrollModifiers;
import uinode.ComposeUiNode;
import uinode.LayoutNode;

public final class PopupHelper {
    /**
     * Shows the popup while popupState.visible is true and keeps it on screen until the hide
     * animation has run.
     */
    public static final void showPopup(PopupState popupState, Function0 onDismissRequest, long offset, PaddingValues padding,
            PopupProperties properties, ComposableLambda content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(popupState, "popupState");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        ComposerImpl composerImpl = composer.startRestartGroup(-1215816722);
        PopupProperties popupProperties;
        // The skip path runs only when no inputs changed. Here the incoming properties are handed
        // unchanged to the restart block.
        if (((changed | 0x6000) & 0x12493) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            popupProperties = properties;
        } else {
            popupProperties = new PopupProperties(14);
            composerImpl.startReplaceGroup(-1290713636);
            Object rememberedSlot = composerImpl.rememberedValue();
            Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
            // The StateSlot is created once with false. The first time the popup becomes visible,
            // it animates from the hidden state instead of appearing already open.
            if (rememberedSlot == empty) {
                rememberedSlot = new StateSlot<>(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedSlot);
            }
            StateSlot stateSlot = (StateSlot) rememberedSlot;
            composerImpl.end(false);
            Boolean visible = (Boolean) popupState.visible.getValue();
            // The target is synced from popupState on every composition, so toggling visible
            // drives the transition.
            stateSlot.targetState.setValue(visible);
            // The popup stays in composition while either the current or the target state is true.
            // After visible turns false, it remains until currentState also reaches false, which
            // lets the fade and scale out finish.
            if ((Boolean) stateSlot.currentState.getValue() || (Boolean) stateSlot.targetState.getValue()) {
                Density density = (Density) composerImpl.consume(CompositionLocals.localDensity);
                composerImpl.startReplaceGroup(-1290696649);
                Object rememberedHandler = composerImpl.rememberedValue();
                // The offset handler is created only on the first composition and then reused from
                // the remembered slot.
                if (rememberedHandler == empty) {
                    rememberedHandler = new OffsetChangeHandler(popupState);
                    composerImpl.updateRememberedValue(rememberedHandler);
                }
                Function2 onOffsetChange = (Function2) rememberedHandler;
                composerImpl.end(false);
                Popups.show(new PopupPositionProvider(density, padding, offset, onOffsetChange), onDismissRequest, popupProperties,
                        ComposableLambdas.rememberComposableLambda(-1940271705, new PopupContentLambda2(stateSlot, popupState, content), composerImpl),
                        composerImpl, 3504, 0);
            }
        }
        // The restart block re-calls showPopup with the same arguments when this scope recomposes.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRowLambda(popupState, onDismissRequest, offset, padding, popupProperties, content, changed);
        }
    }

    /**
     * Wraps content in a box whose alpha and scale animate between 0 and 1 according to the
     * StateSlot. Inside, a vertically scrolling column holds the content.
     */
    public static final void animatedPopupContent(StateSlot stateSlot, long offset, Modifier modifier, ComposableLambda content,
            Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(-434486656);
        // Bits 4/2 mark stateSlot changed or unchanged, 32/16 mark offset, 2048/1024 mark content.
        // The fixed 0x180 treats the modifier as static.
        int dirty = changed | (composerImpl.changed(stateSlot) ? 4 : 2) | (composerImpl.changed(offset) ? 32 : 16) | 0x180
                | (composerImpl.changedInstance(content) ? 2048 : 1024);
        Modifier appliedModifier;
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            appliedModifier = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            Transition transition = TransitionKt.rememberTransition(stateSlot, "Popup", composerImpl, dirty & 0xe | 0x30);
            TwoWayConverter converter = VectorConverters.floatToVector;
            boolean currentVisible = (Boolean) transition.transitionState.getCurrentState();
            composerImpl.startReplaceGroup(782998428);
            float hidden = 0.0F;
            // Visible maps to 1 and hidden maps to 0. Showing fades alpha from 0 to 1, and hiding
            // reverses it.
            float initialAlpha = currentVisible ? 1.0F : 0.0F;
            composerImpl.end(false);
            Float initialAlphaValue = initialAlpha;
            SnapshotState targetState = transition.targetState;
            boolean targetVisible = (Boolean) targetState.getValue();
            composerImpl.startReplaceGroup(782998428);
            float targetAlpha = targetVisible ? 1.0F : 0.0F;
            composerImpl.end(false);
            Float targetAlphaValue = targetAlpha;
            composerImpl.startReplaceGroup(-1670546569);
            // Both animations use a 200 ms tween with no delay, so alpha and scale finish
            // together.
            AnimationSpec alphaSpec = AnimationSpecs.tween$default(200, 0, null, 6);
            composerImpl.end(false);
            Transition.AnimatedFloat alpha = TransitionKt.createTransitionAnimation(transition, initialAlphaValue, targetAlphaValue,
                    alphaSpec, converter, composerImpl, 196608);
            boolean currentVisibleForScale = (Boolean) transition.transitionState.getCurrentState();
            composerImpl.startReplaceGroup(-481545808);
            // Scale also starts from 0, so the popup grows from nothing rather than only fading
            // in.
            float initialScale = currentVisibleForScale ? 1.0F : 0.0F;
            composerImpl.end(false);
            Float initialScaleValue = initialScale;
            boolean targetVisibleForScale = (Boolean) targetState.getValue();
            composerImpl.startReplaceGroup(-481545808);
            float targetScale = targetVisibleForScale ? 1.0F : hidden;
            composerImpl.end(false);
            Float targetScaleValue = targetScale;
            composerImpl.startReplaceGroup(1359876491);
            AnimationSpec scaleSpec = AnimationSpecs.tween$default(200, 0, null, 6);
            composerImpl.end(false);
            Transition.AnimatedFloat scale = TransitionKt.createTransitionAnimation(transition, initialScaleValue, targetScaleValue,
                    scaleSpec, converter, composerImpl, 196608);
            composerImpl.startReplaceGroup(1391917114);
            // (dirty & 0x70) == 32 means offset changed. The layer block is rebuilt when alpha,
            // scale or offset differ.
            boolean invalid = composerImpl.changed(alpha) | composerImpl.changed(scale) | (dirty & 0x70) == 32;
            Object rememberedLayer = composerImpl.rememberedValue();
            if (invalid || rememberedLayer == Composer.Companion.Empty) {
                rememberedLayer = new PopupLayerLambda(offset, alpha, scale);
                composerImpl.updateRememberedValue(rememberedLayer);
            }
            Function1 layerBlock = (Function1) rememberedLayer;
            composerImpl.end(false);
            Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(companion, layerBlock);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.Companion.topStart, false);
            int boxKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, layerModifier);
            LayoutNode.Constructor constructor = ComposeUiNode.Companion.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUiNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeUiNode.Companion.LocalsSetter setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            Updater.set(composerImpl, boxLocals, setLocals);
            ComposeUiNode.Companion.KeyHashSetter setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is written only on insert or when the stored value differs from the
            // current one.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                NodeHelpers.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            ComposeUiNode.Companion.ModifierSetter setModifier = ComposeUiNode.Companion.SetModifier;
            Updater.set(composerImpl, boxModifier, setModifier);
            // Vertical scrolling lets content taller than the popup stay reachable.
            Modifier columnModifier = ScrollModifiers.verticalScroll(androidx.compose.foundation.layout.e_2.a(companion),
                    ScrollModifiers.rememberScrollState(composerImpl));
            int contentFlags = dirty & 0x1c00;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment.Companion.start, composerImpl, 0);
            int columnKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Updater.set(composerImpl, columnLocals, setLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                NodeHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            Updater.set(composerImpl, materializedColumn, setModifier);
            // The content runs with ColumnScopeImpl as its receiver, inside the column node
            // started above.
            content.invoke(ColumnScopeImpl.INSTANCE, composerImpl, contentFlags >> 6 & 0x70 | 6);
            // The two ends close the column node first, then the box node, in reverse of the order
            // they were started.
            composerImpl.end(true);
            composerImpl.end(true);
            appliedModifier = companion;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new PopupContentLambda(stateSlot, offset, appliedModifier, content, changed);
        }
    }
}
