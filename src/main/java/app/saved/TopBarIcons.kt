/*
 * Keeps fixed composable lambdas as static fields of singleton objects, so each one is built once
 * and reused by every caller, including Java callers. The icons take their content descriptions
 * from string resources.
 */
package app.saved

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import eu.obvano.mobile.R

/** The saved screen's top bar buttons' icons: the account, then search. */
object TopBarIcons {
    @JvmField
    val NavigationIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_account), stringResource(R.string.saved_account))
    }

    @JvmField
    val Actions: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_search), stringResource(R.string.saved_search))
    }
}

/** The saved pages' tab row draws no divider of its own: the header's strip separates it. */
object ComposableSingletons {
    @JvmField
    val tabRowDivider: @Composable () -> Unit = {}
}
