/*
 * Draws the recordings page's parts: a section title, a recording's card row, and the entry
 * composable. The entry composable finds the hosting activity and takes that activity's scaffold
 * view model. It then hands the navigation callbacks, plus a message action bound to that
 * scaffold, to ScreenNavigation. A card sends a click either to play or, in the list's mode, to
 * the reset callback.
 */
package app.saved

import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.model.ContentType
import app.navigation.NameStringAction
import app.scaffold.ScaffoldViewModel
import app.ui3.HomeCardModel
import eu.obvano.mobile.R
import java.text.DateFormat
import java.util.Date

/**
 * Shows a recordings section's heading, inset 16 dp to line up with the card rows.
 */
@Composable
fun RecordingsSectionTitle(title: String) {
    Text(title, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
}

/**
 * A recording's card (ItemListContent): its title and start; a click plays it, or ends the list's
 * mode while [isVisible] is set; the delete button removes it.
 */
object ItemCard {
    @JvmStatic
    @Composable
    fun Content(isVisible: Boolean, card: HomeCardModel, onReset: () -> Unit, onPlay: () -> Unit, onDelete: () -> Unit, modifier: Modifier) {
        // One click handler serves both modes. While isVisible is set, the click only calls
        // onReset, so a card is never played in that mode.
        Row(modifier.fillMaxWidth().clickable { if (isVisible) onReset() else onPlay() }.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(card.title.orEmpty(), maxLines = 1)
                // The start line appears only when the card has a start. It uses the default
                // locale's short date and short time style.
                card.start?.let { Text(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(it), style = MaterialTheme.typography.bodySmall) }
            }
            TextButton(onDelete) { Text(stringResource(R.string.detail_delete)) }
        }
    }
}

/**
 * The Saved tab's recordings page, the first commit's ScreenNavigation (its view model and tracker
 * from Koin): a recording plays through [play]; messages go to the scaffold that the activity holds.
 */
@Composable
fun RecordingsPage(
    play: (Long, ContentType, Date?) -> Unit,
    navigateToDetail: (Long, ContentType) -> Unit,
    navigateToGenreDetail: (Long, String?) -> Unit,
    navigateToWebView: (String, String?) -> Unit,
    navigateViaDeepLink: (String) -> Unit,
) {
    // Walks the ContextWrapper chain from the composition's context to the first
    // ComponentActivity, so the view model is scoped to the activity and shared with the scaffold.
    // first throws if the chain holds no activity.
    val activity = generateSequence(LocalContext.current) { (it as? ContextWrapper)?.baseContext }.first { it is ComponentActivity } as ComponentActivity
    val scaffold = viewModel<ScaffoldViewModel>(activity)
    // Keyed on the scaffold, remember rebuilds the action only when a different view model
    // instance appears, so recompositions reuse the same action.
    val nameAction = remember(scaffold) { NameStringAction(1, scaffold, ScaffoldViewModel::class.java, "handleText", "handleText(Ljava/lang/String;)V", 0, 1) }
    // The two empty lambdas fill callbacks this page leaves without effect. The trailing Modifier,
    // the nulls, the current composer and the 0 are passed positionally as ScreenNavigation's
    // remaining parameters.
    ScreenNavigationKt.ScreenNavigation(
        navigateToDetail, navigateToGenreDetail, { _: String -> }, { }, navigateToWebView, navigateViaDeepLink, play, nameAction,
        Modifier, null, null, currentComposer, 0,
    )
}
