package app.ui.channelgroups

import androidx.lifecycle.ViewModel
import app.usecase.ChannelRepository

/**
 * The channel-group screen's view model: the device's channels and the groups its caller passes
 * (Koin parameters, null when none). No screen of the tree uses it yet.
 */
class ChannelGroupViewModel(val channelRepository: ChannelRepository, val channelGroups: List<*>?) : ViewModel()
