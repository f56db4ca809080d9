/*
 * Holds one LocalDate in Compose state, so assigning date recomposes whatever read it.
 */
package app.calendar

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.time.LocalDate

/** The date picker's selected date, observable by composition. */
class DatePickerState(date: LocalDate) {
    var date by mutableStateOf(date)
}
