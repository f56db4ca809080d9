/*
 * Holds the welcome screen's state in four mutable flows: no error, loading and no pages each
 * start on their own, and a screen snapshot starts from those same values. Creating the view model
 * launches one coroutine in viewModelScope, which is cancelled when the view model is cleared, and
 * then requests the first load. CountryItemModel is the page type that pagesState carries.
 */
package app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.OnboardingCache
import app.tvguide.CallbackAction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** One page of the welcome pager: its image, title and text (WelcomeLoadCoroutine names them so). */
class CountryItemModel(title: String?, description: String?, image: String?) {
  /**
   * Fields keep other names than the parameters: image becomes flag, title becomes name, and
   * description becomes subtitle.
   */
  @JvmField val flag: String? = image
  @JvmField val name: String? = title
  @JvmField val subtitle: String? = description
}

typealias WelcomePageState = CountryItemModel

/** What the welcome screen shows: an error wins over loading, loading over the pages. */
class WelcomeState(
  @JvmField val error: Throwable?,
  @JvmField val countries: List<CountryItemModel>,
  @JvmField val loading: Boolean,
)

typealias WelcomeScreenState = WelcomeState

/** Where the welcome screen got its countries from before the onboarding pages (Koin still names it). */
fun interface CountrySource {
  suspend fun countries(): List<CountryItemModel>
}

/**
 * The welcome pager's pages from the portal's onboarding (OnboardingCache): the error, loading and
 * pages states are combined into screenState (welcomeInitCoroutine); load() fetches the pages
 * (welcomeLoadCoroutine), once when created and again on "try again".
 */
class WelcomeViewModel(@JvmField val onboardingCache: OnboardingCache) : ViewModel() {
  @JvmField val errorState = MutableStateFlow<Throwable?>(null)
  @JvmField val loadingState = MutableStateFlow(true)
  @JvmField val pagesState = MutableStateFlow<List<WelcomePageState>>(emptyList())
  /**
   * Starts with a null error, empty pages and loading true, matching the three flows above, so a
   * collector's first value is the loading screen.
   */
  @JvmField val screenState = MutableStateFlow(WelcomeScreenState(null, emptyList(), true))

  /**
   * The same flow object as screenState, not a copy, so both always hold the same value.
   */
  @JvmField
  val uiState = screenState

  /** Where the pages are fetched (the view model's own main thread, as its scope). */
  @JvmField
  val dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate

  init {
    viewModelScope.launch { welcomeInitCoroutine() }
    load()
  }

  /** Fetches the pages (the first commit's CallbackAction kind 2: welcomeLoadCoroutine on [dispatcher]). */
  fun load() {
    CallbackAction(this, 2).invoke()
  }
}
