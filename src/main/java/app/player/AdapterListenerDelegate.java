/*
 * Turns PlayerControls callbacks into one Compose float value: onVideoSizeChanged divides its
 * current argument by total and writes the result to progressState, so anything reading that state
 * sees the new value. Most other overrides pass the call straight to the PlayerControlsListener
 * superclass. onDurationChanged and onClickThroughUrlChanged only null-check the adapter and do
 * not call the superclass. ReleaseAction kind 0 removes this delegate from its adapter and clears
 * the video surface, and after that progressState gets no more updates from it.
 */
package app.player;

import androidx.compose.runtime.MutableFloatState;
import app.player3.PlayerControls;
import app.player3.PlayerControlsListener;

/**
 * Only onVideoSizeChanged does its own work, writing width/height into progressState. Every other
 * callback hands off to the interface's defaults or does nothing.
 */
public final class AdapterListenerDelegate extends PlayerControlsListener {
    /**
     * Holds the last current/total ratio. This class only writes it and never reads it back.
     */
    public final MutableFloatState progressState;

    public AdapterListenerDelegate(final MutableFloatState progressState) {
        this.progressState = progressState;
    }

    @Override
    public final void onStreamChanged(final PlayerControls adapter) {
        // Calling super keeps whatever handling PlayerControlsListener gives this event. The later
        // overrides that call super work the same way.
        super.onStreamChanged(adapter);
    }

    @Override
    public final void onStreamLoaded(final PlayerControls adapter) {
        super.onStreamLoaded(adapter);
    }

    @Override
    public final void onDroppedFrames(final PlayerControls adapter, final int value) {
        super.onDroppedFrames(adapter, value);
    }

    @Override
    public final void onElapsedTimeReported(final PlayerControls adapter, final long value) {
        super.onElapsedTimeReported(adapter, value);
    }

    @Override
    public final void onStartTimeChanged(final PlayerControls adapter) {
        super.onStartTimeChanged(adapter);
    }

    @Override
    public final void onDurationChanged(final PlayerControls adapter) {
        // There is no super call here, so any superclass handling of duration changes is skipped.
        // A null adapter fails this check and nothing else runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "adapter");
    }

    @Override
    public final void onClickThroughUrlChanged(final PlayerControls adapter) {
        // Same as onDurationChanged: only the null check runs and the superclass is not called.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "adapter");
    }

    @Override
    public final void onVideoSizeChanged(final PlayerControls adapter, final int current, final int total) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "adapter");
        // The cast makes this a float division. For example, current 30 and total 120 give 0.25. A
        // total of 0 gives Infinity, or NaN when current is also 0, and that value is stored as it
        // is, with no exception.
        this.progressState.setFloatValue((float) current / total);
    }

    @Override
    public final void onSeekPendingChanged(final PlayerControls adapter) {
        super.onSeekPendingChanged(adapter);
    }

    @Override
    public final void onNonFatalError(final PlayerControls adapter) {
        super.onNonFatalError(adapter);
    }

    @Override
    public final void onCuesChanged(final PlayerControls adapter) {
        super.onCuesChanged(adapter);
    }

    @Override
    public final void onIsPlayingChanged(final PlayerControls adapter) {
        super.onIsPlayingChanged(adapter);
    }

    @Override
    public final void onPlaybackStateChanged(final PlayerControls adapter) {
        super.onPlaybackStateChanged(adapter);
    }

    @Override
    public final void onReadyChanged(final PlayerControls adapter) {
        super.onReadyChanged(adapter);
    }

    @Override
    public final void onPlayingNowChanged(final PlayerControls adapter) {
        super.onPlayingNowChanged(adapter);
    }

    @Override
    public final void onEndedChanged(final PlayerControls adapter) {
        super.onEndedChanged(adapter);
    }

    /**
     * Unlike its neighbours, onSeekProcessed has an empty body and does not hand off to a handler.
     */
    @Override
    public final void onSeekProcessed(final PlayerControls adapter) {
    }

    @Override
    public final void onTimelineChanged(final PlayerControls adapter) {
        super.onTimelineChanged(adapter);
    }

    @Override
    public final void onLiveEdgeTimeChanged(final PlayerControls adapter) {
        super.onLiveEdgeTimeChanged(adapter);
    }

    @Override
    public final void onMutedChanged(final PlayerControls adapter) {
        super.onMutedChanged(adapter);
    }

    @Override
    public final void onPlayerError(final PlayerControls adapter) {
        super.onPlayerError(adapter);
    }

    @Override
    public final void onAdTapped(final PlayerControls item) {
        super.onAdTapped(item);
    }

    @Override
    public final void onAdSkippableStateChanged(final PlayerControls adapter) {
        super.onAdSkippableStateChanged(adapter);
    }
}
