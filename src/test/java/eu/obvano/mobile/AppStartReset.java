/*
 * Registered as a Robolectric lifecycle plugin, it runs its reset in onSetupApplicationState
 * before each test's application starts. It also offers endStart, drainWorks and
 * finishEarlierCompositions to tests that restart the app or need the dispatcher revived once the
 * looper is live. The order of the reset matters. Recomposers are cancelled before the dispatcher
 * is revived, and WorkManager's queued tasks drain before Koin stops. Private fields of Compose's
 * dispatcher are reached through two reflective helpers that turn any lookup failure into an
 * IllegalStateException.
 */
package eu.obvano.mobile;

import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.RecomposerInfo;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import timber.log.Timber;

/**
 * Robolectric runs MotvApp.onCreate before every test, in a sandbox whose statics outlive the test.
 * Koin and WorkManager refuse a second start, so before each test's application is created this
 * clears what the previous start left: the Koin application, the WorkManager instance and the
 * planted Timber trees. Registered in META-INF/services.
 *
 * Compose's main-thread dispatcher (AndroidUiDispatcher.Main, which runs the recomposer and the
 * global snapshot's apply notifications) is one per sandbox too. A test that ends while it has a
 * dispatch posted leaves its "scheduled" flags set, and Robolectric then drops the posted message
 * with the looper's queue: every later dispatch only queues, so no state change reaches a screen
 * again. Its flags are cleared and it is pointed at this test's Choreographer (Robolectric resets
 * that too): what it still holds runs at its next dispatch.
 *
 * An earlier test's activity that was never destroyed keeps its window's recomposer, and the
 * revived dispatcher would run that screen on into this test (a guide left on over its closed
 * server reloads on each error, in a loop that starves the main thread): those recomposers are
 * cancelled first; their compositions' effects end at the dispatcher's next dispatch, which each
 * start asks for (finishEarlierCompositions: a push collector left waiting would hold up every
 * later push).
 */
public final class AppStartReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // Recomposers are cancelled before the dispatcher is revived, so no earlier screen runs on
        // into this test once dispatches flow again.
        stopEarlierCompositions();
        endStart();
        // Removing the previous start's trees keeps logs from being written twice once the new
        // start plants its own.
        Timber.Forest.uprootAll();
        // This does nothing and returns false when the dispatcher was never created or this is not
        // the main looper's thread; finishEarlierCompositions repeats it later.
        reviveComposeDispatcher();
    }

    /**
     * Ends the previous start: its works are cancelled and WorkManager's task thread drained (that
     * thread builds each worker through the start's Koin, which is gone once stopped), then its Koin
     * and WorkManager are cleared. The WorkManager instance itself lives on for the sandbox. So does
     * the download manager that media3 keeps for the download service's class: it is the start's.
     */
    public static void endStart() {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance();
        if (workManager != null) {
            try {
                // Waits up to 10 seconds for the cancellation to be recorded; a timeout or failure
                // aborts the reset with an IllegalStateException.
                workManager.cancelAllWork().getResult().get(10, TimeUnit.SECONDS);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        // Draining after cancelling lets the task thread finish its queued runnables while the
        // start's Koin still exists.
        drainWorks();
        GlobalContext.INSTANCE.stopKoin();
        WorkManagerImpl.setDelegate(null);
        DownloadService.clearDownloadManagerHelpers();
    }

    /**
     * Runs what WorkManager's task thread holds (start runnables, worker wrappers, each building its
     * worker through the start's Koin): a start that ends without cancelling its works drains them
     * before its Koin stops.
     */
    public static void drainWorks() {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance();
        if (workManager != null) {
            try {
                SerialExecutor tasks = workManager.getWorkTaskExecutor().getSerialTaskExecutor();
                // One 10-second deadline bounds the whole loop, however many rounds it takes.
                long deadline = System.currentTimeMillis() + 10_000;
                do {
                    // The serial task executor runs in order: once this runs, what was queued before
                    // it (start runnables, worker wrappers) has run; what they queued runs next.
                    CountDownLatch drained = new CountDownLatch(1);
                    // The executor's own thread counts the latch down, so the await below returns
                    // once everything queued ahead of it has run.
                    tasks.execute(drained::countDown);
                    // A task that queues more work leaves hasPendingTasks true, so the loop runs
                    // another round until the queue is empty or the deadline passes.
                    drained.await(10, TimeUnit.SECONDS);
                } while (tasks.hasPendingTasks() && System.currentTimeMillis() < deadline);
            } catch (Exception e) {
                // An interruption or a failure in the executor aborts the reset.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Revives Compose's main dispatcher again at a start, once this test's main looper is live:
     * Robolectric clears the looper after onSetupApplicationState, dropping what was posted in
     * between (an earlier screen's effect resumed from a background thread). Then it runs what it
     * holds (the cancelled effects of earlier tests' compositions) at this test's next idle.
     */
    public static void finishEarlierCompositions() {
        // An empty task is dispatched only when the revive succeeded, which schedules the
        // dispatcher to run its held work at the next idle.
        if (reviveComposeDispatcher()) {
            ((AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key))
                .dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
        }
    }

    private static void stopEarlierCompositions() {
        // Each RecomposerInfo is an inner object of its Recomposer; its enclosing instance is read
        // from the this$0 field and cancelled.
        for (RecomposerInfo running : Recomposer.Companion.getRunningRecomposers().getValue()) {
            ((Recomposer) read(running.getClass(), running, "this$0")).cancel();
        }
    }

    private static boolean reviveComposeDispatcher() {
        // The Main property's lazy holder is read reflectively, so checking it does not create the
        // dispatcher the way getMain would.
        Lazy<?> main = (Lazy<?>) read(AndroidUiDispatcher.class, null, "Main$delegate");
        // The revive is skipped, and reported as false, off the main looper or before any test has
        // created the dispatcher.
        if (!main.isInitialized() || Looper.myLooper() != Looper.getMainLooper()) {
            return false;
        }
        AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        Choreographer choreographer = Choreographer.getInstance();
        // The dispatcher's own lock is held so that its flags and its choreographer change
        // together.
        synchronized (read(AndroidUiDispatcher.class, dispatcher, "lock")) {
            write(AndroidUiDispatcher.class, dispatcher, "scheduledTrampolineDispatch", false);
            write(AndroidUiDispatcher.class, dispatcher, "scheduledFrameDispatch", false);
            // Both the dispatcher and its frame clock get this test's Choreographer, since
            // Robolectric replaces that per test.
            write(AndroidUiDispatcher.class, dispatcher, "choreographer", choreographer);
            write(dispatcher.getFrameClock().getClass(), dispatcher.getFrameClock(), "choreographer", choreographer);
        }
        return true;
    }

    /**
     * Reads a field declared on exactly the given class; target is null for a static field, and
     * any reflective failure becomes an IllegalStateException.
     */
    private static Object read(Class<?> type, Object target, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Follows the same lookup rules as read, but sets the value instead.
     */
    private static void write(Class<?> type, Object target, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
