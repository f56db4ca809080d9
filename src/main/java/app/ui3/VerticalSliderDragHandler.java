/*
 * Suspending pointer-input handler that sets its owner's progress value to true when it runs.
 */
package app.ui3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "eu.obvano.mobile.ui.common.VerticalSliderKt$VerticalSlider$1$3$1", f = "VerticalSlider.kt", l = {}, m = "invokeSuspend")
public final class VerticalSliderDragHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final ProgressState $owner;

    public VerticalSliderDragHandler(ProgressState progressState, Continuation<? super VerticalSliderDragHandler> $completion) {
        super(3, (Continuation) $completion);
        this.$owner = progressState;
    }

    @Override
    public final Object invoke(Object $this$pointerInput, Object p1, Object p2) {
        // Each invoke builds a fresh instance bound to the continuation in p2 and runs its body
        // immediately; the other two arguments are unused.
        return new VerticalSliderDragHandler(this.$owner, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed result is rethrown here before progress is set, and the body has no suspension
        // point, so it finishes in this single step.
        ResultKt.throwOnFailure($result);
        this.$owner.progress.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
