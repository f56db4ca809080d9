package ui.animation;

import Z.t0_2;
import Z.t1_2;

import android.content.Context;

public final class PlayerConnectionHolder {
    /**
     * connection starts null and can be reassigned.
     */
    public PlayerServiceConnection connection;
    public final Context context;
    public final t0_2 service;

    public PlayerConnectionHolder(Context context) {
        lc.l_2.g(context, "context");
        this.context = context;
        // service stays null until onServiceConnected sets it.
        this.service = Bc.t_2.w(null, t1_2.b);
    }
}
