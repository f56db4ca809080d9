package ui.home.carousel

internal suspend fun PlaybackErrorEffect(player: PreviewPlayer) {
    player.heartbeater.events.collect {
        // Any heartbeater event, whatever its payload, stops the current preview.
        player.stopPreview()
    }
}
