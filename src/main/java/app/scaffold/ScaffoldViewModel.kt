/*
 * Holds scaffold-wide state in one ViewModel so that the screens inside the scaffold share it: a
 * StateFlow for messages and Compose states for the sheet, the player controls, the sheet content,
 * the search query and the last event. Writes go through dismiss and the companion's handleText
 * and search, which @JvmStatic exposes to Java callers as static methods.
 */
package app.scaffold

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import sheet.PlayerSheetState
import sheet.SheetContent

/**
 * State of the app's screen scaffold shared by the screens inside it: the text message that the
 * scaffold shows (handleText hands one over), the mini player's sheet, and the search query that
 * the scaffold's search field hands over (search).
 */
class ScaffoldViewModel : ViewModel() {
  /**
   * The flow stays private, so handleText is its only writer.
   */
  private val _message = MutableStateFlow<String?>(null)

  /** The last text handed over by a screen, null before the first. */
  val message: StateFlow<String?> get() = _message

  /** The mini player's sheet: dismissed until an item plays in it. */
  val sheetState = mutableStateOf(PlayerSheetState.Dismissed)

  /** The controls of the player over the scaffold (PlayerScreenContent's overlay), kept while the sheet comes and goes. */
  @JvmField
  val state = mutableStateOf(playback.ControlsState())

  /** What the scaffold's bottom sheet shows (NavGraphContent kind 1), none until a screen sets it. */
  val sheetContent = mutableStateOf<SheetContent?>(null)

  /** The scaffold's state: the search query last handed over. */
  data class UiState(val query: String = "")

  /**
   * The query is replaced through copy, so any fields later added to UiState keep their values
   * across searches.
   */
  @JvmField
  val uiState = mutableStateOf(UiState())

  /** The event last handed to the scaffold (ObserverLambda kind 2), none before the first. */
  @JvmField
  val currentEvent = mutableStateOf<app.content.ScaffoldEvent?>(null)

  /** Takes the mini player away: an item played from a screen opens in the player instead. */
  fun dismiss() {
    // Only the sheet state changes here; the player controls in `state` are left as they are.
    sheetState.value = PlayerSheetState.Dismissed
  }

  companion object {
    /** Hands text to the scaffold, which shows it as its message. */
    @JvmStatic
    fun handleText(viewModel: ScaffoldViewModel, text: String) {
      // A StateFlow skips equal values, so handing over the text already held notifies no
      // collector.
      viewModel._message.value = text
    }

    /** Keeps [query] as the scaffold's search query. */
    @JvmStatic
    fun search(viewModel: ScaffoldViewModel, query: String) {
      // The current value is read and a copy is written back, so the state's readers see a new
      // UiState only when the query differs.
      viewModel.uiState.value = viewModel.uiState.value.copy(query = query)
    }
  }
}
