/*
 * Holds a char array and a gap from start to end; a start of 3 and an end of 7 give a gapLength of
 * 4.
 */
package app.frame

/**
 * A char array with a gap [start, end) where edits are written; GapTextBuffer keeps one around
 * the edited region of its text.
 */
class GapBuffer {
    var capacity = 0
    var chars = CharArray(0)
    var start = 0
    var end = 0

    fun gapLength(): Int = end - start
}
