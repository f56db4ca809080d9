package app.metrics;

import common.ListenerRegistry;

/**
 * Keeps only the value; eventInfo and timeMs are dropped.
 */
public final class ValueHolder implements ListenerRegistry.Event
{
    public final Object value;

    public ValueHolder(final MediaListener.EventInfo eventInfo, final Object value, final long timeMs) {
        this.value = value;
    }

    /**
     * Only checks that the listener is a MediaListener.
     */
    @Override
    public final void accept(final Object obj) {
        ((MediaListener)obj).getClass();
    }
}
