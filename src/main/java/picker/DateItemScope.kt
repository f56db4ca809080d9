package picker

import app.calendar.DatePickerConfig
import app.calendar.DateSelectionAction

/** What each date item of the picker shares: the picker's dates and how a tap selects one. */
class DateItemScope(val config: DatePickerConfig, val onSelect: DateSelectionAction)
