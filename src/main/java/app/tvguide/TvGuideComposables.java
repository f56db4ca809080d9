package app.tvguide;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

/**
 * The guide's composables and the helpers they share. Here so far: the time axis (toOffset); the
 * composables (content, contentWrapper, layoutEffect) come with the screen.
 */
public final class TvGuideComposables {
    private TvGuideComposables() {
    }

    /**
     * Position of time on the guide's time axis for date in zoneId: hours since the start of that
     * day, with minutes as fractions (20:30 gives 20.5). Times before the day are negative and
     * times after it exceed 24.
     */
    public static float toOffset(Date time, ZoneId zoneId, LocalDate date) {
        long seconds = Duration.between(date.atStartOfDay(zoneId).toInstant(), time.toInstant()).getSeconds();
        return seconds / 3600.0f;
    }
}
