package app.api;

import eu.obvano.core.model.Device;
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

    /** This device (data: deviceId) as the middleware knows it, with its tuners. */
    @POST("public/device/getDevice")
    Object getDevice(@Body MwRequestBody mwRequestBody, Continuation<? super Device> continuation);

    /** data: devices_id. */
    @POST("public/device/removeDevice")
    Object removeDevice(@Body MwRequestBody mwRequestBody, Continuation<? super Unit> continuation);
}
