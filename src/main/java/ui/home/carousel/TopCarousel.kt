/*
 * Builds the home screen's preview carousel. TopCarousel owns one muted PreviewPlayer and its
 * ExoPlayer for as long as it stays composed, starts the effects that advance pages and react to
 * heartbeat errors, and lays a HorizontalPager over a 16:9 box. TopCarouselItem draws a page and,
 * only on the current one, attaches a buffering listener and swaps the poster for the player's
 * surface once it is ready. Carousel, CarouselCard and the indicators draw the plain variant
 * without previews.
 */
package ui.home.carousel

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import android.content.Context
import android.view.SurfaceView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableFloatStateOf
import app.player.PlayerEffectLambda
import app.player.PlayerViewLambda
import app.model.Channel
import app.player3.Heartbeater
import app.ui3.HomeCardModel
import app.ui3.MediaItemList
import app.usecase.GetItemPreviewStream
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The home screen's top carousel: a page per item, the current one playing its muted preview over
 * its poster (PreviewPlayer, PreviewPlaybackEffect: the pager moves on 1.4 s after a preview ends,
 * 5 s after one fails); a heartbeater's failure ends the preview (PlaybackErrorEffect). A tap on a
 * page is [onItemClick] with its position and card.
 */
@Composable
fun TopCarousel(state: MediaItemList, onItemClick: (Int, HomeCardModel) -> Unit, modifier: Modifier) {
    val context = LocalContext.current
    val view = LocalView.current
    val koin = GlobalContext.get()
    // Muted: a preview plays without sound.
    val player = remember {
        // remember without keys builds the player once per placement, so recompositions reuse the
        // same ExoPlayer.
        PreviewPlayer(GetItemPreviewStream(koin.get(), koin.get()), Heartbeater(koin.get()),
            ExoPlayer.Builder(context).build().apply { volume = 0f })
    }
    DisposableEffect(player) {
        onDispose {
            // The preview stops before the ExoPlayer is released, because a released ExoPlayer
            // must not be called again.
            player.stopPreview()
            player.previewPlayer.release()
        }
    }
    // Keyed on the heartbeater, which stays the same for the player's life, so the effect runs
    // once and is disposed when the carousel leaves.
    DisposableEffect(player.heartbeater) { JobCancelEffect(player.heartbeater) }
    // Keyed on player, so error handling starts once and is cancelled when the carousel leaves.
    LaunchedEffect(player) { PlaybackErrorEffect(player) }
    // The count lambda is read whenever the pager asks, so the page count follows
    // state.items.size.
    val pagerState = rememberPagerState { state.items.size }
    // With no items there is no page to play, so no advancing effect starts.
    if (state.items.isNotEmpty()) {
        // Keyed on the page the pager rests on: the current page changes half-way through the effect's
        // own move to the next page, which a restart would cancel there.
        LaunchedEffect(pagerState.settledPage, state) { PreviewPlaybackEffect(pagerState, state, player, view) }
    }
    // Height follows width: a box 360 dp wide is 202.5 dp tall.
    Box(modifier.fillMaxWidth().aspectRatio(16f / 9f)) {
        // Each page is drawn by a CarouselPagerContent lambda, invoked with the pager's page
        // scope, the page index and the current composer.
        HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
            CarouselPagerContent(null, true, pagerState, state, player, { _: HomeCardModel -> }, onItemClick, { _: Long -> })
                .invoke(this, page, currentComposer, 0)
        }
        if (state.items.size > 1) PagerIndicator(pagerState, Modifier.align(Alignment.BottomCenter).padding(bottom = 8.dp))
    }
}

/**
 * One page of the top carousel: the poster, faded out while the current page's preview plays
 * ([ready]: BufferingStateListener), the gradient and the title; leaving the current page pauses
 * the preview (PausePlayerEffect).
 */
