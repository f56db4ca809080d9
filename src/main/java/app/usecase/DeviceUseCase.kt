package app.usecase

import app.data.ProfileSource

/** This device at the middleware (its tuners), for the home page. */
class DeviceUseCase(val profileSource: ProfileSource)
