package app.repository

/**
 * The device's media store, as app.di's DownloadDefinitions (its default kind) builds it over the
 * content resolver; no caller reads a member of it yet.
 */
class MediaStoreRepository
