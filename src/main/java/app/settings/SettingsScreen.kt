/*
 * Builds the screen from one SharedPreferences. The quality and every switch live in remembered
 * states that are read from preferences only on first composition, so edits made elsewhere while
 * the screen shows don't appear. A quality click updates its state and writes the enum name at
 * once, while a LaunchedEffect per option writes back each switch's changes.
 */
package app.settings

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.saved.SwitchItem
import app.ui.AppBars
import app.ui.ModelOption
import app.navigation.CommonLambdas
import androidx.compose.foundation.lazy.items
import eu.obvano.mobile.R
import org.koin.compose.koinInject
import video.VideoQuality

/**
 * The app's preferences, opened from the account menu's Preferences: the quality downloads are
 * made in (`downloads_video_quality`) and the download switches (SwitchItem), each kept in the
 * app's preferences as soon as it changes.
 */
object SettingsScreen {
    const val ROUTE = "settings"
    /**
     * The value stored under this key is a VideoQuality name.
     */
    const val QUALITY_KEY = "downloads_video_quality"

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun Content(modifier: Modifier?, preferences: SharedPreferences?, navigateUp: () -> Unit) {
        // When preferences is null, the instance Koin injects is used instead.
        val prefs = preferences ?: koinInject()
        val context = LocalContext.current
        // With nothing stored this starts at High; a stored string must name a VideoQuality entry,
        // or valueOf throws IllegalArgumentException.
        val quality = remember { mutableStateOf(VideoQuality.valueOf(prefs.getString(QUALITY_KEY, null) ?: VideoQuality.High.name)) }
        // The switches and their preferences: downloads only over Wi-Fi (the download manager's requirements).
        val options = remember { listOf(ModelOption(context.getString(R.string.settings_downloads_wifi_only), "downloads_wifi_only")) }
        // One state per option, at the same index; an unset preference reads as true.
        val checked = remember { options.map { mutableStateOf(prefs.getBoolean(it.key, true)) } }
        // Each effect restarts when its value changes and also runs on first composition, so the
        // value just read, or the default true, is written back at once.
        options.forEachIndexed { index, option ->
            LaunchedEffect(checked[index].value) { prefs.edit().putBoolean(option.key, checked[index].value).apply() }
        }
        Column((modifier ?: Modifier).fillMaxSize()) {
            AppBars.TopBar(stringResource(R.string.account_action_preferences), Modifier) {
                IconButton(navigateUp) { Icon(painterResource(R.drawable.ic_close), stringResource(R.string.settings_close)) }
            }
            LazyColumn(Modifier.fillMaxSize()) {
                item { Text(stringResource(R.string.settings_download_quality), Modifier.padding(horizontal = 16.dp)) }
                VideoQuality.entries.forEach { option ->
                    item {
                        Row(
                            Modifier.fillMaxWidth().selectable(quality.value == option, role = Role.RadioButton) {
                                quality.value = option
                                prefs.edit().putString(QUALITY_KEY, option.name).apply()
                            }.padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // onClick is null, so the RadioButton only shows the selection and the
                            // row handles the click.
                            RadioButton(quality.value == option, null)
                            // The label is the enum name itself, not a string resource.
                            Text(option.name)
                        }
                    }
                }
                // The switches' rows are keyed by their preference (the first commit's CommonLambdas kind 1).
                items(options, CommonLambdas(1) as (ModelOption) -> Any) { option ->
                    (SwitchItem(option, checked[options.indexOf(option)]) as Function3<LazyItemScope, Composer, Int, Unit>)(this, currentComposer, 0)
                }
            }
        }
    }
}
