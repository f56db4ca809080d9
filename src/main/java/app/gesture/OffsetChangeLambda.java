package app.gesture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a three-argument change callback to a one-argument offset callback.
 */
public final class OffsetChangeLambda extends Lambda implements Function3 {
    public final Function1<r0.c_2, Unit> $onOffset;

    @SuppressWarnings("unchecked")
    public OffsetChangeLambda(Function1<? super r0.c_2, Unit> function1) {
        super(3);
        this.$onOffset = (Function1<r0.c_2, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((E0.x_2) obj, (E0.x_2) obj2, ((r0.c_2) obj3).a);
        return Unit.INSTANCE;
    }

    /**
     * Only c of the second change is forwarded. The first change and the long argument are
     * ignored.
     */
    public final void invoke(E0.x_2 pointerInputChange, E0.x_2 pointerInputChange2, long j) {
        this.$onOffset.invoke(new r0.c_2(pointerInputChange2.c));
    }
}
