package app.cards

/** What the now-playing card's owner does when the card asks for it. */
interface NowPlayingCallbacks {
  fun trigger()
}
