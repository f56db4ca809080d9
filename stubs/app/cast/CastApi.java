// Stand-in for the Cast SDK's Cast API (play-services-cast, not served): the message callback
// that a namespace's messages reach.
package app.cast;

public final class CastApi {
    private CastApi() {
    }

    public interface MessageCallback {
        void onMessage(String message);
    }
}
