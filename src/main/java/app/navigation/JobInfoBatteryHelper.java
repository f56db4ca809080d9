/*
 * Sets on the given JobInfo.Builder whether the job requires the battery not to be low.
 */
package app.navigation;

import android.app.job.JobInfo;

public final class JobInfoBatteryHelper {
    public static void applyBatteryNotLow(JobInfo.Builder builder, boolean requiresBatteryNotLow) {
        builder.setRequiresBatteryNotLow(requiresBatteryNotLow);
    }
}
