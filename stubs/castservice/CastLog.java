// Stand-in for the Cast SDK's logger (play-services-cast, not served): debug lines to logcat.
package castservice;

import android.util.Log;

public final class CastLog {
    private final String tag;

    public CastLog(String tag) {
        this.tag = tag;
    }

    public void debug(String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
