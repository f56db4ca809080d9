package app.recommendation;

/**
 * The middleware API that the session holder keeps (Koin hands it the SessionApi there). The app
 * keeps this API in app.data.SessionHolder but calls none of its members, so it declares none; it
 * is created from the middleware Retrofit like the other APIs.
 */
public interface ChannelDao {
}
