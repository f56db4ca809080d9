/*
 * Runs the realm-file cleanup worker directly, with hand-built parameters and a test preferences
 * file. Given a realm file name as input, it must delete that file and the directory named after
 * it with its nested contents. It must also keep unrelated files and set the cleaned flag. Without
 * the name, it must fail and leave the flag unset.
 */
package eu.obvano.core.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeleteRealmFilesWorkerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The worker gets this file instead of the app's preferences, so the flag is read back from
     * here.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("realm_test", 0);

    private DeleteRealmFilesWorker worker(Data input) {
        // The worker is called through doWork directly, so only the input data and a background
        // executor are supplied.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input,
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0,
                Executors.newSingleThreadExecutor(), null, null, null, null);
        return new DeleteRealmFilesWorker(context, parameters, prefs);
    }

    private static File write(File file) throws Exception {
        // Creates any missing parent directories, so nested paths such as inner/log can be
        // written.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }
        return file;
    }

    @Test
    public void deletesEveryEntryNamingTheRealmFileAndSetsTheFlag() throws Exception {
        File filesDir = context.getFilesDir();
        File realm = write(new File(filesDir, "main.realm"));
        // This directory's name extends the realm file's name and it holds a nested file, so its
        // deletion must be recursive.
        File realmDir = new File(filesDir, "main.realm.management");
        write(new File(realmDir, "inner/log"));
        // An unrelated file, which must survive the cleanup.
        File other = write(new File(filesDir, "other.db"));

        ListenableWorker.Result result =
                worker(new Data.Builder().putString("realm_file_name", "main.realm").build()).doWork();

        assertEquals(ListenableWorker.Result.success(), result);
        assertFalse(realm.exists());
        assertFalse(realmDir.exists());
        assertTrue(other.exists());
        // The flag is set after a successful run; the next test checks that it stays false on
        // failure.
        assertTrue(prefs.getBoolean("is_realm_files_cleaned", false));
    }

    @Test
    public void withoutTheFileNameFailsAndLeavesTheFlagUnset() {
        // Data.EMPTY carries no realm_file_name, which is the worker's one required input.
        ListenableWorker.Result result = worker(Data.EMPTY).doWork();

        assertEquals(ListenableWorker.Result.failure(), result);
        assertFalse(prefs.getBoolean("is_realm_files_cleaned", false));
    }
}
