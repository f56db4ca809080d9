package app.metrics;

import app.common.Callbacks;
import app.components.Component;
import app.components.ComponentContainer;
import app.core.AnimationSpecs;
import app.core.CoreDefaults;
import app.crashshield.Guard;
import app.sdkinternal.Observable;
import app.startup.Initializer;
import app.tasks.Continuation;
import app.tasks.Task;
import app.transitions.FloatAnimation;
import app.transitions.SpecScope;
import app.transitions.TweenAnimation;
import app.units.Ticks;

import com.google.android.gms.internal.measurement.Y1_2;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class SpecFactory implements Callbacks.Handler, Continuation, Component, Observable.Listener {
    /**
     * Matches createTweenSpec except for calling floatSpec, so keep the two in step. The spec
     * starts at 0.
     */
    public static FloatAnimation createFloatSpec(SpecScope scope, int type) {
        Object vibrator = CoreDefaults.INSTANCE;
        long vibratorService = Y1_2.b(1, 1);
        return scope.floatSpec(type, AnimationSpecs.create(0.0f, new Ticks(vibratorService), 3));
    }

    public static TweenAnimation createTweenSpec(SpecScope scope, int type) {
        Object vibrator = CoreDefaults.INSTANCE;
        long vibratorService = Y1_2.b(1, 1);
        return scope.tweenSpec(type, AnimationSpecs.create(0.0f, new Ticks(vibratorService), 3));
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }

    /**
     * Only delegates component creation to the registrar.
     */
    @Override
    public Object create(ComponentContainer settings) {
        return FirebaseSessionsRegistrar.f(settings);
    }

    @Override
    public void onCompleted(boolean enabled) {
        // ready is set before init, so it stays true even when init throws.
        if (enabled) {
            Initializer instance = Initializer.INSTANCE;
            if (!Guard.isDisabled(Initializer.class)) {
                try {
                    Initializer.ready.set(true);
                    Initializer.init();
                } catch (Throwable th) {
                    Guard.report(Initializer.class, th);
                }
            }
        }
    }

    /**
     * Ignores the task and always returns 403, boxed as an Integer.
     */
    @Override
    public Object then(Task task) {
        return 403;
    }
}
