/*
 * Renders a search screen whose text lives in the composable itself. The field keeps the query and
 * reports each change to onTextChanged. It hands the query to onSearch when the keyboard's search
 * key is pressed. Callers have no way to set or clear the text.
 */
package app.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import components.ScreenScaffold
import eu.obvano.mobile.R

/** The search screen that SearchScreenRoute shows. */
object SearchScreen {
  /**
   * A back arrow ([onNavigateUp]) and the search field: each text typed goes to [onTextChanged],
   * the keyboard's search action hands it to [onSearch]. [hint] is the field's placeholder (the
   * search hint when null).
   */
  @JvmStatic
  @Composable
  fun Content(onSearch: (String) -> Unit, onNavigateUp: () -> Unit, onTextChanged: (String) -> Unit, modifier: Modifier?, hint: String?) {
    // rememberSaveable keeps the query across configuration changes. The query starts empty, and
    // onTextChanged is not called for the starting or restored text.
    var query by rememberSaveable { mutableStateOf("") }
    // A null modifier falls back to the plain Modifier.
    ScreenScaffold(modifier ?: Modifier, topBar = {
      Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onNavigateUp) { Icon(Icons.Filled.ArrowBack, null) }
      }
    }) { padding ->
      Column(Modifier.padding(padding).padding(16.dp)) {
        // singleLine with ImeAction.Search shows a search key instead of a new line, and that key
        // passes the current query to onSearch.
        OutlinedTextField(
          value = query,
          onValueChange = { query = it; onTextChanged(it) },
          modifier = Modifier.fillMaxWidth(),
          placeholder = { Text(hint ?: stringResource(R.string.search_hint)) },
          singleLine = true,
          keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
          keyboardActions = KeyboardActions(onSearch = { onSearch(query) }),
        )
      }
    }
  }
}
