package app.tvguide;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import app.ui3.RecommendationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs `content` with the fixed model captured at construction.
 */
public final class ComposableWrapper implements Function2 {
    public final ComposableLambda content;
    public final RecommendationModel model;

    public ComposableWrapper(ComposableLambda content, RecommendationModel model) {
        this.content = content;
        this.model = model;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // When the low two flag bits equal 2 and the composer is skipping, only skipToGroupEnd runs and
        // `content` is not called.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Integer changed = 48;
            content.invoke(model, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
