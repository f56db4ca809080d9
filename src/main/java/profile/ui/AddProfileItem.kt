/*
 * Two overloads of one row. The composable draws the action row. The plain function wraps that row
 * in a composable lambda and runs it with the caller's composer and change flags, using Modifier
 * in place of a null modifier.
 */
@file:JvmName("FindAllDownloadInfoCallable")

package profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import components.ActionRow
import eu.obvano.mobile.R

/** The profiles list's "Add profile" row; disabled while [loading]. */
@Composable
fun AddProfileItem(onClick: () -> Unit, modifier: Modifier, loading: Boolean) {
  ActionRow(stringResource(R.string.profiles_add), onClick, modifier, enabled = !loading)
}

/** AddProfileItem as ProfileSectionContent calls it: flags and composer first. */
@Suppress("UNCHECKED_CAST")
fun AddProfileItem(changed: Int, composer: Composer, modifier: Modifier?, onClick: () -> Unit, loading: Boolean) {
  val content: @Composable () -> Unit = { AddProfileItem(onClick, modifier ?: Modifier, loading) }
  (content as (Composer, Int) -> Unit)(composer, changed)
}
