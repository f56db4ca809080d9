package app.metrics;

import common.ListenerRegistry;

public final class EventRunnable implements ListenerRegistry.Event
{
    public final MediaListener.EventInfo eventInfo;
    public final int count;
    public final long durationMs;

    /**
     * The elapsedMs argument is not stored.
     */
    public EventRunnable(final MediaListener.EventInfo eventInfo, final int count, final long durationMs, final long elapsedMs) {
        this.eventInfo = eventInfo;
        this.count = count;
        this.durationMs = durationMs;
    }

    /**
     * Forwards the event info, count and duration, in that order, to onTimedEvent.
     */
    @Override
    public final void accept(final Object o) {
        ((MediaListener)o).onTimedEvent(this.eventInfo, this.count, this.durationMs);
    }
}
