/*
 * Keys each card row by its id, so a row keeps its identity when the list changes.
 */
package navigation

import app.ui3.MediaItemList

/** A lazy list's key for a row of cards (kind 1): the row's id. */
class ItemKeySelector(private val kind: Int) : (MediaItemList) -> Any {
    override fun invoke(row: MediaItemList): Any = row.id
}
