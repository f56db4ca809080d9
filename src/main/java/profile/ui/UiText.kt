@file:JvmName("UiTextKt")

package profile.ui

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

/** A text that a form shows, given as a string resource (a field's placeholder). */
class UiText(@StringRes @JvmField val id: Int)

/** The text in the composition's context, as the profile form's fields read their placeholders. */
@OptIn(InternalComposeApi::class, ExperimentalComposeApi::class)
fun asString(text: UiText, composer: Composer): String = (composer.consume(LocalContext) as Context).getString(text.id)
