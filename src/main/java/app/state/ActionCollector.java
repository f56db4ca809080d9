package app.state;

import androidx.collection.MutableObjectList;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ActionCollector<T> implements FlowCollector {
    public final MutableObjectList<Interaction> buffer;
    public final StateHolder holder;

    public ActionCollector(MutableObjectList<Interaction> buffer, StateHolder holder) {
        this.buffer = buffer;
        this.holder = holder;
    }

    @Override // FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Interaction interaction = (Interaction) obj;
        // HoverInteraction.Enter, FocusInteraction.Focus and PressInteraction.Press add themselves to the buffer. The other handled kinds remove
        // the interaction they carry, and any unmatched kind leaves the buffer
        // unchanged.
        boolean isStart = true;
        if (!(interaction instanceof HoverInteraction.Enter) && !(interaction instanceof FocusInteraction.Focus)) {
            isStart = interaction instanceof PressInteraction.Press;
        }
        MutableObjectList<Interaction> buffer = this.buffer;
        if (isStart) {
            buffer.add(interaction);
        } else {
            if (interaction instanceof HoverInteraction.Exit) {
                buffer.remove(((HoverInteraction.Exit) interaction).getEnter());
            } else if (interaction instanceof FocusInteraction.Unfocus) {
                buffer.remove(((FocusInteraction.Unfocus) interaction).getFocus());
            } else if (interaction instanceof PressInteraction.Release) {
                buffer.remove(((PressInteraction.Release) interaction).getPress());
            } else if (interaction instanceof PressInteraction.Cancel) {
                buffer.remove(((PressInteraction.Cancel) interaction).getPress());
            }
        }
        Object[] items = buffer.content;
        int count = buffer._size;
        StateHolder stateHolder = this.holder;
        // Combine the kinds of all active interactions into a bit mask
        int flags = 0;
        // The mask is rebuilt from the whole buffer on every call: HoverInteraction.Enter sets 2, FocusInteraction.Focus sets 1,
        // PressInteraction.Press sets 4. For example, one HoverInteraction.Enter and one PressInteraction.Press give 6, and an empty buffer
        // gives 0.
        for (int i = 0; i < count; i++) {
            Interaction item = (Interaction) items[i];
            if (item instanceof HoverInteraction.Enter) {
                stateHolder.getClass();
                flags |= 2;
            } else if (item instanceof FocusInteraction.Focus) {
                stateHolder.getClass();
                flags |= 1;
            } else if (item instanceof PressInteraction.Press) {
                stateHolder.getClass();
                flags |= 4;
            }
        }
        stateHolder.interactionFlags.setIntValue(flags);
        return Unit.INSTANCE;
    }
}