@Composable
fun TopCarouselItem(
    channel: Channel?,
    isCurrent: Boolean,
    item: HomeCardModel,
    hasMultiple: Boolean,
    holder: PreviewPlayer,
    onItemChanged: () -> Unit,
    onClick: () -> Unit,
    onProgress: (Long) -> Unit,
    modifier: Modifier,
) {
    val view: View = LocalView.current
    // Starts false on each fresh composition, so the poster shows until the listener reports that
    // the player is ready.
    val ready = remember { mutableStateOf(false) }
    // Clicks launch in this scope, so a click's coroutine ends if the page leaves the composition.
    val scope = rememberCoroutineScope()
    // These effects exist only for the current page; when a page stops being current they leave
    // the composition and their results are disposed.
    if (isCurrent) {
        // Keyed on item, so it runs when the page becomes current and again if a new item lands on
        // it.
        LaunchedEffect(item) { onItemChanged() }
        DisposableEffect(holder) {
            val listener = BufferingStateListener(ready)
            holder.previewPlayer.addListener(listener)
            // The listener is added inside the effect, and ListenerReleaseEffect, returned as the
            // effect's result, receives that same listener and ready state for disposal.
            ListenerReleaseEffect(holder, listener, ready)
        }
        // Keyed on view as well, so a new host view restarts the effect.
        DisposableEffect(holder, view) { PausePlayerEffect(holder, view) }
    }
    // Read here in composition, because the gradient lambda runs during drawing, where the theme
    // cannot be read.
    val background = MaterialTheme.colors.background
    @Suppress("UNCHECKED_CAST")
    Box(
        modifier.fillMaxSize().testTag("carousel_page").clickable {
            // ItemClickCoroutine is cast to a suspending block, so it must be one or the launch
            // throws ClassCastException.
            scope.launch(block = ItemClickCoroutine(onClick, null) as suspend CoroutineScope.() -> Unit)
        },
    ) {
        // The gradient over the preview and the poster only, so the title shows over it.
        Box(Modifier.fillMaxSize().drawWithContent(GradientOverlayDraw(background) as ContentDrawScope.() -> Unit)) {
            // The surface and the poster use opposite conditions, so, apart from the fade, exactly
            // one of the two is shown.
            if (isCurrent && ready.value) {
                // The first commit's preview view (PlayerViewLambda kind 0: a secure surface that the preview
                // player draws on) keeps the video's shape, which PlayerEffectLambda kind 0 follows.
                val aspectRatio = remember(holder) { mutableFloatStateOf(16f / 9f) }
                DisposableEffect(holder) { PlayerEffectLambda(0, holder.previewPlayer, aspectRatio).invoke(this) as DisposableEffectResult }
                @Suppress("UNCHECKED_CAST")
                val factory = remember(holder) { PlayerViewLambda({ surface: SurfaceView -> holder.previewPlayer.setVideoSurfaceView(surface) }, 0) as (Context) -> View }
                // The update block runs again whenever floatValue changes, so a new ratio reaches
                // the frame; the view must be an AspectRatioFrameLayout or the cast throws.
                AndroidView(factory, Modifier.fillMaxSize(), { (it as AspectRatioFrameLayout).setAspectRatio(aspectRatio.floatValue) })
            }
            AnimatedVisibility(!(isCurrent && ready.value), Modifier.fillMaxSize(), fadeIn(), fadeOut()) {
                PosterImageContent(item, channel, true).invoke(this, currentComposer, 0)
            }
        }
        // Above the page indicator when there is one.
        Text(item.title ?: "", Modifier.align(Alignment.BottomStart).padding(start = 16.dp, bottom = if (hasMultiple) 24.dp else 8.dp))
    }
}

/** A plain carousel of cards (no previews) in a box of [width] by [height] dp, with its indicator. */
@Composable
fun Carousel(state: MediaItemList, width: Float, height: Float, onClick: (Int, HomeCardModel) -> Unit, modifier: Modifier) {
    // Uses the same count lambda as the top carousel, so the pages follow state.items.size.
    val pagerState = rememberPagerState { state.items.size }
    // width and height are plain numbers taken as dp: 320 and 180 give a box 320 by 180 dp.
    Box(modifier.size(width.dp, height.dp)) {
        // TopCarouselContent gets the pager state made here and is invoked with the current
        // composer.
        TopCarouselContent(pagerState, state, onClick).invoke(currentComposer, 0)
    }
}

/** One card of a plain carousel: its image and title; a tap is [onClick]. */
@Composable
fun CarouselCard(item: HomeCardModel, onClick: () -> Unit) {
    Box(Modifier.fillMaxSize().clickable(onClick = onClick)) {
        // Cropped to fill the card, so images of other shapes lose their edges instead of leaving
        // bars.
        AsyncImage(item.image, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        Text(item.title ?: "", Modifier.align(Alignment.BottomStart).padding(16.dp))
    }
}

/** The page indicator of a carousel, with no modifier. */
@Composable
fun CarouselIndicator(pagerState: PagerState) {
    PagerIndicator(pagerState, Modifier)
}

/** A dot per page, the current one filled. */
@Composable
fun PagerIndicator(pagerState: PagerState, modifier: Modifier) {
    Row(modifier, Arrangement.spacedBy(6.dp)) {
        // One dot per page the pager reports: with 3 pages and page 1 current, the second dot is
        // white and the others are 40 % white.
        repeat(pagerState.pageCount) { page ->
            val color = if (page == pagerState.currentPage) Color.White else Color.White.copy(alpha = 0.4f)
            // 6 dp circles spaced 6 dp apart, so 5 dots span 54 dp.
            Box(Modifier.size(6.dp).background(color, CircleShape))
        }
    }
}
