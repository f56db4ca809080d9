// Stand-in for the Firebase Analytics measurement engine (play-services-measurement, not served;
// the engine is not rebuilt), under the name app.analytics' tasks call: the app instance's session
// information that the measurement service answers with.
package app.analytics;

import android.os.Bundle;

public final class AppInstanceIdResult {
    public final Bundle session;

    public AppInstanceIdResult(Bundle session) {
        this.session = session;
    }
}
