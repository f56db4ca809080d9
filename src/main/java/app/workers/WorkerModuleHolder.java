package app.workers;

import D2.U_2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkerParameters;

import app.data.AnalyticsLoggerRepository;
import app.data.CategoryRecommendationCache;
import app.data.EventBuffer;
import app.data.LogoutTask;
import app.data.ProgramUseCase;
import app.data.RepositoryManager;
import app.data.RowIdCache;
import app.data.SessionHolder;

import app.network.RequestExecutor;

import app.session.ProfileIdCache;

import eu.obvano.core.analytics.MotvAnalyticsWorker;
import eu.obvano.core.analytics.NotificationAnalyticsWorker;
import eu.obvano.core.analytics.PlaybackStatisticsWorker;
import eu.obvano.core.analytics.TrackSelectionWorker;
import eu.obvano.core.sync.ClearCacheWorker;
import eu.obvano.core.sync.ClearMyListCacheWorker;
import eu.obvano.core.sync.ClearRecordingsCacheWorker;
import eu.obvano.core.sync.DeleteOldDatabaseItemsWorker;
import eu.obvano.core.sync.DeleteRealmFilesWorker;
import eu.obvano.core.sync.PreferredEdgeWorker;

import lc.A_2;

public final class WorkerModuleHolder {

    public static final yd.a_2 module;

    static {
        // The worker definitions come from kind 1 of MultiLambda, which also reads the video and
        // analytics holders. Loading this class therefore initializes those holders as well.
        yd.a_2 moduleBuilder = new yd.a_2(0);
        new MultiLambda(1).a(moduleBuilder);
        module = moduleBuilder;
    }

    /**
     * Each factory below builds one worker from its first argument. Context goes through U_2.g,
     * which also receives the second argument and both labels. WorkerParameters and the remaining
     * dependencies are fetched by class, in constructor order.
     */
    public static final class ClearCacheWorkerFactory extends lc.m_2 implements kc.p_2 {

        @Override
        public final Object k(Object obj, Object obj2) {
            Cd.b_2 worker = (Cd.b_2) obj;
            zd.a_2 it = (zd.a_2) obj2;
            return new ClearCacheWorker((Context) worker.a(null, null, U_2.g(worker, "$this$worker", it, "it", Context.class)), (WorkerParameters) worker.a(null, null, A_2.a(WorkerParameters.class)), (RepositoryManager) worker.a(null, null, A_2.a(RepositoryManager.class)));
        }

        /**
         * The arity is set by the caller. MultiLambda passes 2 to every worker factory.
         */
        public ClearCacheWorkerFactory(int arity) {
            super(arity);
        }
    }

    /**
     * This factory has the same shape as the cache worker factory, with
     * CategoryRecommendationCache as its third argument.
     */
    public static final class ClearMyListCacheWorkerFactory extends lc.m_2 implements kc.p_2 {

        @Override
        public final Object k(Object obj, Object obj2) {
            Cd.b_2 worker = (Cd.b_2) obj;
            zd.a_2 it = (zd.a_2) obj2;
            return new ClearMyListCacheWorker((Context) worker.a(null, null, U_2.g(worker, "$this$worker", it, "it", Context.class)), (WorkerParameters) worker.a(null, null, A_2.a(WorkerParameters.class)), (CategoryRecommendationCache) worker.a(null, null, A_2.a(CategoryRecommendationCache.class)));
        }

        public ClearMyListCacheWorkerFactory(int arity) {
            super(arity);
        }
    }

    /**
     * This factory fetches both CategoryRecommendationCache and RowIdCache, so both must be
     * resolvable before this worker can be created.
     */
    public static final class ClearRecordingsCacheWorkerFactory extends lc.m_2 implements kc.p_2 {

        @Override
        public final Object k(Object obj, Object obj2) {
            Cd.b_2 worker = (Cd.b_2) obj;
            zd.a_2 it = (zd.a_2) obj2;
            return new ClearRecordingsCacheWorker((Context) worker.a(null, null, U_2.g(worker, "$this$worker", it, "it", Context.class)), (WorkerParameters) worker.a(null, null, A_2.a(WorkerParameters.class)), (CategoryRecommendationCache) worker.a(null, null, A_2.a(CategoryRecommendationCache.class)), (RowIdCache) worker.a(null, null, A_2.a(RowIdCache.class)));
        }

        public ClearRecordingsCacheWorkerFactory(int arity) {
            super(arity);
        }
    }

    /**
     * This factory fetches ProgramUseCase and LogoutTask in addition to the context and
     * parameters.
     */
    public static final class DeleteOldDatabaseItemsWorkerFactory extends lc.m_2 implements kc.p_2 {

        @Override
        public final Object k(Object obj, Object obj2) {
            Cd.b_2 worker = (Cd.b_2) obj;
            zd.a_2 it = (zd.a_2) obj2;
            return new DeleteOldDatabaseItemsWorker((Context) worker.a(null, null, U_2.g(worker, "$this$worker", it, "it", Context.class)), (WorkerParameters) worker.a(null, null, A_2.a(WorkerParameters.class)), (ProgramUseCase) worker.a(null, null, A_2.a(ProgramUseCase.class)), (LogoutTask) worker.a(null, null, A_2.a(LogoutTask.class)));
        }

