/*
 * Shows an info page with the app's name and installed version, under a top bar whose back button
 * calls navigateUp.
 */
package app.info

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.ScreenScaffold
import eu.obvano.mobile.R

/** The info page (app.navigation.UpNavigationRoute's body): the app's name and version; Back goes up. */
object InfoScreen {
    /** The main graph's route of the info page. */
    const val ROUTE = "info"

    /** [title] replaces the page's own title ("Info") when given. */
    @JvmStatic
    @Composable
    fun Content(navigateUp: () -> Unit, modifier: Modifier?, title: String?) {
        val context = LocalContext.current
        // Read on each composition from the PackageManager for this app's own package; a null
        // versionName shows as an empty string in the version line.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // A null modifier falls back to the empty Modifier.
        ScreenScaffold(modifier ?: Modifier, topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(navigateUp) { Text(stringResource(R.string.account_back)) }
                Text(title ?: stringResource(R.string.info_title), style = MaterialTheme.typography.titleLarge)
            }
        }) { padding ->
            Column(Modifier.padding(padding).padding(16.dp)) {
                Text(stringResource(R.string.app_name))
                // The version fills the info_version string's argument, so that string decides
                // where it appears.
                Text(stringResource(R.string.info_version, version.orEmpty()))
            }
        }
    }
}
