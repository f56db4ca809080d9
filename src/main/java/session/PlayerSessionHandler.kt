package session

/**
 * PlayerService keeps a lazy reference to this handler but never reads it, so it declares no
 * members; nothing else is known of it.
 */
class PlayerSessionHandler
