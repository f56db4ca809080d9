/*
 * Computes the initial scroll offset for the guide layout. It finds the row of the requested
 * channel and, when the shown date is today, the column of the program airing at the current time,
 * then asks the measuring scope for that cell's offset. The row index comes from data.channels and
 * is used to index programsByChannel, so both lists must be in the same order.
 */
package app.tvguide;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.model.Channel;
import app.model.Program;

import java.time.LocalDate;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import compose.bridge.ComposeBridge;

public final class ScrollOffsetCalculator implements Function1 {
    public final Long channelId;
    public final TvGuideData data;
    public final LocalDate date;
    public final List programsByChannel;
    public final MutableState now;

    public ScrollOffsetCalculator(Long channelId, TvGuideData data, LocalDate date, List programsByChannel, MutableState now) {
        this.channelId = channelId;
        this.data = data;
        this.date = date;
        this.programsByChannel = programsByChannel;
        this.now = now;
    }

    @Override
    public final Object invoke(Object o) {
        TvGuideScope measure = (TvGuideScope) o;
        Intrinsics.checkNotNullParameter(measure, "$this$rememberTvGuideLayoutState");
        Long channelId = this.channelId;
        int programIndex = -1;
        int index = 0;
        int channelIndex;
        // A null channel id selects the first row. An id that matches no channel leaves
        // channelIndex at -1.
        if (channelId != null) {
            Iterator<Channel> iterator = data.channels.iterator();
            channelIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    channelIndex = -1;
                    break;
                }
                if (iterator.next().id == channelId.longValue()) {
                    break;
                }
                channelIndex++;
            }
        } else {
            channelIndex = 0;
        }
        LocalDate today = LocalDate.now();
        // For today, find the program airing now; on other days start at the first program
        search: {
            if (date.equals(today)) {
                Iterator iterator = ((List) programsByChannel.get(channelIndex)).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break search;
                    }
                    Program program = (Program) iterator.next();
                    Date start = program.start;
                    State current = now;
                    // The airing test is half-open. With programs 09:00-10:00 and 10:00-11:00 and
                    // now at 10:00, the first fails because now is not before its end, so
                    // programIndex becomes 1.
                    if (start.compareTo((Date) current.getValue()) <= 0 && ((Date) current.getValue()).compareTo(program.end) < 0) {
                        break;
                    }
                    index++;
                }
            }
            programIndex = index;
        }
        // When today has no program airing now, programIndex stays -1 and the offset is 0 instead
        // of a cell lookup. On any other date programIndex is 0, the row's first program.
        long offset = programIndex >= 0 ? measure.offsetOf(channelIndex, programIndex) : 0L;
        return ComposeBridge.boxOffset(offset);
    }
}
