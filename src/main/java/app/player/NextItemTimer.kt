/*
 * Counts down with Android's CountDownTimer in one-second steps. Nothing runs until the owner
 * calls start(), and cancel() stops it before onFinished is reached.
 */
package app.player

import android.os.CountDownTimer
import androidx.compose.runtime.MutableLongState

/**
 * The player screen's next-item countdown: each second it writes the time left into [remaining],
 * which the countdown label shows, and at its end it plays the next item ([onFinished]).
 */
class NextItemTimer(
    durationMs: Long,
    private val remaining: MutableLongState,
    private val onFinished: () -> Unit,
) : CountDownTimer(durationMs, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        remaining.longValue = millisUntilFinished
    }

    override fun onFinish() {
        // The last tick still shows some time left, so zero is written before the next item
        // starts.
        remaining.longValue = 0L
        onFinished()
    }
}
