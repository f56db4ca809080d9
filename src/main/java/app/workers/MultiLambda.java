/*
 * Runs one of four unrelated one-argument bodies, picked by the kind fixed at construction:
 * releasing a BitrateLimiter, filling a Koin module with worker definitions, making a navigation
 * argument a nullable string, and setting a compositing strategy on a graphics layer. Kind 1
 * carries most of the logic: it includes the video and analytics holder modules, then registers
 * ten factory definitions, each found both by its worker class and by ListenableWorker.
 * WorkerModuleHolder's static initializer runs kind 1 on an empty module, and the factory classes
 * it registers are nested in WorkerModuleHolder.
 */
package app.workers;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import androidx.work.ListenableWorker;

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

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import compose.bridge.ComposeBridge;

// Several one-argument lambdas share this class; the kind picks which body runs.
public final class MultiLambda implements Function1 {

    /**
     * Final and assigned once, so every call on one instance runs the same branch;
     * WorkerModuleHolder creates its instance with 1.
     */
    public final int kind;

    /**
     * No value is rejected here; which body an out-of-range kind reaches is decided only by the
     * switch in invoke.
     */
    public MultiLambda(int kind) {
        this.kind = kind;
    }

    /**
     * obj is cast to the type the chosen branch expects. A caller passing the wrong type for this
     * kind gets a ClassCastException. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every case ends in a return, so there is no fall-through and exactly one body runs per
        // call.
        switch (this.kind) {
            case 0:
                // Kind 0 is the one branch that accepts null: the cast lets null through and the
                // check below skips release, while the other branches throw on null through
                // checkNotNullParameter.
                BitrateLimiter bitrateLimiter = (BitrateLimiter) obj;
                if (bitrateLimiter != null) {
                    bitrateLimiter.release();
                }
                return Unit.INSTANCE;
            case 1:
                // Registers each worker factory, qualified by its worker class, and binds it to the worker base type.
                Module module = (Module) obj;
                // A null module throws here, labelled with the receiver name, before any module is
                // included or any definition is registered.
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Both holder modules are included before any worker is defined.
                // Reading their module fields here also runs their static initializers if those
                // holders are not yet loaded.
                Module[] includedModules = {VideoModuleHolder.module, AnalyticsModuleHolder.module};
                module.includes(includedModules);
                // Each block of nine lines below repeats the same steps for one worker. To add a
                // worker, copy a whole block and change every class reference, including both in
                // the definition and the factory type. The 2 passed to each factory matches the
                // two parameters its invoke method takes.
                BeanDefinition definition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ClearCacheWorker.class), new TypeQualifier(Reflection.getOrCreateKotlinClass(ClearCacheWorker.class)), new WorkerModuleHolder.ClearCacheWorkerFactory(2), Kind.Factory, CollectionsKt.emptyList());
                // A FactoryInstanceFactory runs the definition's factory on every request instead
                // of caching one instance, so each worker lookup builds a new worker.
                InstanceFactory instanceFactory = new FactoryInstanceFactory<>(definition);
                // After indexPrimaryType, the definition is read back through the instance
                // factory's getBeanDefinition() rather than the local.
                module.indexPrimaryType(instanceFactory);
                // The ListenableWorker class is fetched again in every block rather than shared;
                // each fetch yields an equal KClass, so all ten keys use the same type part.
                KClass workerClass = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
                BeanDefinition beanDefinition = instanceFactory.getBeanDefinition();
                // The result of plus is set back, so the secondary types are the list plus
                // returns, with the worker base type added.
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), workerClass));
                // The key comes from the base type and the definition's qualifier and scope
                // qualifier. All ten workers share the same base type, so only the qualifiers can
                // tell their entries apart in the module's mappings.
                String indexKey = BeanDefinitionKt.indexKey(workerClass, beanDefinition.getQualifier(), beanDefinition.getScopeQualifier());
                // A null key would throw here before the map is touched, so no null key reaches
                // the mappings.
                Intrinsics.checkNotNullParameter(indexKey, "mapping");
                // As with any map put, an entry already stored under this key is replaced without
                // error, so a worker defined twice with the same qualifier and scope keeps only
                // its later factory.
                module.getMappings().put(indexKey, instanceFactory);
                // Blocks follow the alphabetical order of the worker names. Because each block
                // uses a different worker-class qualifier, no two blocks produce the same key, so
                // no later block overwrites an earlier one.
                BeanDefinition definition2 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ClearMyListCacheWorker.class), new TypeQualifier(Reflection.getOrCreateKotlinClass(ClearMyListCacheWorker.class)), new WorkerModuleHolder.ClearMyListCacheWorkerFactory(2), Kind.Factory, CollectionsKt.emptyList());
                InstanceFactory instanceFactory2 = new FactoryInstanceFactory<>(definition2);
                module.indexPrimaryType(instanceFactory2);
                KClass workerClass2 = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
                BeanDefinition beanDefinition2 = instanceFactory2.getBeanDefinition();
                beanDefinition2.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition2.getSecondaryTypes(), workerClass2));
                String indexKey2 = BeanDefinitionKt.indexKey(workerClass2, beanDefinition2.getQualifier(), beanDefinition2.getScopeQualifier());
                Intrinsics.checkNotNullParameter(indexKey2, "mapping");
                module.getMappings().put(indexKey2, instanceFactory2);
                // ClearRecordingsCacheWorkerFactory fetches one more dependency than the two
                // factories before it, but registration does not depend on how many arguments a
                // factory fetches.
                BeanDefinition definition3 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ClearRecordingsCacheWorker.class), new TypeQualifier(Reflection.getOrCreateKotlinClass(ClearRecordingsCacheWorker.class)), new WorkerModuleHolder.ClearRecordingsCacheWorkerFactory(2), Kind.Factory, CollectionsKt.emptyList());
                InstanceFactory instanceFactory3 = new FactoryInstanceFactory<>(definition3);
                module.indexPrimaryType(instanceFactory3);
                KClass workerClass3 = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
                BeanDefinition beanDefinition3 = instanceFactory3.getBeanDefinition();
                beanDefinition3.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition3.getSecondaryTypes(), workerClass3));
                String indexKey3 = BeanDefinitionKt.indexKey(workerClass3, beanDefinition3.getQualifier(), beanDefinition3.getScopeQualifier());
                Intrinsics.checkNotNullParameter(indexKey3, "mapping");
                module.getMappings().put(indexKey3, instanceFactory3);
                // Each block's definition, instance factory and key are locals numbered by block;
                // reusing a name from another block here would index the wrong factory under this
                // worker's key.
                BeanDefinition definition4 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DeleteOldDatabaseItemsWorker.class), new TypeQualifier(Reflection.getOrCreateKotlinClass(DeleteOldDatabaseItemsWorker.class)), new WorkerModuleHolder.DeleteOldDatabaseItemsWorkerFactory(2), Kind.Factory, CollectionsKt.emptyList());
                InstanceFactory instanceFactory4 = new FactoryInstanceFactory<>(definition4);
                module.indexPrimaryType(instanceFactory4);
                KClass workerClass4 = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
                BeanDefinition beanDefinition4 = instanceFactory4.getBeanDefinition();
                beanDefinition4.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition4.getSecondaryTypes(), workerClass4));
                String indexKey4 = BeanDefinitionKt.indexKey(workerClass4, beanDefinition4.getQualifier(), beanDefinition4.getScopeQualifier());
                Intrinsics.checkNotNullParameter(indexKey4, "mapping");
                module.getMappings().put(indexKey4, instanceFactory4);
                BeanDefinition definition5 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DeleteRealmFilesWorker.class), new TypeQualifier(Reflection.getOrCreateKotlinClass(DeleteRealmFilesWorker.class)), new WorkerModuleHolder.DeleteRealmFilesWorkerFactory(2), Kind.Factory, CollectionsKt.emptyList());
                InstanceFactory instanceFactory5 = new FactoryInstanceFactory<>(definition5);
                module.indexPrimaryType(instanceFactory5);
                KClass workerClass5 = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
                BeanDefinition beanDefinition5 = instanceFactory5.getBeanDefinition();
                // The definition's secondary list starts empty, as passed in its constructor, so
                // after plus it holds only ListenableWorker.
                beanDefinition5.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition5.getSecondaryTypes(), workerClass5));
                String indexKey5 = BeanDefinitionKt.indexKey(workerClass5, beanDefinition5.getQualifier(), beanDefinition5.getScopeQualifier());
                Intrinsics.checkNotNullParameter(indexKey5, "mapping");
                module.getMappings().put(indexKey5, instanceFactory5);
                // This and the next two workers get AnalyticsLoggerRepository from their
                // factories; their registration steps are unchanged.
                BeanDefinition definition6 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MotvAnalyticsWorker.class), new TypeQualifier(Reflection.getOrCreateKotlinClass(MotvAnalyticsWorker.class)), new WorkerModuleHolder.MotvAnalyticsWorkerFactory(2), Kind.Factory, CollectionsKt.emptyList());
                InstanceFactory instanceFactory6 = new FactoryInstanceFactory<>(definition6);
                module.indexPrimaryType(instanceFactory6);
                KClass workerClass6 = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
                BeanDefinition beanDefinition6 = instanceFactory6.getBeanDefinition();
                beanDefinition6.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition6.getSecondaryTypes(), workerClass6));
                String indexKey6 = BeanDefinitionKt.indexKey(workerClass6, beanDefinition6.getQualifier(), beanDefinition6.getScopeQualifier());
                Intrinsics.checkNotNullParameter(indexKey6, "mapping");
                module.getMappings().put(indexKey6, instanceFactory6);
                BeanDefinition definition7 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotificationAnalyticsWorker.class), new TypeQualifier(Reflection.getOrCreateKotlinClass(NotificationAnalyticsWorker.class)), new WorkerModuleHolder.NotificationAnalyticsWorkerFactory(2), Kind.Factory, CollectionsKt.emptyList());
                InstanceFactory instanceFactory7 = new FactoryInstanceFactory<>(definition7);
                module.indexPrimaryType(instanceFactory7);
                KClass workerClass7 = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
                BeanDefinition beanDefinition7 = instanceFactory7.getBeanDefinition();
                beanDefinition7.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition7.getSecondaryTypes(), workerClass7));
                String indexKey7 = BeanDefinitionKt.indexKey(workerClass7, beanDefinition7.getQualifier(), beanDefinition7.getScopeQualifier());
                Intrinsics.checkNotNullParameter(indexKey7, "mapping");
                module.getMappings().put(indexKey7, instanceFactory7);
                BeanDefinition definition8 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PlaybackStatisticsWorker.class), new TypeQualifier(Reflection.getOrCreateKotlinClass(PlaybackStatisticsWorker.class)), new WorkerModuleHolder.PlaybackStatisticsWorkerFactory(2), Kind.Factory, CollectionsKt.emptyList());
                InstanceFactory instanceFactory8 = new FactoryInstanceFactory<>(definition8);
                // indexPrimaryType stores the instance factory under the key of the worker's own
                // class, which lets the worker be resolved by its concrete type as well as by
                // ListenableWorker.
                module.indexPrimaryType(instanceFactory8);
                KClass workerClass8 = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
                BeanDefinition beanDefinition8 = instanceFactory8.getBeanDefinition();
                beanDefinition8.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition8.getSecondaryTypes(), workerClass8));
                String indexKey8 = BeanDefinitionKt.indexKey(workerClass8, beanDefinition8.getQualifier(), beanDefinition8.getScopeQualifier());
                Intrinsics.checkNotNullParameter(indexKey8, "mapping");
                module.getMappings().put(indexKey8, instanceFactory8);
                // PreferredEdgeWorkerFactory fetches the most dependencies, five, yet its
                // definition is registered exactly like the others.
                BeanDefinition definition9 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PreferredEdgeWorker.class), new TypeQualifier(Reflection.getOrCreateKotlinClass(PreferredEdgeWorker.class)), new WorkerModuleHolder.PreferredEdgeWorkerFactory(2), Kind.Factory, CollectionsKt.emptyList());
                InstanceFactory instanceFactory9 = new FactoryInstanceFactory<>(definition9);
                module.indexPrimaryType(instanceFactory9);
                KClass workerClass9 = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
                BeanDefinition beanDefinition9 = instanceFactory9.getBeanDefinition();
                beanDefinition9.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition9.getSecondaryTypes(), workerClass9));
                String indexKey9 = BeanDefinitionKt.indexKey(workerClass9, beanDefinition9.getQualifier(), beanDefinition9.getScopeQualifier());
                Intrinsics.checkNotNullParameter(indexKey9, "mapping");
                module.getMappings().put(indexKey9, instanceFactory9);
                // Last of the ten blocks. Starting from an empty module, this branch leaves twenty
                // mapping entries, two per worker: one from indexPrimaryType under the worker
                // class and one under ListenableWorker, each pair sharing one instance factory.
                BeanDefinition definition10 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TrackSelectionWorker.class), new TypeQualifier(Reflection.getOrCreateKotlinClass(TrackSelectionWorker.class)), new WorkerModuleHolder.TrackSelectionWorkerFactory(2), Kind.Factory, CollectionsKt.emptyList());
                InstanceFactory instanceFactory10 = new FactoryInstanceFactory<>(definition10);
                module.indexPrimaryType(instanceFactory10);
                KClass workerClass10 = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
                BeanDefinition beanDefinition10 = instanceFactory10.getBeanDefinition();
                beanDefinition10.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition10.getSecondaryTypes(), workerClass10));
                String indexKey10 = BeanDefinitionKt.indexKey(workerClass10, beanDefinition10.getQualifier(), beanDefinition10.getScopeQualifier());
                Intrinsics.checkNotNullParameter(indexKey10, "mapping");
                module.getMappings().put(indexKey10, instanceFactory10);
                // No rollback happens: if a block throws, the blocks before it stay registered in
                // the module.
                return Unit.INSTANCE;
            case 2:
                NavArgumentBuilder navArgumentScope = (NavArgumentBuilder) obj;
                // A null builder throws here before either setting is applied.
                Intrinsics.checkNotNullParameter(navArgumentScope, "$this$navArgument");
                navArgumentScope.setNullable(true);
                // StringType allows null values, which is what lets it pair with
                // setNullable(true); a type that does not allow null is refused with an error when
                // the argument is built.
                navArgumentScope.setType(NavType.StringType);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0, 1 and 2 reaches this cast. obj must be a GraphicsLayerScope here, or the
                // cast throws.
                GraphicsLayerScope singleOut = (GraphicsLayerScope) obj;
                // A null scope throws here, so the bridge is never given null.
                Intrinsics.checkNotNullParameter(singleOut, "$this$graphicsLayer");
                // The layer scope and the int 1 go to ComposeBridge unchanged; this branch adds no
                // logic of its own beyond the null check.
                ComposeBridge.setCompositingStrategy(singleOut, 1);
                return Unit.INSTANCE;
        }
    }
}
