package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import app.saved.TopBarIcons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.saved.CardModelContent
import app.ui.nav.HeaderLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.AnalyticsTracker
import app.model.ContentType
import app.model.RecommendationLayout
import app.state.DevicesState
import app.ui.home.HomeViewModel
import eu.obvano.core.model.CardOrigin
import eu.obvano.mobile.R
import java.util.Date
import ui.home.carousel.Carousel
import ui.home.carousel.HomeScreenEffect
import ui.home.carousel.TopCarousel

/**
 * The Home tab: the top bar, the rows of HomeViewModel (each card laid out as its row says) and the
 * bottom banner, placed by HomeScreenLayout. Refreshed on entry and whenever the caches, my list or
 * the recordings change (HomeScreenEffect). A card click is routed by CardNavigation (a banner's
 * by HomeCardActions) to the given destinations.
 */
@Composable
fun HomeScreen(
    viewModel: HomeViewModel,
    analytics: AnalyticsTracker,
    navigateToDetail: (Long, ContentType) -> Unit,
    navigateToGenreDetail: (Long, String?) -> Unit,
    navigateToImageDetail: (String) -> Unit,
    navigateToWebView: (String, String?) -> Unit,
    navigateViaDeepLink: (String) -> Unit,
    play: (Long, ContentType, Date?) -> Unit,
    navigateToAccount: () -> Unit = {},
    navigateToSearch: () -> Unit = {},
) {
    LaunchedEffect(viewModel) {
        viewModel.refresh()
        HomeScreenEffect(viewModel)
    }
    val state by viewModel.stateFlow.collectAsState()
    val banner by viewModel.bannerFlow.collectAsState()
    val bannerModel = banner?.toRecommendationModel()

    // The feed's scroll, which the top bar follows out of view (ScrollFractionState).
    val scroll = rememberScrollState()
    val barState = remember(scroll) { ScrollFractionState(scroll) }
    // The title between the account and search buttons (the Saved header's icons) on the
    // background, in the first commit's collapsing bar.
    val title = stringResource(R.string.nav_home)
    val barColor = androidx.compose.material.MaterialTheme.colors.background
    val navigationIcon: @Composable () -> Unit = { IconButton(navigateToAccount) { TopBarIcons.NavigationIcon() } }
    val actions: @Composable RowScope.() -> Unit = { IconButton(navigateToSearch) { TopBarIcons.Actions() } }
    val topBar: @Composable () -> Unit = {
        RecommendationLayouts.RecommendationRow(title, Modifier, navigationIcon as ComposableLambda, barColor, WindowInsets(0),
            actions as ComposableLambda, barState, currentComposer, 0, 0)
    }
    // The banner's card and its click (HomeCardActions' routing) through the first commit's CardModelContent.
    val bannerItem = composableLambdaInstance(1097183211, true, CardModelContent(analytics, navigateToImageDetail, navigateToWebView, navigateViaDeepLink, play, 0))
    // The banner's slot shows it through the first commit's HeaderLambda.
    val bottomBanner: @Composable () -> Unit = {
        if (bannerModel != null) HeaderLambda(bannerItem, bannerModel).invoke(currentComposer, 0)
    }
    val content: @Composable (BoxDimensions) -> Unit = { box ->
        val sections = state.value
        Box(Modifier.fillMaxSize()) {
            when {
                // The rows scroll under the top bar, which leaves as they do.
                sections != null -> Column(Modifier.verticalScroll(scroll).padding(box.shape), Arrangement.spacedBy(16.dp)) {
                    for (section in sections) {
                        val onClick: (Int, HomeCardModel) -> Unit = { position, card ->
                            CardNavigation.navigateOnCardClick(analytics, position, card, section.row.id, null as CardOrigin?,
                                section.row.title, navigateToDetail, navigateToGenreDetail, navigateToImageDetail,
                                navigateToWebView, navigateViaDeepLink, play)
                        }
                        // A full-width row is the top carousel, with the current card's preview;
                        // each other row is a carousel of its cards.
                        if (section.layout == RecommendationLayout.FullWidth) TopCarousel(section.row, onClick, Modifier)
                        else Carousel(section.row, onClick, Modifier)
                    }
                }
                // The failure's text and a retry that loads the rows again (the shared error block).
                state is DevicesState.ErrorState -> ErrorMessageKt.ThrowableErrorMessage(
                    (state as DevicesState.ErrorState<*>).exception, app.saved.RefreshAction(viewModel, 0) as () -> Unit, Modifier.fillMaxSize().padding(box.shape), currentComposer, 0, 0,
                )
                // The spinning arc in the theme's primary color and the indicators' stroke width.
                else -> ArcDrawingKt.IndeterminateArcProgress(Modifier.align(Alignment.Center), 0L, 0f, currentComposer, 0, 6)
            }
        }
    }
    // The first commit's screen container: the gradient box (the theme's screen color to the
    // background) holding the top bar, the bottom banner and the content (AdViewHost's slots).
    @Suppress("UNCHECKED_CAST")
    AdComposables.AdContainer(
        Modifier, topBar as Function2<Any?, Any?, Any?>, bottomBanner as ComposableLambda, 0L, content as ComposableLambda,
        currentComposer, 0, 8,
    )
}
