/*
 * Does all its work once, in the static initializer. It builds a marker stack frame named after
 * CoroutineBoundary under a _COROUTINE. prefix, using the file name and line of a fresh exception.
 * It then resolves the canonical names of BaseContinuationImpl and of this class, falling back to
 * fixed names when a lookup throws. INITIAL_STATE is always 0.
 */
package app.util;

import boundary.CoroutineBoundary;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public final class CoroutineDebugInfo {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        Throwable marker = new Exception();
        String simpleName = CoroutineBoundary.class.getSimpleName();
        // Index 0 is the initializer's own frame, which supplies the file name and line for the
        // marker frame.
        StackTraceElement element = marker.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        Object baseContinuationName;
        try {
            baseContinuationName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable e) {
            baseContinuationName = ResultKt.createFailure(e);
        }
        // A lookup failure is captured as Result.Failure by createFailure, and only in that case
        // is the fixed name used.
        String baseContinuationClass = (String) (baseContinuationName instanceof Result.Failure
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : baseContinuationName);
        Object recoveryName;
        try {
            recoveryName = CoroutineDebugInfo.class.getCanonicalName();
        } catch (Throwable e) {
            recoveryName = ResultKt.createFailure(e);
        }
        String recoveryClass = (String) (recoveryName instanceof Result.Failure
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : recoveryName);
    }
}
