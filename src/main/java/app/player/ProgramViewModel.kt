package app.player

import androidx.lifecycle.ViewModel
import app.data.ProgramUseCase
import app.data.RecommendationRepository

/**
 * The player's programme view model over the guide's events and the recommendations, as
 * app.workers' ViewModelFactory builds it; no screen in the build calls a member of it yet.
 */
class ProgramViewModel(programUseCase: ProgramUseCase, recommendationRepository: RecommendationRepository) : ViewModel()
