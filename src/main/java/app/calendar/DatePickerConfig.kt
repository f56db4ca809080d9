/*
 * Expands the range into its full list of days once, at construction, and carries the predicate
 * the rows use to enable themselves. For example, a start of 1 May and an end of 3 May give three
 * days, and an end before the start gives none.
 */
package app.calendar

import java.time.LocalDate

/**
 * The days a date picker offers, [start] to [end], and which of them may be chosen (all, as
 * AlwaysTrueDateFilter, unless told).
 */
class DatePickerConfig(
    val start: LocalDate,
    val end: LocalDate,
    @Suppress("UNCHECKED_CAST")
    val filter: (LocalDate) -> Boolean = AlwaysTrueDateFilter.ALWAYS_TRUE as (LocalDate) -> Boolean,
) {
    /** The days in order, first to last. */
    val dates: List<LocalDate> = generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }.toList()
}

/** A tap on a date item: the date it stands for. */
fun interface DateSelectionAction {
    fun select(date: LocalDate)
}
