/*
 * Builds a saved list page. ListScreen reads the controller's page and keeps an editing flag local
 * to the screen. It publishes that flag through a composition local, then hands the page, the
 * items, the flag, the item content and the tracker to ListContentBuilder, which fills the
 * LazyColumn. EditSwitch draws the toggle that flips the flag. LocalListEditing's default is a
 * fresh false state, not shared with any ListScreen.
 */
@file:JvmName("ListScreenKt")

package app.saved

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.analytics.AnalyticsTracker
import eu.obvano.mobile.R

/** A list page's data as its list reads it (ListContentBuilder): its header's page, if any, and its items. */
class PageData(@JvmField val page: PageModel?, @JvmField val items: List<*>)

/**
 * A saved list page (restarted by PagesScreenWrapper): the [controller]'s page in a lazy column
 * built by ListContentBuilder: its header, the edit switch while it has items, then each item
 * drawn by [itemContent] (ItemContentLambda, which also holds [tracker] and [controller]); the
 * content reads the edit state through [LocalListEditing].
 */
@Composable
fun ListScreen(modifier: Modifier, tracker: AnalyticsTracker, controller: ScreenController, itemContent: @Composable (Any?) -> Unit) {
    val page = controller.page
    /**
     * remember keeps one editing flag across recompositions, so a toggle survives redraws. It
     * starts off and resets when the screen leaves the composition.
     */
    val editing = remember { mutableStateOf(false) }
    /**
     * A page that has no value yet (get() returns null) gives an empty list, so the column is
     * built without entries instead of failing.
     */
    val items = page.value.get()?.items ?: emptyList<Any?>()
    /**
     * Providing the same MutableState that ListContentBuilder receives keeps the switch and the
     * entries on one flag.
     */
    CompositionLocalProvider(LocalListEditing provides editing) {
      LazyColumn(modifier) {
        // A composable lambda is a Function3 of (item, composer, flags); Class.cast checks only that
        // (Kotlin's own cast would check the arity its first Function interface gives).
        ListContentBuilder(controller, page, editing, items, Function3::class.java.cast(itemContent), tracker).invoke(this)
      }
    }
}

/** The list's edit state, for its items' content (ListScreen provides it). */
val LocalListEditing = compositionLocalOf<MutableState<Boolean>> { mutableStateOf(false) }

/** The list's edit switch (ItemContentBuilder): Edit, or Done while editing; a click flips it. */
@Composable
fun EditSwitch(editing: MutableState<Boolean>) {
    // Reading editing.value here subscribes the switch to the state, so its label changes from
    // Edit to Done and back with each flip.
    Text(
        stringResource(if (editing.value) R.string.downloads_edit_done else R.string.downloads_edit),
        Modifier.fillMaxWidth().clickable { ToggleBooleanAction(editing, 1).invoke(true) }.padding(16.dp),
        textAlign = TextAlign.End,
    )
}
