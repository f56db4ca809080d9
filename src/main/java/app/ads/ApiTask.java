/*
 * Passes the features, the auto-resolve flag and the minimum version on to the TaskApiCall
 * constructor, and keeps the Builder that made this call in a public final field for the code that
 * runs it.
 */
package app.ads;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;

/**
 * The task call that TaskApiCall.Builder builds; it keeps the builder, whose executor makes the
 * remote call.
 */
public final class ApiTask<A extends Api.AnyClient, ResultT> extends TaskApiCall<A, ResultT> {
    public final TaskApiCall.Builder<A, ResultT> builder;

    public ApiTask(TaskApiCall.Builder<A, ResultT> builder, Feature[] features, boolean autoResolve, int minVersion) {
        super(features, autoResolve, minVersion);
        this.builder = builder;
    }
}
