package app.util

import androidx.compose.ui.layout.Placeable
import dialog.buttons.MaterialDialogButtonTypes

/** The placeables of the buttons of [type], in their order. */
fun List<Pair<MaterialDialogButtonTypes, Placeable>>.filterByButtonType(type: MaterialDialogButtonTypes): List<Placeable> =
    filter { it.first == type }.map { it.second }
