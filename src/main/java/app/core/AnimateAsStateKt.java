package app.core;

import app.util.CoreUtils;
import channels.Channel;
import channels.ChannelFactory;
import functions.Function0;
import functions.Function2;
import geometry.OffsetUtils;
import jvminternal.Intrinsics;
import runtime.Composer;
import runtime.DisposableEffectScope;
import runtime.MessageList;
import runtime.MutableState;
import runtime.State;
import runtime.StatePolicies;
import units.Dp;

public final class AnimateAsStateKt {
    public static final ProfileDaoImpl<Float> defaultFloatSpec = SpringSpecs.spring(0.0f, null, 7);
    public static final ProfileDaoImpl<Dp> defaultOffsetSpec;

    static {
        // Default specs are built once and shared by every call that uses them.
        Object obj = VisibilityThresholds.thresholds;
        defaultOffsetSpec = SpringSpecs.spring(0.0f, new Dp(0.1f), 3);
        OffsetUtils.pack(0.5f, 0.5f);
        com.google.android.gms.internal.measurement.e0_2.c(0.5f, 0.5f);
    }

    /**
     * a11yResId acts as a defaults bitmask here: bit 2 selects the default spec, and bit 4 selects
     * the label "DpAnimation" over "Indicator width".
     */
    public static final State animateDp(float targetValue, AnimationSpecHolder animationSpec, Composer composer, int changed, int a11yResId) {
        if ((a11yResId & 2) != 0) {
            animationSpec = defaultOffsetSpec;
        }
        String label = (a11yResId & 4) != 0 ? "DpAnimation" : "Indicator width";
        // The changed bits are shifted into the target's parameter slots: 896 keeps bits 7–9 and
        // 57344 keeps bits 13–15. A defaultsMask of 8 drops the visibility threshold.
        return animateValueAsState(new Dp(targetValue), VectorConverters.dpConverter, animationSpec, null, label, composer, (changed << 3) & 896 | (changed << 6) & 57344, 8);
    }

    public static final State animateFloat(float targetValue, AnimationSpecHolder animationSpec, Composer composer, int changed, int a11yResId) {
        ProfileDaoImpl<Float> defaultSpec = defaultFloatSpec;
        AnimationSpecHolder spec = (a11yResId & 2) != 0 ? defaultSpec : animationSpec;
        // The group keys must stay constant and differ between the two branches so the remembered
        // slots stay aligned across recompositions.
        if (spec == defaultSpec) {
            composer.startGroup(1125598679);
            boolean thresholdChanged = composer.changedFloat(0.01f);
            Object obj = composer.rememberedValue();
            if (thresholdChanged || obj == Composer.Companion.EMPTY) {
                obj = SpringSpecs.spring(0.0f, 0.01f, 3);
                composer.updateRememberedValue(obj);
            }
            spec = (ProfileDaoImpl) obj;
            composer.endGroup();
        } else {
            composer.startGroup(1125708605);
            composer.endGroup();
        }
        return animateValueAsState(targetValue, VectorConverters.floatConverter, spec, 0.01f, "FloatAnimation", composer, 0, 0);
    }

    /**
     * rememberedValue returns the slots in call order, so the sequence of remember steps must not
     * change between recompositions; a reordered read hands back the wrong object and the cast
     * fails.
     */
    public static final State animateValueAsState(Object targetValue, VectorConverter typeConverter, AnimationSpecBase animationSpec, Float changed, String a11yResId, Composer label, int changedFlags, int defaultsMask) {
        Composer.Companion.Empty empty = Composer.Companion.EMPTY;
        if ((defaultsMask & 8) != 0) {
            changed = null;
        }
        Object stateHolder = label.rememberedValue();
        if (stateHolder == empty) {
            stateHolder = CoreUtils.createStateHolder(null, StatePolicies.structural);
            label.updateRememberedValue(stateHolder);
        }
        MutableState resultState = (MutableState) stateHolder;
        Object animatableHolder = label.rememberedValue();
        if (animatableHolder == empty) {
            animatableHolder = new AnimatableValue(targetValue, typeConverter, changed);
            label.updateRememberedValue(animatableHolder);
        }
        AnimatableValue animatable = (AnimatableValue) animatableHolder;
        MutableState rememberMutableState = CoreUtils.rememberMutableState((Object) null, label);
        // The spring is rebuilt with the requested threshold only when it differs; damping and
        // stiffness are kept.
        if (changed != null && (animationSpec instanceof ProfileDaoImpl)) {
            ProfileDaoImpl springSpec = (ProfileDaoImpl) animationSpec;
            if (!Intrinsics.areEqual(springSpec.visibilityThreshold, changed)) {
                animationSpec = new ProfileDaoImpl(springSpec.dampingRatio, springSpec.stiffness, changed);
            }
        }
        MutableState state = CoreUtils.rememberMutableState(animationSpec, label);
        Object channelHolder = label.rememberedValue();
        if (channelHolder == empty) {
            channelHolder = ChannelFactory.create(-1, 6, null);
            label.updateRememberedValue(channelHolder);
        }
        Channel channel = (Channel) channelHolder;
        boolean targetChanged = label.changedInstance(channel) | label.changedInstance(targetValue);
        Object sideEffectHolder = label.rememberedValue();
        // The side effect is recreated when the channel or target changes, and it offers the
        // current target to the channel after composition.
        if (targetChanged || sideEffectHolder == empty) {
            sideEffectHolder = new ScopedCollector(0, channel, targetValue);
            label.updateRememberedValue(sideEffectHolder);
        }
        Function0 function0 = (Function0) sideEffectHolder;
        DisposableEffectScope disposableEffectScope = MessageList.emptyScope;
		label.recordSideEffect(function0);
        boolean effectChanged = label.changedInstance(channel) | label.changedInstance(animatable) | label.changedValue(state) | label.changedValue(rememberMutableState);
        Object effectHolder = label.rememberedValue();
        if (effectChanged || effectHolder == empty) {
            effectHolder = new AnimateStateEffect(channel, animatable, state, rememberMutableState, null);
            label.updateRememberedValue(effectHolder);
        }
        MessageList.launchedEffect(label, channel, (Function2) effectHolder);
        State result = (State) resultState.getValue();
        // Falls back to the animatable's own state while resultState holds null.
        return result == null ? animatable.asState : result;
    }
}
