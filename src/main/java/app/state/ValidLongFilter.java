package app.state;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.internal.Lambda;

public final class ValidLongFilter extends Lambda implements Function2 {
    public final SelectionRegistrar limits;

    public ValidLongFilter(SelectionRegistrar limits) {
        super(2);
        this.limits = limits;
    }

    /**
     * Passes the value through, boxed, only when the registrar has a selection for it. Otherwise it
     * returns null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaverScope scope = (SaverScope) obj;
        long value = ((Number) obj2).longValue();
        if (SelectionRegistrarKt.hasSelection(this.limits, value)) {
            return Long.valueOf(value);
        }
        return null;
    }
}
