/*
 * One-argument Kotlin function object whose shared instance casts its argument to List and returns
 * Unit; a non-List argument throws ClassCastException, while null passes the cast.
 */
package app.frame;

import java.util.List;

public final class ListStateMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ListStateMapper instance = new ListStateMapper(1);

    // Default callback: accepts the list and does nothing.
    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        return kotlin.Unit.INSTANCE;
    }

    public ListStateMapper(int arity) {
        super(arity);
    }
}
