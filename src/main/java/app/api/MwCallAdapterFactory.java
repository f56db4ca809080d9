/*
 * Retrofit asks get() about each service method, and for a Call return type gets back an adapter
 * that wraps the Call in MwCall. MwCall forwards everything to the real call but inspects every
 * unsuccessful response. For those, errorOf re-reads the error body through
 * MwEnvelopeConverterFactory.read with no value adapter, so only the status and message matter.
 */
package app.api;

import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Makes a middleware error answer (an HTTP error whose body is the envelope with a status) fail
 * the call with the MwException of that status instead of retrofit2.HttpException, so suspend
 * callers can catch MwException.Unauthorized and the like.
 */
public final class MwCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try the next factory, for example for a raw Call or a
        // non-Call return type. Suspend methods also arrive here, because Retrofit runs them
        // through a Call of their body type.
        if (getRawType(returnType) != Call.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        // For Call<List<ChannelEntry>> this is List<ChannelEntry>, the type the converters must
        // produce.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, Call<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Call<Object> adapt(Call<Object> call) {
                return new MwCall<>(call);
            }
        };
    }

    static Throwable errorOf(Response<?> response) {
        try (ResponseBody body = response.errorBody()) {
            if (body != null) {
                // With a null adapter, read only takes the status and message, and throws when the
                // status is not 1; an envelope with status 1 or no status returns normally.
                MwEnvelopeConverterFactory.read(JsonReader.of(body.source()), null);
            }
        } catch (Exception e) {
            // Reading the envelope throws the MwException of its status; a body that is no
            // envelope leaves the plain HTTP failure.
            if (e instanceof eu.obvano.core.common.exceptions.MwException) {
                return e;
            }
        }
        // Reached for an empty body, for a body that is not an envelope, or for an envelope whose
        // status is 1.
        return new retrofit2.HttpException(response);
    }

    /**
     * Wraps one Call; state queries and cancel go to the delegate, so the wrapper has no state of
     * its own.
     */
    static final class MwCall<T> implements Call<T> {
        private final Call<T> delegate;

        MwCall(Call<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Response<T> execute() throws IOException {
            Response<T> response = delegate.execute();
            if (!response.isSuccessful()) {
                // The throw only satisfies the compiler: sneakyThrow itself throws the MwException
                // or HttpException, even though execute does not declare it.
                throw MwErrors.sneakyThrow(errorOf(response));
            }
            return response;
        }

        @Override
        public void enqueue(Callback<T> callback) {
            delegate.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    if (response.isSuccessful()) {
                        // The callback is given the wrapper rather than the delegate, so a retry
                        // through call.clone() keeps the error mapping.
                        callback.onResponse(MwCall.this, response);
                    } else {
                        callback.onFailure(MwCall.this, errorOf(response));
                    }
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    // Network and conversion failures pass through unchanged, including an
                    // MwException the envelope converter throws on a successful HTTP status.
                    callback.onFailure(MwCall.this, t);
                }
            });
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<T> clone() {
            return new MwCall<>(delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}
