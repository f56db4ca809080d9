package app.player3

/**
 * [PlayerControls.Listener] with every member as the interface's default, for the Java listeners
 * of the player screen: each overrides only what it follows.
 */
abstract class PlayerControlsListener : PlayerControls.Listener
