package app.recommendation;

import eu.obvano.core.model.Vendor;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;

/**
 * The middleware API of vendor information, which app.data.VendorCache keeps; it is created from
 * the middleware Retrofit like the other APIs.
 */
public interface VendorApi {
    /** The operator's app settings. */
    @POST("public/vendor/getVendor")
    Object getVendor(Continuation<? super Vendor> continuation);
}
