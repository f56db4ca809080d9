// Stand-in for play-services-base's listener unregister method (not served), under the name app.ads'
// ListenerRegistration pairs: the call that unregisters a listener by its key.
package app.ads;

public abstract class UnregisterMethod {
}
