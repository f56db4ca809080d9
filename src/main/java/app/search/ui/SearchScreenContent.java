/*
 * Fills the search screen's body inside its scaffold, choosing between popular searches and search
 * results by whether the query is empty. Each branch wraps $onCardAction in a remembered adapter,
 * rebuilt only when the callback changes: CardActionHandler for popular cards and
 * RowCardActionHandler for result rows. Each branch also passes the scaffold padding from
 * getShape. The branches sit in replace groups under different keys, so switching between an empty
 * and a non-empty query replaces one branch's composition instead of reusing its remembered
 * values.
 */
package app.search.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import app.state.DevicesState;
import app.ui3.BoxDimensions;
import app.ui3.HomeCardModel;
import app.ui3.MediaItemList;

import eu.obvano.core.model.RowSource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class SearchScreenContent implements Function3 {
    public final Function4<Long, RowSource, Integer, HomeCardModel, Unit> $onCardAction;
    public final Function1<Long, Unit> $onItemSelected;
    /**
     * Shown only while the query is empty; $searchResults is used otherwise.
     */
    public final DevicesState<List<HomeCardModel>> $popularCards;
    public final String $query;
    public final DevicesState<List<MediaItemList>> $searchResults;
    public final Function0<Unit> $onBack;

    public SearchScreenContent(String query, DevicesState<? extends List<HomeCardModel>> popularCards, Function4<? super Long, ? super RowSource, ? super Integer, ? super HomeCardModel, Unit> onCardAction, Function0<Unit> onBack, DevicesState<? extends List<MediaItemList>> searchResults, Function1<? super Long, Unit> onItemSelected) {
        this.$query = query;
        this.$popularCards = (DevicesState<List<HomeCardModel>>) (DevicesState) popularCards;
        this.$onCardAction = (Function4<Long, RowSource, Integer, HomeCardModel, Unit>) onCardAction;
        this.$onBack = onBack;
        this.$searchResults = (DevicesState<List<MediaItemList>>) (DevicesState) searchResults;
        this.$onItemSelected = (Function1<Long, Unit>) onItemSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxDimensions screenScaffold = (BoxDimensions) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(screenScaffold, "$this$ScreenScaffold");
        // Bit 8 selects how screenScaffold is compared, composer.changedInstance when set and composer.changed
        // otherwise; the result adds bit 4 or bit 2.
        if ((flags & 6) == 0) {
            flags |= ((flags & 8) == 0 ? composer.changed(screenScaffold) : composer.changedInstance(screenScaffold)) ? 4 : 2;
        }
        // Skips when flags & 19 equals 18, e.g. 2 | 16 with bit 1 clear, and the composer allows
        // skipping; any other value redraws.
        if ((flags & 19) != 18 || !composer.getSkipping()) {
            boolean isEmpty = this.$query.isEmpty();
            // Read once and used in both branches as the marker for a slot that holds no stored
            // value yet.
            Object empty = Composer.Companion.getEmpty();
            Modifier.Companion modifier = Modifier.Companion;
            Function4<Long, RowSource, Integer, HomeCardModel, Unit> onCardAction = this.$onCardAction;
            // An empty query shows popular searches, otherwise the search results.
            if (isEmpty) {
                composer.startReplaceGroup(-2014596852);
                Modifier popularModifier = TestTagKt.testTag(modifier, "search:popular_searches");
                PaddingValues contentPadding = screenScaffold.getShape();
                composer.startReplaceGroup(1320493293);
                boolean changed = composer.changed(onCardAction);
                Object remembered = composer.rememberedValue();
                // On first draw the slot holds the empty marker, so the handler is built even when
                // the callback is unchanged.
                if (changed || remembered == empty) {
                    remembered = new CardActionHandler(onCardAction);
                    composer.updateRememberedValue(remembered);
                }
                Function2 cardAction = (Function2) remembered;
                composer.endReplaceGroup();
                // The value 24576 fills the modifier argument's bit pair; $onBack is passed to the
                // popular list as well.
                SearchComposables.PopularSearches(this.$popularCards, contentPadding, cardAction, this.$onBack, popularModifier, composer, 24576);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2014154234);
                Modifier resultsModifier = TestTagKt.testTag(modifier, "search:search_results");
                PaddingValues contentPadding = screenScaffold.getShape();
                composer.startReplaceGroup(1320508620);
                boolean changed = composer.changed(onCardAction);
                Object remembered = composer.rememberedValue();
                // Each branch has its own group and its own adapter class, so a value remembered
                // for one branch is never read by the other.
                if (changed || remembered == empty) {
                    remembered = new RowCardActionHandler(onCardAction);
                    composer.updateRememberedValue(remembered);
                }
                Function3 rowCardAction = (Function3) remembered;
                composer.endReplaceGroup();
                // The value 196608 fills the bit pair of the sixth argument, the modifier.
                SearchComposables.SearchResults(contentPadding, this.$searchResults, this.$query, rowCardAction, this.$onItemSelected, resultsModifier, composer, 196608);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
