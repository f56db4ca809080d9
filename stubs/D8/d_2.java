// Stand-in for Firebase Crashlytics' worker (firebase-crashlytics, not served; named as the
// recovered code calls it): runs the report tasks one at a time, in order, on its own thread.
package D8;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class d_2 implements Executor {
    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "crashreport-worker");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void execute(Runnable command) {
        thread.execute(command);
    }
}
