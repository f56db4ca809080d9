package app.usecase

import app.repository.RecordingRepository
import app.repository.SubscriptionRepository

/** The customer's subscriptions (subscriptionRepository) and network recordings (recordingRepository). */
class SubscriptionUseCase(
    val subscriptionRepository: SubscriptionRepository,
    val recordingRepository: RecordingRepository,
)
