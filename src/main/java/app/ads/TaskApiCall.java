/*
 * Carries the required features, an auto-resolve flag and a minimum version for a call. Its
 * Builder starts at autoResolve true and minVersion 0, and builds an ApiTask.
 */
package app.ads;

public abstract class TaskApiCall<A extends com.google.android.gms.common.api.Api.AnyClient, ResultT> {
    public final com.google.android.gms.common.Feature[] features;
    public final boolean autoResolve;
    public final int minVersion;

    public TaskApiCall(com.google.android.gms.common.Feature[] features, boolean autoResolve, int minVersion) {
        this.features = features;
        // autoResolve can be true only when features is non-null; null features force it to false
        // whatever is passed.
        this.autoResolve = features != null && autoResolve;
        this.minVersion = minVersion;
    }

    public static <A extends com.google.android.gms.common.api.Api.AnyClient, ResultT> Builder<A, ResultT> builder() {
        Builder<A, ResultT> builder = new Builder<>();
        builder.autoResolve = true;
        builder.minVersion = 0;
        return builder;
    }

    public static final class Builder<A extends com.google.android.gms.common.api.Api.AnyClient, ResultT> {
        public RemoteCallExecutor executor;
        public com.google.android.gms.common.Feature[] features;
        public boolean autoResolve;
        public int minVersion;

        public final ApiTask build() {
            // A missing executor makes build throw IllegalArgumentException with this message;
            // features may still be null.
            com.google.android.gms.common.internal.Preconditions.checkArgument(this.executor != null, "execute parameter required");
            return new ApiTask(this, this.features, this.autoResolve, this.minVersion);
        }
    }
}
