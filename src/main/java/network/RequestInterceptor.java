/*
 * An OkHttp interceptor that asks the supplied function for the token on every request, so a token
 * change takes effect on the next call without rebuilding the client.
 */
package network;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Adds "Authorization: Bearer token" to each request while the session holds a token. */
public final class RequestInterceptor implements Interceptor {
    private final Function0<String> token;

    public RequestInterceptor(Function0<String> token) {
        this.token = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String value = token.invoke();
        Request request = chain.request();
        // A request that already carries an Authorization header keeps it, and a null token lets
        // the request through unchanged.
        if (value != null && request.header("Authorization") == null) {
            request = request.newBuilder().header("Authorization", "Bearer " + value).build();
        }
        return chain.proceed(request);
    }
}
