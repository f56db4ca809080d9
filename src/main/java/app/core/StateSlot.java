/*
 * Keeps two snapshot states, both set to the constructor's value and compared by structural
 * equality. setValue writes only the current one and no method here writes the snapshot one, so
 * getSnapshot keeps returning the first value. observe and dispose do nothing.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateSlot<S> extends StateBase<S> {
    public final MutableState current;
    public final MutableState snapshot;

    public StateSlot(S s) {
        super(0);
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.current = SnapshotStateKt.mutableStateOf(s, policy);
        this.snapshot = SnapshotStateKt.mutableStateOf(s, policy);
    }

    @Override
    public final S getValue() {
        return (S) this.current.getValue();
    }

    @Override
    public final S getSnapshot() {
        return (S) this.snapshot.getValue();
    }

    @Override
    public final void setValue(S s) {
        this.current.setValue(s);
    }

    @Override
    public final void observe(StateObserver<S> observer) {
    }

    @Override
    public final void dispose() {
    }
}
