package app.scaffold

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State of the app's screen scaffold shared by the screens inside it: the text message that the
 * scaffold shows (handleText hands one over).
 */
class ScaffoldViewModel : ViewModel() {
  private val _message = MutableStateFlow<String?>(null)

  /** The last text handed over by a screen, null before the first. */
  val message: StateFlow<String?> get() = _message

  companion object {
    /** Hands text to the scaffold, which shows it as its message. */
    @JvmStatic
    fun handleText(viewModel: ScaffoldViewModel, text: String) {
      viewModel._message.value = text
    }
  }
}
