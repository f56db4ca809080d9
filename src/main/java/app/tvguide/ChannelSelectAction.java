package app.tvguide;

import app.model.Program;

/**
 * On each tap, passes the program's own id, not a channel id, to onChannelSelected.
 */
public final class ChannelSelectAction implements kc.a_2 {
    public final kc.l_2 onChannelSelected;
    public final Program state;

    public ChannelSelectAction(kc.l_2 onChannelSelected, Program state) {
        this.onChannelSelected = onChannelSelected;
        this.state = state;
    }

    @Override
    public final Object c() {
        Long id = this.state.id;
        this.onChannelSelected.a(id);
        return Xb.y_2.a;
    }
}