        public DeleteOldDatabaseItemsWorkerFactory(int arity) {
            super(arity);
        }
    }

    /**
     * SharedPreferences is the only dependency this worker takes beyond context and parameters.
     */
    public static final class DeleteRealmFilesWorkerFactory extends lc.m_2 implements kc.p_2 {

        @Override
        public final Object k(Object obj, Object obj2) {
            Cd.b_2 worker = (Cd.b_2) obj;
            zd.a_2 it = (zd.a_2) obj2;
            return new DeleteRealmFilesWorker((Context) worker.a(null, null, U_2.g(worker, "$this$worker", it, "it", Context.class)), (WorkerParameters) worker.a(null, null, A_2.a(WorkerParameters.class)), (SharedPreferences) worker.a(null, null, A_2.a(SharedPreferences.class)));
        }

        public DeleteRealmFilesWorkerFactory(int arity) {
            super(arity);
        }
    }

    /**
     * The three analytics worker factories that follow all fetch AnalyticsLoggerRepository. A
     * change to how it resolves affects all three of them.
     */
    public static final class MotvAnalyticsWorkerFactory extends lc.m_2 implements kc.p_2 {

        @Override
        public final Object k(Object obj, Object obj2) {
            Cd.b_2 worker = (Cd.b_2) obj;
            zd.a_2 it = (zd.a_2) obj2;
            return new MotvAnalyticsWorker((Context) worker.a(null, null, U_2.g(worker, "$this$worker", it, "it", Context.class)), (WorkerParameters) worker.a(null, null, A_2.a(WorkerParameters.class)), (AnalyticsLoggerRepository) worker.a(null, null, A_2.a(AnalyticsLoggerRepository.class)));
        }

        public MotvAnalyticsWorkerFactory(int arity) {
            super(arity);
        }
    }

    public static final class NotificationAnalyticsWorkerFactory extends lc.m_2 implements kc.p_2 {

        @Override
        public final Object k(Object obj, Object obj2) {
            Cd.b_2 worker = (Cd.b_2) obj;
            zd.a_2 it = (zd.a_2) obj2;
            return new NotificationAnalyticsWorker((Context) worker.a(null, null, U_2.g(worker, "$this$worker", it, "it", Context.class)), (WorkerParameters) worker.a(null, null, A_2.a(WorkerParameters.class)), (AnalyticsLoggerRepository) worker.a(null, null, A_2.a(AnalyticsLoggerRepository.class)));
        }

        public NotificationAnalyticsWorkerFactory(int arity) {
            super(arity);
        }
    }

    public static final class PlaybackStatisticsWorkerFactory extends lc.m_2 implements kc.p_2 {

        @Override
        public final Object k(Object obj, Object obj2) {
            Cd.b_2 worker = (Cd.b_2) obj;
            zd.a_2 it = (zd.a_2) obj2;
            return new PlaybackStatisticsWorker((Context) worker.a(null, null, U_2.g(worker, "$this$worker", it, "it", Context.class)), (WorkerParameters) worker.a(null, null, A_2.a(WorkerParameters.class)), (AnalyticsLoggerRepository) worker.a(null, null, A_2.a(AnalyticsLoggerRepository.class)));
        }

        public PlaybackStatisticsWorkerFactory(int arity) {
            super(arity);
        }
    }

    /**
     * This worker takes the most dependencies of any here: SessionHolder, ProfileIdCache and
     * RequestExecutor, fetched in that constructor order.
     */
    public static final class PreferredEdgeWorkerFactory extends lc.m_2 implements kc.p_2 {

        @Override
        public final Object k(Object obj, Object obj2) {
            Cd.b_2 worker = (Cd.b_2) obj;
            zd.a_2 it = (zd.a_2) obj2;
            return new PreferredEdgeWorker((Context) worker.a(null, null, U_2.g(worker, "$this$worker", it, "it", Context.class)), (WorkerParameters) worker.a(null, null, A_2.a(WorkerParameters.class)), (SessionHolder) worker.a(null, null, A_2.a(SessionHolder.class)), (ProfileIdCache) worker.a(null, null, A_2.a(ProfileIdCache.class)), (RequestExecutor) worker.a(null, null, A_2.a(RequestExecutor.class)));
        }

        public PreferredEdgeWorkerFactory(int arity) {
            super(arity);
        }
    }

    /**
     * Takes EventBuffer, the same type ContentViewModelFactory passes to BralaZoViewModel.
     */
    public static final class TrackSelectionWorkerFactory extends lc.m_2 implements kc.p_2 {

        @Override
        public final Object k(Object obj, Object obj2) {
            Cd.b_2 worker = (Cd.b_2) obj;
            zd.a_2 it = (zd.a_2) obj2;
            return new TrackSelectionWorker((Context) worker.a(null, null, U_2.g(worker, "$this$worker", it, "it", Context.class)), (WorkerParameters) worker.a(null, null, A_2.a(WorkerParameters.class)), (EventBuffer) worker.a(null, null, A_2.a(EventBuffer.class)));
        }

        public TrackSelectionWorkerFactory(int arity) {
            super(arity);
        }
    }

}
