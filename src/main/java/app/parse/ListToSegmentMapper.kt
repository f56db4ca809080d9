/*
 * Turns a three-entry saved list back into a SegmentRange: entry 0 is restored through
 * Timestamp.Saver as its color, entry 1 through Duration.Saver as its offset, and entry 2 is cast
 * to Float for blurRadius.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.parse

import androidx.compose.ui.geometry.Offset as Duration
import androidx.compose.ui.graphics.Color as Timestamp
import androidx.compose.ui.graphics.Shadow as SegmentRange
import androidx.compose.ui.text.NonNullValueClassSaver as Restorer
import androidx.compose.ui.text.Saver

internal class ListToSegmentMapper : (Any) -> SegmentRange {
	override fun invoke(segment: Any): SegmentRange {
		// The saved list holds the start, the duration and the offset index in that order
		val segmentAsList = segment as List<Any>
		val savedStart: Any? = segmentAsList[0]
		val timestampHolder = Timestamp.Saver
		// A saved false counts as missing unless the saver is a Restorer, and a null entry always
		// counts as missing; a missing value reaches !! and throws a NullPointerException.
		val start = (if (savedStart == false && timestampHolder !is Restorer || savedStart == null) null
			else timestampHolder.restore(savedStart) as Timestamp)!!
		val savedDuration: Any? = segmentAsList[1]
		val durationHolder = Duration.Saver
		val duration = (if (savedDuration == false && durationHolder !is Restorer || savedDuration == null) null
			else durationHolder.restore(savedDuration) as Duration)!!
		val offsetIndex = (segmentAsList[2] as Float?)!!
		return SegmentRange(
			color = start,
			offset = duration,
			blurRadius = offsetIndex,
		)
	}
}
