/*
 * Cards shown together in one section, tagged with its kind.
 */
package app.saved

import app.ui3.HomeCardModel

data class MyListSectionModel(
    val cardModels: List<HomeCardModel>,
    val type: MyListSectionType,
)
