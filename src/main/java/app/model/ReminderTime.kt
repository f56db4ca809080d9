/*
 * Each choice stores its lead time in minutes, from 0 for AtStart up to 30.
 */
package app.model

/** When a programme's reminder goes off, as the reminder sheet offers it: minutes before the start. */
enum class ReminderTime(@JvmField val minutesBefore: Int) {
    AtStart(0),
    FiveMinutes(5),
    FifteenMinutes(15),
    ThirtyMinutes(30),
}
