package app.viewtree

import android.view.View

/**
 * Editor help bound to one view, which receives text input.
 */
class EditorHelper(val view: View)
