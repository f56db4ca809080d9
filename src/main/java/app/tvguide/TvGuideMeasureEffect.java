/*
 * Function object with two unrelated behaviours, picked by a type fixed at construction, that
 * share three untyped slots. Type 0 maps a time slot to its cached ItemSpan, reading the cache
 * map, zone and date from first, second and third. Any other type is a DisposableEffect body. It
 * attaches a preview settings listener to a player, sets the volume from a stored preference, and
 * returns an object holding both for disposal.
 */
package app.tvguide;

import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.media3.common.Player;

import app.ui3.PlayerListenerRemover;
import app.ui3.PreviewSettings;
import app.ui3.PreviewSettingsListener;

import java.time.LocalDate;
import java.time.ZoneId;

import java.util.Date;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import tvguide.ItemSpan;

public final class TvGuideMeasureEffect implements Function1 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public TvGuideMeasureEffect(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Shared body for several unrelated lambdas, selected by type
    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0:
                {
                    TimeSlot timeSlot = (TimeSlot) o;
                    Intrinsics.checkNotNullParameter(timeSlot, "it");
                    Map spans = (Map) this.first;
                    Object span = spans.get(timeSlot);
                    // Same caching pattern as ItemOffsetMapper. The first lookup for a slot
                    // computes offsets for its start and end and stores the span, and later
                    // lookups for an equal slot return that span.
                    if (span == null) {
                        Date end = timeSlot.end;
                        LocalDate date = (LocalDate) this.third;
                        ZoneId zoneId = (ZoneId) this.second;
                        float from = TvGuideComposables.toOffset(timeSlot.start, zoneId, date);
                        float to = TvGuideComposables.toOffset(end, zoneId, date);
                        span = new ItemSpan(from, to);
                        spans.put(timeSlot, span);
                    }
                    return (ItemSpan) span;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) o, "$this$DisposableEffect");
                    PreviewSettings previewSettings = (PreviewSettings) this.third;
                    PreviewSettingsListener listener = new PreviewSettingsListener(previewSettings);
                    Player player = (Player) this.first;
                    player.addListener(listener);
                    // A stored true mutes the player at volume 0.0. False, or a missing key, gives
                    // full volume 1.0.
                    player.setVolume(((SharedPreferences) this.second).getBoolean("preview_muted_by_default", false) ? 0.0F : 1.0F);
                    // Compose uses this result when the effect is disposed. It receives the same
                    // player and listener that were attached above.
                    return new PlayerListenerRemover(player, listener);
                }
        }
    }
}
