// Stand-in for play-services-base's remote call (not served), under the name app.ads'
// ListenerRegistration builder keeps: the call a registration makes on the client.
package app.cast;

public interface Registrant {
}
