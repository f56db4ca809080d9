package app.search.ui;

import app.ui3.RecommendationModel;

/**
 * Runs composable content with a fixed RecommendationModel, which is captured at construction and
 * passed on every draw.
 */
public final class ContentInvoker implements kc.p_2 {
    public final h0.a_2 $content;
    public final RecommendationModel $model;

    public ContentInvoker(h0.a_2 content, RecommendationModel model) {
        this.$content = content;
        this.$model = model;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.t()) {
            this.$content.h(this.$model, composer, 48);
        } else {
            composer.y();
        }
        return Xb.y_2.a;
    }
}
