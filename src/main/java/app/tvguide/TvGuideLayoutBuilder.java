/*
 * Describes the guide grid to a TvGuideBuilder in a fixed order: a top corner, a timeline of time
 * slots, a column of channels, then one row of program items for each inner list of
 * programsByChannel. Time slots and programs get their horizontal spans from caching mappers that
 * write into the two maps this object holds. Spans computed once are reused by later builds that
 * share those maps.
 */
package app.tvguide;

import androidx.compose.runtime.MutableState;

import app.common.FunctionAdapter;

import java.time.LocalDate;
import java.time.ZoneId;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import tvguide.TvGuideBuilder;

public final class TvGuideLayoutBuilder implements Function1 {
    public final TvGuideData data;
    public final List programsByChannel;
    public final Map timeSlotSpans;
    public final ZoneId zoneId;
    public final LocalDate date;
    public final Function1 onChannelClick;
    public final Map programSpans;
    public final Function1 onProgramClick;
    public final MutableState now;

    public TvGuideLayoutBuilder(TvGuideData data, List programsByChannel, Map timeSlotSpans, ZoneId zoneId, LocalDate date,
                                Function1 onChannelClick, Map programSpans, Function1 onProgramClick, MutableState now) {
        this.data = data;
        this.programsByChannel = programsByChannel;
        this.timeSlotSpans = timeSlotSpans;
        this.zoneId = zoneId;
        this.date = date;
        this.onChannelClick = onChannelClick;
        this.programSpans = programSpans;
        this.onProgramClick = onProgramClick;
        this.now = now;
    }

    @Override
    public final Object invoke(Object o) {
        TvGuideBuilder builder = (TvGuideBuilder) o;
        Intrinsics.checkNotNullParameter(builder, "$this$TvGuideLayout");
        ComposableLambdaImpl topCornerContent = (ComposableLambdaImpl) SystemIconsPreviewHelperKt.lambda;
        builder.addTopCorner();
        TvGuideData data = this.data;
        List<TimeSlot> times = data.times;
        LocalDate date = this.date;
        Map timeSlotSpans = this.timeSlotSpans;
        ZoneId zoneId = this.zoneId;
        // Type 0 of TvGuideMeasureEffect is the time-slot span mapper. Its first three arguments
        // are the cache map, the zone and the date, in that order.
        builder.addTimeline(new TvGuideMeasureEffect(timeSlotSpans, zoneId, date, 0), times);
        Function1 onChannelClick = this.onChannelClick;
        FunctionAdapter channelContent = new FunctionAdapter(onChannelClick, 1);
        builder.addChannels(new ComposableLambdaImpl(-1972154950, true, channelContent), data.channels);
        // Rows are added in list order. The nth list must therefore hold the programs of the nth
        // channel in data.channels for program rows to line up with channel cells.
        for (List programs : (List<List>) programsByChannel) {
            // Type 0 keys each item by its program id.
            TvGuideMappingAction keySelector = new TvGuideMappingAction(0);
            Map programSpans = this.programSpans;
            // A new mapper is made for each row, but every row writes into the same programSpans
            // map.
            ItemOffsetMapper spanMapper = new ItemOffsetMapper(programSpans, zoneId, date);
            Function1 onProgramClick = this.onProgramClick;
            MutableState now = this.now;
            ProgramCellContent cellContent = new ProgramCellContent(onProgramClick, now);
            builder.addItems(programs, keySelector, spanMapper, new ComposableLambdaImpl(-1431337136, true, cellContent));
        }
        return Unit.INSTANCE;
    }
}
