/*
 * Retrofit suspend calls in Java form. removeDevice resolves to Unit, so a success carries no
 * value and a failure arrives as the thrown exception.
 */
package app.api;

import eu.obvano.core.network.model.MwRequestBody;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The devices registered to the customer.
 */
public interface DeviceApi {
    @POST("public/device/getDevices")
    Object getDevices(Continuation<? super List<DeviceEntry>> continuation);

    /** data: devices_id. */
    @POST("public/device/removeDevice")
    Object removeDevice(@Body MwRequestBody mwRequestBody, Continuation<? super Unit> continuation);
}
