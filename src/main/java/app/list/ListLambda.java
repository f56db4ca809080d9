/*
 * Maps a boxed index to the runtime class of the list item at that index. A null item there throws
 * on getClass.
 */
package app.list;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A lazy list's content type per item (kind 1): the class of the list's item at the index. */
public final class ListLambda implements Function1<Object, Object> {
    public final List<?> list;

    public ListLambda(int kind, List<?> list) {
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return list.get((Integer) index).getClass();
    }
}
