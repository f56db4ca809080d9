/*
 * Checks the work that MotvApp's onCreate enqueues and how a second start treats it. After a
 * start, the realm cleanup must be a single one-time request and the database cleanup a single
 * daily periodic one, each tagged with its worker's class name. The cleaned flag is then set in
 * the Koin-provided preferences and the app starts again over the same WorkManager storage. That
 * second start must finish the realm request without adding another and keep the same daily
 * request pending.
 */
package eu.obvano.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import eu.obvano.core.sync.DeleteOldDatabaseItemsWorker;
import eu.obvano.core.sync.DeleteRealmFilesWorker;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric starts the manifest's Application (MotvApp) before each test; AppStartReset clears
 * the previous start first.
 */
@RunWith(RobolectricTestRunner.class)
public class MotvAppTest {

    /**
     * Waits up to 10 seconds for the lookup; an empty list means nothing was enqueued under that
     * name.
     */
    private static List<WorkInfo> uniqueWork(WorkManager workManager, String name) throws Exception {
        return workManager.getWorkInfosForUniqueWork(name).get(10, TimeUnit.SECONDS);
    }

    @Test
    public void onCreateEnqueuesRealmCleanupOnceAndDatabaseCleanupDaily() throws Exception {
        MotvApp app = (MotvApp) RuntimeEnvironment.getApplication();
        WorkManager workManager = WorkManager.getInstance(app);

        List<WorkInfo> realm = uniqueWork(workManager, "delete_realm_files");
        assertEquals(1, realm.size());
        // WorkManager tags each request with its worker's class name, which shows what the unique
        // work runs.
        assertTrue(realm.get(0).getTags().contains(DeleteRealmFilesWorker.class.getName()));
        // A missing periodicity marks a one-time request.
        assertEquals(null, realm.get(0).getPeriodicityInfo());

        List<WorkInfo> daily = uniqueWork(workManager, "delete_old_database_items");
        assertEquals(1, daily.size());
        assertTrue(daily.get(0).getTags().contains(DeleteOldDatabaseItemsWorker.class.getName()));
        assertNotNull(daily.get(0).getPeriodicityInfo());
        // The daily request repeats every 86,400,000 ms, which is one day.
        assertEquals(TimeUnit.DAYS.toMillis(1), daily.get(0).getPeriodicityInfo().getRepeatIntervalMillis());
    }

    @Test
    public void onceRealmFilesAreCleanedARestartCancelsTheRealmRequestAndKeepsTheDailyOne() throws Exception {
        MotvApp app = (MotvApp) RuntimeEnvironment.getApplication();
        WorkManager workManager = WorkManager.getInstance(app);
        WorkInfo daily = uniqueWork(workManager, "delete_old_database_items").get(0);
        SharedPreferences prefs = KoinJavaComponent.get(SharedPreferences.class);
        // commit writes synchronously, so the restart below sees the flag.
        prefs.edit().putBoolean("is_realm_files_cleaned", true).commit();
        // The app's preferences are kept encrypted: the file holds no key in plain.
        assertFalse(app.getSharedPreferences("user_prefs.xml", 0).contains("is_realm_files_cleaned"));

        // The app starts again over the same storage (its works kept, what they queued run first).
        AppStartReset.drainWorks();
        // The restart repeats endStart's steps without cancelling the works, so the stored
        // requests survive into the second onCreate.
        GlobalContext.INSTANCE.stopKoin();
        WorkManagerImpl.setDelegate(null);
        // Calling onCreate again on the same application runs the full start over the kept
        // storage.
        app.onCreate();
        workManager = WorkManager.getInstance(app);

        // The realm request is no longer pending (cancelled, or done if it ran) and none is added.
        List<WorkInfo> realm = uniqueWork(workManager, "delete_realm_files");
        assertEquals(1, realm.size());
        // A finished state covers both a cancelled request and one that ran to success before the
        // restart.
        assertTrue(realm.get(0).getState().isFinished());
        List<WorkInfo> dailyAfter = uniqueWork(workManager, "delete_old_database_items");
        assertEquals(1, dailyAfter.size());
        // The same id shows that the daily request was kept, not replaced by a new one.
        assertEquals(daily.getId(), dailyAfter.get(0).getId());
        assertFalse(dailyAfter.get(0).getState().isFinished());
    }
}
