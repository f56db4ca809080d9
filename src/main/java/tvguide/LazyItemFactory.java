package tvguide;

import composable.ContentLambda;
import functions.UnaryFunction;

/**
 * Holds the per-index lambdas for one interval of lazy items. key and type are reached by index
 * through the interface getters.
 */
public final class LazyItemFactory implements lazylayout.IntervalContent.Interval {
    public final ItemKeyFunction key;
    public final UnaryFunction<Integer, Object> type;
    public final UnaryFunction<Integer, Object> contentType;
    public final ContentLambda itemContentFactory;

    public LazyItemFactory(ItemKeyFunction key, UnaryFunction type, UnaryFunction contentType, ContentLambda itemContentFactory) {
        this.key = key;
        this.type = type;
        this.contentType = contentType;
        this.itemContentFactory = itemContentFactory;
    }

    @Override // lazylayout.IntervalContent.Interval
    public final UnaryFunction<Integer, Object> getKey() {
        return this.key;
    }

    @Override // lazylayout.IntervalContent.Interval
    public final UnaryFunction<Integer, Object> getType() {
        return this.type;
    }
}
