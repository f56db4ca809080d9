package app.usecase

import app.data.VendorCache

/** The provider's vendor settings, as app.di's ProviderServiceDefinitions (kind 0) builds it. */
class ProviderBridge(val vendorCache: VendorCache)
