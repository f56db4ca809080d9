package app.tvguide

import app.model.Channel
import app.model.Program
import java.time.LocalDate

/**
 * One day of the guide: the channel rows, the programmes loaded so far (one list per channel, in
 * channel order), how many channels have programmes when more are still to load (null when all
 * are loaded), the dates the guide may show, and the day's hour slots.
 */
data class TvGuideData(
    @JvmField val channels: List<Channel>,
    @JvmField val items: List<List<Program>>,
    @JvmField val limit: Int?,
    @JvmField val dateRange: ClosedRange<LocalDate>,
    @JvmField val times: List<TimeSlot>,
)
