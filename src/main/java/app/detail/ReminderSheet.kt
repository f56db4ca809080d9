/*
 * Lists every reminder time as a tappable line under a title. A tap reports that time and then
 * closes the sheet.
 */
package app.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.model.ReminderTime

/**
 * The programme reminder sheet: one line per [ReminderTime]; a tap hands the chosen time to
 * [onReminderSelected] (the caller keeps it as "reminder_time"), then closes the sheet ([onBack]).
 */
@Composable
fun ShowReminderSheet(onBack: () -> Unit, onReminderSelected: (ReminderTime) -> Unit, modifier: Modifier?) {
    // A null modifier falls back to the plain Modifier, so the column always fills the width with
    // 16 dp above and below.
    Column((modifier ?: Modifier).fillMaxWidth().padding(vertical = 16.dp)) {
        Text(stringResource(R.string.reminder_title), Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
        // Entries come in declaration order. AtStart gets its own label, and every other time
        // fills its minutesBefore into the minutes-before string; a time with 15 shows that
        // number.
        ReminderTime.entries.forEach { time ->
            Text(
                if (time == ReminderTime.AtStart) stringResource(R.string.reminder_at_start) else stringResource(R.string.reminder_minutes_before, time.minutesBefore),
                Modifier.fillMaxWidth().clickable {
                    // The choice is delivered before onBack, so the caller has stored it by the
                    // time the sheet closes. clickable comes before padding, so the padded area is
                    // tappable too.
                    onReminderSelected(time)
                    onBack()
                }.padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
    }
}
