/*
 * Holds three formats as one value, shared through a static composition local whose default
 * throws, so any read without a provider fails at once.
 */
package dates

import androidx.compose.runtime.staticCompositionLocalOf
import java.text.DateFormat
import java.text.SimpleDateFormat

/**
 * Date formats built once for the locale of the activity and handed to the whole UI.
 */
data class DateFormatters(
  val eventsAdapterDateFormat: SimpleDateFormat,
  val eventsDetailsDateFormat: SimpleDateFormat,
  val timeFormat: DateFormat,
)

/** Provided by MainActivity; reading it outside that provider is an error. */
val LocalDateFormatters = staticCompositionLocalOf<DateFormatters> {
  error("No DateFormatters provided")
}
