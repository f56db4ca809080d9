/*
 * A Boolean callback on a captured MutableState, and both modes require a non-null argument.
 * Action 0 stores the value it receives. Any other action ignores the value and stores the
 * negation of the current state, so a true state becomes false.
 */
package app.saved;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleBooleanAction implements Function1 {
    public final int $action;
    public final MutableState $state;

    public ToggleBooleanAction(MutableState $state, int $action) {
        this.$action = $action;
        this.$state = $state;
    }

    @Override
    public final Object invoke(Object p0) {
        int action = this.$action;
        Boolean value = (Boolean) p0;
        switch (action) {
            case 0:
                {
                    value.booleanValue();
                    this.$state.setValue(value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    value.getClass();
                    MutableState $this$update$iv = this.$state;
                    $this$update$iv.setValue(!(Boolean) $this$update$iv.getValue());
                    return Unit.INSTANCE;
                }
        }
    }
}
