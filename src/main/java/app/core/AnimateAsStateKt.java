/*
 * Turns a target value into a Compose State that animates toward it. animateDp and animateFloat
 * pick a default spring and a label, then hand off to animateValueAsState. That method keeps its
 * Animatable, a conflated channel and a launched effect in remembered slots. After each
 * composition, a side effect pushes the latest target into the channel for AnimateStateEffect to
 * consume. The slots are read back by position, so the order of rememberedValue calls must stay
 * the same on every recomposition.
 */
package app.core;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.unit.Dp;
import compose.bridge.ComposeBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class AnimateAsStateKt {
    /**
     * Spring with damping ratio 1, stiffness 1500 and no visibility threshold; animateFloat swaps
     * it for a remembered copy with threshold 0.01.
     */
    public static final SpringSpec<Float> defaultFloatSpec = AnimationSpecKt.spring(1.0f, 1500.0f, null);
    public static final SpringSpec<Object> defaultOffsetSpec;

    static {
        defaultOffsetSpec = AnimationSpecKt.spring(1.0f, 1500.0f, ComposeBridge.boxDp(0.1f));
        OffsetKt.Offset(0.5f, 0.5f);
        OffsetKt.Offset(0.5f, 0.5f);
    }

    public static final State animateDp(float targetValue, AnimationSpec animationSpec, Composer composer, int changed, int a11yResId) {
        // Bit 2 of the mask means the caller left animationSpec at its default, so the shared Dp
        // spring is used; bit 4 selects the generic label.
        if ((a11yResId & 2) != 0) {
            animationSpec = defaultOffsetSpec;
        }
        String label = (a11yResId & 4) != 0 ? "DpAnimation" : "Indicator width";
        // The caller's change bits are shifted to line up with the spec and label parameters of
        // animateValueAsState, and defaults mask 8 forces a null visibility threshold into the
        // Animatable.
        return animateValueAsState(ComposeBridge.boxDp(targetValue), VectorConvertersKt.getVectorConverter(Dp.Companion), animationSpec, null, label, composer, (changed << 3) & 896 | (changed << 6) & 57344, 8);
    }

    public static final State animateFloat(float targetValue, AnimationSpec animationSpec, Composer composer, int changed, int a11yResId) {
        SpringSpec<Float> defaultSpec = defaultFloatSpec;
        AnimationSpec spec = (a11yResId & 2) != 0 ? defaultSpec : animationSpec;
        // Identity compare: only the shared default is replaced, by a spring carrying the 0.01
        // threshold, and it is remembered so the same instance is reused across recompositions.
        if (spec == defaultSpec) {
            composer.startReplaceGroup(1125598679);
            boolean thresholdChanged = composer.changed(0.01f);
            Object obj = composer.rememberedValue();
            if (thresholdChanged || obj == Composer.Companion.getEmpty()) {
                obj = AnimationSpecKt.spring(1.0f, 1500.0f, 0.01f);
                composer.updateRememberedValue(obj);
            }
            spec = (SpringSpec) obj;
            composer.endReplaceGroup();
        } else {
            // An empty group with a different key keeps the group structure balanced when the
            // caller supplies its own spec.
            composer.startReplaceGroup(1125708605);
            composer.endReplaceGroup();
        }
        return animateValueAsState(targetValue, VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), spec, 0.01f, "FloatAnimation", composer, 0, 0);
    }

    public static final State animateValueAsState(Object targetValue, TwoWayConverter typeConverter, AnimationSpec animationSpec, Float changed, String a11yResId, Composer label, int changedFlags, int defaultsMask) {
        Object empty = Composer.Companion.getEmpty();
        // Bit 8 marks the threshold as defaulted, which forces it to null.
        if ((defaultsMask & 8) != 0) {
            changed = null;
        }
        // First slot: a state holder seeded with null; while it holds null, the result falls back
        // to the Animatable's own state.
        Object stateHolder = label.rememberedValue();
        if (stateHolder == empty) {
            stateHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            label.updateRememberedValue(stateHolder);
        }
        MutableState resultState = (MutableState) stateHolder;
        Object animatableHolder = label.rememberedValue();
        if (animatableHolder == empty) {
            // Created once with the first target; later targets reach it only through the channel,
            // not through this constructor.
            animatableHolder = new Animatable(targetValue, typeConverter, changed, "Animatable");
            label.updateRememberedValue(animatableHolder);
        }
        Animatable animatable = (Animatable) animatableHolder;
        State rememberMutableState = SnapshotStateKt.rememberUpdatedState((Object) null, label, 0);
        // A non-null threshold is copied into a spring spec that lacks it, keeping damping and
        // stiffness; other spec types pass through unchanged.
        if (changed != null && (animationSpec instanceof SpringSpec)) {
            SpringSpec springSpec = (SpringSpec) animationSpec;
            if (!Intrinsics.areEqual(springSpec.getVisibilityThreshold(), changed)) {
                animationSpec = new SpringSpec(springSpec.getDampingRatio(), springSpec.getStiffness(), changed);
            }
        }
        State state = SnapshotStateKt.rememberUpdatedState(animationSpec, label, 0);
        Object channelHolder = label.rememberedValue();
        if (channelHolder == empty) {
            // Capacity -1 makes the channel conflated, so if targets arrive faster than the effect
            // consumes them, only the newest is kept.
            channelHolder = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);
            label.updateRememberedValue(channelHolder);
        }
        Channel channel = (Channel) channelHolder;
        boolean targetChanged = label.changedInstance(channel) | label.changedInstance(targetValue);
        Object sideEffectHolder = label.rememberedValue();
        // A new offering lambda is remembered whenever the target instance changes, so the side
        // effect always sends the current target.
        if (targetChanged || sideEffectHolder == empty) {
            sideEffectHolder = new ScopedCollector(0, channel, targetValue);
            label.updateRememberedValue(sideEffectHolder);
        }
        Function0 function0 = (Function0) sideEffectHolder;
		// Runs after this composition is applied, so the target is offered only once the frame
		// commits.
		label.recordSideEffect(function0);
        boolean effectChanged = label.changedInstance(channel) | label.changedInstance(animatable) | label.changed(state) | label.changed(rememberMutableState);
        Object effectHolder = label.rememberedValue();
        if (effectChanged || effectHolder == empty) {
            effectHolder = new AnimateStateEffect(channel, animatable, state, rememberMutableState, null);
            label.updateRememberedValue(effectHolder);
        }
        // Keyed on the remembered channel, so the effect starts once and keeps receiving targets
        // instead of restarting on each new value.
        EffectsKt.LaunchedEffect(channel, (Function2) effectHolder, label, 0);
        State result = (State) resultState.getValue();
        return result == null ? animatable.asState() : result;
    }
}
