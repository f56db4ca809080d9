package app.util4

import video.VideoQuality

/**
 * The user's playback settings that PlayerModel holds: whether video quality is limited off
 * Wi-Fi, and to which quality (BitrateController turns it into a bitrate cap); whether playing
 * over mobile data is allowed (the review prompt's effect warns when it is not).
 */
data class SourceInfo(
  @JvmField val qualityLimited: Boolean = false,
  @JvmField val quality: VideoQuality = VideoQuality.High,
  @JvmField val mobileDataAllowed: Boolean = true,
)
