@file:JvmName("ProviderLabelsKt")

package app.provider

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import eu.obvano.core.model.Provider
import eu.obvano.mobile.R

/** The label of the provider's login field (the provider names no login kind of its own). */
@Composable
fun loginLabel(provider: Provider): String = stringResource(R.string.login_login_label)
