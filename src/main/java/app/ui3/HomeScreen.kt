package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import app.saved.TopBarIcons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.analytics.AnalyticsTracker
import app.model.ContentType
import app.model.RecommendationLayout
import app.state.DevicesState
import app.ui.home.HomeViewModel
import coil.compose.AsyncImage
import eu.obvano.core.model.CardOrigin
import eu.obvano.mobile.R
import java.util.Date
import ui.home.carousel.HomeScreenEffect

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

    // The title between the account and search buttons (the Saved header's icons).
    val topBar: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(navigateToAccount) { TopBarIcons.NavigationIcon() }
            Text(stringResource(R.string.nav_home), Modifier.weight(1f).padding(16.dp))
            IconButton(navigateToSearch) { TopBarIcons.Actions() }
        }
    }
    val bottomBanner: @Composable () -> Unit = {
        if (bannerModel != null) {
            RecommendationContent.RecommendationItem(bannerModel, Modifier, {
                HomeCardActions.dispatchCardAction(analytics, bannerModel, navigateToImageDetail, navigateToWebView, navigateViaDeepLink, play)
            }, currentComposer, 0, 0)
        }
    }
    val content: @Composable (BoxDimensions) -> Unit = { box ->
        val sections = state.value
        Box(Modifier.fillMaxSize().padding(box.shape)) {
            when {
                sections != null -> Column(Modifier.verticalScroll(rememberScrollState()), Arrangement.spacedBy(16.dp)) {
                    for (section in sections) {
                        val onClick = { position: Int, card: HomeCardModel ->
                            CardNavigation.navigateOnCardClick(analytics, position, card, section.row.id, null as CardOrigin?,
                                section.row.title, navigateToDetail, navigateToGenreDetail, navigateToImageDetail,
                                navigateToWebView, navigateViaDeepLink, play)
                        }
                        HomeRow(section, onClick)
                    }
                }
                // The failure's text and a retry that loads the rows again (the shared error block).
                state is DevicesState.ErrorState -> ErrorMessageKt.ThrowableErrorMessage(
                    (state as DevicesState.ErrorState<*>).exception, { viewModel.refresh() }, Modifier.fillMaxSize(), currentComposer, 0, 0,
                )
                // The spinning arc in the theme's primary color and the indicators' stroke width.
                else -> ArcDrawingKt.IndeterminateArcProgress(Modifier.align(Alignment.Center), 0L, 0f, currentComposer, 0, 6)
            }
        }
    }
    // The slots' lambdas as the compiler makes them (ComposableLambda), as the scaffold takes them.
    val measurePolicy = remember(topBar, bottomBanner, content) {
        @Suppress("UNCHECKED_CAST")
        ScaffoldSlotsContent(topBar as Function2<Any?, Any?, Any?>, bottomBanner as ComposableLambda, content as ComposableLambda)
    }
    @Suppress("UNCHECKED_CAST")
    SubcomposeLayout(Modifier.fillMaxSize(), measurePolicy as SubcomposeMeasureScope.(Constraints) -> MeasureResult)
}

/** One row: its title, then its cards side by side, as wide as the row's layout makes them. */
@Composable
private fun HomeRow(section: HomeViewModel.Section, onClick: (Int, HomeCardModel) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(section.row.title ?: "", Modifier.padding(horizontal = 16.dp))
        Row(Modifier.horizontalScroll(rememberScrollState()), Arrangement.spacedBy(8.dp)) {
            section.row.items.forEachIndexed { position, card ->
                val width = when (section.layout) {
                    RecommendationLayout.FullWidth, RecommendationLayout.FullWidthMiddle -> Modifier.width(LocalConfiguration.current.screenWidthDp.dp)
                    RecommendationLayout.LargeWide -> Modifier.width(280.dp)
                    RecommendationLayout.NormalWide -> Modifier.width(200.dp)
                    RecommendationLayout.SmallWide -> Modifier.width(140.dp)
                    null -> Modifier.width(120.dp)
                }
                Column(width.clickable { onClick(position, card) }) {
                    AsyncImage(card.image, null, Modifier.fillMaxWidth().aspectRatio(RecommendationMapper.aspectRatio(card) ?: (16f / 9f)), contentScale = ContentScale.Crop)
                    Text(card.title ?: "", maxLines = 1)
                }
            }
        }
    }
}
