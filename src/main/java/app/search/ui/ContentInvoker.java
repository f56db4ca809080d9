/*
 * Runs a stored composable content lambda for one fixed RecommendationModel, so the model is bound
 * before the slot is composed.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.ui3.RecommendationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final ComposableLambdaImpl $content;
    public final RecommendationModel $model;

    public ContentInvoker(ComposableLambdaImpl content, RecommendationModel model) {
        this.$content = content;
        this.$model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Redraws unless the low two bits equal 2 and the composer allows skipping; the content
        // receives the model with flags 48.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            this.$content.invoke(this.$model, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
