/*
 * Factory objects that a Koin module can register as definitions. Each is a function from the
 * resolving Scope and its parameters to a new use case, and that use case's single constructor
 * argument is resolved from the same scope. DomainModule exposes the module held by
 * CoreModuleHolder.
 */
package domain

import app.workers.CoreModuleHolder
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecases.AccountUseCase
import usecases.LoginUseCase
import usecases.LogoutUseCase
import usecases.MessagesUseCase

// NavModuleConfigurer's definitions (see definitions/UseCaseFactories.kt).

class AccountUseCaseFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> AccountUseCase {
    /**
     * params is not read. scope.get() infers the type to resolve from the use case's constructor
     * parameter, and each call builds a new instance.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = AccountUseCase(scope.get())
}
class LoginUseCaseFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> LoginUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = LoginUseCase(scope.get())
}
class LogoutUseCaseFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> LogoutUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = LogoutUseCase(scope.get())
}
class MessagesUseCaseFactory(@JvmField val kind: Int) : (Scope, ParametersHolder) -> MessagesUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = MessagesUseCase(scope.get())
}

/** The domain module that NavModuleConfigurer includes: the download policy and clock (app.core.CoreModule). */
object DomainModule {
    @JvmField
    val module: Module = CoreModuleHolder.module
}
