/*
 * Moshi fills these fields from the JSON keys given in each @Json; a missing number stays 0 and a
 * missing title stays null. The id is the recordings_id that deleteRecording and
 * getRecordingStream take.
 */
package app.api;

import com.squareup.moshi.Json;

/**
 * One recording of the customer: the recorded event and when the recording expires (epoch ms).
 */
public final class RecordingEntry {
    @Json(name = "recordings_id") public long id;
    @Json(name = "eventId") public long eventId;
    @Json(name = "channelId") public long channelId;
    @Json(name = "title") public String title;
    @Json(name = "start") public long start;
    @Json(name = "end") public long end;
    @Json(name = "expiration") public long expiration;
    @Json(name = "isPlayable") public boolean isPlayable;
}
