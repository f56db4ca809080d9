/*
 * Calls the app's Kotlin suspend functions straight from Java: each call gets a Continuation and
 * returns either its result or COROUTINE_SUSPENDED. Hand-written DAOs count calls or record
 * arguments, so each test sees which deletes CacheCleaner and LogoutTask issue and what they
 * return. The last test builds DeleteOldDatabaseItemsWorker with an in-memory Room database and
 * WorkerParameters, runs doWork inside runBlocking, and checks the cutoff the worker passes on to
 * LogoutTask.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import app.api.EpgApi;
import app.data.dao.EpgReader;
import app.data.dao.PortalDao;
import eu.obvano.core.model.Portal;

import androidx.room.Room;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import converters.StreamConverter;
import eu.obvano.core.database.AppDatabase;
import eu.obvano.core.sync.DeleteOldDatabaseItemsWorker;

import java.util.Collections;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class DataTasksTest {

    /**
     * Ignores resumption, so it is usable only where a call finishes without suspending or where
     * the test looks only at the suspended marker.
     */
    private static final Continuation<Object> NO_RESUME = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    /** A portal DAO whose deleteAll counts its calls and answers the given result. */
    private static final class CountingPortalDao extends PortalDao {
        /**
         * Number of deleteAll calls.
         */
        int deleted;
        /**
         * Returned from deleteAll, which lets a test choose a plain result or the suspended
         * marker.
         */
        final Object answer;

        CountingPortalDao(Object answer) {
            this.answer = answer;
        }

        @Override
        public Object deleteAll(Continuation continuation) {
            deleted++;
            return answer;
        }

        @Override
        public Object getById(long id, Continuation continuation) {
            return null;
        }

        @Override
        public Object insert(Portal portal, Continuation continuation) {
            return Unit.INSTANCE;
        }
    }

    @Test
    public void cacheCleanerRunEmptiesThePortalTableAndAnswersUnit() {
        CountingPortalDao dao = new CountingPortalDao(null);
        // Called with a continuation directly, so the returned object is the suspend function's
        // immediate outcome.
        Object result = new CacheCleaner(dao, Dispatchers.getIO()).run(NO_RESUME);
        assertEquals(1, dao.deleted);
        // deleteAll's own (null) result is replaced by Unit.
        assertSame(Unit.INSTANCE, result);
    }

    @Test
    public void cacheCleanerPassesSuspensionUp() {
        CountingPortalDao dao = new CountingPortalDao(CoroutineSingletons.COROUTINE_SUSPENDED);
        Object result = new CacheCleaner(dao, Dispatchers.getIO()).run(NO_RESUME);
        // When deleteAll reports that it suspended, run returns the marker unchanged instead of
        // Unit, so the caller waits for the resumption.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, result);
    }

    @Test
    public void logoutTaskDeletesEveryNotificationNotOnlyOldOnes() {
        // calls[0] counts deleteAll and calls[1] counts deleteBefore; an array lets the anonymous
        // class change them.
        int[] calls = new int[2];
        EpgReader notifications = new EpgReader() {
            @Override
            public Object deleteAll(Continuation continuation) {
                calls[0]++;
                return Unit.INSTANCE;
            }

            @Override
            public Object deleteBefore(Date timestamp, Continuation continuation) {
                calls[1]++;
                return Unit.INSTANCE;
            }
        };
        assertSame(Unit.INSTANCE, new LogoutTask(notifications, Dispatchers.getIO()).run(NO_RESUME));
        assertEquals(1, calls[0]);
        assertEquals(0, calls[1]);
    }

    @Test
    public void modelFactoryBuildsAFreshComponentEachCall() {
        ModelFactory factory = new ModelFactory();
        // invoke builds a new object on every call and never hands back a cached one.
        assertNotSame(factory.invoke(), factory.invoke());
    }

    @Test
    public void oldItemsWorkerPrunesNotificationsOlderThanAWeekThroughLogoutTask() throws Exception {
        Date[] cutoff = new Date[1];
        EpgReader notifications = new EpgReader() {
            @Override
            public Object deleteAll(Continuation continuation) {
                // Throws, so any call to deleteAll fails the test at once.
                throw new AssertionError("the worker must not delete every notification");
            }

            @Override
            public Object deleteBefore(Date timestamp, Continuation continuation) {
                cutoff[0] = timestamp;
                return Unit.INSTANCE;
            }
        };
        // The events' side runs on an empty database and never reaches the middleware.
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .addTypeConverter(new StreamConverter(null)).build();
        ProgramUseCase events = new ProgramUseCase(db.epgUpdateDao(), db.eventDao(),
                new Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(EpgApi.class), Dispatchers.getIO());
        // Just enough WorkerParameters for doWork: a random id, empty input and tags, and
        // single-thread executors, with the factory and updaters left null.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0,
                Executors.newSingleThreadExecutor(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), null, null, null);
        DeleteOldDatabaseItemsWorker worker = new DeleteOldDatabaseItemsWorker(
                RuntimeEnvironment.getApplication(), parameters, events,
                new LogoutTask(notifications, Dispatchers.getIO()));

        // doWork is a suspend function; runBlocking supplies its continuation and waits for the
        // result.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> worker.doWork((Continuation) continuation));

        assertEquals(ListenableWorker.Result.success(), result);
        // Rounded, so that a daylight-saving change within the week does not matter.
        long daysAgo = Math.round((System.currentTimeMillis() - cutoff[0].getTime()) / 86_400_000.0);
        assertEquals(7, daysAgo);
    }
}
