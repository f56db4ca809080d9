/*
 * Yields the view and then, only if it is a ViewGroup, its direct children; deeper descendants are
 * not visited.
 */
package app.viewtree

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import kotlin.sequences.SequenceScope

private class ViewTreeSequence(private val view: View) {

    suspend fun SequenceScope<View>.invoke() {
        yield(view)
        if (view is ViewGroup) {
            yieldAll(view.children)
        }
    }
}
