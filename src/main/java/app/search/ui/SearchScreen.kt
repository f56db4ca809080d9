/*
 * Assembles the search screen from a SearchViewModel, an AdBannersViewModel and the callbacks it
 * is given. The screen collects the model's query, popular-card and result flows and passes them
 * down. Edits return to the model through SearchQueryChangeHandler, and the keyboard's search
 * action goes to submit. Every card click funnels through onCardAction into CardNavigation. The
 * file suppresses visibility checks so that it can build the banner slot's lambda with Compose's
 * composableLambdaInstance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.search.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.analytics.AnalyticsTracker
import app.model.ContentType
import app.ui3.AdBannersViewModel
import app.ui3.BoxDimensions
import app.ui3.CardNavigation
import app.ui.catchup.EpgModelContent
import app.ui3.HomeCardModel
import app.ui3.RecommendationModel
import eu.obvano.core.model.RowSource
import org.koin.androidx.compose.koinViewModel
import java.util.Date

/**
 * The search screen: the top bar (a back arrow and the search field), then SearchScreenContent (popular
 * searches or the result rows), the bottom slot's banner below. A card routes as a home card does
 * (CardNavigation), its click tracked as a search's.
 */
object SearchScreen {
    @JvmStatic
    @Composable
    fun Content(
        onBack: () -> Unit,
        navigateToDetail: (Long, ContentType) -> Unit,
        navigateToGenreDetail: (Long, String?) -> Unit,
        navigateToImageDetail: (String) -> Unit,
        onRowSelected: (Long) -> Unit,
        navigateToWebView: (String, String?) -> Unit,
        navigateViaDeepLink: (String) -> Unit,
        play: (Long, ContentType, Date?) -> Unit,
        modifier: Modifier?,
        viewModel: SearchViewModel?,
        focusRequester: FocusRequester?,
    ) {
        // A model passed by the caller takes precedence; otherwise Koin supplies the scoped one.
        val model = viewModel ?: koinViewModel<SearchViewModel>()
        val query by model.queryState.collectAsState()
        val popular by model.popularCards.collectAsState()
        val results by model.searchResults.collectAsState()
        val banners = koinViewModel<AdBannersViewModel>()
        // The effect is keyed on the banners model, so load runs each time the screen enters
        // composition.
        LaunchedEffect(banners) { banners.load() }
        val banner by banners.banners.collectAsState()
        val keyboard = LocalSoftwareKeyboardController.current
        // The scroll connection is rebuilt only when the keyboard controller changes.
        val scrollConnection = remember(keyboard) { FlingScrollConnection(keyboard) }
        // A requester passed by the caller lets it focus the field; otherwise a local one is
        // remembered.
        val focus = focusRequester ?: remember { FocusRequester() }
        @Suppress("UNCHECKED_CAST")
        val onQueryChange = remember(model) {
            // The handler is remembered per model, so the field receives the same instance across
            // recompositions.
            SearchQueryChangeHandler(1, model, SearchViewModel::class.java, "setQuery", "setQuery(Ljava/lang/String;)V", 0) as (String) -> Unit
        }
        val analytics: AnalyticsTracker = model.analytics
        // The lambda is rebuilt on every recomposition. A null source becomes RowSource.Search, so
        // clicks reported without a source are tracked as search clicks.
        val onCardAction: (Long?, RowSource?, Int, HomeCardModel) -> Unit = { rowId, source, index, card ->
            CardNavigation.navigateOnCardClick(analytics, index, card, rowId, source ?: RowSource.Search, null, navigateToDetail,
                navigateToGenreDetail, navigateToImageDetail, navigateToWebView, navigateViaDeepLink, play)
        }
        // A null modifier falls back to Modifier, and the column fills the screen.
        Column((modifier ?: Modifier).fillMaxSize()) {
            // The first commit's top bar: the back arrow, the search field in its title slot.
            SearchScaffoldContent(onBack, focus, null, onQueryChange, model::submit).invoke(currentComposer, 0)
            // Scrolling the popular searches or the results up hides the keyboard.
            Box(Modifier.weight(1f).nestedScroll(scrollConnection)) {
                // The content receives FullBox as its box; the enclosing weight(1f) already gives
                // it the space between the top bar and the banner.
                SearchScreenContent(query, popular, onCardAction, onBack, results, onRowSelected)
                    .invoke(FullBox, currentComposer, 0)
            }
            // The bottom slot's banner (an ad through the ad service's stand-in), a click on an image
            // banner opening its action as on Home.
            val bannerModel = banner.value
            // The banner slot is composed only while the banners state holds a model.
            if (bannerModel != null) {
                @Suppress("UNCHECKED_CAST")
                val onBannerClick = EpgModelContent(analytics, navigateToImageDetail, navigateToWebView, navigateViaDeepLink, play) as (RecommendationModel) -> Unit
                // The bottom slot runs the banner with its model (the first commit's ContentInvoker).
                val bannerContent = composableLambdaInstance(BANNER_KEY, true, AdBannerContent(onBannerClick)) as ComposableLambdaImpl
                // The banner lambda is invoked directly with the current model, in this column's
                // composition.
                ContentInvoker(bannerContent, bannerModel).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * The key must stay constant across recompositions so that Compose treats the banner lambda as
     * the same group.
     */
    private const val BANNER_KEY = 1399677362

    /** The content's box: the rest of the screen, no padding of its own. */
    private object FullBox : BoxDimensions {
        /**
         * Zero width and height and empty padding are what SearchScreenContent receives, so the
         * weighted Box alone decides the content's size.
         */
        override fun getHeight() = 0f
        override fun getShape() = PaddingValues()
        override fun getWidth() = 0f
    }
}
