package app.state;

import Xb.Unit;

public final class ActionCollector<T> implements zc.g_2 {
    public final x.C_2<F.i_2> buffer;
    public final StateHolder holder;

    public ActionCollector(x.C_2<F.i_2> buffer, StateHolder holder) {
        this.buffer = buffer;
        this.holder = holder;
    }

    @Override // zc.g_2
    public final Object b(Object obj, bc.d_2 continuation) {
        F.i_2 interaction = (F.i_2) obj;
        // F.g_2, F.d_2 and F.l_2.b_2 add themselves to the buffer. The other handled kinds remove
        // the interaction they carry in field a, and any unmatched kind leaves the buffer
        // unchanged.
        boolean isStart = true;
        if (!(interaction instanceof F.g_2) && !(interaction instanceof F.d_2)) {
            isStart = interaction instanceof F.l_2.b_2;
        }
        x.C_2<F.i_2> buffer = this.buffer;
        if (isStart) {
            buffer.b(interaction);
        } else {
            if (interaction instanceof F.h_2) {
                buffer.c(((F.h_2) interaction).a);
            } else if (interaction instanceof F.e_2) {
                buffer.c(((F.e_2) interaction).a);
            } else if (interaction instanceof F.l_2.c_2) {
                buffer.c(((F.l_2.c_2) interaction).a);
            } else if (interaction instanceof F.l_2.a_2) {
                buffer.c(((F.l_2.a_2) interaction).a);
            }
        }
        Object[] items = buffer.a;
        int count = buffer.b;
        StateHolder stateHolder = this.holder;
        // Combine the kinds of all active interactions into a bit mask
        int flags = 0;
        // The mask is rebuilt from the whole buffer on every call: F.g_2 sets 2, F.d_2 sets 1,
        // F.l_2.b_2 sets 4. For example, one F.g_2 and one F.l_2.b_2 give 6, and an empty buffer
        // gives 0.
        for (int i = 0; i < count; i++) {
            F.i_2 item = (F.i_2) items[i];
            if (item instanceof F.g_2) {
                stateHolder.getClass();
                flags |= 2;
            } else if (item instanceof F.d_2) {
                stateHolder.getClass();
                flags |= 1;
            } else if (item instanceof F.l_2.b_2) {
                stateHolder.getClass();
                flags |= 4;
            }
        }
        stateHolder.interactionFlags.g(flags);
        return Unit.a;
    }
}
