/*
 * Three quality levels, declared from lowest to highest, so their ordinals follow quality.
 */
package video

/** Quality a video is played or downloaded in. */
enum class VideoQuality {
  Low,
  Medium,
  High,
}
