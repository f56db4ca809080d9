/*
 * Declares one suspending call that yields the push token as a string.
 */
package push

/** Where the device's push token comes from (app.util4.PushTokenProvider: Firebase Messaging). */
interface PushTokenSource {
	suspend fun fetchPushToken(): String
}
