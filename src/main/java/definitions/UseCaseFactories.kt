/*
 * Koin definitions written as classes: each factory is a function from a scope and its parameters
 * to one new use case, so NavModuleConfigurer can register it where a lambda would go. All but two
 * build their use case over a single dependency that scope.get() resolves by the constructor's
 * declared type; bookmarks and reminders need nothing. None of them reads the parameters, and
 * invoke returns a new object on every call, so how many instances exist depends on whether the
 * definition is registered as single or factory.
 */
package definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecases.*

// NavModuleConfigurer's definitions: each builds its use case over what Koin gives ([kind] is the
// first commit's lambda id, as its caller passes it).

class BookmarksUseCaseFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> BookmarksUseCase {
    // Nothing comes from the scope: the bookmarks use case is built with no arguments.
    override fun invoke(scope: Scope, params: ParametersHolder) = BookmarksUseCase()
}
class CategoriesUseCaseFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> CategoriesUseCase {
    /**
     * scope.get() resolves on each call; if no definition matches the needed type, Koin throws
     * here when the use case is first asked for, not when the modules load.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = CategoriesUseCase(scope.get())
}
class ChannelsUseCaseFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> ChannelsUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = ChannelsUseCase(scope.get())
}
class DevicesUseCaseFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> DevicesUseCase {
    /**
     * Takes an extra byte, discards it and delegates to the primary constructor, so both
     * constructors give an identical factory.
     */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : this(kind)
    override fun invoke(scope: Scope, params: ParametersHolder) = DevicesUseCase(scope.get())
}
class EpgUseCaseFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> EpgUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = EpgUseCase(scope.get())
}
class FavoritesUseCaseFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> FavoritesUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = FavoritesUseCase(scope.get())
}
class HistoryUseCaseFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> HistoryUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = HistoryUseCase(scope.get())
}
class LanguagesUseCaseFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> LanguagesUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = LanguagesUseCase(scope.get())
}
class RecordingsUseCaseFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> RecordingsUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = RecordingsUseCase(scope.get())
}
class RemindersUseCaseFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> RemindersUseCase {
    /**
     * Like bookmarks, built with nothing from the scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = RemindersUseCase()
}
class SearchUseCaseFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> SearchUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = SearchUseCase(scope.get())
}
class SettingsUseCaseFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> SettingsUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = SettingsUseCase(scope.get())
}
class SubscriptionsUseCaseFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> SubscriptionsUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = SubscriptionsUseCase(scope.get())
}
class TimeshiftUseCaseFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> TimeshiftUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = TimeshiftUseCase(scope.get())
}
class VodUseCaseFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> VodUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = VodUseCase(scope.get())
}
class WatchlistUseCaseFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> WatchlistUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = WatchlistUseCase(scope.get())
}
class AuthenticationUseCaseFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> AuthenticationUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = AuthenticationUseCase(scope.get())
}
