/*
 * Checks two pieces of the programme guide's layout maths. ItemOffsetMapper turns a programme into
 * an ItemSpan of hours from the start of the guide day in a given zone, and keeps each span in the
 * map it is given. ScrollOffsetCalculator picks the channel row and the programme to scroll to
 * first, then asks a TvGuideScope for that cell's offset. The scopes here map indices straight to
 * coordinates, so each expected offset spells out the row and item chosen.
 */
package app.tvguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.OffsetKt;

import app.model.Channel;
import app.model.ChannelType;
import app.model.Program;

import compose.bridge.ComposeBridge;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import tvguide.ItemSpan;

public class TvGuideTest {
    /**
     * A fixed zone with a daylight-saving change keeps the span hours the same on any machine
     * running the tests.
     */
    private static final ZoneId ZONE = ZoneId.of("Europe/Bratislava");

    /**
     * Builds the instant of a wall-clock time on the given day in ZONE.
     */
    private static Date at(LocalDate day, int hour, int minute) {
        return Date.from(LocalDateTime.of(day, LocalTime.of(hour, minute)).atZone(ZONE).toInstant());
    }

    private static Channel channel(long id) {
        return new Channel(id, ChannelType.Channel, Collections.emptyList(), "logo", 0, (int) id, false);
    }

    @Test
    public void programmeSpansAreHoursOfTheGuideDayAndCached() {
        LocalDate day = LocalDate.of(2026, 3, 29); // clocks go forward at 02:00 in this zone
        Map<Object, Object> spans = new HashMap<>();
        // The mapper keeps its spans in this map; the assertSame below checks that a repeated
        // lookup hands back the stored object rather than a new equal one.
        ItemOffsetMapper mapper = new ItemOffsetMapper(spans, ZONE, day);
        Program evening = new Program(1, 5, "News", at(day, 20, 30), at(day, 21, 0));
        // Runs from 23:00 the evening before to 03:00, across the skipped hour. The start is 1
        // hour before midnight, and 00:00 to 03:00 is only 2 real hours, so the expected span is
        // -1 to 2.
        Program overnight = new Program(2, 5, "Film", at(day.minusDays(1), 23, 0), at(day, 3, 0));

        ItemSpan span = (ItemSpan) mapper.invoke(evening);
        assertEquals(new ItemSpan(19.5f, 20f), span); // 23 hours in the day: 20:30 is 19.5 h in
        assertSame(span, mapper.invoke(evening));
        // A programme that began the day before starts before the axis.
        assertEquals(new ItemSpan(-1f, 2f), mapper.invoke(overnight));
    }

    @Test
    public void initialScrollGoesToTheChannelRowAndTheProgrammeOnAirToday() {
        LocalDate today = LocalDate.now();
        List<List<Program>> rows = new ArrayList<>();
        // Channel 1 has one programme covering the day. Channel 2 has B until noon and C from
        // noon, so the two meet at 12:00.
        rows.add(List.of(new Program(10, 1, "A", at(today, 0, 0), at(today, 23, 0))));
        rows.add(List.of(new Program(20, 2, "B", at(today, 0, 0), at(today, 12, 0)),
                new Program(21, 2, "C", at(today, 12, 0), at(today, 23, 59))));
        TvGuideData data = new TvGuideData(List.of(channel(1), channel(2)), rows, null,
                kotlin.ranges.RangesKt.rangeTo(today, today), Collections.emptyList());
        // The clock is pinned at noon today, the moment B ends and C begins.
        MutableState<Date> now = SnapshotStateKt.mutableStateOf(at(today, 12, 0), SnapshotStateKt.structuralEqualityPolicy());
        // Encodes the chosen indices in the offset: row 1, item 1 gives (100, 10).
        TvGuideScope scope = (channelIndex, itemIndex) -> OffsetKt.Offset(channelIndex * 100f, itemIndex * 10f);

        // Channel id 2 is the second channel, row 1. The expected item index 1 is C, so the
        // programme starting at the current time wins over the one ending at it.
        Object offset = new ScrollOffsetCalculator(2L, data, today, rows, now).invoke(scope);
        assertEquals(ComposeBridge.boxOffset(OffsetKt.Offset(100f, 10f)), offset);

        // Another day: the first programme of the row; no channel id: the first row.
        Object otherDay = new ScrollOffsetCalculator(null, data, today.plusDays(1), rows, now).invoke(scope);
        assertEquals(ComposeBridge.boxOffset(OffsetKt.Offset(0f, 0f)), otherDay);
    }

    @Test
    public void noProgrammeOnAirTodayGivesTheOrigin() {
        LocalDate today = LocalDate.now();
        // The only programme ends at 01:00 while the clock reads 05:00, so nothing is on air.
        List<List<Program>> rows = List.of(List.of(new Program(10, 1, "A", at(today, 0, 0), at(today, 1, 0))));
        TvGuideData data = new TvGuideData(List.of(channel(1)), rows, null,
                kotlin.ranges.RangesKt.rangeTo(today, today), Collections.emptyList());
        MutableState<Date> now = SnapshotStateKt.mutableStateOf(at(today, 5, 0), SnapshotStateKt.structuralEqualityPolicy());
        // This scope answers (1, 1) for any cell, so an origin result shows the calculator
        // returned without asking it.
        TvGuideScope scope = (channelIndex, itemIndex) -> OffsetKt.Offset(1f, 1f);

        assertEquals(ComposeBridge.boxOffset(0L), new ScrollOffsetCalculator(1L, data, today, rows, now).invoke(scope));
    }
}
