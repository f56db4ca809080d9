package app.usecase

import app.data.CategoryRecommendationCache

/**
 * The recommendation cache as app.search's RecentSearchesViewModel takes it,
 * built by app.di's CoreServiceDefinitions (kind 0).
 */
class ProviderFactory(val categoryRecommendationCache: CategoryRecommendationCache)
