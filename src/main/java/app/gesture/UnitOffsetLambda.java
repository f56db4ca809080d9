package app.gesture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Does nothing with the offset it gets. It only reads field a and returns Unit.
 */
public final class UnitOffsetLambda extends Lambda implements Function1 {
    public static final UnitOffsetLambda instance = new UnitOffsetLambda(1);

    public UnitOffsetLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not an Offset.
        long offset = compose.bridge.ComposeBridge.packedOffset(obj);
        return Unit.INSTANCE;
    }
}
