/*
 * Holds a base string plus one GapBuffer that stands in for a window [gapStart, gapEnd) of it, so
 * repeated nearby edits only shift chars in a small array. The first replace builds a window
 * around the edit. Later edits inside the window move the gap and write into it. An edit outside
 * the window folds everything back into text and starts a new window.
 */
package app.frame

import kotlin.math.max
import kotlin.math.min

// Keeps the original text and a gap buffer that covers only the edited region of it.
class GapTextBuffer {

    /**
     * Base text; while a buffer exists, the part between gapStart and gapEnd is stale and is read
     * from the buffer instead.
     */
    var text = ""
    var gapBuffer: GapBuffer? = null
    /**
     * Window bounds in text coordinates, -1 when there is no buffer.
     */
    var gapStart = -1
    var gapEnd = -1

    fun length(): Int {
        // Drops the window's span of text and adds the buffer's filled chars; e.g. text of 500,
        // window 36..174 and capacity 255 with 124 free gives 500 - 138 + 131 = 493.
        val gapBuffer = gapBuffer ?: return text.length
        return text.length - (gapEnd - gapStart) + gapBuffer.capacity - gapBuffer.gapLength()
    }

    fun replace(startIndex: Int, endIndex: Int, replacement: String) {
        if (startIndex > endIndex) {
            throw IllegalArgumentException(
                "start index must be less than or equal to end index: " +
                    "$startIndex > $endIndex"
            )
        }
        if (startIndex < 0) {
            throw IllegalArgumentException("start must be non-negative, but was $startIndex")
        }
        val gapBuffer = gapBuffer
        if (gapBuffer == null) {
            // Takes up to 64 chars of context on each side plus at least 128 free slots; e.g.
            // replace(100, 110, "abc") on 500 chars puts text[36, 100) at 0..64, "abc" at 64..67
            // and text[110, 174) at 191..255, so the gap is 67..191 and the window 36..174.
            val capacity = max(255, replacement.length + 128)
            val chars = CharArray(capacity)
            val textBeforePortion = min(startIndex, 64)
            val textAfterPortion = min(text.length - endIndex, 64)
            text.toCharArray(chars, 0, startIndex - textBeforePortion, startIndex)
            text.toCharArray(chars, capacity - textAfterPortion, endIndex, endIndex + textAfterPortion)
            replacement.toCharArray(chars, textBeforePortion, 0, replacement.length)
            val replaceEnd = replacement.length + textBeforePortion
            val newBuffer = GapBuffer()
            newBuffer.capacity = capacity
            newBuffer.chars = chars
            newBuffer.start = replaceEnd
            newBuffer.end = capacity - textAfterPortion
            this.gapBuffer = newBuffer
            gapStart = startIndex - textBeforePortion
            gapEnd = endIndex + textAfterPortion
        } else {
            // Offsets into the buffer's content, counted as if the gap were absent.
            val relativeStart = startIndex - gapStart
            val relativeEnd = endIndex - gapStart
            // An edit reaching before the window or past the buffer's content is flattened into
            // text and retried on the no-buffer path, which builds a new window around it.
            if (relativeStart < 0 || relativeEnd > gapBuffer.capacity - gapBuffer.gapLength()) {
                text = toString()
                this.gapBuffer = null
                gapStart = -1
                gapEnd = -1
                replace(startIndex, endIndex, replacement)
                return
            }
            val regionLength = relativeEnd - relativeStart
            // Grows only when the net added length exceeds the free gap, doubling until the extra
            // room covers the shortfall; e.g. 10 free and a net growth of 45 leaves 35 short, so
            // 255 becomes 510.
            if (replacement.length - regionLength > gapBuffer.gapLength()) {
                // resize
                val minNewCapacity =
                    replacement.length - regionLength - gapBuffer.gapLength()
                var newCapacity = gapBuffer.capacity
                do {
                    newCapacity *= 2
                } while (newCapacity - gapBuffer.capacity < minNewCapacity)
                val chars = CharArray(newCapacity)
                gapBuffer.chars.copyInto(chars, 0, 0, gapBuffer.start)
                val afterGapLength = gapBuffer.capacity - gapBuffer.end
                val newEnd = newCapacity - afterGapLength
                gapBuffer.chars.copyInto(chars, newEnd, gapBuffer.end, gapBuffer.end + afterGapLength)
                gapBuffer.chars = chars
                gapBuffer.capacity = newCapacity
                gapBuffer.end = newEnd
            }
            // Move the gap so that it covers the replaced region
            if (relativeStart < gapBuffer.start && relativeEnd <= gapBuffer.start) {
                val size = gapBuffer.start - relativeEnd
                gapBuffer.chars.copyInto(gapBuffer.chars, gapBuffer.end - size, relativeEnd, gapBuffer.start)
                gapBuffer.start = relativeStart
                gapBuffer.end -= size
            } else if (relativeStart < gapBuffer.start && relativeEnd >= gapBuffer.start) {
                // The region spans the gap start, so the gap end jumps to relativeEnd's physical
                // position without copying.
                gapBuffer.end = relativeEnd + gapBuffer.gapLength()
                gapBuffer.start = relativeStart
            } else {
                // Offsets past the gap sit gapLength() further on, so both bounds use the old gap;
                // start is advanced before end is overwritten because it reads the old end.
                val size = relativeStart + gapBuffer.gapLength()
                val end = relativeEnd + gapBuffer.gapLength()
                gapBuffer.chars.copyInto(gapBuffer.chars, gapBuffer.start, gapBuffer.end, size)
                gapBuffer.start += size - gapBuffer.end
                gapBuffer.end = end
            }
            // The resize above ensures the gap fits the replacement.
            replacement.toCharArray(gapBuffer.chars, gapBuffer.start, 0, replacement.length)
            gapBuffer.start += replacement.length
        }
    }

    override fun toString(): String {
        val gapBuffer = gapBuffer ?: return text
        return StringBuilder()
            .append(text, 0, gapStart)
            .append(gapBuffer.chars, 0, gapBuffer.start)
            .append(gapBuffer.chars, gapBuffer.end, gapBuffer.capacity - gapBuffer.end)
            .append(text, gapEnd, text.length)
            .toString()
    }
}
