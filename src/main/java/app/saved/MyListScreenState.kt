/*
 * Sections to display, plus any error from the last delete.
 */
package app.saved

data class MyListScreenState(
    val deleteError: Throwable?,
    val sectionModels: List<MyListSectionModel>,
)
