package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridState
import app.ui.animation.AnimationHolder
import kotlinx.coroutines.CoroutineScope

/** The drag state of the channel sort under the name its pointer handlers use. */
class DragDropState(
  listState: LazyGridState,
  scope: CoroutineScope,
  onMove: (Int, Int) -> Unit,
  onDragStarted: () -> Unit,
) : AnimationHolder(listState, scope, onMove, onDragStarted)
