package app.metrics;

import androidx.compose.ui.Modifier;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import app.core.AnimationSpecs;
import app.core.CoreDefaults;
import app.core.Spec;
import app.layout.Nodes;
import app.lazylayout.Transition;
import app.runtime.Composer;
import app.units.Ticks;

import com.google.android.gms.internal.measurement.Y1_2;

public final class AnimatedModifierFactory implements ListenerSet.Event {
    public static Modifier buildAnimatedModifier(Transition transition, Modifier modifier) {
        // The outer two specs are identical. Only the middle one carries the Ticks value, and all
        // three use 400.
        Spec defaultAnimationSpec = AnimationSpecs.create(400.0f, null, 5);
        Object defaultFloatSpec = CoreDefaults.INSTANCE;
        long floatSpec = Y1_2.b(1, 1);
        return transition.animateDp(modifier, defaultAnimationSpec, AnimationSpecs.create(400.0f, new Ticks(floatSpec), 1), AnimationSpecs.create(400.0f, null, 5));
    }

    /**
     * The key opened here is not closed here; the caller must end it.
     */
    public static void emitKeyedGroup(int blockKey, Composer composer, int content, Nodes.Setters.Content keyValue) {
        composer.startKey(blockKey);
        composer.group(content, keyValue);
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener callback = (AnalyticsListener) listener;
        callback.getClass();
    }
}
