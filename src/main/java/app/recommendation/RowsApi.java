package app.recommendation;

/**
 * The middleware API of recommendation rows. The app keeps this API in
 * app.data.RecommendationRepository but calls none of its members, so it declares none; it is
 * created from the middleware Retrofit like the other APIs.
 */
public interface RowsApi {
}
