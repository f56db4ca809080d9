/*
 * Builds the middleware Retrofit in layers. moshi() supplies the adapters, httpClient() the OkHttp
 * client carrying the token, and retrofit() joins them with the envelope converter and the
 * MwException call adapter. forProvider is the usual entry point and normalises the base URL
 * first.
 */
package app.api;

import com.squareup.moshi.Moshi;

import eu.obvano.core.model.Provider;
import eu.obvano.core.model.moshi.ColorHexAdapter;
import eu.obvano.core.model.moshi.EpochDateAdapter;
import eu.obvano.core.model.moshi.ForceBooleanAdapter;
import eu.obvano.core.model.moshi.ForceOptionalBooleanAdapter;
import eu.obvano.core.model.moshi.LikeStateAdapter;
import eu.obvano.core.model.moshi.LocalDateAdapter;
import eu.obvano.core.model.moshi.RecommendationRowTypeAdapter;

import kotlin.jvm.functions.Function0;
import network.RequestInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Builds the Retrofit that every middleware API is created from (the one registered under
 * MAIN_API): base URL from the provider, the session token as a bearer header, the middleware
 * envelope unwrapped, its error statuses thrown as MwException.
 */
public final class ApiClient {
    private ApiClient() {
    }

    /** Moshi with the app's own value and qualifier adapters that the models' adapters ask for. */
    public static Moshi moshi() {
        // Moshi consults adapters added here before its built-in ones, so these decide the custom
        // and qualified types, such as the map marked with DrmsQualifier.
        return new Moshi.Builder()
                .add(new ColorHexAdapter())
                .add(new ForceBooleanAdapter())
                .add(new ForceOptionalBooleanAdapter())
                .add(new LocalDateAdapter())
                .add(new LikeStateAdapter())
                .add(new RecommendationRowTypeAdapter())
                .add(new DrmsAdapter())
                .add(new EpochDateAdapter())
                .build();
    }

    /** Adds "Authorization: Bearer token" to each request while the session holds a token. */
    public static Interceptor tokenInterceptor(Function0<String> token) {
        return new RequestInterceptor(token);
    }

    public static OkHttpClient httpClient(Function0<String> token) {
        // The token interceptor is the only one added; timeouts and the other settings stay at
        // OkHttp's defaults.
        return new OkHttpClient.Builder().addInterceptor(tokenInterceptor(token)).build();
    }

    /**
     * The middleware Retrofit of the chosen provider: its base URL is the provider's, and calls
     * carry the session token that token gives at the time of the call.
     */
    public static Retrofit forProvider(Provider provider, Function0<String> token) {
        // Retrofit rejects a base URL whose path does not end in "/", so a path ending in "api"
        // becomes "api/", while one already ending in "/" is kept. Each call builds a new OkHttp
        // client and a new Moshi.
        String baseUrl = provider.baseUrl.endsWith("/") ? provider.baseUrl : provider.baseUrl + "/";
        return retrofit(baseUrl, httpClient(token), moshi());
    }

    /** baseUrl is the provider's middleware address; it must end with "/". */
    public static Retrofit retrofit(String baseUrl, OkHttpClient client, Moshi moshi) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(new MwCallAdapterFactory())
                .addConverterFactory(new MwEnvelopeConverterFactory(moshi))
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build();
    }
}
