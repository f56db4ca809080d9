package app.api;

import eu.obvano.core.network.model.MwRequestBody;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The programme guide: events of channels between two times.
 */
public interface EpgApi {
    /** data: channels (ids), from and to (epoch ms); an event is returned when it overlaps the range. */
    @POST("public/epg/getEvents")
    Object getEvents(@Body MwRequestBody mwRequestBody, Continuation<? super List<EventEntry>> continuation);

    /** data: id. */
    @POST("public/epg/getEvent")
    Object getEvent(@Body MwRequestBody mwRequestBody, Continuation<? super EventEntry> continuation);
}
