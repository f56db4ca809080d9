// Stand-in for the Cast SDK's Cast API (play-services-cast, not served): the message callback
// that a namespace's messages reach, and the options a client is built with.
package app.cast;

import android.os.Bundle;

import castevents.CastListener;
import com.google.android.gms.cast.CastDevice;

public final class CastApi {
    private CastApi() {
    }

    public interface MessageCallback {
        void onMessage(String message);
    }

    /** The device to connect to, its listener, extras and the client's tag. */
    public static final class Options {
        public final CastDevice castDevice;
        public final CastListener listener;
        public final Bundle extras;
        public final String clientTag;

        public Options(CastDevice castDevice, CastListener listener, Bundle extras, String clientTag) {
            this.castDevice = castDevice;
            this.listener = listener;
            this.extras = extras;
            this.clientTag = clientTag;
        }
    }
}
