package app.usecase

import app.repository.PvrPlaybackService

/**
 * The recordings' playback as app.search's RecentSearchesViewModel (out of the build) takes it,
 * built by app.di's DataSourceDefinitions (kind 0).
 */
class ErrorMapper(val pvrPlaybackService: PvrPlaybackService)
