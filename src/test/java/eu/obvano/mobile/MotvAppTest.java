package eu.obvano.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import eu.obvano.core.sync.DeleteOldDatabaseItemsWorker;
import eu.obvano.core.sync.DeleteRealmFilesWorker;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MotvAppTest {

    @Test
    public void onCreateEnqueuesRealmCleanupOnceAndDatabaseCleanupDaily() throws Exception {
        // Robolectric has already run the manifest's Application through onCreate.
        MotvApp app = (MotvApp) RuntimeEnvironment.getApplication();
        WorkManager workManager = WorkManager.getInstance(app);

        List<WorkInfo> realm = workManager.getWorkInfosForUniqueWork("delete_realm_files").get(10, TimeUnit.SECONDS);
        assertEquals(1, realm.size());
        assertTrue(realm.get(0).getTags().contains(DeleteRealmFilesWorker.class.getName()));
        assertEquals(null, realm.get(0).getPeriodicityInfo());

        List<WorkInfo> daily = workManager.getWorkInfosForUniqueWork("delete_old_database_items").get(10, TimeUnit.SECONDS);
        assertEquals(1, daily.size());
        assertTrue(daily.get(0).getTags().contains(DeleteOldDatabaseItemsWorker.class.getName()));
        assertNotNull(daily.get(0).getPeriodicityInfo());
        assertEquals(TimeUnit.DAYS.toMillis(1), daily.get(0).getPeriodicityInfo().getRepeatIntervalMillis());
    }
}
