/*
 * Maps a program to its horizontal ItemSpan in the guide. It turns the program's start and end
 * times into offsets relative to one date in one zone, and caches the result in a map supplied by
 * the caller.
 */
package app.tvguide;

import app.model.Program;

import java.time.LocalDate;
import java.time.ZoneId;

import java.util.Date;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import tvguide.ItemSpan;

public final class ItemOffsetMapper implements Function1 {
    public final Map spans;
    public final ZoneId zoneId;
    public final LocalDate date;

    public ItemOffsetMapper(Map spans, ZoneId zoneId, LocalDate date) {
        this.spans = spans;
        this.zoneId = zoneId;
        this.date = date;
    }

    @Override
    public final Object invoke(Object o) {
        Program program = (Program) o;
        Intrinsics.checkNotNullParameter(program, "it");
        Map spans = this.spans;
        // The map is written here and shared, so a program measured once reuses its span, matched
        // through Program's equals and hashCode. Spans are cached by program only, so they stay
        // correct only while every mapper sharing the map uses the same zone and date.
        Object span = spans.get(program);
        if (span == null) {
            Date start = program.start;
            LocalDate date = this.date;
            ZoneId zoneId = this.zoneId;
            float from = TvGuideComposables.toOffset(start, zoneId, date);
            float to = TvGuideComposables.toOffset(program.end, zoneId, date);
            span = new ItemSpan(from, to);
            spans.put(program, span);
        }
        return (ItemSpan) span;
    }
}
