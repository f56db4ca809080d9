/*
 * Adapts a card row's content lambda to a lazy list item callback: given an index, it fetches that
 * card from items and composes rowContent with it.
 */
package app.player;

import androidx.compose.runtime.Composer;

import app.analytics.AnalyticsTracker;
import app.model.ContentType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A card row's item (LazyListContent kind 0): [rowContent] with the card at the index. The tracker
 * and the row's content type come with it; nothing in the first commit says what the item does
 * with them.
 */
public final class LazyRowItemContent implements Function4 {
    public final List items;
    public final AnalyticsTracker tracker;
    public final ContentType contentType;
    public final Function3 rowContent;

    public LazyRowItemContent(List items, AnalyticsTracker tracker, ContentType contentType, Function3 rowContent) {
        this.items = items;
        this.tracker = tracker;
        this.contentType = contentType;
        this.rowContent = rowContent;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        // The item scope and the incoming changed bits are not passed on. rowContent gets flags of
        // 0, so it compares the card itself. Example: index 3 composes items.get(3).
        rowContent.invoke(items.get(((Number) index).intValue()), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
