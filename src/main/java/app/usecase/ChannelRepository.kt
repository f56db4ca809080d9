package app.usecase

import app.data.ProfileSource
import app.data.SessionManager
import app.data.VendorCache
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The channels this device can play: its tuners (profileSource), the vendor's supported tuner
 * types (vendorCache) and the subscriptions' channels (sessionManager), which
 * GetChannelsSupportedByDeviceInvoke joins; callers run it on [dispatcher].
 */
class ChannelRepository(
    val profileSource: ProfileSource,
    val sessionManager: SessionManager,
    val vendorCache: VendorCache,
    val dispatcher: CoroutineDispatcher,
)
