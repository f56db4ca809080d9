/*
 * Defines one holder class per use case, each keeping the single dependency its work goes through
 * and exposing it as a public field; two classes keep nothing at all. None of them has a method,
 * so any behaviour lives in the dependency that a caller reads from the field.
 */
package usecases

import app.data.AccountService
import app.data.CategoryRecommendationCache
import app.data.RecommendationRepository
import app.data.dao.PortalDao
import app.database.SettingsStore
import app.login.LoginService
import app.recommendation.RecommendationApi
import app.repository.EpgRepository
import app.repository.ProfileRepository
import app.repository.RecordingRepository
import app.repository.SubscriptionRepository
import app.repository.TimeshiftPlaybackService
import app.repository.VodRepository
import app.session.Session
import app.storage.HistoryStore
import app.storage.LocaleStore
import app.usecase.ChannelRepository
import app.usecase.DeviceUseCase
import app.usecase.FavoritesRepository
import app.usecase.SubscriptionUseCase
import eu.obvano.core.model.Provider
import notification.NotificationRepository

// The use cases that app.navigation.NavModuleConfigurer registers, one singleton each: each holds
// the part of the app that does its work (nothing asks for them yet, so they call nothing).

class AccountUseCase(@JvmField val service: AccountService)
/**
 * JvmField makes each dependency a plain public field, so Java callers read it without a getter.
 */
class AuthenticationUseCase(@JvmField val session: Session)
/** No part of the app keeps bookmarks. */
class BookmarksUseCase
/**
 * Categories come from the recommendation repository rather than from a category store of their
 * own.
 */
class CategoriesUseCase(@JvmField val repository: RecommendationRepository)
class ChannelsUseCase(@JvmField val repository: ChannelRepository)
class DevicesUseCase(@JvmField val useCase: DeviceUseCase)
class EpgUseCase(@JvmField val repository: EpgRepository)
class FavoritesUseCase(@JvmField val repository: FavoritesRepository)
class HistoryUseCase(@JvmField val store: HistoryStore)
class LanguagesUseCase(@JvmField val store: LocaleStore)
class LoginUseCase(@JvmField val service: LoginService)
/**
 * Holds the same AccountService type as AccountUseCase, so only the class tells the two apart.
 */
class LogoutUseCase(@JvmField val service: AccountService)
class MessagesUseCase(@JvmField val repository: NotificationRepository)
class PaymentsUseCase(@JvmField val repository: SubscriptionRepository)
class PortalUseCase(@JvmField val dao: PortalDao)
class ProfilesUseCase(@JvmField val repository: ProfileRepository)
/**
 * Holds a Provider value rather than a repository.
 */
class ProvidersUseCase(@JvmField val provider: Provider)
class RecordingsUseCase(@JvmField val repository: RecordingRepository)
/** No part of the app keeps reminders. */
class RemindersUseCase
/**
 * Search goes straight to the recommendation API rather than through a repository.
 */
class SearchUseCase(@JvmField val api: RecommendationApi)
class SettingsUseCase(@JvmField val store: SettingsStore)
class SubscriptionsUseCase(@JvmField val useCase: SubscriptionUseCase)
class TimeshiftUseCase(@JvmField val service: TimeshiftPlaybackService)
class VodUseCase(@JvmField val repository: VodRepository)
/** My list. */
class WatchlistUseCase(@JvmField val cache: CategoryRecommendationCache)
