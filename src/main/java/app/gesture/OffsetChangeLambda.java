/*
 * Adapts a three-argument callback into a one-argument one. It casts the first two arguments to
 * PointerInputChange and unpacks the third. It then hands only the boxed position of the second
 * change to $onOffset.
 */
package app.gesture;

import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class OffsetChangeLambda extends Lambda implements Function3 {
    /**
     * The one consumer of every forwarded position; each call passes it one boxed offset.
     */
    public final Function1<Object, Unit> $onOffset;

    @SuppressWarnings("unchecked")
    public OffsetChangeLambda(Function1<Object, Unit> function1) {
        super(3);
        this.$onOffset = (Function1<Object, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Either cast throws if an argument is not a PointerInputChange, even though the first one
        // is never used.
        invoke((PointerInputChange) obj, (PointerInputChange) obj2, compose.bridge.ComposeBridge.packedOffset(obj3));
        return Unit.INSTANCE;
    }

    /**
     * Only the position of the second change is forwarded. The first change and the long argument are
     * ignored.
     */
    public final void invoke(PointerInputChange pointerInputChange, PointerInputChange pointerInputChange2, long j) {
        this.$onOffset.invoke(compose.bridge.ComposeBridge.boxOffset(compose.bridge.ComposeBridge.pointerPosition(pointerInputChange2)));
    }
}
