/*
 * One event object whose type picks how value is delivered: type 0 reads it as a FrameSize sent to
 * onSizeChanged, any other type as a PlaybackInfo whose state goes to a PlayerState listener.
 * dispatch instead reads value as a ValueState holding a ResultHandler and passes its argument on.
 */
package app.metrics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import functions.ResultHandler;
import media.FrameSize;
import media.PlayerState;
import playback.PlaybackInfo;
import results.ResultCallback;
import state.ValueState;

public final class TaskDispatcher implements ListenerSet.Event, ResultCallback {
    public final int type;
    public final Object value;

    /**
     * Fixes type at 0, the size-change branch of invoke.
     */
    public TaskDispatcher(final AnalyticsListener.EventTime eventInfo, final FrameSize value) {
        this.type = 0;
        this.value = value;
    }

    @Override
    public void invoke(final Object o) {
        switch (type) {
            case 0: {
                final FrameSize frameSize = (FrameSize)value;
                ((AnalyticsListener)o).onSizeChanged(frameSize);
                final int width = frameSize.width;
                return;
            }
            default: {
                ((PlayerState.Listener)o).onStateChanged(((PlaybackInfo)value).state);
                return;
            }
        }
    }

    @Override
    public void dispatch(final Object o) {
        ((ResultHandler)((ValueState)value).getValue()).invoke(o);
    }

    public TaskDispatcher(final Object value, final int type) {
        this.type = type;
        this.value = value;
    }
}
