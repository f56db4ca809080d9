// Stand-in for play-services-basement's lifecycle fragment state (kept private in the served
// 18.4.0), under the name app.ads' MultiStepRunnable replays: how far the host's lifecycle has
// gone (0 none, 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed) and its saved state.
package app.ads;

import android.os.Bundle;

public final class LifecycleSnapshot {
    public int state;
    public Bundle savedState;
}
