/*
 * Calls the live-TV use cases directly, with dependencies from the test's Koin, and checks their
 * output against the MiddlewareServer's data. The tests change that data in place to steer the
 * results. Which channels are listed depends on the device's tuners and on the vendor's tuner
 * types. Favourites are written to the customer record on the server. The filters combine fixed
 * kinds with stored categories. Each use case is built, then invoked as a function.
 */
package app.usecase

import app.data.VendorCache
import app.model.ChannelFilter
import app.model.ChannelType
import app.storage.UserStore
import eu.obvano.core.common.exceptions.MwException
import eu.obvano.mobile.StandInStart
import kotlinx.coroutines.runBlocking
import middleware.MiddlewareServer
import middleware.Schedule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner

/** The live-TV channel use cases over the holders Koin builds at the start, logged in as anna. */
@RunWith(RobolectricTestRunner::class)
class ChannelUseCasesTest {

  @Test
  fun channelsFollowTheDeviceTunersAndCarryTheirCurrentEvents() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      runBlocking {
        // before and after bracket the call. A current event must therefore start no later than
        // after and end after before, so it overlaps the moment of the call.
        val before = System.currentTimeMillis()
        val channels = GetChannelsWithEventsInvoke(koin.get(), ChannelFilter.All)()
        val after = System.currentTimeMillis()
        // This phone has no tuner: only channels with an IP stream (Regional comes over DVB only).
        assertEquals(listOf(101L, 102L, 103L), channels.map { it.channel.id })
        channels.forEach {
          val event = it.currentEvent!!
          // Each title must equal that of the server's schedule entry with the same id.
          assertEquals(Schedule.byId(server.data(), event.id).title, event.title)
          assertTrue(event.startDate.time <= after && before < event.endDate.time)
        }
        // The group filter with id 2 keeps channel 102 alone.
        assertEquals(listOf(102L), GetChannelsWithEventsInvoke(koin.get(), ChannelFilter.Group(2, "News"))().map { it.channel.id })

        // The device is found by the id the app stored, so the tuner is added to this device's
        // record on the server.
        val device = server.data().customers[0].devices.first { it.deviceId == koin.get<UserStore>().deviceId }
        device.tuners["dvbC"] = "Cable tuner"
        val supported = GetChannelsSupportedByDeviceInvoke(koin.get())
        // With a cable tuner, channel 105 is listed alongside the three IP channels.
        assertEquals(listOf(101L, 102L, 103L, 105L), supported().map { it.id })
        // A cable tuner counts only while the vendor supports cable.
        server.data().tunerTypes.apply { clear(); add("TYPE_DVB_S") }
        // After the server's tuner types are reduced to satellite, VendorCache is run before
        // supported() is invoked again, which then drops 105.
        koin.get<VendorCache>().run()
        assertEquals(listOf(101L, 102L, 103L), supported().map { it.id })
      }
    }
  }

  @Test
  fun favouritesAreKeptAtTheMiddlewareForSubscribedChannels() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      runBlocking { AddChannelToFavoritesInvoke(koin.get(), 102)() }
      // The server keeps favourites as a list of channel ids on the customer.
      assertEquals(listOf(102L), server.data().customers[0].favoriteChannelIds)
      // Sport Live is not in anna's subscriptions.
      assertThrows(MwException.ChannelUnauthorized::class.java) {
        runBlocking { AddChannelToFavoritesInvoke(koin.get(), 104)() }
      }
    }
  }

  @Test
  fun filtersAreThePortalsChannelKindsAndTheStoredCategories() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      // Marking the last channel as radio is what makes the Radio kind appear among the filters.
      server.data().channels.last().radio = true
      val filters = runBlocking { GetChannelFiltersInvoke(koin.get())() }
      // filters[0] holds the kind filters and filters[1] the category groups.
      assertEquals(listOf(ChannelFilter.All, ChannelFilter.Kind(ChannelType.Channel), ChannelFilter.Kind(ChannelType.Radio)), filters[0])
      assertEquals(listOf("General", "News", "Kids", "Sport"), filters[1].map { (it as ChannelFilter.Group).name })
      // Once synced, the categories come from the database: the middleware's are not asked again.
      server.data().categories.clear()
      // The server's categories are cleared, so a second fetch from the middleware would change
      // the result.
      assertEquals(filters[1], runBlocking { GetChannelFiltersInvoke(koin.get())() }[1])
    }
  }
}
