/*
 * Builds share text from the vendor's portal URL and a time in whole seconds; the live variant
 * first turns its offset into a wall-clock moment.
 */
package data

import app.data.VendorCache

/**
 * The text that shares a place in what plays: the operator's portal (the vendor's portalUrl) with
 * the time in seconds; null, so nothing is shared, when the operator has no portal.
 */
suspend fun runVendor(position: Long, cache: VendorCache): String? {
    val portalUrl = cache.fetch().portalUrl ?: return null
    // Integer division drops the milliseconds: a position of 90500 gives ?t=90.
    return portalUrl + "?t=" + position / 1000
}

/** The share text of a live channel [offset] milliseconds behind its live edge: that moment's. */
suspend fun fetchVendor(offset: Long, cache: VendorCache): String? =
    runVendor(System.currentTimeMillis() - offset, cache)
