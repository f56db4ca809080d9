/*
 * Holds the register and unregister methods for one listener as a pair. The nested Builder has
 * only public mutable fields (registrant, listener key, listener, features and method key), which
 * callers set directly.
 */
package app.ads;

public final class ListenerRegistration<A extends com.google.android.gms.common.api.Api.AnyClient, L> {
    public final RegisterMethod registerMethod;
    public final UnregisterMethod unregisterMethod;

    public ListenerRegistration(RegisterMethod registerMethod, UnregisterMethod unregisterMethod) {
        this.registerMethod = registerMethod;
        this.unregisterMethod = unregisterMethod;
    }

    public static final class Builder<A extends com.google.android.gms.common.api.Api.AnyClient, L> {
        public app.cast.Registrant registrant;
        public ListenerRef.Key listenerKey;
        public ListenerRef listener;
        public com.google.android.gms.common.Feature[] features;
        public int methodKey;
    }
}
