// Stand-in for Firebase Crashlytics' user metadata (firebase-crashlytics, not served; named as the
// recovered code calls it): the user id, marked while it waits to be written, and the disk worker
// that writes it to the crash folder's user file.
package E8;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicMarkableReference;

public final class p_2 {
    public final AtomicMarkableReference<String> g = new AtomicMarkableReference<>(null, false);
    public final Workers b;
    public final File userFile;

    public p_2(File userFile, Executor diskWrite) {
        this.userFile = userFile;
        this.b = new Workers(diskWrite);
    }

    public static final class Workers {
        public final DiskWorker b;

        Workers(Executor diskWrite) {
            this.b = new DiskWorker(diskWrite);
        }
    }

    public static final class DiskWorker {
        private final Executor executor;

        DiskWorker(Executor executor) {
            this.executor = executor;
        }

        public void a(Runnable task) {
            executor.execute(task);
        }
    }
}
