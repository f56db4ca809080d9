/*
 * Holds the two Dates as passed, without copies, and equals and hashCode read both, so a slot used
 * as a map key must keep its Dates unchanged.
 */
package app.tvguide

import java.util.Date

/**
 * One hour column of the guide's timeline, from [start] (inclusive) to [end] (exclusive). Equal
 * slots are equal keys, so a slot's span is cached once per time.
 */
class TimeSlot(startTime: Date, endTime: Date) {
    @JvmField val start: Date = startTime
    @JvmField val end: Date = endTime

    override fun equals(other: Any?): Boolean =
        this === other || (other is TimeSlot && start == other.start && end == other.end)

    override fun hashCode(): Int = start.hashCode() * 31 + end.hashCode()

    override fun toString(): String = "TimeSlot(start=$start, end=$end)"
}
