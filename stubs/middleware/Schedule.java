// Stand-in for the operator's middleware back end: the programme schedule of each channel,
// computed rather than stored. A channel repeats its programme lengths and titles in turn from a
// fixed start, so every day has its events and each event id names its channel and position.
package middleware;

import java.util.ArrayList;
import java.util.List;

public final class Schedule {
    /** 2020-01-01T00:00:00Z: every channel's first programme starts here. */
    public static final long ANCHOR = 1577836800000L;
    private static final long MINUTE = 60_000L;
    private static final long IDS_PER_CHANNEL = 100_000_000L;

    public static final class Event {
        public final long id;
        public final MiddlewareData.Channel channel;
        public final String title;
        public final long start;
        public final long end;

        Event(long id, MiddlewareData.Channel channel, String title, long start, long end) {
            this.id = id;
            this.channel = channel;
            this.title = title;
            this.start = start;
            this.end = end;
        }
    }

    private Schedule() {
    }

    private static long cycle(MiddlewareData.Channel c) {
        long sum = 0;
        for (int m : c.slotMinutes) sum += m;
        return sum * MINUTE;
    }

    /** The n-th programme of the channel (n from 0). */
    public static Event event(MiddlewareData.Channel c, long n) {
        int k = c.slotMinutes.length;
        long start = ANCHOR + (n / k) * cycle(c);
        for (int i = 0; i < n % k; i++) start += c.slotMinutes[i] * MINUTE;
        long end = start + c.slotMinutes[(int) (n % k)] * MINUTE;
        String title = c.titles[(int) (n % c.titles.length)];
        return new Event(c.id * IDS_PER_CHANNEL + n, c, title, start, end);
    }

    /** The programmes of the channel that overlap [from, to). */
    public static List<Event> between(MiddlewareData.Channel c, long from, long to) {
        List<Event> result = new ArrayList<>();
        if (to <= ANCHOR) return result;
        long n = Math.max(0, (from - ANCHOR) / cycle(c)) * c.slotMinutes.length;
        while (true) {
            Event e = event(c, n++);
            if (e.start >= to) break;
            if (e.end > from) result.add(e);
        }
        return result;
    }

    /** The event with this id, or null when the id names no channel's programme. */
    public static Event byId(MiddlewareData data, long id) {
        MiddlewareData.Channel c = data.channel(id / IDS_PER_CHANNEL);
        return c == null || id % IDS_PER_CHANNEL < 0 ? null : event(c, id % IDS_PER_CHANNEL);
    }
}
