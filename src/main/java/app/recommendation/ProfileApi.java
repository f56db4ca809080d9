/*
 * Declares Retrofit suspend endpoints of the middleware. Each is written in Java as a method
 * taking a Continuation and returning Object, which is the shape of a Kotlin suspend function, so
 * Kotlin callers await them directly. Calls that need input send it in an MwRequestBody under the
 * keys noted on each method.
 */
package app.recommendation;

import eu.obvano.core.model.Device;
import eu.obvano.core.model.Profile;
import eu.obvano.core.network.model.MwRequestBody;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The profiles of the logged-in customer, and this device (app.data.ProfileSource fetches it).
 */
public interface ProfileApi {
    /**
     * Sends no request body; it takes no parameters.
     */
    @POST("public/profile/getProfiles")
    Object getProfiles(Continuation<? super List<Profile>> continuation);

    /** data: profiles_id and pin (when the profile asks for one). */
    @POST("public/profile/selectProfile")
    Object selectProfile(@Body MwRequestBody mwRequestBody, Continuation<? super Profile> continuation);

    /** data: profiles_name and pin (none or four digits); the profile added. */
    @POST("public/profile/addProfile")
    Object addProfile(@Body MwRequestBody mwRequestBody, Continuation<? super Profile> continuation);

    /** data: profiles_id, profiles_name and pin (none or four digits); the profile saved. */
    @POST("public/profile/updateProfile")
    Object updateProfile(@Body MwRequestBody mwRequestBody, Continuation<? super Profile> continuation);

    /** This device (data: deviceId) as the middleware knows it, with its tuners. */
    @POST("public/device/getDevice")
    Object getDevice(@Body MwRequestBody mwRequestBody, Continuation<? super Device> continuation);
}
