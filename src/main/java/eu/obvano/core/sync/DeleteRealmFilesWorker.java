/*
 * Deletes, as a background job, every entry in the app's files directory whose name contains the
 * name passed in the job input, then records in the shared preferences that cleanup ran. Each
 * matching entry is removed depth-first, so directories lose their contents before themselves. The
 * job fails only when the input name is missing. A runtime error during deletion is logged, and
 * the job still sets the flag and reports success.
 */
package eu.obvano.core.sync;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import timber.log.Timber;

public final class DeleteRealmFilesWorker extends Worker {
    /**
     * Receives the "is_realm_files_cleaned" flag at the end of every run that had an input name.
     */
    public final SharedPreferences preferences;

    public DeleteRealmFilesWorker(
        Context context, WorkerParameters workerParameters, SharedPreferences sharedPreferences
    ) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }

    @NonNull
    @Override
    public final Result doWork() {
        String realmFilename = getInputData().getString("realm_file_name");
        if (realmFilename == null) {
            // Without a name there is nothing to match, so the job fails and the preferences flag
            // stays unset.
            return new Result.Failure();
        }
        try {
            // listFiles gives null when the directory cannot be read; nothing is deleted then, but
            // the flag below is still set.
            File[] filesList = getApplicationContext().getFilesDir().listFiles();
            if (filesList != null) {
                List<File> realmFiles = new ArrayList<File>();
                for (File file : filesList) {
                    Intrinsics.checkNotNullExpressionValue(file.getName(), "getName(...)");
                    // Case-sensitive substring match: with input "default.realm", entries such as
                    // "default.realm.lock" and a "default.realm.management" directory both match.
                    if (StringsKt.contains(file.getName(), realmFilename, false)) {
                        realmFiles.add(file);
                    }
                }
                for (File file : ((ArrayList<File>) realmFiles)) {
                    Timber.Forest.d("deleting %s", file);
                    FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
                    FileTreeWalk walk = FilesKt.walk(file, direction);
                    Iterator<File> iterator = walk.iterator();
                    // Walks bottom-up so a directory's contents go before the directory itself
                    boolean deleted = true;
                    while (iterator.hasNext()) {
                        File child = (File) iterator.next();
                        // A child that no longer exists counts as deleted, so an entry removed
                        // concurrently does not mark the walk as failed.
                        deleted = (child.delete() || !child.exists()) && deleted;
                    }
                }
            }
        } catch (RuntimeException e) {
            Timber.Forest.e(e, "Failed to delete Realm files");
        }
        // Written whether or not every file went away, including after a caught exception, so
        // later reads see cleanup as done.
        preferences.edit().putBoolean("is_realm_files_cleaned", true).apply();
        return new Result.Success();
    }
}
