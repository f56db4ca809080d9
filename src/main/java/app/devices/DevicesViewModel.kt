package app.devices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.DeviceEntry
import app.data.DeviceSource
import app.state.DevicesState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The devices screen: the customer's registered devices, reloaded on [load] and shrunk by
 * [removeDevice]. Failures of a removal go out once through [effects].
 */
class DevicesViewModel(val source: DeviceSource) : ViewModel() {
    val state = MutableStateFlow<DevicesState<List<DeviceEntry>>>(DevicesState.LoadingState)
    val effects = MutableSharedFlow<LoadResult>()

    fun load() {
        viewModelScope.launch { DevicesLoader(this@DevicesViewModel).execute() }
    }

    fun removeDevice(deviceId: Long) {
        viewModelScope.launch { DeviceRemover(this@DevicesViewModel, deviceId).execute() }
    }
}
