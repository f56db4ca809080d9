package app.ui.catchup

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.model.Channel
import app.state.DevicesState
import app.state.UiStateFlows
import eu.obvano.mobile.StandInStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.catchup.CatchupViewModel as CatchupListViewModel

/** The catch-up view models from the app's start, over the stand-in middleware. */
@RunWith(RobolectricTestRunner::class)
class CatchupViewModelTest {

  /** The first loaded value that passes [test] (the view models run on the main looper). */
  private fun <T> StateFlow<DevicesState<T>>.loaded(test: (T) -> Boolean = { true }): T {
    // Runs on Default with a 10 s limit, so this thread can pump the main looper. Values that are
    // not Loaded, or that fail test, are skipped.
    val loaded = CoroutineScope(Dispatchers.Default).async {
      withTimeout(10_000) { first { it is DevicesState.Loaded && test(it.value) } }
    }
    // Runs queued main-looper work until the wait ends, by a match or by a timeout.
    while (!loaded.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    // A timeout comes out here as an exception from await.
    return runBlocking { loaded.await() }.value!!
  }

  @Test
  fun theListShowsTheChannelsWithCatchupAndAReloadOnARefreshEvent() {
    MiddlewareServer().use { server ->
      val list = StandInStart.loggedIn(server).get<CatchupListViewModel>()
      // Anna's channels with at least five minutes of catch-up.
      assertEquals(listOf(101L, 102L, 103L), list.uiState.loaded().map(Channel::id))
      // Takes subscription 2 away from anna on the server; after the reload one channel is gone.
      server.data().customers.first { it.login == "anna" }.subscriptionIds.remove(2L)
      // requestRefresh suspends, so it is launched on Default while loaded pumps the looper.
      CoroutineScope(Dispatchers.Default).launch { UiStateFlows.requestRefresh() }
      // The StateFlow still holds the three-channel list, so the test waits for a two-item value
      // instead of the first Loaded one.
      assertEquals(listOf(101L, 102L), list.uiState.loaded { it.size == 2 }.map(Channel::id))
    }
  }

  @Test
  fun theLoadCoroutineGivesTheSameChannelsByName() {
    MiddlewareServer().use { server ->
      val list = StandInStart.loggedIn(server).get<CatchupListViewModel>()
      // stateIn, starting eagerly with LoadingState as its first value, turns the mapped flow back
      // into a StateFlow that loaded can wait on.
      val names = list.loadState.map { it.state }.stateIn(CoroutineScope(Dispatchers.Default), SharingStarted.Eagerly, DevicesState.LoadingState)
      assertEquals(listOf("One", "News 24", "Kids Club"), names.loaded().map { it.name })
      // The first load is not a forced refresh.
      assertEquals(false, list.loadState.value.forceRefresh)
    }
  }

  @Test
  fun aChannelShowsItsPastEventsNewestFirst() {
    MiddlewareServer().use { server ->
      val page = StandInStart.loggedIn(server).get<CatchupViewModel> { parametersOf(SavedStateHandle(mapOf("channel_id" to 102L))) }
      val shown = page.uiState.loaded()
      assertEquals(102L, shown.channel.id)
      val now = System.currentTimeMillis()
      assertTrue(shown.events.isNotEmpty())
      // Every event belongs to channel 102 and started before now.
      assertTrue(shown.events.all { it.channelId == 102L && it.startDate.time < now })
      // Sorting by start, newest first, must leave the list unchanged.
      assertEquals(shown.events.sortedByDescending { it.startDate }, shown.events)
    }
  }
}
