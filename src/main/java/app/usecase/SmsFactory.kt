package app.usecase

import app.data.RecommendationRepository

/** app.di's MiscServiceDefinitions (kind 0) builds it over the recommendation repository; no caller reads it yet. */
class SmsFactory(val repository: RecommendationRepository)
