package app.player;

import Z.t1_2;

public final class SeekPositionState {
    /**
     * Holds a position value that starts as null.
     */
    public final Z.t0_2 position = Bc.t_2.w(null, t1_2.b);
}
