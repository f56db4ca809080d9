/*
 * Tests PendingResultRegistry, RemoveResultCallback and TaskApiCall's builder. The registry's two
 * maps hold pending results and task sources, each with a Boolean flag. cancelAll without force
 * reaches only the entries flagged true; with force it reaches all of them. Each result is a
 * BasePendingResult whose failed result is the given status, so cancelling completes it with that
 * status.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PendingResultRegistryTest {

    /**
     * The failed result is the status itself, so a cancelled result becomes ready and carries the
     * status passed to cancelAll.
     */
    private static BasePendingResult<Status> pending() {
        return new BasePendingResult<Status>() {
            @Override
            protected Status createFailedResult(Status status) {
                return status;
            }
        };
    }

    @Test
    public void cancelAllReachesMarkedEntriesUnlessForced() {
        PendingResultRegistry registry = new PendingResultRegistry();
        BasePendingResult<Status> marked = pending();
        BasePendingResult<Status> unmarked = pending();
        TaskCompletionSource<Object> task = new TaskCompletionSource<>();
        TaskCompletionSource<Object> quietTask = new TaskCompletionSource<>();
        registry.pendingResults.put(marked, Boolean.TRUE);
        registry.pendingResults.put(unmarked, Boolean.FALSE);
        registry.pendingListeners.put(task, Boolean.TRUE);
        registry.pendingListeners.put(quietTask, Boolean.FALSE);
        Status interrupted = new Status(CommonStatusCodes.INTERRUPTED);

        // Unforced: only the entries flagged TRUE are touched, and the flagged task fails with an
        // ApiException carrying the INTERRUPTED code.
        registry.cancelAll(false, interrupted);
        assertTrue(marked.isReady());
        assertFalse(unmarked.isReady());
        assertEquals(CommonStatusCodes.INTERRUPTED, ((ApiException) task.getTask().getException()).getStatusCode());
        // The task flagged FALSE is still open after an unforced cancel.
        assertFalse(quietTask.getTask().isComplete());

        // Forced: the entries left over, flagged FALSE, are now completed too.
        registry.cancelAll(true, interrupted);
        assertTrue(unmarked.isReady());
        assertTrue(quietTask.getTask().isComplete());
    }

    @Test
    public void aCompletedResultLeavesTheRegistry() {
        PendingResultRegistry registry = new PendingResultRegistry();
        BasePendingResult<Status> result = pending();
        registry.pendingResults.put(result, Boolean.TRUE);
        // Completing the callback with success takes its result out of the map, which leaves the
        // map empty.
        new RemoveResultCallback(registry, result).onComplete(Status.RESULT_SUCCESS);
        assertTrue(registry.pendingResults.isEmpty());
    }

    @Test
    public void aTaskCallNeedsAnExecutorAndResolvesOnlyWithFeatures() {
        TaskApiCall.Builder<com.google.android.gms.common.api.Api.AnyClient, Object> builder = TaskApiCall.builder();
        // A builder with no executor is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, builder::build);
        builder.executor = (client, result) -> { };
        // With no features autoResolve is false; after one feature is set it becomes true.
        assertFalse(builder.build().autoResolve);
        builder.features = new Feature[] {new Feature("cast", 1L)};
        ApiTask<com.google.android.gms.common.api.Api.AnyClient, Object> task = builder.build();
        assertTrue(task.autoResolve);
        // The task's builder equals the one it was built from.
        assertEquals(builder, task.builder);
    }
}
