package pip

import androidx.compose.runtime.compositionLocalOf

/** True while the activity shows in picture-in-picture mode; MainActivity keeps it current. */
val LocalIsInPictureInPicture = compositionLocalOf { false }
