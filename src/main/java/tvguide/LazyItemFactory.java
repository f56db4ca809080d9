/*
 * Describes one interval of lazy-layout content for Compose's LazyLayoutIntervalContent: a key
 * function and a type function that each map an item index to a value, plus a content-type
 * function and a composable lambda for item content. getKey and getType return the stored
 * functions unchanged.
 */
package tvguide;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;

public final class LazyItemFactory implements LazyLayoutIntervalContent.Interval {
    public final Function1<Integer, Object> key;
    public final Function1<Integer, Object> type;
    public final Function1<Integer, Object> contentType;
    public final ComposableLambda itemContentFactory;

    /**
     * The type and contentType parameters are raw Function1 values stored in Integer-keyed fields,
     * so callers must pass functions that take an Integer index.
     */
    public LazyItemFactory(Function1<Integer, Object> key, Function1 type, Function1 contentType, ComposableLambda itemContentFactory) {
        this.key = key;
        this.type = type;
        this.contentType = contentType;
        this.itemContentFactory = itemContentFactory;
    }

    @Override // LazyLayoutIntervalContent.Interval
    public final Function1<Integer, Object> getKey() {
        return this.key;
    }

    @Override // LazyLayoutIntervalContent.Interval
    public final Function1<Integer, Object> getType() {
        return this.type;
    }
}
