/*
 * Holds one snapshot-observable int of interaction bit flags, starting at 0.
 */
package app.state;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class StateHolder {
    public final MutableIntState interactionFlags = SnapshotIntStateKt.mutableIntStateOf(0);
}
