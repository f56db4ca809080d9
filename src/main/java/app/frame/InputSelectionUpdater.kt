/*
 * Passes the view's selection and composing-region bounds to the system input method manager.
 */
package app.frame

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.viewtree.EditorHelper

internal class InputSelectionUpdater(private val view: View) {

    /**
     * Looked up from the view's context on first use; the unsynchronized lazy assumes calls from
     * one thread.
     */
    private val inputMethodManager by lazy(LazyThreadSafetyMode.NONE) {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
    private val editorHelper = EditorHelper(view)

    fun updateSelection(
        selectionStart: Int,
        selectionEnd: Int,
        composingStart: Int,
        composingEnd: Int
    ) {

        inputMethodManager.updateSelection(
            view,
            selectionStart,
            selectionEnd,
            composingStart,
            composingEnd
        )
    }
}
