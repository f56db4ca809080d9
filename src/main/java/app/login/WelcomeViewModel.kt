package app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** One page of the welcome pager: a country with its flag image, name and subtitle. */
class CountryItemModel(
  @JvmField val flag: String?,
  @JvmField val name: String?,
  @JvmField val subtitle: String?,
)

/** What the welcome screen shows: an error wins over loading, loading over the countries. */
class WelcomeState(
  @JvmField val error: Throwable?,
  @JvmField val loading: Boolean,
  @JvmField val countries: List<CountryItemModel>,
)

/** Where the welcome screen gets its countries from. */
fun interface CountrySource {
  suspend fun countries(): List<CountryItemModel>
}

/**
 * Loads the countries of the welcome pager when created; load() tries again after an error.
 */
class WelcomeViewModel(private val source: CountrySource) : ViewModel() {
  private val _uiState = MutableStateFlow(WelcomeState(null, true, emptyList()))

  @JvmField
  val uiState: StateFlow<WelcomeState> = _uiState

  init {
    load()
  }

  fun load() {
    _uiState.value = WelcomeState(null, true, _uiState.value.countries)
    viewModelScope.launch {
      _uiState.value = try {
        WelcomeState(null, false, source.countries())
      } catch (e: Exception) {
        WelcomeState(e, false, _uiState.value.countries)
      }
    }
  }
}
