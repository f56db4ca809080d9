// Stand-in for play-services-base's API client (GoogleApi, not served), under the name app.ads'
// ListenerHolder keeps: the client a listener's task belongs to.
package app.ads;

public class ManagedClient {
}
