/*
 * Builds the Koin module that defines ten background workers, and provides the factories that
 * construct them. On first load the static initializer fills an empty module through MultiLambda
 * kind 1, which includes the video and analytics holder modules and registers each factory below
 * under its worker class and under ListenableWorker. When a worker is requested, the matching
 * factory runs with the resolving scope, pulls Context, WorkerParameters and the worker's own
 * dependencies through get, and returns a new worker each time.
 */
package app.workers;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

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

public final class WorkerModuleHolder {

    /**
     * Set once by the static initializer and never reassigned; reading it from another class, as
     * MultiLambda does with the video and analytics holders, is what triggers the build.
     */
    public static final Module module;

    static {
        // The false passed to Module leaves eager creation at start off for this module.
        Module moduleBuilder = new Module(false);
        // Initializing this holder also loads VideoModuleHolder and AnalyticsModuleHolder through
        // kind 1, so a failure there surfaces as a failure to initialize this class.
        new MultiLambda(1).invoke(moduleBuilder);
        // Assigned after invoke returns, so module holds the filled builder once class
        // initialization finishes.
        module = moduleBuilder;
    }

    /**
     * Each factory below builds one worker from its first argument. Both arguments are checked
     * against their labels first. Context, WorkerParameters and the remaining dependencies are
     * fetched by class, in constructor order.
     */
    public static final class ClearCacheWorkerFactory extends Lambda implements Function2 {

        /**
         * Java evaluates the three get calls left to right, so if one throws, the later lookups
         * never run and no worker is built.
         */
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope worker = (Scope) obj;
            ParametersHolder it = (ParametersHolder) obj2;
            // The labels passed to checkNotNullParameter only appear in the message thrown for a
            // null argument.
            Intrinsics.checkNotNullParameter(worker, "$this$worker");
            Intrinsics.checkNotNullParameter(it, "it");
            return new ClearCacheWorker((Context) worker.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (WorkerParameters) worker.get(Reflection.getOrCreateKotlinClass(WorkerParameters.class), null, null), (RepositoryManager) worker.get(Reflection.getOrCreateKotlinClass(RepositoryManager.class), null, null));
        }

