package app.recommendation;

import app.api.ProfileEntry;
import eu.obvano.core.network.model.MwRequestBody;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The profiles of the logged-in customer.
 */
public interface ProfileApi {
    @POST("public/profile/getProfiles")
    Object getProfiles(Continuation<? super List<ProfileEntry>> continuation);

    /** data: profiles_id and pin (when the profile asks for one). */
    @POST("public/profile/selectProfile")
    Object selectProfile(@Body MwRequestBody mwRequestBody, Continuation<? super ProfileEntry> continuation);
}
