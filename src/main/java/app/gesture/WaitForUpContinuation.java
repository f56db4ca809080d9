/*
 * Keeps waitForUpOrCancellation's locals while it is suspended: the await scope, the event pass,
 * the state label and the last result. On resume, invokeSuspend stores the result, marks the label
 * and calls the function again with this continuation.
 */
package app.gesture;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.gestures.TapGestureDetectorKt", f = "TapGestureDetector.kt", l = {305, 320}, m = "waitForUpOrCancellation")
public final class WaitForUpContinuation extends ContinuationImpl {
    public androidx.compose.ui.input.pointer.AwaitPointerEventScope L$0;
    public androidx.compose.ui.input.pointer.PointerEventPass L$1;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so the function reads its state back from these
        // fields.
        this.label |= Integer.MIN_VALUE;
        return androidx.compose.foundation.gestures.TapGestureDetectorKt.waitForUpOrCancellation(null, null, this);
    }

    public WaitForUpContinuation() {
        super(null);
        // Always throws, so only the completion constructor makes a usable instance.
        throw null;
    }

    public WaitForUpContinuation(Continuation completion) {
        super(completion);
    }
}
