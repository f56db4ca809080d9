package app.analytics;

public final class UserAttribute {
    public final String name;
    public final String origin;
    public final String appId;
    public final long timestamp;
    public final Object value;

    public UserAttribute(String name, String origin, String appId, long timestamp, Object value) {
        // Only name and appId pass through checkNotEmpty before any field is set; origin and value are
        // stored as given.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(name);
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
        this.name = name;
        this.origin = origin;
        this.appId = appId;
        this.timestamp = timestamp;
        this.value = value;
    }
}
