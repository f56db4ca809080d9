/*
 * Keeps detectZoom's locals while it is suspended: four object slots, three floats, one long and
 * three ints, plus the label and the result. On resume, invokeSuspend stores the result, sets the
 * label's sign bit and calls detectZoom again.
 */
package app.gesture;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "androidx.compose.foundation.gestures.TransformableKt", f = "Transformable.kt", l = {216, 218, 262}, m = "detectZoom")
public final class ZoomGestureContinuation extends ContinuationImpl {
    public E0.d_2 L$0;
    public yc.h_2 L$1;
    public Function1 L$2;
    public E0.o_2 L$3;
    public float F$0;
    public float F$1;
    public float F$2;
    public long J$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null arguments are not read on resume; the function takes its state from this
        // object's fields.
        return androidx.compose.foundation.gestures.n_2.a(null, null, null, this);
    }

    public ZoomGestureContinuation() {
        super(null);
        throw null;
    }

    public ZoomGestureContinuation(Continuation completion) {
        super(completion);
    }
}
