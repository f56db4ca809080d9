/*
 * A single-method callback that takes a message string. Because it is a fun interface, a lambda
 * can be passed where one is expected.
 */
package app.navigation

/** Takes a message for the screen to show to the user (a snackbar of the screen's scaffold). */
fun interface MessageCallback {
    fun onMessage(message: String)
}
