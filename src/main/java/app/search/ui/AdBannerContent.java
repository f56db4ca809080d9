/*
 * Draws one recommendation as the search screen's ad banner, tagged "search:ad_banner", and wires
 * its click to the callback given at construction. The click action is a SearchActionRunner of
 * variant 0. It is kept in the composer's remembered slot and rebuilt only when the model's bits
 * say it changed, when the callback changed, or on first draw.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import app.ui3.RecommendationContent;
import app.ui3.RecommendationModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AdBannerContent implements Function3 {
    public final Function1<RecommendationModel, Unit> $onModelClick;

    public AdBannerContent(Function1<? super RecommendationModel, Unit> onModelClick) {
        this.$onModelClick = (Function1<RecommendationModel, Unit>) onModelClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RecommendationModel model = (RecommendationModel) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(model, "model");
        // When the caller left the model's bit pair at zero, it is filled from
        // composer.changed(model): 4 if the model changed, 2 if not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(model) ? 4 : 2;
        }
        // Drawing is skipped only when flags & 19 equals 18, e.g. 2 (model unchanged) | 16 with
        // bit 1 clear, and the composer allows skipping. A changed model sets 4 instead, so 4 | 16
        // gives 20 & 19 = 16 and the banner redraws.
        if ((flags & 19) != 18 || !composer.getSkipping()) {
            Modifier bannerModifier = TestTagKt.testTag(Modifier.Companion, "search:ad_banner");
            composer.startReplaceGroup(1320440953);
            Function1<RecommendationModel, Unit> onModelClick = this.$onModelClick;
            boolean changed = composer.changed(onModelClick);
            // The mask 14 keeps the model bits; a value of 4, set by the caller or by
            // composer.changed(model), forces a new SearchActionRunner, as does a changed callback.
            int modelFlags = flags & 14;
            boolean shouldUpdate = modelFlags == 4 | changed;
            Object remembered = composer.rememberedValue();
            if (shouldUpdate || remembered == Composer.Companion.getEmpty()) {
                remembered = new SearchActionRunner(0, onModelClick, model);
                composer.updateRememberedValue(remembered);
            }
            Function0<Unit> onClick = (Function0<Unit>) remembered;
            composer.endReplaceGroup();
            // Passes on the model's bits and adds 48, which fills the second argument's bit pair
            // for the modifier.
            RecommendationContent.RecommendationItem(model, bannerModifier, onClick, composer, modelFlags | 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
