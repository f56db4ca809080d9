package tvguide;

import runtime.ReadableState;

public final class StateValueReference extends internals.BoundPropertyReference {
    @Override
    public final Object get() {
        // Reads the bound state on every call instead of caching the value.
        return ((ReadableState) this.receiver).getValue();
    }

    public StateValueReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
