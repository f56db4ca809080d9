/*
 * Holds the current status of a selection gesture as observable Compose state, starting at the
 * shared Idle instance.
 */
package selection;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A selection gesture's status, kept in a snapshot state: Idle while no gesture runs (what
 * app.core.ScopedCollector sets once it has cancelled the gesture's job).
 */
public final class SelectionController {
    /**
     * With structural equality, writing an equal status does not notify readers, so setting Idle
     * again causes no recomposition.
     */
    public final MutableState<Status> state = SnapshotStateKt.mutableStateOf(Status.Idle.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());

    public abstract static class Status {
        public static final class Idle extends Status {
            public static final Idle INSTANCE = new Idle();

            private Idle() {
            }
        }
    }
}
