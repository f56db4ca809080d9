package app.recommendation;

/**
 * The middleware API that periodic synchronisation uses. The app keeps this API in
 * app.data.PeriodicSync but calls none of its members, so it declares none; it is created from the
 * middleware Retrofit like the other APIs.
 */
public interface SyncApi {
}
