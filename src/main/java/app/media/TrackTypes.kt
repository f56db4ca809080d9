/*
 * Subtitle and Text share the text track type; the when is exhaustive, so a new TrackType won't
 * compile until it is mapped.
 */
package app.media

import androidx.media3.common.C
import app.model.TrackType

/** The media3 track type (C.TRACK_TYPE_*) that plays tracks of this kind. */
fun TrackType.toRendererType(): Int = when (this) {
    TrackType.Audio -> C.TRACK_TYPE_AUDIO
    TrackType.Video -> C.TRACK_TYPE_VIDEO
    TrackType.Subtitle, TrackType.Text -> C.TRACK_TYPE_TEXT
}
