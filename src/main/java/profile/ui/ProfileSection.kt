/*
 * Renders a profile section as a Box that carries the caller's modifier, made clickable so that a
 * tap runs onClick.
 */
@file:JvmName("ProfileSectionKt")

package profile.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A profile section, as its restart lambda (app.player.ContentWrapper kind 2) calls it: a tap on
 * it goes to [onClick]; [onSelect] takes what is picked in it.
 */
@Composable
fun ProfileSection(onClick: () -> Unit, onSelect: (Any?) -> Unit, modifier: Modifier) {
    Box(modifier.clickable(onClick = onClick))
}
