package app.usecase

import app.data.EventBuffer
import app.data.SessionManager

/** The customer's favourite channels: kept at the middleware (sessionManager), announced through eventBuffer. */
class LocalStore(
    val eventBuffer: EventBuffer,
    val sessionManager: SessionManager,
)