        /**
         * The arity goes to Lambda and is not read by invoke.
         */
        public ClearCacheWorkerFactory(int arity) {
            super(arity);
        }
    }

    /**
     * Same shape as ClearCacheWorkerFactory, but the third constructor argument is a
     * CategoryRecommendationCache.
     */
    public static final class ClearMyListCacheWorkerFactory extends Lambda implements Function2 {

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope worker = (Scope) obj;
            ParametersHolder it = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(worker, "$this$worker");
            Intrinsics.checkNotNullParameter(it, "it");
            return new ClearMyListCacheWorker((Context) worker.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (WorkerParameters) worker.get(Reflection.getOrCreateKotlinClass(WorkerParameters.class), null, null), (CategoryRecommendationCache) worker.get(Reflection.getOrCreateKotlinClass(CategoryRecommendationCache.class), null, null));
        }

        public ClearMyListCacheWorkerFactory(int arity) {
            super(arity);
        }
    }

    /**
     * Builds ClearRecordingsCacheWorker with four arguments, sharing the
     * CategoryRecommendationCache type with ClearMyListCacheWorkerFactory and adding RowIdCache;
     * whether both get the same instance depends on how that type is defined elsewhere.
     */
    public static final class ClearRecordingsCacheWorkerFactory extends Lambda implements Function2 {

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope worker = (Scope) obj;
            ParametersHolder it = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(worker, "$this$worker");
            Intrinsics.checkNotNullParameter(it, "it");
            // RowIdCache is fetched last, so a missing RowIdCache definition fails only after the
            // other three lookups have run.
            return new ClearRecordingsCacheWorker((Context) worker.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (WorkerParameters) worker.get(Reflection.getOrCreateKotlinClass(WorkerParameters.class), null, null), (CategoryRecommendationCache) worker.get(Reflection.getOrCreateKotlinClass(CategoryRecommendationCache.class), null, null), (RowIdCache) worker.get(Reflection.getOrCreateKotlinClass(RowIdCache.class), null, null));
        }

        public ClearRecordingsCacheWorkerFactory(int arity) {
            super(arity);
        }
    }

    /**
     * Four arguments: after Context and WorkerParameters come ProgramUseCase, the same type
     * ViewModelFactory fetches for ProgramViewModel, and LogoutTask.
     */
    public static final class DeleteOldDatabaseItemsWorkerFactory extends Lambda implements Function2 {

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope worker = (Scope) obj;
            ParametersHolder it = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(worker, "$this$worker");
            Intrinsics.checkNotNullParameter(it, "it");
            return new DeleteOldDatabaseItemsWorker((Context) worker.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (WorkerParameters) worker.get(Reflection.getOrCreateKotlinClass(WorkerParameters.class), null, null), (ProgramUseCase) worker.get(Reflection.getOrCreateKotlinClass(ProgramUseCase.class), null, null), (LogoutTask) worker.get(Reflection.getOrCreateKotlinClass(LogoutTask.class), null, null));
        }

        public DeleteOldDatabaseItemsWorkerFactory(int arity) {
            super(arity);
        }
    }

    /**
     * The third argument is SharedPreferences fetched by class with no qualifier, so it resolves
     * whatever SharedPreferences is defined without a qualifier.
     */
    public static final class DeleteRealmFilesWorkerFactory extends Lambda implements Function2 {

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope worker = (Scope) obj;
            ParametersHolder it = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(worker, "$this$worker");
            Intrinsics.checkNotNullParameter(it, "it");
            return new DeleteRealmFilesWorker((Context) worker.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (WorkerParameters) worker.get(Reflection.getOrCreateKotlinClass(WorkerParameters.class), null, null), (SharedPreferences) worker.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
        }

        public DeleteRealmFilesWorkerFactory(int arity) {
            super(arity);
        }
    }

    /**
     * MotvAnalyticsWorkerFactory, NotificationAnalyticsWorkerFactory and
     * PlaybackStatisticsWorkerFactory differ only in the worker they build; all three take
     * Context, WorkerParameters and AnalyticsLoggerRepository.
     */
    public static final class MotvAnalyticsWorkerFactory extends Lambda implements Function2 {

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope worker = (Scope) obj;
            ParametersHolder it = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(worker, "$this$worker");
            Intrinsics.checkNotNullParameter(it, "it");
            return new MotvAnalyticsWorker((Context) worker.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (WorkerParameters) worker.get(Reflection.getOrCreateKotlinClass(WorkerParameters.class), null, null), (AnalyticsLoggerRepository) worker.get(Reflection.getOrCreateKotlinClass(AnalyticsLoggerRepository.class), null, null));
        }

        public MotvAnalyticsWorkerFactory(int arity) {
            super(arity);
        }
    }

    /**
     * Identical lookups to MotvAnalyticsWorkerFactory; only the constructed class differs.
     */
    public static final class NotificationAnalyticsWorkerFactory extends Lambda implements Function2 {

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope worker = (Scope) obj;
            ParametersHolder it = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(worker, "$this$worker");
            Intrinsics.checkNotNullParameter(it, "it");
            return new NotificationAnalyticsWorker((Context) worker.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (WorkerParameters) worker.get(Reflection.getOrCreateKotlinClass(WorkerParameters.class), null, null), (AnalyticsLoggerRepository) worker.get(Reflection.getOrCreateKotlinClass(AnalyticsLoggerRepository.class), null, null));
        }

        public NotificationAnalyticsWorkerFactory(int arity) {
            super(arity);
        }
    }

    /**
     * Third of the factories that fetch AnalyticsLoggerRepository; the worker class is its only
     * difference.
     */
    public static final class PlaybackStatisticsWorkerFactory extends Lambda implements Function2 {

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope worker = (Scope) obj;
            ParametersHolder it = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(worker, "$this$worker");
            Intrinsics.checkNotNullParameter(it, "it");
            return new PlaybackStatisticsWorker((Context) worker.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (WorkerParameters) worker.get(Reflection.getOrCreateKotlinClass(WorkerParameters.class), null, null), (AnalyticsLoggerRepository) worker.get(Reflection.getOrCreateKotlinClass(AnalyticsLoggerRepository.class), null, null));
        }

        public PlaybackStatisticsWorkerFactory(int arity) {
            super(arity);
        }
    }

    /**
     * Five arguments, the most of any factory here: SessionHolder, ProfileIdCache and
     * RequestExecutor follow Context and WorkerParameters, each fetched by class with no
     * qualifier.
     */
    public static final class PreferredEdgeWorkerFactory extends Lambda implements Function2 {

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope worker = (Scope) obj;
            ParametersHolder it = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(worker, "$this$worker");
            Intrinsics.checkNotNullParameter(it, "it");
            return new PreferredEdgeWorker((Context) worker.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (WorkerParameters) worker.get(Reflection.getOrCreateKotlinClass(WorkerParameters.class), null, null), (SessionHolder) worker.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null), (ProfileIdCache) worker.get(Reflection.getOrCreateKotlinClass(ProfileIdCache.class), null, null), (RequestExecutor) worker.get(Reflection.getOrCreateKotlinClass(RequestExecutor.class), null, null));
        }

        public PreferredEdgeWorkerFactory(int arity) {
            super(arity);
        }
    }

    /**
     * Takes EventBuffer, the same type ContentViewModelFactory passes to BralaZoViewModel.
     */
    public static final class TrackSelectionWorkerFactory extends Lambda implements Function2 {

        /**
         * The third argument is an EventBuffer fetched by class; like the others, the parameters
         * holder is checked but its values are not read here.
         */
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope worker = (Scope) obj;
            ParametersHolder it = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(worker, "$this$worker");
            Intrinsics.checkNotNullParameter(it, "it");
            return new TrackSelectionWorker((Context) worker.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (WorkerParameters) worker.get(Reflection.getOrCreateKotlinClass(WorkerParameters.class), null, null), (EventBuffer) worker.get(Reflection.getOrCreateKotlinClass(EventBuffer.class), null, null));
        }

        public TrackSelectionWorkerFactory(int arity) {
            // super(arity) is the constructor's only work, and instances carry no other state.
            super(arity);
        }
    }

}
