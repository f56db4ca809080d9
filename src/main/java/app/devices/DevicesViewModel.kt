/*
 * Holds the devices screen's state and starts its jobs. load and removeDevice each launch a
 * coroutine in viewModelScope that runs a loader or remover built on this view model, so those
 * jobs end when the view model is cleared. The task classes reach the source through repository
 * and dispatcher, and the screen reads state and effects.
 */
package app.devices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.DeviceSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The devices screen: the customer's registered devices, reloaded on [load] and shrunk by
 * [removeDevice]. Failures of a removal go out once through [effects].
 */
class DevicesViewModel(val source: DeviceSource) : ViewModel() {
    /**
     * Exposes the source's state directly; ObserveDevicesTask reads the same state through
     * repository.
     */
    val state = source.state
    @JvmField val repository: DeviceSource = source
    @JvmField val dispatcher: CoroutineDispatcher = source.dispatcher

    /** The refresh's load and the polling until the devices are loaded (PlayerActionRunner kind 1). */
    @JvmField var refreshJob: Job? = null
    @JvmField var pollJob: Job? = null
    /**
     * There is no replay and no buffer: emit waits for every collector, and a result emitted while
     * nothing collects is dropped.
     */
    val effects = MutableSharedFlow<LoadResult>()

    fun load() {
        // Every call starts a new load, so calls made before an earlier load ends run side by
        // side.
        viewModelScope.launch { DevicesLoader(this@DevicesViewModel).execute() }
    }

    fun removeDevice(deviceId: Long) {
        viewModelScope.launch { DeviceRemover(this@DevicesViewModel, deviceId).execute() }
    }
}
