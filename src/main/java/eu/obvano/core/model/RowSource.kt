/*
 * Two singleton row kinds, Search and Saved, both also CardOrigin values.
 */
package eu.obvano.core.model

/** The kind of row a selected card came from (analytics). */
sealed class RowSource : CardOrigin() {
    object Search : RowSource()

    /** A saved page's card (my list). */
    object Saved : RowSource()
}
