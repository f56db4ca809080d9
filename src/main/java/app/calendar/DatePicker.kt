/*
 * Builds the day picker from three parts. A DateItemScope writes a tapped day into the shared
 * DatePickerState, a lazy list of rows compares each row's day with that state, and an OK button
 * hands the state on. The state's date is Compose state, so a tap recomposes the rows and moves
 * the mark. onSelected hears nothing until OK is pressed.
 */
@file:JvmName("DatePickerKt")

package app.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.claudy.backend.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import picker.DateItemScope

/**
 * A day picker: the days of [config] in a list that opens on the chosen one, which is marked; a
 * tap chooses a day, and OK hands the chosen day to [onSelected] (DateSelectAction).
 */
@Composable
fun DatePicker(config: DatePickerConfig, state: DatePickerState, onSelected: (LocalDate) -> Unit, modifier: Modifier = Modifier) {
    // Remembered per config and state, so the rows get the same scope object across
    // recompositions; its callback only sets the state's date.
    val scope = remember(config, state) { DateItemScope(config) { state.date = it } }
    // Opens on the chosen day. indexOf gives -1 for a day outside the range, which is raised to 0,
    // so the list then opens at the first day. The index is used only when the list state is first
    // created.
    val listState = rememberLazyListState(config.dates.indexOf(state.date).coerceAtLeast(0))
    Column(modifier.testTag("date_picker")) {
        LazyColumn(Modifier.weight(1f, false), listState) {
            // Keyed by epoch day, which is unique because dates holds each day once.
            items(config.dates, key = { it.toEpochDay() }) { date -> DateItem(date, state, scope) }
        }
        @Suppress("UNCHECKED_CAST")
        val confirm = remember(onSelected, state) { DateSelectAction(onSelected, state) as () -> Unit }
        Button(onClick = confirm, modifier = Modifier.padding(16.dp).testTag("date_picker:ok")) {
            Text(stringResource(R.string.player_dialog_ok))
        }
    }
}

/** One day of the picker, marked while it is the chosen one. */
@Composable
fun DateItem(date: LocalDate, state: DatePickerState, scope: DateItemScope) {
    // Finds the row's index again by value; with unique days this is the row's own position. The
    // mark is plain equality with state.date.
    ItemConfig(scope.config.dates.indexOf(date), date == state.date, scope.config, scope.onSelect)
}

/** The [key]-th day of [datePickerConfig]; a tap selects it unless the config's filter refuses it. */
@Composable
fun ItemConfig(key: Int, selected: Boolean, datePickerConfig: DatePickerConfig, dateSelector: DateSelectionAction) {
    // Throws IndexOutOfBoundsException for an index of -1, that is, for a day not among the
    // config's dates.
    val date = datePickerConfig.dates[key]
    // The pattern gives text such as "Monday 3 March" in the device's default locale. A row the
    // filter refuses is disabled and ignores taps, but still shows its day.
    Text(
        date.format(DateTimeFormatter.ofPattern("EEEE d MMMM")),
        Modifier.fillMaxWidth()
            .selectable(selected, enabled = datePickerConfig.filter(date)) { dateSelector.select(date) }
            .background(if (selected) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent)
            .padding(horizontal = 24.dp, vertical = 12.dp)
            .testTag("date_picker:$date"),
        style = MaterialTheme.typography.bodyLarge,
    )
}
