package navigation

/** The player selected while playing (PlaybackState.Playing): AppScreenEffect only hands it on, so it holds nothing of its own. */
class PlayerConfig
