/*
 * Retrofit turns each annotated method into a POST to the path shown. The Continuation parameter
 * makes each one a Kotlin suspend function whose result is the decoded JSON body. Calls that take
 * data send it in an MwRequestBody, and deleteRecording resolves to Unit, so only its success or
 * failure matters.
 */
package app.api;

import eu.obvano.core.network.model.MwRequestBody;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The customer's network recordings.
 */
public interface RecordingApi {
    @POST("public/recording/getRecordings")
    Object getRecordings(Continuation<? super List<RecordingEntry>> continuation);

    /** data: eventId. */
    @POST("public/recording/addRecording")
    Object addRecording(@Body MwRequestBody mwRequestBody, Continuation<? super RecordingEntry> continuation);

    /** The recording quota: minutes left and in all, and the part used. */
    @POST("public/recording/getRecordingsReport")
    Object getRecordingsReport(Continuation<? super app.model.RecordingsReport> continuation);

    /** data: recordings_id. */
    @POST("public/recording/deleteRecording")
    Object deleteRecording(@Body MwRequestBody mwRequestBody, Continuation<? super Unit> continuation);
}
