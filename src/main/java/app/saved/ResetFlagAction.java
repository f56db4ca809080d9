/*
 * A no-argument callback that sets the captured Boolean state to false every time it runs,
 * whatever the state held before.
 */
package app.saved;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final MutableState<Boolean> $contentReportedOnce$delegate;

    public ResetFlagAction(MutableState<Boolean> $contentReportedOnce$delegate) {
        this.$contentReportedOnce$delegate = $contentReportedOnce$delegate;
    }

    @Override
    public final Object invoke() {
        Boolean value = Boolean.FALSE;
        $contentReportedOnce$delegate.setValue(value);
        return Unit.INSTANCE;
    }
}
