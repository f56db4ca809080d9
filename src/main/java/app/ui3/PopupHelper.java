/*
 * Shows an animated popup driven by a PopupState. showPopup keeps a remembered
 * MutableTransitionState whose target follows popupState.visible. It hosts an Android Popup only
 * while that state is showing or heading toward showing, so the popup stays composed during the
 * hide animation. The Popup is placed by a PopupPositionProvider built from the local density,
 * padding, offset and a remembered OffsetChangeHandler. Its body, PopupContentLambda2, calls
 * animatedPopupContent, which runs a fade and scale transition on the same state and lays the
 * content out in a scrollable column inside a graphics-layer box. Both functions register restart
 * lambdas so Compose can re-run them with the same arguments.
 */
package app.ui3;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.SecureFlagPolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.Intrinsics;

public final class PopupHelper {
    public static final void showPopup(PopupState popupState, Function0 onDismissRequest, long offset, PaddingValues padding,
            PopupProperties properties, ComposableLambda content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(popupState, "popupState");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer composerImpl = composer.startRestartGroup(-1215816722);
        PopupProperties popupProperties;
        // When the changed flags report no new arguments and the composer may skip, nothing is
        // emitted and the caller's properties go to the restart lambda unchanged.
        if (((changed | 0x6000) & 0x12493) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            popupProperties = properties;
        } else {
            // In this branch the properties argument is not read. A PopupProperties with fixed
            // values is built on every pass, and this instance is the one both Popup and the
            // restart lambda receive.
            popupProperties = new PopupProperties(true, true, true, SecureFlagPolicy.Inherit, true, true, false);
            composerImpl.startReplaceGroup(-1290713636);
            Object rememberedSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The transition state is created once per call site and starts hidden, so the first
            // time visible becomes true there is a false-to-true change to animate.
            if (rememberedSlot == empty) {
                rememberedSlot = new MutableTransitionState<>(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedSlot);
            }
            MutableTransitionState stateSlot = (MutableTransitionState) rememberedSlot;
            composerImpl.endReplaceGroup();
            Boolean visible = (Boolean) popupState.visible.getValue();
            // The target follows popupState.visible on every pass. The current state only catches
            // up when the transition run by animatedPopupContent finishes.
            stateSlot.setTargetState(visible);
            // Keeping the Popup while either state is true lets the hide animation play. After
            // visible turns false, current stays true for the 200 ms fade; once both are false,
            // the Popup leaves composition.
            if ((Boolean) stateSlot.getCurrentState() || (Boolean) stateSlot.getTargetState()) {
                Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
                composerImpl.startReplaceGroup(-1290696649);
                Object rememberedHandler = composerImpl.rememberedValue();
                // The handler is remembered without a key, so it keeps the first popupState it was
                // built with even if a different one is passed later.
                if (rememberedHandler == empty) {
                    rememberedHandler = new OffsetChangeHandler(popupState);
                    composerImpl.updateRememberedValue(rememberedHandler);
                }
                Function2 onOffsetChange = (Function2) rememberedHandler;
                composerImpl.endReplaceGroup();
                // The position provider is rebuilt on each pass from the current density, padding,
                // offset and handler. The body goes through rememberComposableLambda so that Popup
                // receives the same lambda object across recompositions.
                AndroidPopup_androidKt.Popup(new PopupPositionProvider(density, padding, offset, onOffsetChange), onDismissRequest, popupProperties,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1940271705, true, new PopupContentLambda2(stateSlot, popupState, content), composerImpl, 54),
                        composerImpl, 3504, 0);
            }
        }
        // A non-null scope means this group can be restarted. ContentRowLambda captures the
        // arguments, including the properties actually used, so a restart repeats this call.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRowLambda(popupState, onDismissRequest, offset, padding, popupProperties, content, changed));
        }
    }

    public static final void animatedPopupContent(MutableTransitionState stateSlot, long offset, Modifier modifier, ComposableLambda content,
            Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-434486656);
        // Each of stateSlot, offset and content contributes a changed or unchanged bit pair. The
        // modifier's slot is filled with a constant, so its value never takes part in the skip
        // decision.
        int dirty = changed | (composerImpl.changed(stateSlot) ? 4 : 2) | (composerImpl.changed(offset) ? 32 : 16) | 0x180
                | (composerImpl.changedInstance(content) ? 2048 : 1024);
        Modifier appliedModifier;
        // Skips only when none of the compared arguments changed and the composer allows skipping;
        // in that case the restart lambda gets the caller's modifier.
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            appliedModifier = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // The transition reads its target from stateSlot, which showPopup sets, so both
            // animations below are driven together by that one state.
            Transition transition = TransitionKt.rememberTransition(stateSlot, "Popup", composerImpl, dirty & 0xe | 0x30, 0);
            TwoWayConverter converter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
            boolean currentVisible = (Boolean) transition.getCurrentState();
            composerImpl.startReplaceGroup(782998428);
            float hidden = 0.0F;
            float initialAlpha = currentVisible ? 1.0F : 0.0F;
            composerImpl.endReplaceGroup();
            Float initialAlphaValue = initialAlpha;
                        boolean targetVisible = (Boolean) transition.getTargetState();
            composerImpl.startReplaceGroup(782998428);
            float targetAlpha = targetVisible ? 1.0F : 0.0F;
            composerImpl.endReplaceGroup();
            Float targetAlphaValue = targetAlpha;
            composerImpl.startReplaceGroup(-1670546569);
            // Alpha and scale use identical specs: a 200 ms tween with no delay and
            // fast-out-slow-in easing. Showing runs both from 0 to 1, and hiding runs them from 1
            // to 0.
            FiniteAnimationSpec alphaSpec = AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing());
            composerImpl.endReplaceGroup();
            State alpha = TransitionKt.createTransitionAnimation(transition, initialAlphaValue, targetAlphaValue,
                    alphaSpec, converter, "FloatAnimation", composerImpl, 196608);
            boolean currentVisibleForScale = (Boolean) transition.getCurrentState();
            composerImpl.startReplaceGroup(-481545808);
            float initialScale = currentVisibleForScale ? 1.0F : 0.0F;
            composerImpl.endReplaceGroup();
            Float initialScaleValue = initialScale;
            boolean targetVisibleForScale = (Boolean) transition.getTargetState();
            composerImpl.startReplaceGroup(-481545808);
            float targetScale = targetVisibleForScale ? 1.0F : hidden;
            composerImpl.endReplaceGroup();
            Float targetScaleValue = targetScale;
            composerImpl.startReplaceGroup(1359876491);
            FiniteAnimationSpec scaleSpec = AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing());
            composerImpl.endReplaceGroup();
            State scale = TransitionKt.createTransitionAnimation(transition, initialScaleValue, targetScaleValue,
                    scaleSpec, converter, "FloatAnimation", composerImpl, 196608);
            composerImpl.startReplaceGroup(1391917114);
            // The layer block is rebuilt when either animation State object or the offset changes.
            // Here offset is the packed transform origin passed in by PopupContentLambda2.
            boolean invalid = composerImpl.changed(alpha) | composerImpl.changed(scale) | (dirty & 0x70) == 32;
            Object rememberedLayer = composerImpl.rememberedValue();
            if (invalid || rememberedLayer == Composer.Companion.getEmpty()) {
                rememberedLayer = new PopupLayerLambda(offset, alpha, scale);
                composerImpl.updateRememberedValue(rememberedLayer);
            }
            Function1 layerBlock = (Function1) rememberedLayer;
            composerImpl.endReplaceGroup();
            Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(companion, layerBlock);
            // The box is emitted by hand. Its node is created when inserting and reused otherwise,
            // then the measure policy, composition locals, key hash and modifier are applied in
            // this fixed order, each only when it differs.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, layerModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            set(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            set(composerImpl, boxLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                composerImpl.updateRememberedValue(boxKeyHash);
                composerImpl.apply(boxKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            set(composerImpl, boxModifier, setModifier);
            // The column is as wide as the widest intrinsic child width and scrolls vertically
            // with a scroll state that starts at 0, so content longer than the popup's space
            // scrolls inside it.
            Modifier columnModifier = ScrollKt.verticalScroll(IntrinsicKt.width(companion, IntrinsicSize.Max),
                    ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
            int contentFlags = dirty & 0x1c00;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            set(composerImpl, columnPolicy, setMeasurePolicy);
            set(composerImpl, columnLocals, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                composerImpl.updateRememberedValue(columnKeyHash);
                composerImpl.apply(columnKeyHash, setKeyHash);
            }
            set(composerImpl, materializedColumn, setModifier);
            // content runs with ColumnScopeInstance as its receiver. Its changed bits are moved
            // from this function's parameter position into the one the lambda expects and combined
            // with 6.
            content.invoke(ColumnScopeInstance.INSTANCE, composerImpl, contentFlags >> 6 & 0x70 | 6);
            // The two endNode calls close the column and then the box, matching the two
            // startReusableNode calls above.
            composerImpl.endNode();
            composerImpl.endNode();
            // The modifier argument is not applied in this branch, and Modifier.Companion is what
            // the restart lambda receives.
            appliedModifier = companion;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PopupContentLambda(stateSlot, offset, appliedModifier, content, changed));
        }
    }

    /** Updater.set: the value is applied to the node on insert or when it differs from the remembered one. */
    private static void set(Composer composer, Object value, Function2 block) {
        // The slot is updated before apply, so the next pass compares against this value. Each
        // call consumes one slot, so calls must keep the same order on every pass.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
