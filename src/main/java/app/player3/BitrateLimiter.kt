/*
 * Gives the bitrate cap and the user's chosen bitrate, which may be null, and passes each new
 * value to registered listeners; release ends its use.
 */
package app.player3

/**
 * The cap on the video bitrate that the player may pick, and the bitrate the user chose; the
 * wrapper listens for cap changes. BitrateController implements it.
 */
interface BitrateLimiter {
    fun computeBitrateCap(): Int
    fun getPreferredBitrate(): Int?
    fun setPreferredBitrate(bitrate: Int?)
    fun addListener(listener: BitrateListener)
    fun removeListener(listener: BitrateListener)
    fun release()

    fun interface BitrateListener {
        fun onBitrateChanged(bitrate: Int)
    }
}
