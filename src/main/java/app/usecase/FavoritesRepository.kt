package app.usecase

import app.data.ProgramUseCase
import app.data.SessionManager
import java.time.Clock

/** A subscribed channel (sessionManager) with its guide events (programUseCase) up to now (clock). */
class FavoritesRepository(
    val sessionManager: SessionManager,
    val clock: Clock,
    val programUseCase: ProgramUseCase,
)
