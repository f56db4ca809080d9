/*
 * Keeps the container's visibility as Compose snapshot state with structural equality, so writing
 * the value it already holds does not notify readers; isVisible reads the current value.
 */
package app.player.screen;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Whether the video container is shown. The player screen's effects read it to cancel a pending
 * hide request and to mirror it into their own visibility state.
 */
public final class VideoContainerState {

    public final MutableState<Boolean> visibleState;

    public VideoContainerState(boolean visible) {
        this.visibleState = SnapshotStateKt.mutableStateOf(visible, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final boolean isVisible() {
        return this.visibleState.getValue();
    }
}
