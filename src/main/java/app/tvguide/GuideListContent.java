package app.tvguide;

import app.analytics.AnalyticsTracker;
import app.components.RecommendationCardKt;
import app.ui3.RecommendationModel;
import app.model.ContentType;
import java.util.Date;

/**
 * Draws one recommendation card per model. Each card gets a cached click action that captures all
 * the guide callbacks.
 */
public final class GuideListContent implements kc.q_2 {
    public final AnalyticsTracker cache;
    public final kc.p_2<String, String, Xb.y_2> onTap;
    public final kc.q_2<Long, ContentType, Date, Xb.y_2> onProgramClick;
    public final kc.l_2<String, Xb.y_2> onChannelSelected;
    public final kc.l_2<String, Xb.y_2> onSearch;

    public GuideListContent(AnalyticsTracker cache, kc.l_2<? super String, Xb.y_2> onSearch, kc.p_2<? super String, ? super String, Xb.y_2> onTap,
            kc.l_2<? super String, Xb.y_2> onChannelSelected, kc.q_2<? super Long, ? super ContentType, ? super Date, Xb.y_2> onProgramClick) {
        this.cache = cache;
        this.onSearch = (kc.l_2<String, Xb.y_2>) onSearch;
        this.onTap = (kc.p_2<String, String, Xb.y_2>) onTap;
        this.onChannelSelected = (kc.l_2<String, Xb.y_2>) onChannelSelected;
        this.onProgramClick = (kc.q_2<Long, ContentType, Date, Xb.y_2>) onProgramClick;
    }

    @Override
    public final Object h(Object p0, Object p1, Object p2) {
        RecommendationModel model = (RecommendationModel) p0;
        Z.i_2 composer = (Z.i_2) p1;
        int i = ((Number) p2).intValue();
        lc.l_2.g(model, "model");
        if ((i & 6) == 0) {
            i |= (composer.L(model)) ? 4 : 2;
        }
        if (((i & 19) == 18) && composer.t()) {
            composer.y();
        } else {
            composer.M(273154984);
            // changedModel keeps the model's three bits. A value of 4 means the model changed,
            // which forces a new action.
            int changedModel = i & 14;
            boolean z = composer.m(cache);
            // The action captures the tracker and all four callbacks, so a change to any of them
            // also rebuilds it.
            boolean modelChanged = z | (changedModel == 4), z2 = modelChanged | composer.L(onSearch),
                    z3 = z2 | composer.L(onTap),
                    z4 = z3 | composer.L(onChannelSelected),
                    z5 = z4 | composer.L(onProgramClick);
            Object cached = composer.g();
            // Without a change, the cached action is reused, so the card receives the same onClick
            // each time.
            if (z5 || cached == Z.i_2.a_2.a) {
                kc.l_2<String, Xb.y_2> search = onSearch;
                kc.p_2<String, String, Xb.y_2> tap = onTap;
                AnalyticsTracker tracker = cache;
                kc.l_2<String, Xb.y_2> select = onChannelSelected;
                kc.q_2<Long, ContentType, Date, Xb.y_2> onProgramClick = this.onProgramClick;
                GuideFetchAction action = new GuideFetchAction(tracker, model, search, tap, select, onProgramClick);
                composer.E(action);
                cached = action;
            }
            kc.a_2 onClick = (kc.a_2) cached;
            composer.D();
            RecommendationCardKt.RecommendationCard(model, null, onClick, composer, changedModel, 2);
        }
        return Xb.y_2.a;
    }
}
