package app.workers;

import L0.Z0_2;

import O3.U_2;

import Xb.y_2;

import app.analytics.AnalyticsModuleHolder;

import app.player3.BitrateLimiter;

import app.video.VideoModuleHolder;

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

import java.util.Collection;

import lc.A_2;

import s0.P_2;

// Several one-argument lambdas share this class; the kind picks which body runs.
public final class MultiLambda implements kc.l_2 {

    /**
     * The kind is fixed at construction and picks the branch in a. Kinds 0, 1 and 2 have their own
     * branch, and every other value goes to the default branch.
     */
    public final int kind;

    public MultiLambda(int kind) {
        this.kind = kind;
    }

    /**
     * obj is cast to the type the chosen branch expects. A caller passing the wrong type for this
     * kind gets a ClassCastException. Every branch returns y_2.a.
     */
    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                // A null limiter is skipped, so this can run on a value that was never created.
                BitrateLimiter bitrateLimiter = (BitrateLimiter) obj;
                if (bitrateLimiter != null) {
                    bitrateLimiter.release();
                }
                return y_2.a;
            case 1:
                // Registers each worker factory, qualified by its worker class, and binds it to the worker base type.
                yd.a_2 module = (yd.a_2) obj;
                lc.l_2.g(module, "$this$module");
                // Both holder modules go into the e collection before any worker is defined.
                // Reading their module fields here also runs their static initializers if those
                // holders are not yet loaded.
                yd.a_2[] includedModules = {VideoModuleHolder.module, AnalyticsModuleHolder.module};
                Yb.s_2.s(module.e, includedModules);
                // Each block of nine lines below repeats the same steps for one worker. To add a
                // worker, copy a whole block and change every class reference, including both in
                // the definition and the factory type. The 2 passed to each factory matches the
                // two parameters its k method takes.
                ud.a_2 definition = new ud.a_2<>(Bd.c_2.e, A_2.a(ClearCacheWorker.class), new Ad.d_2(A_2.a(ClearCacheWorker.class)), new WorkerModuleHolder.ClearCacheWorkerFactory(2), ud.c_2.Factory);
                wd.b_2 instanceFactory = new wd.a_2<>(definition);
                // After module.a, the definition is read back through the instance factory's a
                // field rather than the local.
                module.a(instanceFactory);
                lc.e_2 workerClass = A_2.a(androidx.work.c_2.class);
                ud.a_2 beanDefinition = instanceFactory.a;
                // The result of O is assigned back, so f holds the collection O returns, with the
                // worker base type added.
                beanDefinition.f = Yb.u_2.O((Collection) beanDefinition.f, workerClass);
                // The key comes from the base type and the definition's c and a_5 fields. All ten
                // workers share the same base type, so only c and a_5 can tell their entries apart
                // in module.c.
                String indexKey = Z0_2.i(workerClass, beanDefinition.c, beanDefinition.a_5);
                lc.l_2.g(indexKey, "mapping");
                module.c.put(indexKey, instanceFactory);
                ud.a_2 definition2 = new ud.a_2<>(Bd.c_2.e, A_2.a(ClearMyListCacheWorker.class), new Ad.d_2(A_2.a(ClearMyListCacheWorker.class)), new WorkerModuleHolder.ClearMyListCacheWorkerFactory(2), ud.c_2.Factory);
                wd.b_2 instanceFactory2 = new wd.a_2<>(definition2);
                module.a(instanceFactory2);
                lc.e_2 workerClass2 = A_2.a(androidx.work.c_2.class);
                ud.a_2 beanDefinition2 = instanceFactory2.a;
                beanDefinition2.f = Yb.u_2.O((Collection) beanDefinition2.f, workerClass2);
                String indexKey2 = Z0_2.i(workerClass2, beanDefinition2.c, beanDefinition2.a_5);
                lc.l_2.g(indexKey2, "mapping");
                module.c.put(indexKey2, instanceFactory2);
                ud.a_2 definition3 = new ud.a_2<>(Bd.c_2.e, A_2.a(ClearRecordingsCacheWorker.class), new Ad.d_2(A_2.a(ClearRecordingsCacheWorker.class)), new WorkerModuleHolder.ClearRecordingsCacheWorkerFactory(2), ud.c_2.Factory);
                wd.b_2 instanceFactory3 = new wd.a_2<>(definition3);
                module.a(instanceFactory3);
                lc.e_2 workerClass3 = A_2.a(androidx.work.c_2.class);
                ud.a_2 beanDefinition3 = instanceFactory3.a;
                beanDefinition3.f = Yb.u_2.O((Collection) beanDefinition3.f, workerClass3);
                String indexKey3 = Z0_2.i(workerClass3, beanDefinition3.c, beanDefinition3.a_5);
                lc.l_2.g(indexKey3, "mapping");
                module.c.put(indexKey3, instanceFactory3);
                ud.a_2 definition4 = new ud.a_2<>(Bd.c_2.e, A_2.a(DeleteOldDatabaseItemsWorker.class), new Ad.d_2(A_2.a(DeleteOldDatabaseItemsWorker.class)), new WorkerModuleHolder.DeleteOldDatabaseItemsWorkerFactory(2), ud.c_2.Factory);
                wd.b_2 instanceFactory4 = new wd.a_2<>(definition4);
                module.a(instanceFactory4);
                lc.e_2 workerClass4 = A_2.a(androidx.work.c_2.class);
                ud.a_2 beanDefinition4 = instanceFactory4.a;
                beanDefinition4.f = Yb.u_2.O((Collection) beanDefinition4.f, workerClass4);
                String indexKey4 = Z0_2.i(workerClass4, beanDefinition4.c, beanDefinition4.a_5);
                lc.l_2.g(indexKey4, "mapping");
                module.c.put(indexKey4, instanceFactory4);
                ud.a_2 definition5 = new ud.a_2<>(Bd.c_2.e, A_2.a(DeleteRealmFilesWorker.class), new Ad.d_2(A_2.a(DeleteRealmFilesWorker.class)), new WorkerModuleHolder.DeleteRealmFilesWorkerFactory(2), ud.c_2.Factory);
                wd.b_2 instanceFactory5 = new wd.a_2<>(definition5);
                module.a(instanceFactory5);
                lc.e_2 workerClass5 = A_2.a(androidx.work.c_2.class);
                ud.a_2 beanDefinition5 = instanceFactory5.a;
                beanDefinition5.f = Yb.u_2.O((Collection) beanDefinition5.f, workerClass5);
                String indexKey5 = Z0_2.i(workerClass5, beanDefinition5.c, beanDefinition5.a_5);
                lc.l_2.g(indexKey5, "mapping");
                module.c.put(indexKey5, instanceFactory5);
                ud.a_2 definition6 = new ud.a_2<>(Bd.c_2.e, A_2.a(MotvAnalyticsWorker.class), new Ad.d_2(A_2.a(MotvAnalyticsWorker.class)), new WorkerModuleHolder.MotvAnalyticsWorkerFactory(2), ud.c_2.Factory);
                wd.b_2 instanceFactory6 = new wd.a_2<>(definition6);
                module.a(instanceFactory6);
                lc.e_2 workerClass6 = A_2.a(androidx.work.c_2.class);
                ud.a_2 beanDefinition6 = instanceFactory6.a;
                beanDefinition6.f = Yb.u_2.O((Collection) beanDefinition6.f, workerClass6);
                String indexKey6 = Z0_2.i(workerClass6, beanDefinition6.c, beanDefinition6.a_5);
                lc.l_2.g(indexKey6, "mapping");
                module.c.put(indexKey6, instanceFactory6);
                ud.a_2 definition7 = new ud.a_2<>(Bd.c_2.e, A_2.a(NotificationAnalyticsWorker.class), new Ad.d_2(A_2.a(NotificationAnalyticsWorker.class)), new WorkerModuleHolder.NotificationAnalyticsWorkerFactory(2), ud.c_2.Factory);
                wd.b_2 instanceFactory7 = new wd.a_2<>(definition7);
                module.a(instanceFactory7);
                lc.e_2 workerClass7 = A_2.a(androidx.work.c_2.class);
                ud.a_2 beanDefinition7 = instanceFactory7.a;
                beanDefinition7.f = Yb.u_2.O((Collection) beanDefinition7.f, workerClass7);
                String indexKey7 = Z0_2.i(workerClass7, beanDefinition7.c, beanDefinition7.a_5);
                lc.l_2.g(indexKey7, "mapping");
                module.c.put(indexKey7, instanceFactory7);
                ud.a_2 definition8 = new ud.a_2<>(Bd.c_2.e, A_2.a(PlaybackStatisticsWorker.class), new Ad.d_2(A_2.a(PlaybackStatisticsWorker.class)), new WorkerModuleHolder.PlaybackStatisticsWorkerFactory(2), ud.c_2.Factory);
                wd.b_2 instanceFactory8 = new wd.a_2<>(definition8);
                module.a(instanceFactory8);
                lc.e_2 workerClass8 = A_2.a(androidx.work.c_2.class);
                ud.a_2 beanDefinition8 = instanceFactory8.a;
                beanDefinition8.f = Yb.u_2.O((Collection) beanDefinition8.f, workerClass8);
                String indexKey8 = Z0_2.i(workerClass8, beanDefinition8.c, beanDefinition8.a_5);
                lc.l_2.g(indexKey8, "mapping");
                module.c.put(indexKey8, instanceFactory8);
                ud.a_2 definition9 = new ud.a_2<>(Bd.c_2.e, A_2.a(PreferredEdgeWorker.class), new Ad.d_2(A_2.a(PreferredEdgeWorker.class)), new WorkerModuleHolder.PreferredEdgeWorkerFactory(2), ud.c_2.Factory);
                wd.b_2 instanceFactory9 = new wd.a_2<>(definition9);
                module.a(instanceFactory9);
                lc.e_2 workerClass9 = A_2.a(androidx.work.c_2.class);
                ud.a_2 beanDefinition9 = instanceFactory9.a;
                beanDefinition9.f = Yb.u_2.O((Collection) beanDefinition9.f, workerClass9);
                String indexKey9 = Z0_2.i(workerClass9, beanDefinition9.c, beanDefinition9.a_5);
                lc.l_2.g(indexKey9, "mapping");
                module.c.put(indexKey9, instanceFactory9);
                ud.a_2 definition10 = new ud.a_2<>(Bd.c_2.e, A_2.a(TrackSelectionWorker.class), new Ad.d_2(A_2.a(TrackSelectionWorker.class)), new WorkerModuleHolder.TrackSelectionWorkerFactory(2), ud.c_2.Factory);
                wd.b_2 instanceFactory10 = new wd.a_2<>(definition10);
                module.a(instanceFactory10);
                lc.e_2 workerClass10 = A_2.a(androidx.work.c_2.class);
                ud.a_2 beanDefinition10 = instanceFactory10.a;
                beanDefinition10.f = Yb.u_2.O((Collection) beanDefinition10.f, workerClass10);
                String indexKey10 = Z0_2.i(workerClass10, beanDefinition10.c, beanDefinition10.a_5);
                lc.l_2.g(indexKey10, "mapping");
                module.c.put(indexKey10, instanceFactory10);
                // This is reached only after all ten workers are stored. An exception in any block
                // leaves the earlier blocks' entries in the module.
                return y_2.a;
            case 2:
                O3.g_2 navArgumentScope = (O3.g_2) obj;
                lc.l_2.g(navArgumentScope, "$this$navArgument");
                O3.f_2.a_2 builder = navArgumentScope.a;
                builder.b = true;
                // The double cast through the raw U_2 only changes the static generic type, so
                // nothing is converted at run time.
                builder.a = (U_2<Object>) (U_2) U_2.k;
                return y_2.a;
            default:
                // Any kind other than 0, 1 and 2 reaches this cast. obj must be a P_2 here, or the
                // cast throws.
                P_2 singleOut = (P_2) obj;
                lc.l_2.g(singleOut, "$this$graphicsLayer");
                singleOut.r(1);
                return y_2.a;
        }
    }
}
