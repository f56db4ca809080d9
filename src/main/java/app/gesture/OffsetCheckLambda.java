package app.gesture;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Accepts any Offset and always returns TRUE. A null argument throws.
 */
public final class OffsetCheckLambda extends Lambda implements Function1 {
    public static final OffsetCheckLambda instance = new OffsetCheckLambda(1);

    public OffsetCheckLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ((androidx.compose.ui.geometry.Offset) obj).getClass();
        return Boolean.TRUE;
    }
}
