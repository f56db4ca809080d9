package app.search.ui;

import app.ui3.RecommendationContent;
import app.ui3.RecommendationModel;

/**
 * Draws the search ad banner for one RecommendationModel; a click calls $onModelClick with that
 * model.
 */
public final class AdBannerContent implements kc.q_2 {
    public final kc.l_2<RecommendationModel, Xb.y_2> $onModelClick;

    public AdBannerContent(kc.l_2<? super RecommendationModel, Xb.y_2> onModelClick) {
        this.$onModelClick = (kc.l_2<RecommendationModel, Xb.y_2>) onModelClick;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        RecommendationModel model = (RecommendationModel) obj;
        Z.i_2 composer = (Z.i_2) obj2;
        int flags = ((Number) obj3).intValue();
        lc.l_2.g(model, "model");
        if ((flags & 6) == 0) {
            flags |= composer.L(model) ? 4 : 2;
        }
        if ((flags & 19) != 18 || !composer.t()) {
            androidx.compose.ui.e_2 bannerModifier = androidx.compose.ui.platform.e_2.a(androidx.compose.ui.e_2.a_2.w, "search:ad_banner");
            composer.M(1320440953);
            kc.l_2<RecommendationModel, Xb.y_2> onModelClick = this.$onModelClick;
            boolean changed = composer.L(onModelClick);
            // The mask 14 keeps the model bits; a value of 4, set by the caller or by
            // composer.L(model), forces a new SearchActionRunner, as does a changed callback.
            int modelFlags = flags & 14;
            boolean shouldUpdate = modelFlags == 4 | changed;
            Object remembered = composer.g();
            if (shouldUpdate || remembered == Z.i_2.a_2.a) {
                remembered = new SearchActionRunner(0, onModelClick, model);
                composer.E(remembered);
            }
            kc.a_2 onClick = (kc.a_2) remembered;
            composer.D();
            // Banner receives the same model bits it was given, with 48 added.
            RecommendationContent.Banner(model, bannerModifier, onClick, composer, modelFlags | 48, 0);
        } else {
            composer.y();
        }
        return Xb.y_2.a;
    }
}
