package app.player3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.model.ContentType;

import org.junit.Test;

public class SourceKtTest {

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
}
