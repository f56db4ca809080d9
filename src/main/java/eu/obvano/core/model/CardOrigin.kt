/*
 * Sealed hierarchy of card origins, with DirectPlay as a singleton object.
 */
package eu.obvano.core.model

/** How a card was opened; DirectPlay starts playback instead of opening the detail. */
sealed class CardOrigin {
    object DirectPlay : CardOrigin()
}
