/*
 * Composable lambda that draws one recommendation with RecommendationItem. Its click action is a
 * GuideFetchAction remembered in a replace group. The action is rebuilt only when the tracker
 * instance, the model or one of the four callbacks differs from the previous composition, so the
 * same action object is passed on while nothing changes.
 */
package app.tvguide;

import androidx.compose.runtime.Composer;

import app.analytics.AnalyticsTracker;
import app.ui3.RecommendationContent;
import app.ui3.RecommendationModel;
import app.model.ContentType;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class GuideListContent implements Function3 {
    public final AnalyticsTracker cache;
    public final Function2<String, String, Unit> onTap;
    public final Function3<Long, ContentType, Date, Unit> onProgramClick;
    public final Function1<String, Unit> onChannelSelected;
    public final Function1<String, Unit> onSearch;

    public GuideListContent(AnalyticsTracker cache, Function1<? super String, Unit> onSearch, Function2<? super String, ? super String, Unit> onTap,
            Function1<? super String, Unit> onChannelSelected, Function3<? super Long, ? super ContentType, ? super Date, Unit> onProgramClick) {
        this.cache = cache;
        this.onSearch = (Function1<String, Unit>) onSearch;
        this.onTap = (Function2<String, String, Unit>) onTap;
        this.onChannelSelected = (Function1<String, Unit>) onChannelSelected;
        this.onProgramClick = (Function3<Long, ContentType, Date, Unit>) onProgramClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        RecommendationModel model = (RecommendationModel) p0;
        Composer composer = (Composer) p1;
        int i = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(model, "model");
        // With bits 6 clear, the model's change state is computed: 4 when it changed and 2 when it
        // did not.
        if ((i & 6) == 0) {
            i |= (composer.changed(model)) ? 4 : 2;
        }
        if (((i & 19) == 18) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(273154984);
            // The model's two change bits. A value of 4 marks a changed model, and these bits are
            // also what RecommendationItem receives.
            int changedModel = i & 14;
            boolean z = composer.changedInstance(cache);
            // Each check is joined with the non-short-circuit |, so every changed call runs on
            // every pass and the composer reads the same sequence of slots each time.
            boolean modelChanged = z | (changedModel == 4), z2 = modelChanged | composer.changed(onSearch),
                    z3 = z2 | composer.changed(onTap),
                    z4 = z3 | composer.changed(onChannelSelected),
                    z5 = z4 | composer.changed(onProgramClick);
            Object cached = composer.rememberedValue();
            // Empty means nothing is remembered yet, as on first composition; any changed input
            // also forces a new action.
            if (z5 || cached == Composer.Companion.getEmpty()) {
                Function1<String, Unit> search = onSearch;
                Function2<String, String, Unit> tap = onTap;
                AnalyticsTracker tracker = cache;
                Function1<String, Unit> select = onChannelSelected;
                Function3<Long, ContentType, Date, Unit> onProgramClick = this.onProgramClick;
                // onTap fills the onNavigate slot, and onChannelSelected fills the onSelect slot.
                GuideFetchAction action = new GuideFetchAction(tracker, model, search, tap, select, onProgramClick);
                composer.updateRememberedValue(action);
                cached = action;
            }
            Function0 onClick = (Function0) cached;
            composer.endReplaceGroup();
            RecommendationContent.RecommendationItem(model, null, onClick, composer, changedModel, 2);
        }
        return Unit.INSTANCE;
    }
}
