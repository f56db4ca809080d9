/*
 * Defines the two selectable countries, maps a provider to one of them by id, and draws the
 * dialog's list of country rows. A row's tap goes to onResult through SelectCountryAction, and the
 * chosen country gets a check mark.
 */
package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import eu.obvano.core.model.Provider
import eu.obvano.mobile.R

/**
 * The countries the login screen offers (CountryButtonKt, CountryDialogKt): by ordinal, each with
 * its flag (ic_country_flag_0, ic_country_flag_1, CountryButtonContent) and its provider ids
 * ((1, 1) and (5, 2), SaveCountrySelectionEffect).
 */
enum class Country { COUNTRY_0, COUNTRY_1 }

/** The country whose ids (SaveCountrySelectionEffect's) [provider] has: 5 is the second, else the first. */
fun countryOf(provider: Provider?): Country = if (provider?.id == 5L) Country.COUNTRY_1 else Country.COUNTRY_0

/** CountryDialogContent's rows: each country's flag (tagged `country_<ordinal>`), the chosen one marked. */
@Composable
fun CountryChoices(chosen: Country?, onResult: (Country) -> Unit) {
  // entries keeps declaration order, so rows appear by ordinal and their test tags run country_0,
  // country_1.
  Country.entries.forEach { country ->
    Row(
      Modifier.testTag("country_${country.ordinal}").clickable(onClick = SelectCountryAction(onResult, country) as () -> Unit),
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Any ordinal other than 0 takes the second flag.
      val flag = if (country.ordinal == 0) R.drawable.ic_country_flag_0 else R.drawable.ic_country_flag_1
      Image(painterResource(flag), null, Modifier.size(32.dp))
      if (country == chosen) Text("✓")
    }
  }
}
