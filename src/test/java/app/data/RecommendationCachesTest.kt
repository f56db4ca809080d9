/*
 * Loads recommendation categories, row ids and single rows through the app's caches and repository
 * against the server. It then checks row filtering and local like edits on a cache built without
 * any API. CategoryRecommendationCache keeps loaded categories until run is called and removes
 * rows left without known items. updateItem edits the likes list in memory only when one is
 * already cached.
 */
package app.data

import app.api.ApiClient
import app.cache.CacheEntry
import app.model.ContentType
import app.model.LikeValue
import app.recommendation.RecommendationApi
import com.squareup.moshi.Types
import eu.obvano.core.model.CategoryWithRecommendations
import eu.obvano.core.model.LikeItem
import eu.obvano.core.model.RecommendationRow
import eu.obvano.mobile.StandInStart
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecommendationCachesTest {

  @Test
  fun categoriesAndHomeRowsLoadThroughTheStandIn() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      runBlocking {
        val cache = koin.get<CategoryRecommendationCache>()
        val general = cache.getCategory(1L) as CategoryWithRecommendations
        assertEquals("General", general.title)
        assertEquals(listOf(101L, 105L), general.rows[0].recommendations.map { it.itemId })
        assertEquals(2, general.rows[1].recommendations.size)
        // Cached, and the category's request runner is dropped once done; run clears the cache.
        assertSame(general, cache.getCategory(1L))
        // categoryFlows holds the requests still in progress, so it is empty once the load has
        // finished.
        assertEquals(0, cache.categoryFlows.size)
        cache.run()
        // After run a new object comes back, which shows the cache was cleared and the category
        // fetched again.
        assertNotSame(general, cache.getCategory(1L))
        // Anna has no sport channel: both rows come empty and are filtered out.
        assertEquals(0, (cache.getCategory(4L) as CategoryWithRecommendations).rows.size)

        val api = koin.get<RecommendationApi>()
        // Built with null for its two other dependencies, which the test shows loadRows works
        // without.
        val rowIdCache = RowIdCache(api, null, null, Dispatchers.IO)
        rowIdCache.loadRows(11L)
        assertEquals(listOf(0L, 1L, 2L, 3L, 90L), rowIdCache.rowIds!!.value)
        val repository = RecommendationRepository(null, api, null, null, Dispatchers.IO)
        // loadById is a static helper taking the repository and a continuation;
        // suspendCoroutineUninterceptedOrReturn hands it the current continuation and returns its
        // result whether it suspends or not.
        val news = suspendCoroutineUninterceptedOrReturn<Any?> { RecommendationRepository.loadById(repository, 2L, it) }
        assertEquals(listOf(102L), (news as RecommendationRow).recommendations.map { it.id })
      }
    }
  }

  @Test
  fun filterRowsAndLocalEdits() {
    // No API is given, so only local operations are used below; Unconfined runs them on the
    // calling thread.
    val cache = CategoryRecommendationCache(null, Dispatchers.Unconfined)
    val rows = ApiClient.moshi()
      .adapter<List<RecommendationRow>>(Types.newParameterizedType(List::class.java, RecommendationRow::class.java))
      .fromJson("""[{"id":1,"recommendations":[{"id":5,"type":"VOD"},{"id":6,"type":"Unknown"}]},
        {"id":2,"recommendations":[{"id":7,"type":"Unknown"}]},{"id":3}]""")!!
    val kept = CategoryRecommendationCache.filterRows(cache, rows).map { it as RecommendationRow }
    // Unknown items are dropped, and so is any row left with none or with no recommendations,
    // which leaves only row 1.
    assertEquals(listOf(1L), kept.map { it.id })
    assertEquals(listOf(5L), kept[0].recommendations.map { it.id })

    runBlocking {
      // With no likes cached yet, the update leaves likesCache null.
      cache.updateItem(5L, 1, ContentType.VOD)
      assertEquals(null, cache.likesCache)
      // fetchedAt of 42 marks the entry, so the test can see that edits keep it.
      cache.likesCache = CacheEntry(listOf(LikeItem(5L, ContentType.VOD, LikeValue.Like), LikeItem(6L, ContentType.VOD, LikeValue.Like)), 42L)
      // -1 turns item 5's Like into a Dislike.
      cache.updateItem(5L, -1, ContentType.VOD)
      // null removes item 6's VOD like; then 1 adds a Like for item 6 as a Channel, a separate
      // entry because the type is part of the match.
      cache.updateItem(6L, null, ContentType.VOD)
      cache.updateItem(6L, 1, ContentType.Channel)
      assertEquals(
        listOf(LikeItem(5L, ContentType.VOD, LikeValue.Dislike), LikeItem(6L, ContentType.Channel, LikeValue.Like)),
        cache.likesCache!!.value,
      )
      // Edits keep the original fetch time.
      assertEquals(42L, cache.likesCache!!.fetchedAt)
    }
  }
}
