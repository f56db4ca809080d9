package app.recommendation;

/**
 * The middleware API behind the event buffer. The app keeps this API in app.data.EventBuffer but
 * calls none of its members, so it declares none; it is created from the middleware Retrofit like
 * the other APIs.
 */
public interface EventApi {
}
