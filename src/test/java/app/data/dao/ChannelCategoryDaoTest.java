/*
 * Checks updateAll of ChannelCategoryDao, whose body the abstract class provides as a static
 * helper, by subclassing the DAO in Java and recording each delete and insert. updateAll must
 * clear the table and then insert the given list, in that order. This must hold also when
 * deleteAll really suspends and the helper has to resume.
 */
package app.data.dao;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;

import org.junit.Test;

public class ChannelCategoryDaoTest {

    /** Records the calls; deleteAll really suspends when asked to, so updateAll must resume. */
    private static final class RecordingDao extends ChannelCategoryDao {
        final List<String> calls = new ArrayList<>();
        final boolean suspendOnDelete;

        RecordingDao(boolean suspendOnDelete) {
            this.suspendOnDelete = suspendOnDelete;
        }

        @Override
        public Object deleteAll(Continuation continuation) {
            calls.add("deleteAll");
            // delay(1) returns the suspended marker and resumes later, which forces updateAll
            // through its resumption path.
            return suspendOnDelete ? DelayKt.delay(1, continuation) : Unit.INSTANCE;
        }

        @Override
        public Object getAll(Continuation continuation) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object updateAll(ArrayList list, Continuation continuation) {
            // Routes to the DAO's shared implementation, the code under test.
            return updateAllSuspendImpl(this, list, continuation);
        }

        @Override
        public Object insertAll(List list, Continuation continuation) {
            // The list's contents are part of the record, so the test checks what was passed.
            calls.add("insertAll" + list);
            return Unit.INSTANCE;
        }
    }

    private static void updateAll(RecordingDao dao, List<Long> list) throws InterruptedException {
        // runBlocking runs an event loop on this thread, so a resumption after the delay is
        // handled before it returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> dao.updateAll(new ArrayList<>(list), (Continuation) cont));
    }

    @Test
    public void updateAllDeletesThenInsertsTheList() throws Exception {
        RecordingDao dao = new RecordingDao(false);

        updateAll(dao, Arrays.asList(1L, 2L));

        assertEquals(Arrays.asList("deleteAll", "insertAll[1, 2]"), dao.calls);
    }

    @Test
    public void updateAllResumesWithTheListAfterDeleteAllSuspends() throws Exception {
        RecordingDao dao = new RecordingDao(true);

        updateAll(dao, Arrays.asList(3L));

        assertEquals(Arrays.asList("deleteAll", "insertAll[3]"), dao.calls);
    }
}
