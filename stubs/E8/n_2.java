// Stand-in for Firebase Crashlytics' user-data writer (firebase-crashlytics, not served; named as
// the recovered code calls it): writes the marked user id to the user file and clears the mark.
package E8;

import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class n_2 implements Runnable {
    private final p_2 metadata;

    public n_2(p_2 metadata, int kind) {
        this.metadata = metadata;
    }

    @Override
    public void run() {
        String userId;
        synchronized (metadata.g) {
            if (!metadata.g.isMarked()) {
                return;
            }
            userId = metadata.g.getReference();
            metadata.g.set(userId, false);
        }
        metadata.userFile.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(metadata.userFile)) {
            out.write((userId == null ? "" : userId).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w("CrashController", "could not write the user id", e);
        }
    }
}
