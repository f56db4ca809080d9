// Stand-in for play-services-base's listener register method (not served), under the name app.ads'
// ListenerRegistration pairs: the call that registers a listener with a client.
package app.ads;

public abstract class RegisterMethod {
}
