/*
 * Supplies a semantics lambda that leaves its receiver untouched and returns Unit.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A semantics block that sets no property: the row's texts are merged into one node. */
public final class EmptySemantics implements Function1<Object, Unit> {
    @Override
    public Unit invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
