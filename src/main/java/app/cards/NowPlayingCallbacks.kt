/*
 * The two callbacks the now-playing card invokes on its owner.
 */
package app.cards

/** What the now-playing card's owner does when the card asks for it. */
interface NowPlayingCallbacks {
  fun trigger()

  /** Selects [item] (RootNavAction kind 1). */
  fun select(item: media.MediaItem)
}
