package app.usecase

import app.repository.PvrPlaybackService

/**
 * The recordings' playback as app.search's RecentSearchesViewModel takes it,
 * built by app.di's DataSourceDefinitions (kind 0).
 */
class ErrorMapper(val pvrPlaybackService: PvrPlaybackService)
