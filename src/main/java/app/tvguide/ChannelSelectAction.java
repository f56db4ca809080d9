/*
 * Click action that hands the captured program's id to onChannelSelected.
 */
package app.tvguide;

import app.model.Program;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChannelSelectAction implements Function0 {
    public final Function1 onChannelSelected;
    public final Program state;

    public ChannelSelectAction(Function1 onChannelSelected, Program state) {
        this.onChannelSelected = onChannelSelected;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The id is read on each invocation, at the moment the click happens, not when the action
        // is built.
        Long id = this.state.id;
        this.onChannelSelected.invoke(id);
        return Unit.INSTANCE;
    }
}
