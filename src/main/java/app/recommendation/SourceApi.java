package app.recommendation;

/**
 * The middleware API of content sources. The app keeps this API in app.data.MultiAdapter but calls
 * none of its members, so it declares none; it is created from the middleware Retrofit like the
 * other APIs.
 */
public interface SourceApi {
}
