/*
 * A Koin definition function that builds a new ProvidersUseCase from its scope each time it is
 * invoked.
 */
package factories

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecases.ProvidersUseCase

/** NavModuleConfigurer's definition of the providers' use case: the current provider. */
class ProvidersUseCaseFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> ProvidersUseCase {
    /**
     * The use case's dependency is resolved from the calling scope by its parameter type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = ProvidersUseCase(scope.get())
}
