/*
 * Supplies the Firebase Messaging registration token, suspending until the token task completes.
 */
package app.util4

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import push.PushTokenSource

class PushTokenProvider : PushTokenSource {
	private val messaging = FirebaseMessaging.getInstance()

	override suspend fun fetchPushToken(): String = messaging.token.await()
}
