package app.tvguide;

import Z.m0_2;

/**
 * Writes each selected id into the state holder. A null id is passed through as null.
 */
public final class LongStateWriter implements kc.l_2 {
    public final m0_2 selectedChannelState;

    public LongStateWriter(m0_2 selectedChannelState) {
        this.selectedChannelState = selectedChannelState;
    }

    @Override
    public final Object a(Object p0) {
        selectedChannelState.setValue((Long) p0);
        return Xb.y_2.a;
    }
}
