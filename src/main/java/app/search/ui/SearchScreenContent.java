package app.search.ui;

import G.p0_2;

import app.state.UiState;
import app.ui3.BoxDimensions;
import app.ui3.HomeCardModel;
import app.ui3.MediaItemList;

import eu.obvano.core.model.RowSource;

import java.util.List;

/**
 * Body of the search screen. The list shown depends only on whether $query is empty, so a single
 * space already counts as a search.
 */
public final class SearchScreenContent implements kc.q_2 {
    public final kc.r_2<Long, RowSource, Integer, HomeCardModel, Xb.y_2> $onCardAction;
    public final kc.l_2<Long, Xb.y_2> $onItemSelected;
    public final UiState<List<HomeCardModel>> $popularCards;
    public final String $query;
    public final UiState<List<MediaItemList>> $searchResults;
    public final kc.a_2<Xb.y_2> $onBack;

    public SearchScreenContent(String query, UiState<? extends List<HomeCardModel>> popularCards, kc.r_2<? super Long, ? super RowSource, ? super Integer, ? super HomeCardModel, Xb.y_2> onCardAction, kc.a_2<Xb.y_2> onBack, UiState<? extends List<MediaItemList>> searchResults, kc.l_2<? super Long, Xb.y_2> onItemSelected) {
        this.$query = query;
        this.$popularCards = (UiState<List<HomeCardModel>>) (UiState) popularCards;
        this.$onCardAction = (kc.r_2<Long, RowSource, Integer, HomeCardModel, Xb.y_2>) onCardAction;
        this.$onBack = onBack;
        this.$searchResults = (UiState<List<MediaItemList>>) (UiState) searchResults;
        this.$onItemSelected = (kc.l_2<Long, Xb.y_2>) onItemSelected;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        BoxDimensions screenScaffold = (BoxDimensions) obj;
        Z.i_2 composer = (Z.i_2) obj2;
        int flags = ((Number) obj3).intValue();
        lc.l_2.g(screenScaffold, "$this$ScreenScaffold");
        // Bit 8 selects how screenScaffold is compared, composer.m when set and composer.L
        // otherwise; the result adds bit 4 or bit 2.
        if ((flags & 6) == 0) {
            flags |= ((flags & 8) == 0 ? composer.L(screenScaffold) : composer.m(screenScaffold)) ? 4 : 2;
        }
        if ((flags & 19) != 18 || !composer.t()) {
            boolean isEmpty = this.$query.isEmpty();
            Object empty = Z.i_2.a_2.a;
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.w;
            kc.r_2<Long, RowSource, Integer, HomeCardModel, Xb.y_2> onCardAction = this.$onCardAction;
            // An empty query shows popular searches, otherwise the search results.
            if (isEmpty) {
                composer.M(-2014596852);
                androidx.compose.ui.e_2 popularModifier = androidx.compose.ui.platform.e_2.a(modifier, "search:popular_searches");
                p0_2 contentPadding = screenScaffold.contentPadding();
                composer.M(1320493293);
                // Only onCardAction is a key, so the handler survives query changes and is rebuilt
                // only when the callback changes or the stored value is the marker.
                boolean changed = composer.L(onCardAction);
                Object remembered = composer.g();
                if (changed || remembered == empty) {
                    remembered = new CardActionHandler(onCardAction);
                    composer.E(remembered);
                }
                kc.p_2 cardAction = (kc.p_2) remembered;
                composer.D();
                // Popular searches also receive $onBack, while results receive $query and
                // $onItemSelected instead.
                SearchComposables.PopularSearches(this.$popularCards, contentPadding, cardAction, this.$onBack, popularModifier, composer, 24576);
                composer.D();
            } else {
                composer.M(-2014154234);
                androidx.compose.ui.e_2 resultsModifier = androidx.compose.ui.platform.e_2.a(modifier, "search:search_results");
                p0_2 contentPadding = screenScaffold.contentPadding();
                composer.M(1320508620);
                // Results use RowCardActionHandler, which forwards the row id and source, unlike
                // the popular branch with its null id and RowSource.Search.
                boolean changed = composer.L(onCardAction);
                Object remembered = composer.g();
                if (changed || remembered == empty) {
                    remembered = new RowCardActionHandler(onCardAction);
                    composer.E(remembered);
                }
                kc.q_2 rowCardAction = (kc.q_2) remembered;
                composer.D();
                SearchComposables.SearchResults(contentPadding, this.$searchResults, this.$query, rowCardAction, this.$onItemSelected, resultsModifier, composer, 196608);
                composer.D();
            }
        } else {
            composer.y();
        }
        return Xb.y_2.a;
    }
}
