/*
 * Models a closed set of playback sources. The private constructor lets only the four nested final
 * classes extend Source, so code that branches over these subtypes covers every case. Each subtype
 * has only public final fields, set once in its constructor. All fields are boxed types, so any
 * may be null. The fields differ per kind: a catch-up source has no id, and a VOD source has only
 * a string id.
 */
package app.player3;

import app.model.ContentType;

/**
 * What the player plays: a recording, a catch-up item, a live TV channel or a VOD item. SourceKt
 * reads the id, string id, start and content kind of each.
 */
public abstract class Source {

    private Source() {
    }

    public static final class RecordingSource extends Source {
        public final Long id;
        public final Long start;

        public RecordingSource(Long id, Long start) {
            this.id = id;
            this.start = start;
        }
    }

    public static final class CatchupSource extends Source {
        public final Long start;
        public final ContentType contentType;

        public CatchupSource(Long start, ContentType contentType) {
            this.start = start;
            this.contentType = contentType;
        }
    }

    public static final class TvSource extends Source {
        public final Long id;
        public final String stringId;
        public final Long start;

        public TvSource(Long id, String stringId, Long start) {
            this.id = id;
            this.stringId = stringId;
            this.start = start;
        }
    }

    public static final class VodSource extends Source {
        public final String stringId;
        public final Long start;

        public VodSource(String stringId, Long start) {
            this.stringId = stringId;
            this.start = start;
        }
    }
}
