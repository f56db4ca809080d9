// Stand-in for the Cast framework's CastSession (play-services-cast-framework, not served): a
// session with a Cast receiver.
package com.google.android.gms.cast.framework;

public class CastSession extends Session {
    CastSession(String sessionId) {
        super(sessionId);
    }
}
