/*
 * Click action for one fixed position. Calling it passes the stored index, boxed as an Integer, to
 * onSelect and returns Unit.
 */
package app.saved;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectRecordingAction implements Function0 {

    public final Function1 onSelect;

    public final int index;

    public SelectRecordingAction(int index, Function1 onSelect) {
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Integer boxedIndex = this.index;
        this.onSelect.invoke(boxedIndex);
        return Unit.INSTANCE;
    }
}
