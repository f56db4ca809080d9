/*
 * Checks that the Koin graph StandInStart.loggedIn builds over a local MiddlewareServer can
 * construct everything it declares: every single, every view-model factory given the parameters
 * screens pass, and every worker through WorkManager's configured factory. A last test runs one
 * view model end to end. The tests walk Koin's instance registry or a module's mappings, which are
 * internal Koin API, and resolve each definition by its primary type, so a dependency that cannot
 * be built throws during the loop.
 */
package app.di

import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.bralazo.BralaZoViewModel
import app.detail.DetailViewModel
import app.login.ForgotPasswordStep2ViewModel
import app.model.ContentType
import app.ui.catchup.CatchupViewModel
import app.workers.WorkerModuleHolder
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import eu.obvano.mobile.StandInStart
import java.util.UUID
import java.util.concurrent.Executors
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.robolectric.RobolectricTestRunner

/** The app's Koin modules as MotvApp starts them over the stand-in middleware. */
@OptIn(KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {

  @Test
  fun everySingleTheAppDeclaresIsBuiltFromTheStart() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      // Several registry entries can share one definition (through secondary types), so distinct
      // checks each definition once.
      val singles = koin.instanceRegistry.instances.values.filterIsInstance<SingleInstanceFactory<*>>()
        .map { it.beanDefinition }.distinct()
      // Each one's own dependencies are registered too (app.di's definitions and the hand-written ones).
      for (definition in singles) {
        // Resolving a single builds it and, in turn, everything it depends on.
        val built: Any = koin.get(definition.primaryType, definition.qualifier)
        assertEquals(true, definition.primaryType.isInstance(built))
      }
    }
  }

  @Test
  fun eachViewModelThatTheAppsDefinitionsDeclareIsGivenFromTheStart() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      // What a screen hands on: an item's id and type, the reset's login, the catch-up page's route arguments.
      val parameters = mapOf(
        DetailViewModel::class to parametersOf(501L, ContentType.VOD),
        ForgotPasswordStep2ViewModel::class to parametersOf("anna"),
        CatchupViewModel::class to parametersOf(SavedStateHandle(mapOf("channel_id" to 101L))),
      )
      // One or more from each definitions file that declares one (Cache, Core, Download, Media, Playback, Player, ViewModel).
      val viewModels = KoinModules.module.mappings.values.map { it.beanDefinition }.distinct().filter { it.kind == Kind.Factory }
      // The count is fixed at 9, so adding or removing a factory in KoinModules.module means
      // changing this number.
      assertEquals(9, viewModels.size)
      for (definition in viewModels) {
        // The three view models that need arguments get them from the map; every other one gets an
        // empty parameter list.
        val built: Any = koin.get(definition.primaryType, null) { parameters[definition.primaryType] ?: parametersOf() }
        assertEquals(true, definition.primaryType.isInstance(built))
      }
    }
  }

  @Test
  fun theWorkerFactoryBuildsEachWorkerOfTheWorkerModule() {
    MiddlewareServer().use { server ->
      val app = StandInStart.loggedIn(server).get<android.app.Application>()
      // The factory comes from WorkManager's own configuration as the app's start set it up, so
      // this is the path WorkManager itself would take.
      val factory = WorkManagerImpl.getInstance(app).configuration.workerFactory
      // Worker definitions are those bound to ListenableWorker, each qualified by its worker
      // class, whose name is what createWorker receives.
      val workers = WorkerModuleHolder.module.mappings.values.map { it.beanDefinition }.distinct()
        .filter { it.secondaryTypes.contains(ListenableWorker::class) }
        .map { (it.qualifier as TypeQualifier).type.java }
      // The count is fixed at 10 workers.
      assertEquals(10, workers.size)
      for (worker in workers) {
        // Each worker gets fresh parameters; the progress and foreground updaters throw, so a
        // worker that uses either while being constructed fails the test.
        val parameters = WorkerParameters(UUID.randomUUID(), workDataOf(), emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
          Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), factory,
          ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") })
        // The factory must return an instance of exactly that class; a null result fails on the
        // !!.
        assertEquals(worker, factory.createWorker(app, worker.name, parameters)!!.javaClass)
      }
    }
  }

  @Test
  fun theChannelSortsViewModelFromTheAppsDefinitionsLoadsTheChannels() {
    MiddlewareServer().use { server ->
      val viewModel = StandInStart.loggedIn(server).get<BralaZoViewModel>()
      // Each round runs 20 ms of the paused main looper's queued work and then sleeps 10 ms of
      // real time for other threads, for up to 500 rounds.
      viewModel.load()
      repeat(500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val state = viewModel.state.value
        // Returns from the test as soon as the state is Loaded, with the channels in the order
        // 101, 102, 103.
        if (state is BralaZoViewModel.State.Loaded) return assertEquals(listOf(101L, 102L, 103L), state.channels.map { it.id })
        Thread.sleep(10)
      }
      // Reached only after 500 rounds without reaching Loaded; the message carries the last state.
      error("never loaded: " + viewModel.state.value)
    }
  }
}
