package app.ui.browse

import androidx.lifecycle.ViewModel
import app.usecase.BrowseUseCase

/** The browse screen's view model over its use case; no screen of the tree uses it yet. */
class BrowseViewModel(val repository: BrowseUseCase) : ViewModel()
