// Stand-in for Compose Material (M2) androidx.compose.material.ScaffoldState (not served here):
// the scaffold's state as the app's scaffold (app.navigation.AppScaffold) reads it, its snackbar
// host's state (material3's, which shows the snackbar).
package androidx.compose.material

import androidx.compose.material3.SnackbarHostState

/**
 * No drawerState; holds material3's SnackbarHostState.
 */
class ScaffoldState(val snackbarHostState: SnackbarHostState)
