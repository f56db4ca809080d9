/*
 * Compares the calling thread's Looper with the main one.
 */
package threading;

import android.os.Looper;

/** Tells whether the caller runs on the app's main thread. */
public final class ThreadChecker {
    public static boolean isMainThread() {
        // A thread with no Looper gets null, which never equals the main looper, so such a thread
        // counts as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
