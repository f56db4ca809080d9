/*
 * Koin definition functions that each build one use case and resolve its single constructor
 * dependency from the scope.
 */
package bindings

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecases.PaymentsUseCase
import usecases.PortalUseCase
import usecases.ProfilesUseCase

// NavModuleConfigurer's definitions (see definitions/UseCaseFactories.kt).

class PaymentsUseCaseFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> PaymentsUseCase {
    /**
     * scope.get() takes its type from the constructor parameter. If the scope has no definition
     * for that type, Koin throws when it resolves the dependency, so the use case is never built.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = PaymentsUseCase(scope.get())
}
class PortalUseCaseFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> PortalUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = PortalUseCase(scope.get())
}
class ProfilesUseCaseFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> ProfilesUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = ProfilesUseCase(scope.get())
}
