package app.recommendation;

import app.api.ProviderEntry;
import eu.obvano.core.network.model.MwRequestBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The provider directory: where a provider's middleware lives.
 */
public interface ProviderApi {
    /** data: name. */
    @POST("public/provider/getProvider")
    Object getProvider(@Body MwRequestBody mwRequestBody, Continuation<? super ProviderEntry> continuation);
}
