/*
 * One-argument callback with two uses chosen by kind: kind 0 maps an index to the ModelFactory's
 * result for that index and the source list's element there, and any other kind takes a Throwable
 * and, while synchronized on field a of the Z.Z_2 owner, removes the continuation in source from
 * field b.
 */
package app.saved;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IndexedItemLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object source;

    public IndexedItemLambda(int kind, Object owner, Object source) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                int intValue = ((Number) arg).intValue();
                // An index outside the list throws before the factory runs.
                return ((ModelFactory) this.owner).invoke(Integer.valueOf(intValue), ((List) this.source).get(intValue));
            default:
                Throwable th = (Throwable) arg;
                Z.Z_2 listenerHolder = (Z.Z_2) this.owner;
                Object lock = listenerHolder.a;
                CancellableContinuation listener = (CancellableContinuation) this.source;
                synchronized (lock) {
                    listenerHolder.b.remove(listener);
                }
                return unit;
        }
    }
}
