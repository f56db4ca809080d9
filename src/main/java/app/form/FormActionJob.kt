/*
 * Acts as a suspend function of a coroutine scope that ignores the scope it is given and only
 * awaits the view model's load of the forms.
 */
package app.form

import app.login.RegistrationViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A registration form's retry (SettingsRefreshFunction's kind 2, a reference to the forms' load):
 * loads the middleware's forms again through the view model's own load.
 */
class FormActionJob(
    private val viewModel: RegistrationViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.load()
}
