package app.frame;

@Deprecated
public final class ScopedObserver {
    public final ChangeListener observer;
    public final ObserverOwner owner;

    public ScopedObserver(ObserverOwner owner, ChangeListener observer) {
        this.owner = owner;
        this.observer = observer;
    }

    // Forwards the change only while this observer is the owner's active one.
    public final void notifyChange(StateValue oldValue, StateValue newValue) {
        // The active observer is read on every call, so a wrapper that was later replaced stops
        // forwarding without being removed.
        if (kotlin.jvm.internal.Intrinsics.areEqual((ScopedObserver) this.owner.activeObserver.get(), this)) {
            this.observer.onChange(oldValue, newValue);
        }
    }
}
