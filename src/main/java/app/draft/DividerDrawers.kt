/*
 * Paints the chat's two dividers: each drawer fills its whole draw area with one colour kept as a
 * Long.
 */
package app.draft

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The line between the chat's header and its messages, in [color] (a Color's Long value). */
class UpperDividerDrawer(private val color: Long) : (DrawScope) -> Unit {
    /**
     * drawRect with no size covers the whole scope, and the Long turns back into a Color through
     * its unsigned bits.
     */
    override fun invoke(scope: DrawScope) = scope.drawRect(Color(color.toULong()))
}

/** The line between the chat's messages and the draft's field, in [color]. */
class LowerDividerDrawer(private val color: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = scope.drawRect(Color(color.toULong()))
}
