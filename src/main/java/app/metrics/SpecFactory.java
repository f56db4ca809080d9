/*
 * Builds float and tween animation specs from the same parameters and implements several
 * callbacks: a Firebase component factory, a task continuation, a feature-flag callback and a
 * listener event. No state is held between calls.
 */
package app.metrics;

import com.facebook.appevents.iap.InAppPurchaseManager;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;
import app.core.AnimationSpecs;
import app.core.CoreDefaults;
import com.facebook.internal.FeatureManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import app.transitions.FloatAnimation;
import app.transitions.SpecScope;
import app.transitions.TweenAnimation;
import app.units.Ticks;

import androidx.compose.ui.unit.IntOffsetKt;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class SpecFactory implements ListenerSet.Event, Continuation, ComponentFactory, FeatureManager.Callback {
    /**
     * Packs IntOffset(1, 1) into Ticks and passes it with 0.0f and 3 to AnimationSpecs.create.
     * createTweenSpec builds the same value and differs only in calling tweenSpec.
     */
    public static FloatAnimation createFloatSpec(SpecScope scope, int type) {
        Object vibrator = CoreDefaults.INSTANCE;
        long vibratorService = IntOffsetKt.IntOffset(1, 1);
        return scope.floatSpec(type, AnimationSpecs.create(0.0f, new Ticks(vibratorService), 3));
    }

    public static TweenAnimation createTweenSpec(SpecScope scope, int type) {
        Object vibrator = CoreDefaults.INSTANCE;
        long vibratorService = IntOffsetKt.IntOffset(1, 1);
        return scope.tweenSpec(type, AnimationSpecs.create(0.0f, new Ticks(vibratorService), 3));
    }

    /**
     * Throws only for null or a non-AnalyticsListener; otherwise it has no effect.
     */
    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }

    @Override
    public Object create(ComponentContainer settings) {
        return FirebaseSessionsRegistrar.f(settings);
    }

    @Override
    public void onCompleted(boolean enabled) {
        // enableAutoLogging sets its flag before starting tracking, so it stays true even when
        // the start throws.
        if (enabled) {
            InAppPurchaseManager.enableAutoLogging();
        }
    }

    /**
     * Ignores the task, including whether it failed, and always returns the boxed Integer 403.
     */
    @Override
    public Object then(Task task) {
        return 403;
    }
}
