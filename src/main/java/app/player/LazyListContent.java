/*
 * Fills a LazyRow or LazyColumn with one item per list element, chosen by constructor. The list,
 * analytics and content-type constructor sets kind 0 for a row; the CardListState constructor sets
 * kind 1 for a column of its cards. Each branch builds a key function, a content-type function and
 * a per-index item lambda over the same list, then passes the list's current size to
 * LazyListScope.items.
 */
package app.player;

import app.analytics.AnalyticsTracker;
import app.cards.CardContentType;
import app.cards.CardItemContent;
import app.cards.CardListState;
import app.common.KeySelector;
import app.content.ContentItem;
import app.model.ContentType;
import app.saved.ItemFilterLambda;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListContent implements Function1 {
    public final int kind;
    public final Object items;
    public final Object extra;
    public final Function3 content;
    public final Object callback;

    /**
     * In this form, extra holds the analytics tracker and callback holds the content type rather
     * than a function.
     */
    public LazyListContent(List items, AnalyticsTracker analytics, ContentType contentType, Function3 content) {
        this.kind = 0;
        this.items = items;
        this.extra = analytics;
        this.callback = contentType;
        this.content = content;
    }

    /**
     * In this form, extra holds a Long id, which may be null, and callback holds the Function1
     * that is handed on to each card.
     */
    public LazyListContent(CardListState items, Long extra, Function3 content, Function1 callback) {
        this.kind = 1;
        this.items = items;
        this.extra = extra;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object $this$LazyRow) {
        LazyListScope scope = (LazyListScope) $this$LazyRow;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                DependencyFactory contentType = new DependencyFactory(0);
                List dependencies = (List) this.items;
                LazyItemKey keyProvider = new LazyItemKey(0, contentType, dependencies);
                ItemFilterLambda contentTypeProvider = new ItemFilterLambda(dependencies, 0);
                ContentType contentType2 = (ContentType) this.callback;
                Function3 rowContent = this.content;
                LazyRowItemContent itemContent = new LazyRowItemContent(dependencies, (AnalyticsTracker) this.extra, contentType2, rowContent);
                ComposableLambdaImpl itemLambda = new ComposableLambdaImpl(-1091073711, true, itemContent);
                // The count is read once at this point. An empty list adds zero items, so none of
                // the key, type or content lambdas run.
                scope.items(dependencies.size(), keyProvider, contentTypeProvider, (Function4) itemLambda);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                CardListState items = (CardListState) this.items;
                List<ContentItem> cards = items.cards;
                LazyItemKey keyLambda = new LazyItemKey(1, new KeySelector(2), cards);
                CardContentType cardContentType = new CardContentType(0, cards);
                Function3 cardContent = this.content;
                Function1 cardCallback = (Function1) this.callback;
                Long id = (Long) this.extra;
                CardItemContent cardItemContent = new CardItemContent(cards, id, cardContent, cardCallback, items);
                // Both branches wrap their item content in a tracked ComposableLambdaImpl under
                // the same key, so the content can be updated on recomposition rather than
                // rebuilt.
                ComposableLambdaImpl cardLambda = new ComposableLambdaImpl(-1091073711, true, cardItemContent);
                // cards is read from the state once per invocation. Each item lambda receives both
                // that list and the whole state object.
                scope.items(cards.size(), keyLambda, cardContentType, (Function4) cardLambda);
                return Unit.INSTANCE;
        }
    }
}
