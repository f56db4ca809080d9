/*
 * Keeps a StateFlow of connectivity that is fed by a default-network callback. The registered flag
 * guards start and stop, so the callback is registered at most once and is unregistered only after
 * a successful registration.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Follows the default network while started; start() and stop() are paired with the activity's
 * visibility.
 */
class NetworkCallbacks(private val context: Context) {
  /**
   * The flow starts at true, so until the first callback arrives the app counts itself as
   * connected.
   */
  private val _connected = MutableStateFlow(true)
  val connected: StateFlow<Boolean> get() = _connected
  private var registered = false

  private val callback = object : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
      _connected.value = true
    }

    override fun onLost(network: Network) {
      _connected.value = false
    }
  }

  fun start() {
    if (registered) return
    // Without a ConnectivityManager, start returns with registered still false, so a later start
    // tries again.
    val manager = context.getSystemService(ConnectivityManager::class.java) ?: return
    manager.registerDefaultNetworkCallback(callback)
    registered = true
  }

  fun stop() {
    if (!registered) return
    context.getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(callback)
    registered = false
  }
}
