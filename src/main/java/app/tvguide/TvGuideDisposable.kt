/*
 * Hands back the channel at the row index that the layout state's offsetX holds when the effect is
 * disposed. An index outside the channels, negative or past the end, makes getOrNull return null,
 * so nothing is called.
 */
package app.tvguide

import androidx.compose.runtime.DisposableEffectResult
import tvguide.TvGuideLayoutState

/**
 * What a day of the guide leaves when it goes (for another day, or with the screen): the channel
 * of the first row in view (the layout state's offsetX) goes to [callback], so that the next day
 * opens on that channel's row.
 */
class TvGuideDisposable(
    private val layoutState: TvGuideLayoutState,
    private val data: TvGuideData,
    private val callback: (Long) -> Unit,
) : DisposableEffectResult {
    override fun dispose() {
        data.channels.getOrNull(layoutState.offsetX.intValue)?.let { callback(it.id) }
    }
}
