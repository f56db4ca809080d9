/*
 * Checks the Source variants through the top-level accessors getId, getStringId, getStart and
 * getKind, and checks what ExoPlayerTrack copies change and what its equality covers. Only sources
 * built with a numeric id give a Long id: a VOD source has only its string id, and a recording has
 * no string id. A catchup source's kind is the ContentType it was built with, while a TV source
 * reports ContentType.TV. Copies made with 160 as the last argument equal the original in both
 * equals and hashCode.
 */
package app.player3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;

import app.model.ContentType;
import app.model.TrackType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class Player3Test {

    @Test
    public void idsStartsAndKindsOfEachSource() {
        Source tv = new Source.TvSource(7L, "ch7", 1000L);
        Source vod = new Source.VodSource("movie", 0L);
        Source catchup = new Source.CatchupSource(500L, ContentType.Channel);
        Source recording = new Source.RecordingSource(3L, 200L);

        assertEquals(Long.valueOf(7L), SourceKt.getId(tv));
        assertNull(SourceKt.getId(vod));
        assertEquals("movie", SourceKt.getStringId(vod));
        assertNull(SourceKt.getStringId(recording));
        assertEquals(Long.valueOf(500L), SourceKt.getStart(catchup));
        assertEquals(ContentType.TV, SourceKt.getKind(tv));
        assertEquals(ContentType.Channel, SourceKt.getKind(catchup));
        assertEquals(ContentType.Recording, SourceKt.getKind(recording));
    }

    @Test
    public void trackCopiesChangeOnlyLabelAndOrder() {
        TrackGroup group = new TrackGroup(new Format.Builder().setLanguage("cs").build());
        ExoPlayerTrack track = new ExoPlayerTrack(128000, 2, group, "a1", false, "Czech", "cs", 0, "101", "audio/mp4a-latm", 0, TrackType.Audio);

        // With 32 as the last argument, the label passed is not used, so the copy keeps Czech
        // while taking order 6. With 0, the given label English is used.
        ExoPlayerTrack reordered = ExoPlayerTrack.copy$default(track, "ignored", 6, 32);
        assertEquals("Czech", reordered.getLabel());
        assertEquals(6, reordered.order);
        assertEquals(track, ExoPlayerTrack.copy$default(track, "other", 9, 160));
        assertEquals(track.hashCode(), ExoPlayerTrack.copy$default(track, "other", 9, 160).hashCode());
        assertEquals("English", ExoPlayerTrack.copy$default(track, "English", 0, 0).getLabel());

        // This track differs from track only in its selected flag (true), and that alone makes the
        // two unequal.
        ExoPlayerTrack selected = new ExoPlayerTrack(128000, 2, group, "a1", true, "Czech", "cs", 0, "101", "audio/mp4a-latm", 0, TrackType.Audio);
        assertNotEquals(track, selected);
    }
}
