package app.player;

import app.analytics.AnalyticsTracker;
import app.cards.CardContentType;
import app.cards.CardItemContent;
import app.cards.CardListState;
import app.common.KeySelector;
import app.content.ContentItem;
import app.model.ContentType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 fills a LazyRow from a plain list, and kind 1 fills a LazyColumn from CardListState. The
 * kind 0 constructor stores the ContentType in callback and the tracker in extra.
 */
public final class LazyListContent implements Function1 {
    public final int kind;
    public final Object items;
    public final Object extra;
    public final Function3 content;
    public final Object callback;

    public LazyListContent(List items, AnalyticsTracker analytics, ContentType contentType, Function3 content) {
        this.kind = 0;
        this.items = items;
        this.extra = analytics;
        this.callback = contentType;
        this.content = content;
    }

    public LazyListContent(CardListState items, Long extra, Function3 content, Function1 callback) {
        this.kind = 1;
        this.items = items;
        this.extra = extra;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object $this$LazyRow) {
        H.C_2 scope = (H.C_2) $this$LazyRow;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                DependencyFactory contentType = new DependencyFactory(0);
                List dependencies = (List) this.items;
                LazyItemKey keyProvider = new LazyItemKey(0, contentType, dependencies);
                LazyItemContentType contentTypeProvider = new LazyItemContentType(dependencies, 0);
                ContentType contentType2 = (ContentType) this.callback;
                Function3 rowContent = this.content;
                LazyRowItemContent itemContent = new LazyRowItemContent(dependencies, (AnalyticsTracker) this.extra, contentType2, rowContent);
                h0.a_2 itemLambda = new h0.a_2(-1091073711, itemContent, true);
                // Count, keys, content types and item content all come from one list. An empty
                // list gives no items, and indices stay aligned.
                scope.h(dependencies.size(), keyProvider, contentTypeProvider, itemLambda);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                CardListState items = (CardListState) this.items;
                // cards is read once per invocation, and the key, type, content and count all use
                // this same list.
                List<ContentItem> cards = items.cards;
                L0.Z_2 keyLambda = new L0.Z_2(1, new KeySelector(2), cards);
                CardContentType cardContentType = new CardContentType(0, cards);
                Function3 cardContent = this.content;
                Function1 cardCallback = (Function1) this.callback;
                Long id = (Long) this.extra;
                CardItemContent cardItemContent = new CardItemContent(cards, id, cardContent, cardCallback, items);
                // Uses the same lambda key as the row case.
                h0.a_2 cardLambda = new h0.a_2(-1091073711, cardItemContent, true);
                scope.h(cards.size(), keyLambda, cardContentType, cardLambda);
                return Unit.INSTANCE;
        }
    }
}
