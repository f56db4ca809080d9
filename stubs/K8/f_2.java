// Stand-in for Firebase Crashlytics' settings controller (firebase-crashlytics, not served; named
// as the recovered code calls it): no settings server, so the settings are the defaults, known at
// once through the task that the report tasks continue from.
package K8;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

public final class f_2 {
    public final AtomicReference<TaskCompletionSource<f_2>> i = new AtomicReference<>(new TaskCompletionSource<>());

    public f_2() {
        i.get().setResult(this);
    }
}
