package app.tvguide;

import androidx.compose.runtime.Composer;

import app.ui3.RecommendationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs `content` with the fixed model captured at construction.
 */
public final class ComposableWrapper implements Function2 {
    public final h0.a_2 content;
    public final RecommendationModel model;

    public ComposableWrapper(h0.a_2 content, RecommendationModel model) {
        this.content = content;
        this.model = model;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // When the low two flag bits equal 2 and composer.t() is true, only composer.y() runs and
        // `content` is not called.
        if ((((Number) o1).intValue() & 3) == 2 && composer.t()) {
            composer.y();
        } else {
            Integer changed = 48;
            content.h(model, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
