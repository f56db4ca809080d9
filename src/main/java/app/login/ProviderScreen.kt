package app.login

import app.navigation.NavigateUpOrBackAction
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.recommendation.ProviderApi
import app.scaffold.ScaffoldViewModel
import eu.obvano.core.model.Provider
import org.koin.compose.getKoin
import providers.ProviderManager

/**
 * The login graph's provider route (Route.ProviderRoute, which the login screen's provider button
 * opens): the first commit's provider form (ForgotPasswordScaffoldContent: the name field, the
 * lookup's button, the back button) over ProviderViewModel. The provider found is handed on
 * (onProviderSelected, else the app's ProviderManager) and the screen goes back to the login; a
 * failed lookup's text goes to the scaffold; the back button goes back with no change.
 */
fun providerDestination(
  navController: NavController,
  scaffold: ScaffoldViewModel,
  onProviderSelected: ((Provider) -> Unit)?,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
  val koin = getKoin()
  // The provider directory from Koin (app.di's ProviderServiceDefinitions, over the middleware's client).
  val viewModel = viewModel { ProviderViewModel(koin.get<ProviderApi>()) }
  ProviderPicker(
    NavigateUpOrBackAction(0, navController, NavController::class.java, "navigateUp", "navigateUp()Z", 0, 0) as () -> Unit,
    { provider: Provider -> onProviderSelected?.invoke(provider) ?: ProviderManager.instance?.select(provider) },
    scaffold,
    Modifier,
    ProviderManager.instance?.provider?.value,
    viewModel,
  )
}
